package activities;

/**
 * A station of the graph. minDistance and previous are filled by Stations_List.computePaths; the
 * PriorityQueue orders vertices by minDistance.
 */
public class Vertex implements Comparable<Vertex>
{
	public final String name;
	public Edge[] adjacencies;
	public double minDistance = Double.POSITIVE_INFINITY;
	public Vertex previous;

	public Vertex(String argName)
	{
		name = argName;
	}

	public String toString()
	{
		return name;
	}

	public int compareTo(Vertex other)
	{
		return Double.compare(minDistance, other.minDistance);
	}

	/**
	 * Puts the given vertex back to no distance and no previous link.
	 */
	public void reset(Vertex vertex)
	{
		vertex.minDistance = Double.POSITIVE_INFINITY;
		vertex.previous = null;
	}
}

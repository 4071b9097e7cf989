/*
 * Holds one graph edge: its target vertex, weight and direction label, plus a mutable isUsed flag.
 */
package activities;

public class Edge
{
	public final Vertex target;
	public final double weight;
	public boolean isUsed = false;
	public final String direction;

	public Edge(Vertex argTarget, double argWeight,String argumentDirection)
	{
		target = argTarget;
		weight = argWeight;
		direction = argumentDirection;
	}
}

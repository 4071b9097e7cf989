/*
 * Holds two static string constants, one for a port and one for a host path.
 */
package connection;

public class IP {

	public static final String PORT = "";
	
	public static final String IP =
		 "transit-api.example/index.php/metro";
	}

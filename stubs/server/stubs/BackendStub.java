package stubs;

import com.sun.net.httpserver.HttpServer;

public class BackendStub {
	public static void register(HttpServer server) {
	}
}

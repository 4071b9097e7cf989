package stubs;

import com.sun.net.httpserver.HttpServer;

public class SampleStub {
	public static void register(HttpServer server) {
	}
}

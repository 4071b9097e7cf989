package stubs;

import com.sun.net.httpserver.HttpServer;

public class FeedStub {
	public static void register(HttpServer server) {
	}
}

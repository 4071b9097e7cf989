/*
 * Stand-in for the app's servers (the metro backend, the ads server, the news feed hosts and the
 * web-service framework's sample server), which can't be had here. One in-process HTTP server on
 * 127.0.0.1 port 80 serves the names in stubs/hosts; port 3030 serves the framework's sample
 * server. The JVM reaches them through -Djdk.net.hosts.file=stubs/hosts.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

public class StubServers {

	/** Data files live in stubs/data; tests may point this elsewhere. */
	public static Path dataDir = Paths.get("stubs", "data");

	private static HttpServer web;
	private static HttpServer sample;

	/**
	 * Starts both servers once per JVM (Robolectric loads this class again in each sandbox, so the
	 * mark is a system property); a port that another process serves already is left to it.
	 */
	public static synchronized void start() throws IOException {
		if (System.getProperty("stubs.started") != null)
			return;
		System.setProperty("stubs.started", "true");
		try {
			web = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
			sample = HttpServer.create(new InetSocketAddress("127.0.0.1", 3030), 0);
		} catch (BindException served) {
			return;
		}
		BackendStub.register(web);
		FeedStub.register(web);
		SampleStub.register(sample);
		web.start();
		sample.start();
	}

	public static String readBody(HttpExchange ex) throws IOException {
		InputStream in = ex.getRequestBody();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		in.transferTo(out);
		return out.toString(StandardCharsets.UTF_8);
	}

	/** Form fields of a url-encoded body or of the query string. */
	public static Map<String, String> form(String encoded) {
		Map<String, String> fields = new LinkedHashMap<String, String>();
		if (encoded == null || encoded.isEmpty())
			return fields;
		for (String pair : encoded.split("&")) {
			int eq = pair.indexOf('=');
			String name = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			fields.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
		}
		return fields;
	}

	public static String data(String file) throws IOException {
		return Files.readString(dataDir.resolve(file), StandardCharsets.UTF_8);
	}

	public static void reply(HttpExchange ex, int code, String contentType, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", contentType + "; charset=utf-8");
		ex.sendResponseHeaders(code, bytes.length);
		OutputStream os = ex.getResponseBody();
		os.write(bytes);
		os.close();
	}
}

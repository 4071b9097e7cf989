/*
 * Stand-in for the web-service framework's sample server (port 3030), which can't be had here: the
 * image uploader servlet and the tmservice resources getAllMessages (is the user in
 * stubs/data/users.txt) and longWSpath (stubs/data/sample_data.json).
 */
package stubs;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class SampleStub {

	/** The last request to the tmservice resources, for tests: method, form fields, headers. */
	public static volatile String lastMethod;
	public static volatile Map<String, String> lastFields;
	public static volatile Headers lastHeaders;

	public static void register(HttpServer server) {
		server.createContext("/T7yaMasr/ImageUploader", SampleStub::upload);
		server.createContext("/T7yaMasr/webresources/tmservice/getAllMessages", ex -> {
			String user = fields(ex).get("userName");
			boolean known = user != null && StubServers.data("users.txt").lines().anyMatch(user::equals);
			StubServers.reply(ex, 200, "text/plain", String.valueOf(known));
		});
		server.createContext("/T7yaMasr/webresources/tmservice/longWSpath", ex -> {
			fields(ex);
			StubServers.reply(ex, 200, "application/json", StubServers.data("sample_data.json"));
		});
	}

	private static Map<String, String> fields(HttpExchange ex) throws IOException {
		lastMethod = ex.getRequestMethod();
		lastHeaders = ex.getRequestHeaders();
		lastFields = StubServers.form("GET".equals(lastMethod) ? ex.getRequestURI().getRawQuery() : StubServers.readBody(ex));
		return lastFields;
	}

	/** Answers a line per multipart part: "name=value", or "name filename size" for a file. */
	private static void upload(HttpExchange ex) throws IOException {
		String boundary = "--" + ex.getRequestHeaders().getFirst("Content-Type").replaceAll(".*boundary=([^;]+).*", "$1");
		String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
		StringBuilder answer = new StringBuilder();
		for (String part : body.split(boundary)) {
			int end = part.indexOf("\r\n\r\n");
			if (end < 0)
				continue;
			String head = part.substring(0, end);
			String content = part.substring(end + 4, part.length() - 2);
			String name = attribute(head, "name");
			String file = attribute(head, "filename");
			answer.append(file == null ? name + "=" + content : name + " " + file + " " + content.length()).append('\n');
		}
		StubServers.reply(ex, 200, "text/plain", answer.toString());
	}

	private static String attribute(String head, String key) {
		int i = head.indexOf(" " + key + "=\"");
		return i < 0 ? null : head.substring(i + key.length() + 3, head.indexOf('"', i + key.length() + 3));
	}
}

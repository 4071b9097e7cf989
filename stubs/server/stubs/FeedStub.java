/*
 * Stand-in for the news feed hosts named in raw/defaultdata. Builds an RSS 2.0 feed (an Atom feed
 * for hosts marked "atom") from stubs/data/feeds.json, keyed by host name. Each item is dated
 * "days" days before the moment it is served, so items with 0 are always today's.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class FeedStub {

	public static void register(HttpServer server) {
		HttpHandler feed = new HttpHandler() {
			@Override
			public void handle(HttpExchange ex) throws IOException {
				String host = ex.getRequestHeaders().getFirst("Host").split(":")[0];
				JsonNode channel = new ObjectMapper().readTree(StubServers.data("feeds.json")).get(host);
				if (channel == null) {
					StubServers.reply(ex, 404, "text/plain", "no feed at " + host);
					return;
				}
				boolean atom = channel.path("atom").asBoolean();
				StubServers.reply(ex, 200, atom ? "application/atom+xml" : "application/rss+xml",
						build(host, channel, atom, System.currentTimeMillis()));
			}
		};
		server.createContext("/rss", feed);
		server.createContext("/atom", feed);
	}

	static String build(String host, JsonNode channel, boolean atom, long now) {
		// RSS dates in RFC 822 (GMT); Atom dates in RFC 3339 with the local offset
		SimpleDateFormat rfc822 = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.ENGLISH);
		rfc822.setTimeZone(TimeZone.getTimeZone("GMT"));
		SimpleDateFormat rfc3339 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.ENGLISH);
		String title = esc(channel.path("title").asText());
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
		if (atom)
			xml.append("<feed xmlns=\"http://www.w3.org/2005/Atom\" xmlns:dc=\"http://purl.org/dc/elements/1.1/\">\n<title>")
					.append(title).append("</title>\n<id>http://").append(host).append("/</id>\n<updated>")
					.append(rfc3339.format(new Date(now))).append("</updated>\n");
		else
			xml.append("<rss version=\"2.0\"><channel>\n<title>").append(title).append("</title>\n<link>http://")
					.append(host).append("/</link>\n<description>").append(title).append(" news</description>\n");
		int n = 0;
		for (JsonNode item : channel.path("items")) {
			String link = "http://" + host + "/news/" + (++n);
			Date date = new Date(now - item.path("days").asLong() * 24 * 60 * 60 * 1000);
			String itemTitle = esc(item.path("title").asText());
			String desc = esc(item.path("description").asText());
			if (atom) {
				String stamp = rfc3339.format(date);
				xml.append("<entry>\n<title>").append(itemTitle).append("</title>\n<link rel=\"alternate\" href=\"")
						.append(link).append("\"/>\n<id>").append(link).append("</id>\n<updated>").append(stamp)
						.append("</updated>\n<dc:date>").append(stamp).append("</dc:date>\n<summary>")
						.append(esc(item.path("summary").asText())).append("</summary>\n<content type=\"html\">")
						.append(desc).append("</content>\n</entry>\n");
				continue;
			}
			xml.append("<item>\n<title>").append(itemTitle).append("</title>\n<link>").append(link)
					.append("</link>\n<guid>").append(link).append("</guid>\n<pubDate>").append(rfc822.format(date))
					.append("</pubDate>\n<description>").append(desc).append("</description>\n");
			if (item.has("image"))
				xml.append("<image>").append(esc(item.get("image").asText())).append("</image>\n");
			if (item.has("enclosure"))
				xml.append("<enclosure url=\"").append(esc(item.get("enclosure").asText()))
						.append("\" type=\"image/jpeg\" length=\"0\"/>\n");
			xml.append("</item>\n");
		}
		return xml.append(atom ? "</feed>\n" : "</channel></rss>\n").toString();
	}

	static String esc(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}

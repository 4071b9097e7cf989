/*
 * Stand-in for the metro backend (register, getInstructions) and the ads server
 * (getAdsByApplication), which can't be had here. Instructions and ads come from
 * stubs/data/instructions.json and stubs/data/ads.json, read at each request.
 */
package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.map.ObjectMapper;

public class BackendStub {

	/** Registered devices: gcm id to user id. */
	public static final Map<String, String> users = new HashMap<String, String>();
	/** User id to the mobile type it registered with. */
	public static final Map<String, String> mobileTypes = new HashMap<String, String>();

	private static final ObjectMapper MAPPER = new ObjectMapper();

	public static void register(HttpServer server) {
		// form mobileType, gcm: the user id of that device, a new one for a new device
		server.createContext("/index.php/metro/register", ex -> {
			Map<String, String> form = StubServers.form(StubServers.readBody(ex));
			String id;
			synchronized (users) {
				id = users.get(form.get("gcm"));
				if (id == null) {
					id = String.valueOf(users.size() + 1);
					users.put(form.get("gcm"), id);
					mobileTypes.put(id, form.get("mobileType"));
				}
			}
			StubServers.reply(ex, 200, "text/plain", id);
		});
		// form lastUpdate: the instructions last updated after it ("" gives all)
		server.createContext("/index.php/metro/getInstructions", ex -> {
			String lastUpdate = StubServers.form(StubServers.readBody(ex)).get("lastUpdate");
			List<Map<String, Object>> newer = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> instruction : read("instructions.json"))
				if (String.valueOf(instruction.get("last_updated")).compareTo(lastUpdate) > 0)
					newer.add(instruction);
			StubServers.reply(ex, 200, "application/json", MAPPER.writeValueAsString(newer));
		});
		// form applicationId, lastUpdate (ms): that application's ads updated after it
		server.createContext("/Advertisement/webresources/ServiceManager/getAdsByApplication", ex -> {
			Map<String, String> form = StubServers.form(StubServers.readBody(ex));
			long lastUpdate = Long.parseLong(form.get("lastUpdate"));
			List<Map<String, Object>> ads = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> ad : read("ads.json"))
				if (String.valueOf(ad.get("applicationId")).equals(form.get("applicationId"))
						&& ((Number) ad.get("lastUpdate")).longValue() > lastUpdate)
					ads.add(ad);
			Map<String, Object> reply = new HashMap<String, Object>();
			reply.put("adList", ads);
			StubServers.reply(ex, 200, "application/json", MAPPER.writeValueAsString(reply));
		});
	}

	@SuppressWarnings("unchecked")
	private static List<Map<String, Object>> read(String file) throws IOException {
		return MAPPER.readValue(StubServers.data(file), List.class);
	}
}

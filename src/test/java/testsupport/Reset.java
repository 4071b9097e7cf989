package testsupport;

import activities.MetroApplication;

import com.meltaro.wsconsumerfw.connection.consumer.client.manager.ClientManager;

import java.lang.reflect.Field;

import model.DatabaseManager;

/** Static state that outlives one Robolectric test: each test starts as a fresh process would. */
public class Reset {
	public static void all() throws Exception {
		Field f = ClientManager.class.getDeclaredField("clientManager");
		f.setAccessible(true);
		f.set(null, null);
		MetroApplication.Stations.clear();
		f = DatabaseManager.class.getDeclaredField("instance");
		f.setAccessible(true);
		f.set(null, null);
	}
}

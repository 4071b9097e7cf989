/*
 * Application class that runs before any activity. It sets up one static SharedPreferences and one
 * Editor, and the static helpers below read and write them, so those helpers need onCreate to have
 * run first. It also initialises DatabaseManager and builds Stations: eleven Vertex objects named
 * from a string array and joined in a straight chain by Edge objects of weight 1.0. Each edge is
 * labelled with the direction string for one end of the line. Every setter commits at once.
 */
package activities;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.meltaro.dubaitram.R;

import java.util.ArrayList;

import model.DatabaseManager;

public class MetroApplication extends Application {
	private static final String TAG = "MetroApplication";

	/**
	 * Shared Preference
	 */
	private static SharedPreferences pref;
	/**
	 * A single shared editor: every setter puts a value and commits it straight away, so no edit
	 * is left pending between calls.
	 */
	private static SharedPreferences.Editor editor;
	public static final String UserId = "UserId";
	public static final String GameId = "GameId";
	public static final String WIN_AI_SEQUENCE = "WIN_AI_SEQUENCE";
	public static final String TOTAL_NUMBER_Win_AI = "TOTAL_NUMBER_Win_AI";
	public static final String TOTAL_NUMBER_Lose_AI = "TOTAL_NUMBER_Lose_AI";
	public static final String TOTAL_NUMBER_PLAY_AI = "TOTAL_NUMBER_PLAY_AI";

	public static final String Num_of_Games = "Num_of_Games";
	public static final String Num_of_Win_Session = "Num_of_Win_Session";
	public static final String Num_of_Winn_Games = "Num_of_Winn_Games";
	public static final String Num_of_Invitations = "Num_of_Invitations";
	public static final String Play_MultiPlayer = "Play_MultiPlayer";

	public static final String GCM_REGISTRAION_ID = "registration_id";
	public static final String APP_VERSION = "appVersion";
	public static final String USER_LATITTUDE = "userLatittude";
	public static final String USER_LONGITUDE = "userLongitude";
	public static String dirString = "";
	/**
	 * Static, so it is filled once per process in onCreate and read without an Application
	 * instance.
	 */
	public static final ArrayList<Vertex> Stations = new ArrayList<Vertex>();
	@Override
	public void onCreate() {
		Log.d(TAG, "Initializing Shared Preferences ....");
		pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		editor = pref.edit();
		Log.d(TAG, "Initializing Database ....");
		DatabaseManager.init(getApplicationContext());
		// The array needs at least eleven entries, or the indexing below throws.
		String stationArray[] = getResources().getStringArray(R.array.stationsSearch);
		Vertex v0 = new Vertex(stationArray[0]);
		Vertex v1 = new Vertex(stationArray[1]);
		Vertex v2 = new Vertex(stationArray[2]);
		Vertex v3 = new Vertex(stationArray[3]);
		Vertex v4 = new Vertex(stationArray[4]);
		Vertex v5 = new Vertex(stationArray[5]);
		Vertex v6 = new Vertex(stationArray[6]);
		Vertex v7 = new Vertex(stationArray[7]);
		Vertex v8 = new Vertex(stationArray[8]);
		Vertex v9 = new Vertex(stationArray[9]);
		Vertex v10 = new Vertex(stationArray[10]);

		Stations.add(v0);
		Stations.add(v1);
		Stations.add(v2);
		Stations.add(v3);
		Stations.add(v4);
		Stations.add(v5);
		Stations.add(v6);
		Stations.add(v7);
		Stations.add(v8);
		Stations.add(v9);
		Stations.add(v10);
		String helwan = getString(R.string.helwan);
		String marg = getString(R.string.marg);
		getString(R.string.giza);
		getString(R.string.shobra);
		getString(R.string.abasia);
		getString(R.string.matar);

		// Stations form a single line: each links to the previous one ("marg") and the next one ("helwan")
		v0.adjacencies = new Edge[]{new Edge(v1, 1.0,helwan)};
		// Inner stations have two edges and the ends v0 and v10 have one. With every weight at
		// 1.0, the weights from v2 to v7 along the chain add up to 5.
		v1.adjacencies = new Edge[]{new Edge(v0, 1.0,marg),new Edge(v2, 1.0,helwan)};
		v2.adjacencies = new Edge[]{new Edge(v1, 1.0,marg),new Edge(v3,1.0,helwan)};
		v3.adjacencies = new Edge[]{new Edge(v2, 1.0,marg),new Edge(v4, 1.0,helwan)};
		v4.adjacencies = new Edge[]{new Edge(v3, 1.0,marg),new Edge(v5,1.0,helwan)};
		v5.adjacencies = new Edge[]{new Edge(v4, 1.0,marg),new Edge(v6, 1.0,helwan)};
		v6.adjacencies = new Edge[]{new Edge(v5, 1.0,marg),new Edge(v7, 1.0,helwan)};
		v7.adjacencies = new Edge[]{new Edge(v6, 1.0,marg),new Edge(v8, 1.0,helwan)};
		v8.adjacencies = new Edge[]{new Edge(v7, 1.0,marg),new Edge(v9,1.0,helwan)};
		v9.adjacencies = new Edge[]{new Edge(v8, 1.0,marg),new Edge(v10,1.0,helwan)};
		v10.adjacencies = new Edge[]{new Edge(v9, 1.0,marg)};
		super.onCreate();
	}

	public static SharedPreferences getSharedPreferences() {
		return pref;
	}

	public static SharedPreferences.Editor getSharedPreferencesEditor() {
		return editor;
	}

	/**
	 * Returns null when the key was never stored.
	 */
	public static String getString(String key) {
		return pref.getString(key, null);
	}

	public static void setString(String key, String value) {
		editor.putString(key, value);
		editor.commit();
	}

	/**
	 * Returns 0 for a missing key. That is why MainGameScreen treats an unset IsFirst as the first
	 * tap.
	 */
	public static int getInteger(String key) {
		return pref.getInt(key, 0);
	}

	public static void setInteger(String key, int value) {
		editor.putInt(key, value);
		editor.commit();
	}

	/**
	 * Returns -1 for a missing key, so a stored 0 can be told apart from an absent one.
	 */
	public static long getLong(String key) {
		return pref.getLong(key, -1L);
	}

	/**
	 * commit() writes synchronously on the calling thread.
	 */
	public static void setLong(String key, long value) {
		editor.putLong(key, value);
		editor.commit();
	}

	public static void clearString(String key) {
		// In SharedPreferences, putting null for a string has the same effect as removing the key,
		// so getString returns null afterwards.
		editor.putString(key, null);
		editor.commit();
	}
}

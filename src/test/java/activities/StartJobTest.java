/*
 * Runs the launcher flow with StartApp.launch until HomeActivity is reached, then checks what
 * MetroApplication stores: the registration id, the app version and the stations. Relaunching must
 * keep the id while the stored version matches, and replace it once the stored version differs.
 */
package activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import com.meltaro.cairometro.Utilities;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Reset;

/** The launcher leads through the splashes to HomeActivity and stores the GCM id. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {

	@After
	public void reset() throws Exception {
		Reset.all();
	}

	@Test
	public void launcherReachesHomeAndStoresTheRegistrationId() throws Exception {
		// launch starts the stub servers, then follows each started intent until a HomeActivity
		// exists.
		StartApp.launch(HomeActivity.class);
		String id = MetroApplication.getString(MetroApplication.GCM_REGISTRAION_ID);
		assertNotNull(id);
		assertEquals(Utilities.getAppVersion(RuntimeEnvironment.getApplication()), MetroApplication.getInteger(MetroApplication.APP_VERSION));
		// Startup fills the station list, 11 entries for this app's data.
		assertEquals(11, MetroApplication.Stations.size());

		// The same version keeps the stored id; another version registers again.
		StartApp.launch(HomeActivity.class);
		assertEquals(id, MetroApplication.getString(MetroApplication.GCM_REGISTRAION_ID));
		// 99 differs from the real version that the first launch stored, so the third launch must
		// register again and replace the id.
		MetroApplication.setInteger(MetroApplication.APP_VERSION, 99);
		StartApp.launch(HomeActivity.class);
		assertNotEquals(id, MetroApplication.getString(MetroApplication.GCM_REGISTRAION_ID));
	}
}

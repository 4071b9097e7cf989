/*
 * Robolectric tests for the game menu reached from HomeActivity, its first-time two-player notice,
 * and btn_fb, whose visibility depends on an installed package. They also cover the credits
 * screen, whose buttons open their pages. Tests that build HomeActivity first store user id 7, as
 * a registered user; tearDown calls Reset.all after each test.
 */
package activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import com.meltaro.dubaitram.R;
import com.meltaro.politica.PlayerVsPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GamesMenuTest {

	@After
	public void tearDown() throws Exception {
		testsupport.Reset.all();
	}

	@Test
	public void playTileOpensTheMenuWhoseTwoPlayerTileShowsTheNoticeOnce() {
		MetroApplication.setString("UserId", "7");
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		home.findViewById(R.id.play).performClick();
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals(MainGameScreen.class.getName(), intent.getComponent().getClassName());
		MainGameScreen menu = Robolectric.buildActivity(MainGameScreen.class, intent).setup().get();

		menu.findViewById(R.id.btn_multi_player).performClick();
		// The first click shows the notice, stores IsFirst as 1 and starts no activity.
		Dialog notice = ShadowDialog.getLatestDialog();
		assertEquals(1, MetroApplication.getInteger("IsFirst"));
		assertNull(shadowOf(menu).getNextStartedActivity());
		// The notice's apply button starts an intent for the Google Play services package and
		// closes the notice.
		notice.findViewById(R.id.btn_apply_now).performClick();
		assertEquals("com.google.android.gms", shadowOf(menu).getNextStartedActivity().getPackage());
		assertFalse(notice.isShowing());

		// With IsFirst already stored, a second click skips the notice and starts PlayerVsPlayer.
		menu.findViewById(R.id.btn_multi_player).performClick();
		assertEquals(PlayerVsPlayer.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void facebookButtonShowsOnlyWhenTheFacebookAppIsThere() {
		MainGameScreen menu = Robolectric.buildActivity(MainGameScreen.class).setup().get();
		// btn_fb stays gone until a package with the checked name is installed in the shadow
		// package manager; the menu is rebuilt so creation sees the new package.
		assertEquals(View.GONE, menu.findViewById(R.id.btn_fb).getVisibility());
		PackageInfo facebook = new PackageInfo();
		facebook.packageName = "com.facebook.katana";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(facebook);
		menu = Robolectric.buildActivity(MainGameScreen.class).setup().get();
		assertEquals(View.VISIBLE, menu.findViewById(R.id.btn_fb).getVisibility());
	}

	@Test
	public void appNameOpensTheCreditsWhoseButtonsOpenTheirPages() {
		MetroApplication.setString("UserId", "7");
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		home.findViewById(R.id.app_name).performClick();
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals(CreditsActivity.class.getName(), intent.getComponent().getClassName());
		CreditsActivity credits = Robolectric.buildActivity(CreditsActivity.class, intent).setup().get();
		// buttons and pages are parallel arrays: the button at index i must start a view intent
		// for the page at index i.
		int[] buttons = {R.id.btnface, R.id.btngoogle, R.id.btnmac};
		String[] pages = {"https://www.facebook.com/exampledevapps",
				"https://play.google.com/store/apps/developer?id=ExampleDev&hl=en",
				"https://itunes.apple.com/eg/artist/exampledev/id000000000"};
		for (int i = 0; i < buttons.length; i++) {
			credits.findViewById(buttons[i]).performClick();
			Intent page = shadowOf(credits).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, page.getAction());
			assertEquals(pages[i], page.getDataString());
		}
	}
}

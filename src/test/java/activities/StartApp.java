package activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Plays the device: starts the launcher activity, lets the splash timers run, opens each activity
 * that the app starts until HomeActivity, prints the screen it reached and writes its picture to
 * target/home.png. Run it with the README's start command; the tests leave it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	/** Runs the app from its launcher until an activity of the given class is on the screen. */
	public static Activity launch(Class<? extends Activity> until) throws Exception {
		stubs.StubServers.start();
		Activity current = Robolectric.buildActivity(FirstSplashScreenActivity.class).setup().get();
		for (int i = 0; i < 200 && !until.isInstance(current); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
			Intent next = shadowOf(current).getNextStartedActivity();
			if (next != null)
				current = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
		}
		shadowOf(Looper.getMainLooper()).idle();
		return current;
	}

	@Test
	public void start() throws Exception {
		Activity home = launch(HomeActivity.class);
		Thread.sleep(1000);
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("Screen reached: " + home.getClass().getName());
		print(home.getWindow().getDecorView(), "  ");
		View root = home.getWindow().getDecorView();
		Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(picture));
		File file = new File("target/home.png");
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("Picture: " + file.getAbsolutePath());
	}

	private static void print(View view, String indent) {
		if (view.getVisibility() != View.VISIBLE)
			return;
		String id = "";
		if (view.getId() > 0)
			id = " " + view.getResources().getResourceEntryName(view.getId());
		String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
		System.out.println(indent + view.getClass().getSimpleName() + id + text + " " + view.getWidth() + "x" + view.getHeight());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
	}
}

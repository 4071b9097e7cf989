/*
 * Shows a centered logo for 700 milliseconds, then opens MetroSplashScreenActivity and finishes
 * itself. The delay runs on a Timer whose task hops back to the UI thread to switch screens. The
 * back key is ignored meanwhile, and the timer is cancelled when the activity is recreated for a
 * configuration change.
 */
package activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.meltaro.dubaitram.R;

import java.util.Timer;
import java.util.TimerTask;

public class FirstSplashScreenActivity extends Activity
{
	double x = 4.8;
	double y = 6.5;
	Timer timer;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash_screen);

		ImageView logo = (ImageView) findViewById(R.id.logo_meltaro);
		float f = getApplicationContext().getResources().getDisplayMetrics().widthPixels;
		float height = getApplicationContext().getResources().getDisplayMetrics().heightPixels;
		// Both sides come from screen height, so a 1920-pixel-high screen gives a logo box of 729
		// by 288 pixels.
		RelativeLayout.LayoutParams l = new RelativeLayout.LayoutParams((int) (height * .38), (int) (height * .15));
		l.addRule(RelativeLayout.CENTER_HORIZONTAL);
		l.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
		logo.setLayoutParams(l);

		timer = new Timer();
		
		timer.schedule(new TimerTask()
		{
			@Override
			public void run()
			{
				// The TimerTask runs on the timer's background thread, so the switch is posted to
				// the UI thread, where startActivity and finish are called.
				runOnUiThread(new Runnable()
				{
					public void run()
					{
						timer.cancel();
						Intent i = new Intent(getApplicationContext(), MetroSplashScreenActivity.class);
						startActivity(i);
						finish();
					}
				});
			}
		}, 700);

	}

	/**
	 * The empty body means the back key does nothing while the splash shows.
	 */
	public void onBackPressed()
	{

	}

	/**
	 * A splash recreated before its switch leaves the switch to the new instance.
	 */
	@Override
	protected void onDestroy()
	{
		// This is true when the activity is destroyed for recreation, such as rotation, and the
		// new instance's onCreate schedules its own timer.
		if (isChangingConfigurations())
			timer.cancel();
		super.onDestroy();
	}
}

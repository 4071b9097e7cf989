/*
 * Shows a credits screen whose buttons each open an external page through an ACTION_VIEW intent.
 * In onCreate, the buttons are sized and placed in code from the screen's pixel size, and then
 * each click is wired to its link. Three buttons share one size and one top margin and differ only
 * in left margin, so they form a row. The fourth sits above that row but is hidden.
 */
package activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.meltaro.dubaitram.R;

public class CreditsActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.credits_activity);
		Button facebook = (Button) findViewById(R.id.btnface);
		Button website = (Button) findViewById(R.id.btnwidsite);
		Button google = (Button) findViewById(R.id.btngoogle);
		Button appStore = (Button) findViewById(R.id.btnmac);

		float ScreenWidth = getApplicationContext().getResources()
				.getDisplayMetrics().widthPixels;
		float Screenheight = getApplicationContext().getResources()
				.getDisplayMetrics().heightPixels;

		// Sizes and margins below count units of width/6.5 and height/4.8.
		float x = (float) 6.5;
		float y = (float) 4.8;

		// Each row button is 1.5 by 0.6 units, which on a 1080 by 1920 screen is 249 by 240
		// pixels.
		RelativeLayout.LayoutParams Rl = new RelativeLayout.LayoutParams(
				(int) (ScreenWidth * (1.5 / x)), (int) (Screenheight * (0.6 / y)));

		// 4.2 units from the left makes this the rightmost button (697 px on a 1080-wide screen),
		// and 3.9 units down puts the row top at 1560 px.
		Rl.setMargins((int) (ScreenWidth * (4.2 / x)),
				(int) (Screenheight * (3.9 / y)), 0, 0);
		facebook.setLayoutParams(Rl);

		RelativeLayout.LayoutParams Rl1 = new RelativeLayout.LayoutParams(
				(int) (ScreenWidth * (1.5 / x)), (int) (Screenheight * (0.3 / y)));
		Rl1.addRule(RelativeLayout.CENTER_HORIZONTAL);
		// Centered, half-height and 3.5 units down (1400 px), just above the row; GONE hides it,
		// so no tap reaches its listener.
		Rl1.setMargins(0, (int) (Screenheight * (3.5 / y)), 0, 0);

		website.setLayoutParams(Rl1);
		website.setVisibility(View.GONE);

		RelativeLayout.LayoutParams Rl2 = new RelativeLayout.LayoutParams(
				(int) (ScreenWidth * (1.5 / x)), (int) (Screenheight * (0.6 / y)));

		// Leftmost button at 0.8 units, which is 132 px.
		Rl2.setMargins((int) (ScreenWidth * (0.8 / x)),
				(int) (Screenheight * (3.9 / y)), 0, 0);
		google.setLayoutParams(Rl2);

		RelativeLayout.LayoutParams Rl3 = new RelativeLayout.LayoutParams(
				(int) (ScreenWidth * (1.5 / x)), (int) (Screenheight * (0.6 / y)));

		// Middle button at 2.5 units (415 px), which leaves gaps of about 33 px on both sides.
		Rl3.setMargins((int) (ScreenWidth * (2.5 / x)),
				(int) (Screenheight * (3.9 / y)), 0, 0);
		appStore.setLayoutParams(Rl3);

		facebook.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				// If startActivity throws, for example when no app handles the link, the exception
				// is swallowed and the tap does nothing; all four listeners behave this way.
				try
				{
					Uri uri = Uri
							.parse("https://www.facebook.com/exampledevapps");
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					startActivity(intent);
				}
				catch (Exception e)
				{
				}
			}
		});

		appStore.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				try
				{
					Uri uri = Uri
							.parse("https://itunes.apple.com/eg/artist/exampledev/id000000000");
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					startActivity(intent);
				}
				catch (Exception e)
				{
				}
			}
		});
		google.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				try
				{
					Uri uri = Uri
							.parse("https://play.google.com/store/apps/developer?id=ExampleDev&hl=en");
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					startActivity(intent);
				}
				catch (Exception e)
				{
				}
			}
		});
		website.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				try
				{
					Uri uri = Uri.parse("http://www.exampledev.example/");
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					startActivity(intent);
				}
				catch (Exception e)
				{

				}
			}
		});
	}
}

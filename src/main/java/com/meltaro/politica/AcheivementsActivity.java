/*
 * Shows a player's win and loss counts and opens the Play Games achievements and leaderboard
 * screens. onCreate shows the wait screen, finds the four text views, applies the asset font and
 * then calls layout(). layout() sizes every view as a fraction of the display, reads the counts
 * and wires the two buttons. The stats screen replaces the wait screen only in onSignInSucceeded,
 * which also submits the two win totals that layout() stored in fields. The banner ad is loaded in
 * onCreate and follows the activity's resume, pause and destroy calls.
 */
package com.meltaro.politica;

import activities.MetroApplication;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.meltaro.dubaitram.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.BaseGameActivity;

import java.util.Random;

public class AcheivementsActivity extends BaseGameActivity {
    /**
     * The screens switchToScreen toggles between; the chosen one is made visible and every other
     * one gone.
     */
    static final int[] SCREENS = {R.id.screen_wait, R.id.acheivements_screen};
    private AdView adView;
    float ScreenWidth;
    float Screenheight;
    int TotalWinAI;
    int totalWin;
    Random random;
    TextView tv_LostScore;
    TextView tv_NumWin;
    TextView tv_NumberLose;
    TextView tv_winScore;
    String type;
    /**
     * Stays -1 until switchToScreen is first called from onCreate.
     */
    int mCurScreen = -1;
    /**
     * 5000, so RC_UNUSED is 5001.
     */
    final int RC_RESOLVE = 5000;
    final int RC_UNUSED = RC_RESOLVE + 1;
    /**
     * Divisors for the text view margins. For example, 0.2385 / 4.8 is about 0.0497, which on a
     * 1080-pixel-wide display gives a left margin of 53 pixels.
     */
    float x = 4.8f;
    float y = 6.5f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acheivements);
        // The wait screen stays up until sign-in succeeds.
        switchToScreen(R.id.screen_wait);
        this.tv_NumWin = (TextView) findViewById(R.id.tv_win);
        this.tv_winScore = (TextView) findViewById(R.id.tv_win_value);
        this.tv_NumberLose = (TextView) findViewById(R.id.tv_lose);
        this.tv_LostScore = (TextView) findViewById(R.id.tv_lose_score);
        this.tv_NumberLose = (TextView) findViewById(R.id.tv_lose);
        this.tv_LostScore = (TextView) findViewById(R.id.tv_lose_score);
        this.tv_NumberLose = (TextView) findViewById(R.id.tv_lose);
        this.tv_LostScore = (TextView) findViewById(R.id.tv_lose_score);
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/font.ttf");
        this.tv_winScore.setTypeface(tf);
        this.tv_LostScore.setTypeface(tf);
        this.tv_NumberLose.setTypeface(tf);
        this.tv_NumWin.setTypeface(tf);
        this.type = "medium";
        // Must come after the text views are found, since layout() sets their layout params and
        // typeface-free text.
        layout();
        this.adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);
    }

    void switchToScreen(int screenId) {
        for (int id : SCREENS) {
            findViewById(id).setVisibility(screenId == id ? View.VISIBLE : View.GONE);
        }
        this.mCurScreen = screenId;
    }

    private void layout() {
        // These locals shadow the fields of the same name; only the locals are set here.
        float ScreenWidth = getApplicationContext().getResources().getDisplayMetrics().widthPixels;
        float Screenheight = getApplicationContext().getResources().getDisplayMetrics().heightPixels;
        ImageView ivNewsBar = (ImageView) findViewById(R.id.iv_game_bar);
        // Full width and a tenth of the height: 192 pixels on a 1920-pixel-high display.
        RelativeLayout.LayoutParams Rl = new RelativeLayout.LayoutParams((int) (ScreenWidth * 1.0f), (int) (0.1d * Screenheight));
        Rl.setMargins(0, 0, 0, 0);
        ivNewsBar.setLayoutParams(Rl);
        ivNewsBar.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        ImageView btnShowAcheivements = (ImageView) findViewById(R.id.btnShowAcheivements);
        // On a 1080x1920 display, each button is 403x475 pixels with its top at 1198. The left
        // margins are 67 and 562, so the first ends at 470 and the two sit side by side with a
        // gap.
        RelativeLayout.LayoutParams Rl1 = new RelativeLayout.LayoutParams((int) (ScreenWidth * 0.3735208333333333d), (int) (Screenheight * 0.2478461538461538d));
        Rl1.setMargins((int) (ScreenWidth * 0.06225d), (int) (Screenheight * 0.6241538461538462d), 0, 0);
        btnShowAcheivements.setLayoutParams(Rl1);
        btnShowAcheivements.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        ImageView btnShowLeaderBoard = (ImageView) findViewById(R.id.btnShowLeaderBoard);
        RelativeLayout.LayoutParams Rl2 = new RelativeLayout.LayoutParams((int) (ScreenWidth * 0.3735208333333333d), (int) (Screenheight * 0.2478461538461538d));
        Rl2.setMargins((int) (ScreenWidth * 0.5207083333333333d), (int) (Screenheight * 0.6241538461538462d), 0, 0);
        btnShowLeaderBoard.setLayoutParams(Rl2);
        btnShowLeaderBoard.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        RelativeLayout rlLose = (RelativeLayout) findViewById(R.id.rlLose);
        // Each panel is 84% wide and 393 pixels high on a 1920-pixel display. The win panel's top
        // is at 279 and the lose panel's at 725, so the win panel ends at 672, before the lose
        // panel starts.
        RelativeLayout.LayoutParams Rl3 = new RelativeLayout.LayoutParams((int) (ScreenWidth * 0.838875d), (int) (Screenheight * 0.2049230769230769d));
        Rl3.setMargins((int) (ScreenWidth * 0.0587916666666667d), (int) (Screenheight * 0.3781076923076923d), 0, 0);
        rlLose.setLayoutParams(Rl3);
        RelativeLayout rlWin = (RelativeLayout) findViewById(R.id.rlWin);
        RelativeLayout.LayoutParams Rl4 = new RelativeLayout.LayoutParams((int) (ScreenWidth * 0.838875d), (int) (Screenheight * 0.2049230769230769d));
        Rl4.setMargins((int) (ScreenWidth * 0.0587916666666667d), (int) (Screenheight * 0.1456307692307692d), 0, 0);
        rlWin.setLayoutParams(Rl4);
        // Only the margins scale with the screen.
        RelativeLayout.LayoutParams Rl5 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        Rl5.setMargins((int) (ScreenWidth * (0.2385d / this.x)), (int) (Screenheight * (0.1528d / this.y)), 0, 0);
        this.tv_NumWin.setLayoutParams(Rl5);
        RelativeLayout.LayoutParams Rl6 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        Rl6.setMargins((int) (ScreenWidth * (0.3091d / this.x)), (int) (Screenheight * (0.5534d / this.y)), 0, 0);
        this.tv_winScore.setLayoutParams(Rl6);
        RelativeLayout.LayoutParams Rl7 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        Rl7.setMargins((int) (ScreenWidth * (0.2385d / this.x)), (int) (Screenheight * (0.1528d / this.y)), 0, 0);
        this.tv_NumberLose.setLayoutParams(Rl7);
        RelativeLayout.LayoutParams Rl8 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        Rl8.setMargins((int) (ScreenWidth * (0.3091d / this.x)), (int) (Screenheight * (0.5534d / this.y)), 0, 0);
        this.tv_LostScore.setLayoutParams(Rl8);
        // Both counts read as 0 when the key has never been stored.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        this.totalWin = pref.getInt("win", 0);
        int totalLost = pref.getInt("lose", 0);
        this.TotalWinAI = MetroApplication.getInteger("TOTAL_NUMBER_Win_AI");
        int TotalLoseAI = MetroApplication.getInteger("TOTAL_NUMBER_Lose_AI");
        // Each text holds two lines, single player then multiplayer, with runs of spaces pushing
        // the numbers toward a column.
        this.tv_winScore.setText("Single player                                " + this.TotalWinAI + "\nMultiplayer                                  " + this.totalWin);
        this.tv_LostScore.setText("Single player                                " + TotalLoseAI + "\nMultiplayer                                  " + totalLost);
        btnShowAcheivements.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The result code RC_UNUSED is shared with the leaderboard button.
                AcheivementsActivity.this.startActivityForResult(Games.Achievements.getAchievementsIntent(AcheivementsActivity.this.getApiClient()), RC_UNUSED);
            }
        });
        btnShowLeaderBoard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Opens the list of all leaderboards for the signed-in client.
                AcheivementsActivity.this.startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(AcheivementsActivity.this.getApiClient()), RC_UNUSED);
            }
        });
    }

    @Override
    public void onResume() {
        // The ad is resumed after the activity resumes.
        super.onResume();
        if (this.adView != null) {
            this.adView.resume();
        }
    }

    @Override
    public void onPause() {
        // The ad is paused before the activity's own pause runs.
        if (this.adView != null) {
            this.adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (this.adView != null) {
            // The ad is released before the activity is torn down. The null check only matters if
            // the ad view was not found in onCreate.
            this.adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onSignInFailed() {
        // The wait screen stays visible, so the stats are not shown.
        Toast.makeText(this, "Sign In Failed ", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSignInSucceeded() {
        // Scores are sent only once sign-in has succeeded, using the totals layout() read during
        // onCreate.
        switchToScreen(R.id.acheivements_screen);
        // Multiplayer wins come from the "win" preference; single-player wins go to their own
        // leaderboard below.
        Games.Leaderboards.submitScore(getApiClient(), getString(R.string.leaderboard_multiplayer), this.totalWin);
        Games.Leaderboards.submitScore(getApiClient(), getString(R.string.leaderboard_single_player), this.TotalWinAI);
    }
}

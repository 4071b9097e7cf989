/*
 * Main game menu. It loads a banner ad, sizes and places its image buttons as fractions of the
 * display size in pixels, and sends taps to the vs-AI, multiplayer and achievements screens, or to
 * a Facebook message or share dialog. Each navigation tap first sends an app-view hit through one
 * Google Analytics tracker that getTracker caches. The first multiplayer tap shows a notice dialog
 * instead, using a flag kept through MetroApplication. Lifecycle callbacks and activity results
 * are passed on to the ad view and to uiHelper, so pending Facebook dialog calls can finish.
 */
package activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.meltaro.dubaitram.R;
import com.meltaro.politica.AcheivementsActivity;
import com.meltaro.politica.PlayerVsPlayer;
import com.meltaro.politica.PlayerVsAI;
import com.facebook.UiLifecycleHelper;
import com.facebook.widget.FacebookDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

public class MainGameScreen extends Activity {

    ImageView btn_single_player, btn_multi_player, btn_game_score, btn_fb;
    /**
     * Display size in pixels, set only by showDialog. initComponint reads its own local copies
     * instead.
     */
    float ScreenWidth;
    float Screenheight;
    /**
     * Filled lazily, so each TrackerName maps to a single Tracker for the life of this activity.
     */
    HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();
    public enum TrackerName {
        APP_TRACKER,
        GLOBAL_TRACKER,
        ECOMMERCE_TRACKER,
    }

    /**
     * Synchronized so two threads asking for the same id at once cannot each create and store a
     * separate Tracker. Later calls return the cached instance.
     */
    synchronized Tracker getTracker(TrackerName trackerId) {
        if (!mTrackers.containsKey(trackerId)) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            Tracker t;
            // APP_TRACKER is built from a property ID string. GLOBAL_TRACKER and every other value
            // fall through to the same XML configuration.
            if (trackerId == TrackerName.APP_TRACKER) {
                t = analytics.newTracker("UA-00000000-0");
            } else if (trackerId == TrackerName.GLOBAL_TRACKER) {
                t = analytics.newTracker(R.xml.global_traker);
            }else{
                t = analytics.newTracker(R.xml.global_traker);
            }
            mTrackers.put(trackerId, t);

        }
        return mTrackers.get(trackerId);
    }

    private UiLifecycleHelper uiHelper;
    FacebookDialog dialog;
    FacebookDialog.MessageDialogBuilder builder;
    /**
     * Set in onCreate. canSendFBMessage is true when the message dialog can be presented, and
     * canPostFBMessage is true when the package checked there is installed. The Facebook button is
     * hidden only when both are false.
     */
    boolean canPostFBMessage = false;
    boolean canSendFBMessage = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_main_game);
        // Must run before the Facebook checks below, because it assigns btn_fb (which the end of
        // this method may hide). It also attaches the listeners that later use builder and
        // uiHelper on tap.
        initComponint();
        uiHelper = new UiLifecycleHelper(this, null);
        uiHelper.onCreate(savedInstanceState);
         // Built once here and reused: every message tap calls build() on this same builder.
         builder = new FacebookDialog.MessageDialogBuilder(this)
                .setLink("https://play.google.com/store/apps/details?id=com.meltaro.cairometro").
                setName("\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd\ufffd").
                setDescription(getString(R.string.desc));
        if (builder.canPresent())
            canSendFBMessage = true;
        // getApplicationInfo throws NameNotFoundException when the package is absent, so the flag
        // stays false in that case.
        try {
            getPackageManager()
                    .getApplicationInfo("com.facebook.katana", 0);
            canPostFBMessage = true;
        } catch (PackageManager.NameNotFoundException e) {
        }

        if(!canPostFBMessage && !canSendFBMessage)
            btn_fb.setVisibility(View.GONE);
    }

    private void initComponint() {
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.bringToFront();
        // These locals shadow the fields and hold raw pixels. On a 1080x1920 display the bar below
        // is 1080 wide and (int)(0.1*1920)=192 tall.
        float ScreenWidth = getApplicationContext().getResources().getDisplayMetrics().widthPixels;
        float Screenheight = getApplicationContext().getResources().getDisplayMetrics().heightPixels;
        ImageView ivNewsBar;
        ivNewsBar = (ImageView) findViewById(R.id.iv_game_bar);
        RelativeLayout.LayoutParams Rl = new RelativeLayout.LayoutParams((int) ((1 * ScreenWidth)), (int) (0.1 * Screenheight));
        Rl.setMargins(0, 0, 0, 0);
        ivNewsBar.setLayoutParams(Rl);
        ivNewsBar.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        btn_single_player = (ImageView) findViewById(R.id.btn_single_player);
        // On 1080x1920 this gives 326x387 pixels, with margins left (int)138.58=138 and top
        // (int)473.41=473. Each cast truncates toward zero.
        RelativeLayout.LayoutParams Rl1 = new RelativeLayout.LayoutParams((int) ((0.30225 * ScreenWidth)), (int) (0.2017230769230769 * Screenheight));
        Rl1.setMargins((int) ((0.1283125 * ScreenWidth)), (int) (0.2465692307692308 * Screenheight), 0, 0);
        btn_single_player.setLayoutParams(Rl1);
        btn_single_player.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        btn_fb = (ImageView) findViewById(R.id.btn_fb);
        // On 1080x1920 this is 403x104 pixels, placed 351 from the left and 1568 from the top.
        RelativeLayout.LayoutParams Rl2 = new RelativeLayout.LayoutParams((int) ((0.3732708333333333 * ScreenWidth)), (int) (0.0544923076923077 * Screenheight));
        Rl2.setMargins((int) ((0.3255625 * ScreenWidth)), (int) (0.8167384615384615 * Screenheight), 0, 0);
        btn_fb.setLayoutParams(Rl2);
        btn_fb.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        btn_multi_player = (ImageView) findViewById(R.id.btn_multi_player);
        // Uses the same height and top margin as the single-player button, so both sit in one row.
        // On 1080x1920 its left margin is (int)648.54=648.
        RelativeLayout.LayoutParams Rl3 = new RelativeLayout.LayoutParams((int) ((0.2397916666666667 * ScreenWidth)), (int) (0.2017230769230769 * Screenheight));
        Rl3.setMargins((int) ((0.6005 * ScreenWidth)), (int) (0.2465692307692308 * Screenheight), 0, 0);
        btn_multi_player.setLayoutParams(Rl3);
        btn_multi_player.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        btn_game_score = (ImageView) findViewById(R.id.btn_game_score);
        // On 1080x1920 this is 222 wide at left 428, so its centre falls near x=539, the middle of
        // the screen. Its top margin is 1004.
        RelativeLayout.LayoutParams Rl4 = new RelativeLayout.LayoutParams((int) ((0.2063125 * ScreenWidth)), (int) (0.2017230769230769 * Screenheight));
        Rl4.setMargins((int) ((0.39675 * ScreenWidth)), (int) (0.5233692307692308 * Screenheight), 0, 0);
        btn_game_score.setLayoutParams(Rl4);
        btn_game_score.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
//Initialize Google Analytics
        final Tracker t = getTracker(TrackerName.APP_TRACKER);
        btn_single_player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                t.setScreenName("Screen Play VS AI ");
                t.send(new HitBuilders.AppViewBuilder().build());
                Intent i = new Intent(MainGameScreen.this, PlayerVsAI.class);
                startActivity(i);
            }
        });
        btn_multi_player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                t.setScreenName("Screen Play Multiplayer Game ");
                t.send(new HitBuilders.AppViewBuilder().build());
                // IsFirst reads 0 when it was never stored. The first multiplayer tap therefore
                // shows the notice instead of opening PlayerVsPlayer. The flag is stored before the
                // dialog appears, so every later tap opens PlayerVsPlayer even if the notice was
                // dismissed.
                int first = MetroApplication.getInteger("IsFirst");
                if (first == 0) {
                    MetroApplication.setInteger("IsFirst", 1);
                    showDialog();
                } else {
                    Intent i = new Intent(MainGameScreen.this, PlayerVsPlayer.class);
                    startActivity(i);
                }
            }
        });
        btn_game_score.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                t.setScreenName("Screen Show Your Achievements in Game ");
                t.send(new HitBuilders.AppViewBuilder().build());
                Intent i = new Intent(MainGameScreen.this, AcheivementsActivity.class);
                startActivity(i);
            }
        });

        btn_fb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Prefers the message dialog when canPresent() allowed it in onCreate. Otherwise
                // it falls back to a share dialog. Either call is handed to uiHelper, so the
                // result that arrives in onActivityResult can be matched to it.
                if(canSendFBMessage){
                    dialog = builder.build();
                    uiHelper.trackPendingDialogCall(dialog.present());
                }else{
                    // Any exception while building or presenting the share dialog is caught here,
                    // so the tap leaves the screen unchanged.
                    try{
                        FacebookDialog shareDialog = new FacebookDialog.ShareDialogBuilder(MainGameScreen.this).setLink("https://play.google.com/store/apps/details?id=com.meltaro.cairometro").setName("Download Dubai Tram App").build();
                        uiHelper.trackPendingDialogCall(shareDialog.present());
                    }catch (Exception e){

                    }
                }
            }
        });
    }

    private AdView adView;

    @Override
    public void onResume() {
        super.onResume();
        // adView is assigned in initComponint during onCreate. uiHelper.onResume runs only inside
        // this check.
        if (adView != null) {
            adView.resume();
            uiHelper.onResume();
        }
    }

    @Override
    public void onPause() {
        // The ad is paused before super.onPause, and destroyed before super.onDestroy further
        // down.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
        uiHelper.onPause();
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
        uiHelper.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
        // Lets uiHelper save its pending dialog call, so it can still be matched after the
        // activity is recreated.
        uiHelper.onSaveInstanceState(outState);
    }

    /**
     * Shows the one-time multiplayer notice as a window that is full width and about 55% of the
     * screen height. The window can be cancelled by back or by an outside touch.
     */
    public void showDialog() {
        ScreenWidth = getApplicationContext().getResources().getDisplayMetrics().widthPixels;
        Screenheight = getApplicationContext().getResources().getDisplayMetrics().heightPixels;
        final AlertDialog dw = new AlertDialog.Builder(this).create();

        // setContentView comes after show(), so the custom layout replaces the content the
        // AlertDialog sets up when shown. The findViewById calls below depend on that layout being
        // present.
        dw.show();
        dw.setCanceledOnTouchOutside(true);
        dw.setCancelable(true);
        dw.setContentView(R.layout.dialog_notification_game);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dw.getWindow().getAttributes());
        lp.gravity = Gravity.NO_GRAVITY;

        lp.width = (int) ScreenWidth;
        // On 1080x1920 the window is 1080 by (int)1057.68=1057 pixels, anchored at x=0, y=0 with
        // no gravity.
        lp.height = (int) (0.5508769230769232 * Screenheight);

        lp.x = 0;
        lp.y = 0;
        dw.getWindow().setAttributes(lp);

        ImageView btn_play_again = (ImageView) dw.findViewById(R.id.btn_apply_now);
        // On 1080x1920 the button is 242x241 at top margin 733, so its bottom edge at 974 stays
        // inside the 1057-pixel background.
        RelativeLayout.LayoutParams Rl = new RelativeLayout.LayoutParams((int) ((0.2246875 * ScreenWidth)), (int) (0.1257538461538462 * Screenheight));
        Rl.addRule(RelativeLayout.CENTER_HORIZONTAL);
        Rl.setMargins(0, (int) (0.38190615384615384 * Screenheight), 0, 0);
        btn_play_again.setLayoutParams(Rl);

        ImageView bg_dialog = (ImageView) dw.findViewById(R.id.bg_dialog);
        RelativeLayout.LayoutParams Rl1 = new RelativeLayout.LayoutParams((int) (ScreenWidth), (int) (0.5508769230769232 * Screenheight));
        Rl1.addRule(RelativeLayout.CENTER_IN_PARENT);
        Rl1.setMargins(0, 0, 0, 0);
        bg_dialog.setLayoutParams(Rl1);
        bg_dialog.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        btn_play_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent has no action. It is limited to one package and the launcher
                // category, and the notice is dismissed after the launch.
                final Intent settings = new Intent();
                settings.setPackage("com.google.android.gms");
                settings.addCategory(Intent.CATEGORY_LAUNCHER);
                startActivity(settings);
                dw.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passing the result to uiHelper lets it match the result to the pending call tracked in
        // the Facebook click handler, and then call this callback.
        uiHelper.onActivityResult(requestCode, resultCode, data, new FacebookDialog.Callback() {
            @Override
            public void onError(FacebookDialog.PendingCall pendingCall, Exception error, Bundle data) {

            }

            @Override
            public void onComplete(FacebookDialog.PendingCall pendingCall, Bundle data) {
                if (FacebookDialog.getNativeDialogDidComplete(data)) {
                    String gesture = FacebookDialog.getNativeDialogCompletionGesture(data);
                    if (gesture != null) {
                        if ("cancel".equals(gesture)) {
                            return;
                        }
                    }
                }
            }
        });
    }
}

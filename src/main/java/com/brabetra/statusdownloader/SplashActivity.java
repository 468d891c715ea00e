/*
 * Shows a splash while two ads load in parallel, an Ad Manager interstitial requested in onCreate
 * and an app-open ad requested in startSplashCTD, and then moves on to MainActivityNew. A
 * background thread polls every 250 ms: a loaded interstitial is shown at once, an app-open ad
 * only after 4000 ms, and if neither is ready the loop ends at SPLASH_TIME and navigates without
 * an ad. The fields skip and time are shared between that thread and the ad callbacks; once skip
 * is set, the loop ends and the after-loop branch does not navigate a second time. Load, show and
 * skip events are logged to Firebase Analytics and timed with Firebase Performance traces.
 */
package com.brabetra.statusdownloader;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.brabetra.statusdownloader.newActivities.MainActivityNew;
import com.brabetra.statusdownloader.util.SharedPrefs;

public class SplashActivity extends AppCompatActivity {

    /**
     * Total wait in milliseconds when no ad shows. It must stay a multiple of 250, because the
     * loop stops only when time equals SPLASH_TIME and time grows in steps of 250; at 9000 the
     * loop runs 36 ticks.
     */
    public static int SPLASH_TIME = 9000;
    ImageView icon;
    /**
     * Static, so a loaded app-open ad outlives this activity instance until it is shown.
     */
    private static AppOpenAd appOpenAd = null;
    /**
     * Set once an ad is about to show or navigation starts. The timer loop condition and the
     * after-loop branch both check it.
     */
    boolean skip;
    /**
     * Milliseconds counted by the timer thread's sleeps, and also logged with the load events.
     */
    int time = 0;
    /**
     * Started in updateUI when the splash hands off, so its timing begins at the move to
     * MainActivityNew.
     */
    public static Trace homeTrace = FirebasePerformance
            .getInstance()
            .newTrace("Home_Start_Time");

    SharedPreferences preferences = null;
    InterstitialAd mAdManagerInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Night mode is applied from saved preferences before the activity is created, so the
        // splash starts in it and is not recreated (a recreated splash would run a second timer).
        AppCompatDelegate.setDefaultNightMode(SharedPrefs.getAppNightDayMode(this));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        skip = false;
        preferences =  getApplicationContext().getSharedPreferences("firstopenPrefs", Context.MODE_PRIVATE);

        // The load runs asynchronously. Its callbacks only set or clear mAdManagerInterstitialAd
        // and log the result, and the timer thread picks up the ad on its next tick.
        AdManagerAdRequest adManagerAdRequest = new AdManagerAdRequest.Builder().build();
        // Splash Interstitial
        AdManagerInterstitialAd.load(this, getString(R.string.admob_wsaver_splash_interstitial_id), adManagerAdRequest,
                new AdManagerInterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AdManagerInterstitialAd interstitialAd) {
                        // The mAdManagerInterstitialAd reference will be null until
                        // an ad is loaded.
                        mAdManagerInterstitialAd = interstitialAd;
                        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                        Bundle bundle = new Bundle();
                        bundle.putString("status", "ADLoaded");
                        bundle.putInt("time", time);
                        mFirebaseAnalytics.logEvent("SplashInters", bundle);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        mAdManagerInterstitialAd = null;
                        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                        Bundle bundle = new Bundle();
                        bundle.putString("status", "ADFailed");
                        bundle.putString("reason",loadAdError.getMessage());
                        mFirebaseAnalytics.logEvent("SplashInters", bundle);
                        Log.d("tagee", loadAdError.toString());
                    }
                });

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        icon = findViewById(R.id.icon);
        LinearLayout.LayoutParams iconParams = LayManager.linParams(this, 636, 452);
        icon.setLayoutParams(iconParams);

        startSplashCTD();
    }



  /**
   * Starts the app-open ad load and the polling thread together. The Splash_Ad_Load trace spans
   * from here to the tick that shows an ad or to the end of the wait, and it is tagged with the
   * type of ad that showed.
   */
  private void startSplashCTD(){

        Trace appInstanceTrace = FirebasePerformance
                .getInstance()
                .newTrace("Splash_Ad_Load");

      appInstanceTrace.start();

      AdRequest request = new AdRequest.Builder().build();

        // App Open
        AppOpenAd.load(SplashActivity.this, getString(R.string.admob_app_open_id), request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        super.onAdLoaded(ad);

                        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                        Bundle bundle = new Bundle();
                        bundle.putString("status", "OpenAd");
                        bundle.putInt("time", time);
                        mFirebaseAnalytics.logEvent("AdLoaded", bundle);

                        // Stored in the static field, which the timer checks once more than 4000
                        // ms have passed.
                        appOpenAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);

                        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                        Bundle bundle = new Bundle();
                        bundle.putString("status", "OpenAd");
                        bundle.putString("reason", loadAdError.getMessage());
                        mFirebaseAnalytics.logEvent("ADFailed", bundle);

                        appOpenAd = null;
                    }
                });


        Thread timer = new Thread(new Runnable() {
            @Override
            public void run() {

                // Each tick sleeps 250 ms, adds 250, and then tries the ads in order. For example,
                // an interstitial that has loaded by the 1250 tick shows on that tick, while an
                // app-open ad loaded at the same point waits for the 4250 tick, the first one past
                // 4000; if neither loads, the loop ends at 9000.
                while(time != SPLASH_TIME && !skip) {
                    try {
                        Thread.sleep(250);
                        time+=250;

                    // Splash Inter Ad
                    if (mAdManagerInterstitialAd != null) {
                        // The interstitial takes priority whenever it has loaded, at any elapsed
                        // time, even if an app-open ad is also ready.
                        appInstanceTrace.putAttribute("type","inters");
                        appInstanceTrace.putAttribute("showed","true");
                        appInstanceTrace.stop();

                        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                        Bundle bundle = new Bundle();
                        bundle.putString("status", "Shown");
                        mFirebaseAnalytics.logEvent("SplashInters", bundle);

                        // skip is set before showing so the loop exits after this tick and the
                        // after-loop branch does not navigate again; navigation then waits for the
                        // ad to be dismissed or to fail to show.
                        skip = true;

                        // The callback is set before show, so that either dismissal or a failed
                        // show leads to updateUI; navigation waits for one of them.
                        mAdManagerInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                updateUI();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                updateUI();
                            }
                        });
                        // show is posted to the UI thread. When MyApplication.showSplash is false
                        // the ad is skipped and updateUI is called directly from the timer thread.
                        if(MyApplication.showSplash)
                            runOnUiThread(() -> mAdManagerInterstitialAd.show(SplashActivity.this) );
                        else
                            updateUI();
                    }
                    // Appopen Ad
                    else if(time>4000 && appOpenAd!=null){
                        // Reached only after more than 4000 ms and only while no interstitial has
                        // loaded.
                        appInstanceTrace.putAttribute("type","appOpen");
                        appInstanceTrace.putAttribute("showed","true");
                        appInstanceTrace.stop();

                        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                        Bundle bundle = new Bundle();
                        bundle.putString("status", "Shown");
                        mFirebaseAnalytics.logEvent("Appopen", bundle);

                        skip = true;

                        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                // An app-open ad shows once, so a later splash must not show it again.
                                appOpenAd = null;
                                updateUI();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                appOpenAd = null;
                                updateUI();
                            }
                        });
                        // Follows the same pattern as the interstitial, gated by
                        // MyApplication.showAppOpenAd.
                        if(MyApplication.showAppOpenAd)
                            SplashActivity.this.runOnUiThread(() -> appOpenAd.show(SplashActivity.this));
                        else
                            updateUI();
                    }

                    } catch (InterruptedException e) {
                        // An interrupted sleep is only logged, and time is not advanced for that
                        // tick, so the loop simply checks again.
                        e.printStackTrace();
                    }
                }

                // skip is still false here only when the wait ran out with no ad shown. Otherwise
                // an ad callback or the skipped-show path has already called updateUI or will call
                // it.
                if(!skip) {
                    appInstanceTrace.putAttribute("showed","false");
                    appInstanceTrace.stop();

                    FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                    Bundle bundle = new Bundle();
                    bundle.putString("AdSkip", "");
                    bundle.putInt("time", time);
                    mFirebaseAnalytics.logEvent("AdSkip", bundle);

                    updateUI();
                }
            }
        });
        timer.start();

  }


 /**
  * Called from the ad callbacks or from the timer thread. It sets skip so that a loop still
  * running stops, then opens MainActivityNew with FLAG_ACTIVITY_CLEAR_TOP and finishes the splash
  * so that back does not return here.
  */
 private void updateUI(){
      try {
          // Any exception from starting the trace is ignored, so it cannot stop the navigation
          // below.
          homeTrace.start();
      } catch (Exception e){

      }

  skip = true;
     Intent mIntent = new Intent(SplashActivity.this, MainActivityNew.class);
     mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
     startActivity(mIntent);
     finish();
  }

    /**
     * Back is ignored while the splash runs, so the user cannot leave before the timer or an ad
     * hands off.
     */
    @Override
    public void onBackPressed() {}

    private void runTimer(){

    }

}

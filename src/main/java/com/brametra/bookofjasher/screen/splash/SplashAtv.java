package com.brametra.bookofjasher.screen.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.ads.MobileAds;
import com.brametra.bookofjasher.R;
import com.brametra.bookofjasher.common.controller.CustomApplication;
import com.brametra.bookofjasher.screen.home.presenter.atv.HomeAtv;

import io.fabric.sdk.android.Fabric;

import java.util.Timer;
import java.util.TimerTask;

public class SplashAtv extends Activity {

    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.atv_splash);

        // Crash reporting starts before the ads setup so that failures there are recorded.
        Fabric.with(this, new Crashlytics());

        //Initialize ads
        MobileAds.initialize(getApplicationContext(), CustomApplication.getContext()
                .getString(R.string.app_id));

        // The timer runs on a background thread, not the main thread, and is cancelled in onDestroy.
        timer = new Timer();
        // Fires after 2000 ms unless the splash screen has been closed by then.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                startActivity(new Intent(SplashAtv.this, HomeAtv.class));
                // Called after startActivity so the slide animation applies to this transition.
                overridePendingTransition(R.anim.slide_right_to_left,R.anim.slide_right_to_left_exit);
                finish();
            }
        }, 2000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }
}

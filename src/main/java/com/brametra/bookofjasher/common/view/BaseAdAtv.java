package com.brametra.bookofjasher.common.view;

import android.support.v7.app.AppCompatActivity;

import com.brametra.bookofjasher.save.util.SavePrefUtil;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Base of the app's activities that show ads: a banner and an interstitial, both only for users
 * who have not bought premium. The interstitial shows at most on every so many operations.
 */
public class BaseAdAtv extends AppCompatActivity {
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    public void setupBannerAd() {
        if (SavePrefUtil.getInstance().isPremium()) return;
        if (mAdView == null) mAdView = new AdView(this);
        mAdView.loadAd(new AdRequest.Builder().build());
    }

    public void setupInterstitialAd() {
        if (SavePrefUtil.getInstance().isPremium()) return;
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void showInterstitialAd() {
        if (SavePrefUtil.getInstance().isTimeToShowAd() && mInterstitialAd != null && mInterstitialAd.isLoaded())
            mInterstitialAd.show();
    }
}

/*
 * Stand-in for Google Mobile Ads' banner view: an empty view that never loads an ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public AdView(Context context) {
        super(context);
        setVisibility(GONE);
    }

    public void loadAd(AdRequest request) {
    }
}

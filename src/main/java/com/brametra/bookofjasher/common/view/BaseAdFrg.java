package com.brametra.bookofjasher.common.view;

/**
 * Base of the fragments that show ads; the ads belong to the host activity, a BaseAdAtv.
 */
public class BaseAdFrg extends BaseFragment {

    public void setupBannerAd() {
        if (getActivity() instanceof BaseAdAtv) ((BaseAdAtv) getActivity()).setupBannerAd();
    }

    public void setupInterstitialAd() {
        if (getActivity() instanceof BaseAdAtv) ((BaseAdAtv) getActivity()).setupInterstitialAd();
    }

    public void showInterstitialAd() {
        if (getActivity() instanceof BaseAdAtv) ((BaseAdAtv) getActivity()).showInterstitialAd();
    }
}

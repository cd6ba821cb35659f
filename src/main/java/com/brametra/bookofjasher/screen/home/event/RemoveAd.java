/*
 * Immutable holder of one boolean, set in the constructor and exposed by isRemoveAd.
 */
package com.brametra.bookofjasher.screen.home.event;

public class RemoveAd {
    public RemoveAd(boolean isRemoveAd) {
        this.isRemoveAd = isRemoveAd;
    }

    private boolean isRemoveAd;

    public boolean isRemoveAd() {
        return isRemoveAd;
    }
}

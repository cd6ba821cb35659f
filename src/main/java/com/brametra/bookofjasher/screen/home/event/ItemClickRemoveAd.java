/*
 * Immutable holder of one boolean, fixed at construction and read through isClick.
 */
package com.brametra.bookofjasher.screen.home.event;

public class ItemClickRemoveAd {

    private boolean isClick;

    public ItemClickRemoveAd(boolean isClick) {
        this.isClick = isClick;
    }

    public boolean isClick() {
        return isClick;
    }
}

package com.brametra.bookofjasher.screen.read.presenter.interfc;

/**
 * Reads the implementer's intent extras or fragment arguments into its fields.
 */
public interface IGetIntentExtra {
    void getExtra();
}

/*
 * Declares no-argument onDestroy, onPause and onResume callbacks for implementers to fill.
 */
package com.brametra.bookofjasher.screen.home.interfc;

public interface LifeCycle {
    void onDestroy();

    void onPause();

    void onResume();
}

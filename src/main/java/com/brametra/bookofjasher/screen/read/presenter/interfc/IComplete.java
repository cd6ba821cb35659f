package com.brametra.bookofjasher.screen.read.presenter.interfc;

/**
 * Marks the implementer's chapter complete or not.
 */
public interface IComplete {
    void onComplete(boolean isComplete);
}

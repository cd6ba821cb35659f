package com.brametra.bookofjasher.screen.read.presenter.interfc;

/**
 * Applies the current colour style to the implementer's views.
 */
public interface IColorStyle {
    void notifyColorStyle();
}

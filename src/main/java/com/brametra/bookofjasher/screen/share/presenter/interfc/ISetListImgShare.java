package com.brametra.bookofjasher.screen.share.presenter.interfc;

/**
 * Implemented by whatever supplies the background image choices.
 */
public interface ISetListImgShare {

    /**
     * Set list background image share
     */
    void setListImgShare();
}

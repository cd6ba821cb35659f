package com.brametra.bookofjasher.screen.share.presenter.interfc;

/**
 * Purpose: interface for set value on chapter
 */
public interface ISetChapter {

    /**
     * Fills the chapter views of the share screen.
     */
    void setChapter();
}

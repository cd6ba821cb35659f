/*
 * Event carrying a color and, optionally, the chapter shown on the home screen.
 */
package com.brametra.bookofjasher.screen.read.presenter.event;

import com.brametra.bookofjasher.screen.home.model.HomeDisplayingChapter;

public class NotifyHeaderTop {
    private int color;
    private HomeDisplayingChapter homeDisplayingChapter;

    /**
     * Leaves homeDisplayingChapter null, so receivers of this form get null from the getter until
     * it is set.
     */
    public NotifyHeaderTop(int color) {
        this.color = color;
    }

    public NotifyHeaderTop(int color, HomeDisplayingChapter homeDisplayingChapter) {
        this.color = color;
        this.homeDisplayingChapter = homeDisplayingChapter;
    }

    public int getColor() {
        return color;
    }

    public HomeDisplayingChapter getHomeDisplayingChapter() {
        return homeDisplayingChapter;
    }

    public void setHomeDisplayingChapter(HomeDisplayingChapter homeDisplayingChapter) {
        this.homeDisplayingChapter = homeDisplayingChapter;
    }
}

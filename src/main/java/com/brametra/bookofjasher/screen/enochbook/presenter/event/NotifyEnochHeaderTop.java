/*
 * An event that updates the Enoch header. One constructor carries a color and the other a chapter
 * to display; whichever field is not set stays at 0 or null. The subscriber in EnochBookFrg reads
 * only the chapter.
 */
package com.brametra.bookofjasher.screen.enochbook.presenter.event;

import com.brametra.bookofjasher.screen.enochbook.model.EnochBookDisplayingChapter;

public class NotifyEnochHeaderTop {

    private EnochBookDisplayingChapter enochDisplayingChapter;

    private int color;

    public NotifyEnochHeaderTop(int color){
        this.color = color;
    }

    public NotifyEnochHeaderTop(EnochBookDisplayingChapter enochDisplayingChapter) {
        this.enochDisplayingChapter = enochDisplayingChapter;
    }

    public int getColor() {
        return color;
    }

    public EnochBookDisplayingChapter getEnochBookDisplayingChapter() {
        return enochDisplayingChapter;
    }

    public void setHomeDisplayingChapter(EnochBookDisplayingChapter enochDisplayingChapter) {
        this.enochDisplayingChapter = enochDisplayingChapter;
    }
}

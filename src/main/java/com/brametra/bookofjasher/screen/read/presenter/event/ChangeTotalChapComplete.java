/*
 * Immutable event carrying a count of completed chapters; the chapter dialog shows it and ticks
 * its checkbox when it equals the total.
 */
package com.brametra.bookofjasher.screen.read.presenter.event;

public class ChangeTotalChapComplete {
    private int totalChapComplete;

    public ChangeTotalChapComplete(int totalChapComplete) {
        this.totalChapComplete = totalChapComplete;
    }

    public int getTotalChapComplete() {
        return totalChapComplete;
    }
}

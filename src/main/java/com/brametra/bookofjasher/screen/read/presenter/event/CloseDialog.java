/*
 * Close request event; ChooseChapterDialogFrg posts it from its close button and dismisses itself
 * when one arrives with true.
 */
package com.brametra.bookofjasher.screen.read.presenter.event;

public class CloseDialog {
    private boolean isClose;

    public CloseDialog(boolean isClose) {
        this.isClose = isClose;
    }

    public boolean isClose() {
        return isClose;
    }

    public void setClose(boolean close) {
        isClose = close;
    }
}

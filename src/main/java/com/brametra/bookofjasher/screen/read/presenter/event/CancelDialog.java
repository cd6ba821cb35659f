/*
 * EventBus event that ChooseChapterDialogFrg posts, with true, when its dialog is cancelled.
 */
package com.brametra.bookofjasher.screen.read.presenter.event;

public class CancelDialog {
    private boolean isClose;

    public CancelDialog(boolean isClose) {
        this.isClose = isClose;
    }

    public boolean isClose() {
        return isClose;
    }

    public void setClose(boolean close) {
        isClose = close;
    }
}

package com.brametra.bookofjasher.screen.bookmark.event;

/* Lớp 'NotifyData' được sử dụng cho model truyền qua event bus */
public class NotifyData {

    private boolean isNotify;

    public NotifyData(boolean isNotify) {
        this.isNotify = isNotify;
    }

    public boolean isNotify() {
        return isNotify;
    }

    public void setNotify(boolean notify) {
        isNotify = notify;
    }
}

/*
 * Event payload carrying one chapter order number, held as a plain mutable int.
 */
package com.brametra.bookofjasher.screen.read.presenter.event;

public class ChangeChap {
    private int chapOrder;

    public ChangeChap(int chapOrder) {
        this.chapOrder = chapOrder;
    }

    public int getChapOrder() {
        return chapOrder;
    }

    public void setChapOrder(int chapOrder) {
        this.chapOrder = chapOrder;
    }
}

/*
 * Carries one click position, set in the constructor and read back through its getter.
 */
package com.brametra.bookofjasher.screen.menu.event;

public class PosItemClick {
    private int posiion = 0;

    public PosItemClick(int posiion) {
        this.posiion = posiion;
    }

    public int getPosiion() {
        return posiion;
    }
}

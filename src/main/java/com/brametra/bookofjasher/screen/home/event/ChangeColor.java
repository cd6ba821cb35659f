/*
 * Immutable carrier of one int color, set once in the constructor.
 */
package com.brametra.bookofjasher.screen.home.event;

public class ChangeColor {

    private int color;

    public ChangeColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

}

/*
 * Contract supplying a header's chapter info, status text, color array, content and completion
 * flag.
 */
package com.brametra.bookofjasher.screen.home.interfc;

public interface DisplayBookHeader {
    String getChapInfo();

    String isReading();

    int[] getColorStyle();

    String getContent();

    boolean isCompleteChap();
}

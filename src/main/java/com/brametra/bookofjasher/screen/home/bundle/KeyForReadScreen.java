/*
 * String constants naming keys for a chapter number, a book id, a book name, and a primary and a
 * dark color name.
 */
package com.brametra.bookofjasher.screen.home.bundle;

public class KeyForReadScreen {
    public static final String KEY_CHAP_NUM = "chapter_num";
    public static final String KEY_BOOK_ID = "id";
    public static final String KEY_BOOK_NAME = "book";
    public static final String KEY_COLOR_PRIMARY_NAME = "color";
    public static final String KEY_COLOR_DARK_NAME = "color dark";
}

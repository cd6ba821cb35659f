package com.brametra.bookofjasher.screen.share.presenter.bundle;

/**
 * Purpose: use to pass data by Bundle module
 */
public class KeyForShareScreen {

    /**
     * Bundle keys, so sender and receiver must use these same constants.
     */
    public static final String KEY_CHAP_NUM = "chapter_num";

    public static final String KEY_VERSE_NUM = "verse_num";

    public static final String KEY_BOOK_ID = "id";

    public static final String KEY_BOOK_NAME = "book";
}

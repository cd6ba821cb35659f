package com.brametra.bookofjasher.screen.read.presenter.bundle;

/**
 * Argument keys for ChooseChapterDialogFrg; the dialog itself only reads KEY_BOOK_ID.
 */
public class KeyForChooseChapterDialog {
    public static final String KEY_BOOK_NAME = "book title";
    public static final String KEY_BOOK_ID = "book id";
    public static final String KEY_BUNDLE_BOOK = "book";
}

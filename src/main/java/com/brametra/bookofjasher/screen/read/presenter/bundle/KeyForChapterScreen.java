/*
 * Bundle argument keys under which ChapterFrg reads its chapter, color and pager position.
 */
package com.brametra.bookofjasher.screen.read.presenter.bundle;

public class KeyForChapterScreen {
    public static final String KEY_CHAPTER = "chapter";
    public static final String KEY_COLOR = "color";
    public static final String KEY_POSITION = "position";
}

/*
 * Data holder for one verse: chapter and verse numbers, verse text, book name, icBibleName, book
 * category, mode and id, plus a color array. The constructor takes every value except the colors,
 * and derives colorStyle from category and mode through the UtilDrawable singleton. After
 * construction each field has a plain getter and setter.
 */
package com.brametra.bookofjasher.screen.home.model;

import com.brametra.bookofjasher.common.util.UtilDrawable;

public class DailyVerse {

    private String mChapNum;
    private String mVerseNum;
    private String mVerseContent;
    private String mBook;
    private String icBibleName;
    private int[] colorStyle;
    private int mBookMode;
    private String mBookCategory;
    private String mBookId;

    public String getmBookId() {
        return mBookId;
    }

    public void setmBookId(String mBookId) {
        this.mBookId = mBookId;
    }

    public String getmVerseContent() {
        return mVerseContent;
    }

    public String getmBook() {
        return mBook;
    }

    public void setmBook(String mBook) {
        this.mBook = mBook;
    }

    public void setmVerseContent(String mVerseContent) {
        this.mVerseContent = mVerseContent;
    }

    public String getmChapNum() {
        return mChapNum;
    }

    public void setmChapNum(String mChapNum) {
        this.mChapNum = mChapNum;
    }

    public String getmVerseNum() {
        return mVerseNum;
    }

    public void setmVerseNum(String mVerseNum) {
        this.mVerseNum = mVerseNum;
    }

    public String getIcBibleName() {
        return icBibleName;
    }

    /**
     * Returns the stored array itself, so a caller writing into it changes this object's colors.
     */
    public int[] getColorStyle() {
        return colorStyle;
    }

    public void setIcBibleName(String icBibleName) {
        this.icBibleName = icBibleName;
    }

    public void setColorStyle(int[] colorStyle) {
        this.colorStyle = colorStyle;
    }

    public int getmBookMode() {
        return mBookMode;
    }

    /**
     * Only assigns the mode; colorStyle keeps the value derived at construction unless
     * setColorStyle replaces it, and setmBookCategory behaves the same way.
     */
    public void setmBookMode(int mBookMode) {
        this.mBookMode = mBookMode;
    }

    public String getmBookCategory() {
        return mBookCategory;
    }

    public void setmBookCategory(String mBookCategory) {
        this.mBookCategory = mBookCategory;
    }

    public DailyVerse(String mChapNum, String mVerseNum, String mVerseContent, String mBook, String icBibleName, String bookCategory, int bookMode, String bookId) {
        this.mChapNum = mChapNum;
        this.mVerseNum = mVerseNum;
        this.mVerseContent = mVerseContent;
        this.mBook = mBook;
        this.icBibleName = icBibleName;
        this.mBookMode = bookMode;
        this.mBookCategory = bookCategory;
        // The category and mode arguments are the inputs here, not the fields, though both hold
        // the same values at this point.
        this.colorStyle = UtilDrawable.getmInstance().getColorStyle(bookCategory, bookMode);
        this.mBookId = bookId;
    }
}

/*
 * Realm persistence model for one book of the collection, keyed by bookId. Each COL_ constant
 * repeats a field name as a string so queries can refer to fields by name. Renaming a field
 * without changing its constant breaks those queries at run time.
 */
package com.brametra.bookofjasher.common.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Model for bible books.
 */

public class BibleBook extends RealmObject {
    public static final String COL_BOOK_ID = "bookId";
    /**
     * Realm keeps this key unique: inserting a second object with an existing bookId fails unless
     * the write is an update.
     */
    @PrimaryKey
    private int bookId;

    public static final String COL_BOOK_TITLE = "bookTitle";
    private String bookTitle;

    public static final String COL_NUMBER_OF_CHAPTER = "numberOfChapter";
    /**
     * The chapter count is stored as text, so numeric use needs parsing. Sorting on it compares
     * characters, which puts "10" before "9".
     */
    private String numberOfChapter;

    public static final String COL_BOOK_CATEGORY = "bookCategory";
    private String bookCategory;

    public static final String COL_IC_BIBLE_NAME = "icBibleName";
    private String icBibleName;

    public static final String COL_CATEGORY = "category";
    private String category;

    /**
     * Realm needs a public no-argument constructor to create managed instances, so this one must
     * stay even if nothing here calls it.
     */
    public BibleBook() {
    }

    public BibleBook(int bookId, String bookTitle, String numberOfChapter, String bookCategory, String icBibleName, String category) {
        this.bookId = bookId;
        this.bookTitle = bookTitle;
        this.numberOfChapter = numberOfChapter;
        this.bookCategory = bookCategory;
        this.icBibleName = icBibleName;
        this.category = category;
    }

    public int getBookId() {
        return bookId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public String getBookTitle() {
        return bookTitle;
    }

    public void setBookTitle(String bookTitle) {
        this.bookTitle = bookTitle;
    }

    public String getNumberOfChapter() {
        return numberOfChapter;
    }

    public void setNumberOfChapter(String numberOfChapter) {
        this.numberOfChapter = numberOfChapter;
    }

    public String getBookCategory() {
        return bookCategory;
    }

    public void setBookCategory(String bookCategory) {
        this.bookCategory = bookCategory;
    }

    public String getIcBibleName() {
        return icBibleName;
    }

    public void setIcBibleName(String icBibleName) {
        this.icBibleName = icBibleName;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}

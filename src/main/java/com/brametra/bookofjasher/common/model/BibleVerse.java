/*
 * Realm model for a single verse, keyed by a long verseId. It carries a bookId, its chapter
 * number, its position within the chapter, a bookmark marker and the verse text. The COL_
 * constants hold the field names for queries and must follow any rename.
 */
package com.brametra.bookofjasher.common.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Model for bible verses.
 */

public class BibleVerse extends RealmObject {
    public static final String COL_VERSE_ID = "verseId";
    @PrimaryKey
    private long verseId;

    public static final String COL_BOOK_ID = "bookId";
    /**
     * This is a long while BibleBook.bookId is an int, so a value taken from here must be narrowed
     * before it can match a BibleBook id.
     */
    private long bookId;

    public static final String COL_POSITION = "position";
    /**
     * Position and chapter number are text, so ordering by them compares characters and puts "12"
     * before "2" unless the values are parsed first.
     */
    private String position;

    public static final String COL_CHAPTER_NUMBER = "chapterNumber";
    private String chapterNumber;

    public static final String COL_BOOKMARK = "bookMark";
    /**
     * Bookmark state is a string, and nothing here restricts which values it may take.
     */
    private String bookMark;

    public static final String COL_VERSE = "verse";
    private String verse;

    public BibleVerse() {
    }

    public BibleVerse(long verseId, long bookId, String position, String chapterNumber, String bookMark, String verse) {
        this.verseId = verseId;
        this.bookId = bookId;
        this.position = position;
        this.chapterNumber = chapterNumber;
        this.bookMark = bookMark;
        this.verse = verse;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public long getVerseId() {
        return verseId;
    }

    public void setVerseId(long verseId) {
        this.verseId = verseId;
    }

    public long getBookId() {
        return bookId;
    }

    public void setBookId(long bookId) {
        this.bookId = bookId;
    }

    public String getChapterNumber() {
        return chapterNumber;
    }

    public void setChapterNumber(String chapterNumber) {
        this.chapterNumber = chapterNumber;
    }

    public String getBookMark() {
        return bookMark;
    }

    public void setBookMark(String bookMark) {
        this.bookMark = bookMark;
    }

    public String getVerse() {
        return verse;
    }

    public void setVerse(String verse) {
        this.verse = verse;
    }
}

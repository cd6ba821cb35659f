/*
 * A plain holder for one bookmark. The ten-argument constructor fills every field; the
 * three-argument one sets only book name, chapter and verse. Chapter and verse are stored as
 * strings, the same form ChapterVerseAdapter uses when it looks a bookmark up by book name,
 * chapter and verse.
 */
package com.brametra.bookofjasher.screen.bookmark.model;

import com.brametra.bookofjasher.common.util.UtilDrawable;

/**
 * One bookmarked verse with its note and chosen colour. The three-argument form only names the
 * verse, which is enough to delete it.
 */
public class BookmarkAndNotes {
    /** Testament number: 1 for the Old, 2 for the New. */
    private int mode;
    private String category;
    private String bookId;
    private String bookName;
    private String icBibleName;
    private String chapterOrder;
    private String verseNum;
    private String notes;
    /**
     * A colour int; ChapterVerseAdapter uses it directly as the verse row's background colour.
     */
    private int bookmarkColor;
    private String verseContent;

    public BookmarkAndNotes(int mode, String category, String bookId, String bookName, String icBibleName,
                            String chapterOrder, String verseNum, String notes, int bookmarkColor, String verseContent) {
        this.mode = mode;
        this.category = category;
        this.bookId = bookId;
        this.bookName = bookName;
        this.icBibleName = icBibleName;
        this.chapterOrder = chapterOrder;
        this.verseNum = verseNum;
        this.notes = notes;
        this.bookmarkColor = bookmarkColor;
        this.verseContent = verseContent;
    }

    /**
     * Leaves mode and bookmarkColor at 0 and the other fields null.
     */
    public BookmarkAndNotes(String bookName, String chapterOrder, String verseNum) {
        this.bookName = bookName;
        this.chapterOrder = chapterOrder;
        this.verseNum = verseNum;
    }

    public int getMode() {
        return mode;
    }

    public String getCategory() {
        return category;
    }

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getIcBibleName() {
        return icBibleName;
    }

    public String getChapterOrder() {
        return chapterOrder;
    }

    public String getVerseNum() {
        return verseNum;
    }

    public String getNotes() {
        return notes;
    }

    public int getBookmarkColor() {
        return bookmarkColor;
    }

    public String getVerseContent() {
        return verseContent;
    }

    /** The book's colour pair, from its category and testament. */
    public int[] getColorStyle() {
        // On an instance built with the three-argument constructor, this passes a null category
        // and mode 0.
        return UtilDrawable.getmInstance().getColorStyle(category, mode);
    }
}

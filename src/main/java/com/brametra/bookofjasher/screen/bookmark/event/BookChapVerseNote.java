/*
 * Mutable holder that names one verse by book id, chapter order and verse number. All three are
 * kept as strings and are set together by the constructor or one at a time by the setters.
 */
package com.brametra.bookofjasher.screen.bookmark.event;

public class BookChapVerseNote {

    private String bookId;
    private String chapOrder;
    private String verseNum;


    public BookChapVerseNote(String bookId, String chapOrder, String verseNum) {
        this.bookId = bookId;
        this.chapOrder = chapOrder;
        this.verseNum = verseNum;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getChapOrder() {
        return chapOrder;
    }

    public void setChapOrder(String chapOrder) {
        this.chapOrder = chapOrder;
    }

    public String getVerseNum() {
        return verseNum;
    }

    public void setVerseNum(String verseNum) {
        this.verseNum = verseNum;
    }
}

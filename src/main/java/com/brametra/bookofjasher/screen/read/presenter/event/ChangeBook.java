/*
 * An immutable value handed over when the reader picks a book. The constructor sets all six fields
 * once and the getters return them unchanged, so a receiver gets the id, colour, name, icon name,
 * mode and category exactly as the sender passed them.
 */
package com.brametra.bookofjasher.screen.read.presenter.event;

/**
 * The book picked on the read screen, with its colour and what loading its chapters needs.
 */
public class ChangeBook {
    private String bookId;
    /**
     * A plain int colour value, stored and returned as given; nothing here checks or converts it.
     */
    private int color;
    private String bookName;
    private String icBibleName;
    private String mode;
    private String category;

    public ChangeBook(String bookId, int color, String bookName, String icBibleName, String mode, String category) {
        this.bookId = bookId;
        this.color = color;
        this.bookName = bookName;
        this.icBibleName = icBibleName;
        this.mode = mode;
        this.category = category;
    }

    public String getBookId() {
        return bookId;
    }

    public int getColor() {
        return color;
    }

    public String getBookName() {
        return bookName;
    }

    public String getIcBibleName() {
        return icBibleName;
    }

    public String getMode() {
        return mode;
    }

    public String getCategory() {
        return category;
    }
}

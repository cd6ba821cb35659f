/*
 * Carries one chapter as a Parcelable so it can travel inside an Intent or Bundle. writeToParcel
 * writes the verse list and then six strings, and the private constructor reads them back through
 * CREATOR. A Parcel keeps no field names, so both sides must keep the same order field for field.
 * Moving one read or write shifts every later value into the wrong field.
 */
package com.brametra.bookofjasher.screen.read.presenter.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One chapter of a book: its verses in order and what the chapter page needs to show them.
 * mode holds the testament number and category the category title, as SqliteService fills them.
 */
public class Chap implements Parcelable {
    /**
     * Starts as an empty list and has no setter. Callers fill it through getListVeser, which
     * returns this same list. The Parcel constructor also fills it in place, which works only
     * because this initializer runs before that constructor's body.
     */
    private List<String> listVeser = new ArrayList<>();
    private String bookId;
    private String chapterOrder;
    private String bookName;
    private String icBibleName;
    private String mode;
    private String category;

    public Chap() {
    }

    private Chap(Parcel in) {
        // This read comes first because writeToParcel writes the list before bookId.
        in.readStringList(listVeser);
        bookId = in.readString();
        chapterOrder = in.readString();
        bookName = in.readString();
        icBibleName = in.readString();
        mode = in.readString();
        category = in.readString();
    }

    public List<String> getListVeser() {
        return listVeser;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getChapterOrder() {
        return chapterOrder;
    }

    public void setChapterOrder(String chapterOrder) {
        this.chapterOrder = chapterOrder;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getIcBibleName() {
        return icBibleName;
    }

    public void setIcBibleName(String icBibleName) {
        this.icBibleName = icBibleName;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(listVeser);
        dest.writeString(bookId);
        dest.writeString(chapterOrder);
        dest.writeString(bookName);
        dest.writeString(icBibleName);
        dest.writeString(mode);
        dest.writeString(category);
    }

    public static final Parcelable.Creator<Chap> CREATOR = new Parcelable.Creator<Chap>() {
        public Chap createFromParcel(Parcel in) {
            return new Chap(in);
        }

        // Lets the framework create Chap arrays when unparcelling; every slot starts null.
        public Chap[] newArray(int size) {
            return new Chap[size];
        }
    };
}

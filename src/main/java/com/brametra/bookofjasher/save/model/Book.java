package com.brametra.bookofjasher.save.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A Bible book with its reading progress: the chapter numbers (1-based) marked complete. Saved as
 * JSON in preferences under its id and passed between screens as a Parcelable.
 */
public class Book implements Parcelable {
    private int totalChap;
    private List<Integer> chapComplete;
    private String bookId;
    private String bookName;
    private String icBibleName;
    /** Testament number: 1 for the Old, 2 for the New. */
    private int mode;
    /** Category title, such as "Law" or "Gospels". */
    private String category;

    public Book(int totalChap, List chapComplete, String bookId, String bookName, String icBibleName, int mode, String category) {
        this.totalChap = totalChap;
        this.chapComplete = chapComplete;
        this.bookId = bookId;
        this.bookName = bookName;
        this.icBibleName = icBibleName;
        this.mode = mode;
        this.category = category;
    }

    private Book(Parcel in) {
        totalChap = in.readInt();
        chapComplete = new ArrayList<>();
        in.readList(chapComplete, Integer.class.getClassLoader());
        bookId = in.readString();
        bookName = in.readString();
        icBibleName = in.readString();
        mode = in.readInt();
        category = in.readString();
    }

    public int getTotalChap() {
        return totalChap;
    }

    /** The list itself, so callers can mark chapters in place. */
    public List getChapComplete() {
        return chapComplete;
    }

    public void setChapComplete(List chapComplete) {
        this.chapComplete = chapComplete;
    }

    public boolean containChapComplete(int chapNumber) {
        return chapComplete.contains(chapNumber);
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

    public int getMode() {
        return mode;
    }

    public String getCategory() {
        return category;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(totalChap);
        dest.writeList(chapComplete);
        dest.writeString(bookId);
        dest.writeString(bookName);
        dest.writeString(icBibleName);
        dest.writeInt(mode);
        dest.writeString(category);
    }

    public static final Parcelable.Creator<Book> CREATOR = new Parcelable.Creator<Book>() {
        public Book createFromParcel(Parcel in) {
            return new Book(in);
        }

        public Book[] newArray(int size) {
            return new Book[size];
        }
    };
}

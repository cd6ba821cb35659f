/*
 * An immutable summary that is passed between screens. The Parcel constructor reads category,
 * mode, totalChap and totalChapComplete in exactly the order writeToParcel writes them. Changing
 * the order on only one side would swap values between the three int fields.
 */
package com.brametra.bookofjasher.screen.bookprogress.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reading progress of one category of books: chapters completed out of all its chapters.
 */
public class EntityMyProgress implements Parcelable {
    private String category;
    private int mode;
    /**
     * The sum of totalChap over the category's books, as MyProgress builds it.
     */
    private int totalChap;
    private int totalChapComplete;

    public EntityMyProgress(String category, int mode, int totalChap, int totalChapComplete) {
        this.category = category;
        this.mode = mode;
        this.totalChap = totalChap;
        this.totalChapComplete = totalChapComplete;
    }

    private EntityMyProgress(Parcel in) {
        // Java evaluates arguments from left to right, so the reads happen in parameter order and
        // match writeToParcel.
        this(in.readString(), in.readInt(), in.readInt(), in.readInt());
    }

    public String getCategory() {
        return category;
    }

    public int getMode() {
        return mode;
    }

    public int getTotalChap() {
        return totalChap;
    }

    public int getTotalChapComplete() {
        return totalChapComplete;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(category);
        dest.writeInt(mode);
        dest.writeInt(totalChap);
        dest.writeInt(totalChapComplete);
    }

    public static final Parcelable.Creator<EntityMyProgress> CREATOR = new Parcelable.Creator<EntityMyProgress>() {
        public EntityMyProgress createFromParcel(Parcel in) {
            return new EntityMyProgress(in);
        }

        public EntityMyProgress[] newArray(int size) {
            return new EntityMyProgress[size];
        }
    };
}

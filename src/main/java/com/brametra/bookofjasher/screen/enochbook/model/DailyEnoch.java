/*
 * Holds one chapter's id, title, text and index, and lets it cross Android Parcels. writeToParcel
 * writes the four fields in a fixed order, and the Parcel constructor reads them back in that same
 * order.
 */
package com.brametra.bookofjasher.screen.enochbook.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DailyEnoch implements Parcelable {

    private String mChapId;

    private String mChapTitle;

    private String mChapContent;

    private int mChapIndex;

    public DailyEnoch(String mChapId, String mChapTitle, String mChapContent, int mChapIndex) {
        this.mChapId = mChapId;
        this.mChapTitle = mChapTitle;
        this.mChapContent = mChapContent;
        this.mChapIndex = mChapIndex;
    }

    public String getmChapId() {
        return mChapId;
    }

    public void setmChapId(String mChapId) {
        this.mChapId = mChapId;
    }

    public String getmChapTitle() {
        return mChapTitle;
    }

    public void setmChapTitle(String mChapTitle) {
        this.mChapTitle = mChapTitle;
    }

    public String getmChapContent() {
        return mChapContent;
    }

    public void setmChapContent(String mChapContent) {
        this.mChapContent = mChapContent;
    }

    public int getmChapIndex() {
        return mChapIndex;
    }

    public void setmChapIndex(int mChapIndex) {
        this.mChapIndex = mChapIndex;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three strings and then the int must stay in the order the Parcel constructor reads
        // them. Swapping two strings would swap fields on the other side, and moving the int would
        // misread the stream.
        dest.writeString(this.mChapId);
        dest.writeString(this.mChapTitle);
        dest.writeString(this.mChapContent);
        dest.writeInt(this.mChapIndex);
    }

    /**
     * Android finds this static field by name to rebuild instances. newArray only allocates the
     * array, so its entries start out null.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public DailyEnoch createFromParcel(Parcel in) {
            return new DailyEnoch(in);
        }

        public DailyEnoch[] newArray(int size) {
            return new DailyEnoch[size];
        }
    };

    /**
     * Reads the three strings and then the int, mirroring writeToParcel step by step.
     */
    public DailyEnoch(Parcel in) {
        this.mChapId = in.readString();
        this.mChapTitle = in.readString();
        this.mChapContent = in.readString();
        this.mChapIndex = in.readInt();
    }

}

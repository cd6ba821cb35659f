/*
 * Tracks a total chapter count and the list of completed chapter indices. Parceling writes the
 * indices as decimal strings, and unparceling parses them back into Integers. The integer list is
 * the one the rest of the code reads, through getChapComplete and containChapComplete.
 */
package com.brametra.bookofjasher.screen.enochbook.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class EnochBook implements Parcelable {

    private int totalChap;

    /**
     * Completed chapter indices, held as boxed Integers; nothing here removes duplicates.
     */
    private List<Integer> chapComplete = new ArrayList<>();

    /**
     * String copy of the completed indices, read back when unparceling.
     */
    private List<String> chapComleteListString = new ArrayList<>();

    /**
     * The given list is kept by reference, so later changes to it are reflected in what gets
     * parceled.
     */
    public EnochBook(int totalChap, List<Integer> chapComplete) {
        this.totalChap = totalChap;
        this.chapComplete = chapComplete;

        // The string copy is filled only here, so setChapComplete and later list changes do not
        // update it.
        for (Integer chapComplete1 : chapComplete) {
            chapComleteListString.add(String.valueOf(chapComplete1));
        }
    }

    public List<Integer> getChapComplete() {
        return chapComplete;
    }

    public void setChapComplete(List<Integer> chapComplete) {
        this.chapComplete = chapComplete;
    }

    /**
     * position is boxed and compared with Integer equals, so matching is by value: with the list
     * [0, 3], position 3 gives true.
     */
    public boolean containChapComplete(int position) {
        return chapComplete.contains(position);
    }

    public int getTotalChap() {
        return totalChap;
    }

    public void setTotalChap(int totalChap) {
        this.totalChap = totalChap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int is written first and the string list second, the order the Parcel constructor
        // reads them in.
        dest.writeInt(this.totalChap);
        // Writes the current integer list, so chapters completed since construction are kept.
        List<String> chapCompleteString = new ArrayList<>();
        for (Integer chap : chapComplete) {
            chapCompleteString.add(String.valueOf(chap));
        }
        dest.writeStringList(chapCompleteString);
    }

    public EnochBook(Parcel in) {
        this.totalChap = in.readInt();
        // Fills the string list from the parcel, then parses each entry with Integer.valueOf.
        // Entries written by writeToParcel are decimal numbers, so they parse back to the same
        // values.
        in.readStringList(this.chapComleteListString);
        for (String chapTmp : chapComleteListString) {
            chapComplete.add(Integer.valueOf(chapTmp));
        }
    }

    /**
     * Rebuilds instances through the Parcel constructor when Android unparcels them.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public EnochBook createFromParcel(Parcel in) {
            return new EnochBook(in);
        }

        public EnochBook[] newArray(int size) {
            return new EnochBook[size];
        }
    };
}

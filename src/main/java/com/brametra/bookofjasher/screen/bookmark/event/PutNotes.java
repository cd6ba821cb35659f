/*
 * Mutable carrier for a note's colour int and text, with an optional verse number string.
 */
package com.brametra.bookofjasher.screen.bookmark.event;

public class PutNotes {
    private int noteColor;
    private String note;
    private String verseNum;

    /**
     * Leaves verseNum null, so getVerseNum returns null for objects built with this constructor
     * until setVerseNum is called.
     */
    public PutNotes(int noteColor, String note) {
        this.noteColor = noteColor;
        this.note = note;
    }

    public PutNotes(int noteColor, String note, String verseNum) {
        this.noteColor = noteColor;
        this.note = note;
        this.verseNum = verseNum;
    }

    public String getVerseNum() {
        return verseNum;
    }

    public void setVerseNum(String verseNum) {
        this.verseNum = verseNum;
    }

    public int getNoteColor() {
        return noteColor;
    }

    public void setNoteColor(int noteColor) {
        this.noteColor = noteColor;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}

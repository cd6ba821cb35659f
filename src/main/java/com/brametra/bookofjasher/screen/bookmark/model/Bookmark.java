package com.brametra.bookofjasher.screen.bookmark.model;

import java.util.TreeMap;

/**
 * All saved bookmarks and notes, keyed by book name, chapter and verse; saved as one JSON value.
 */
public class Bookmark {
    private TreeMap<String, BookmarkAndNotes> mHashmapBookmark;

    public Bookmark(TreeMap<String, BookmarkAndNotes> mHashmapBookmark) {
        this.mHashmapBookmark = mHashmapBookmark;
    }

    public TreeMap<String, BookmarkAndNotes> getmHashmapBookmark() {
        return mHashmapBookmark;
    }
}

/*
 * Keeps bookmarked ids as a string set in SharedPreferences, reached through CustomApplication's
 * static context. toggleBookmark adds an id that is absent or removes one that is present, and
 * getSetBookmark reads the set back as a copy. getSetBookmarkDevo reads a second preferences file
 * that nothing here writes.
 */
package com.brametra.bookofjasher.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.brametra.bookofjasher.common.controller.CustomApplication;

import java.util.HashSet;
import java.util.Set;

public class BookmarkPreference {

    private static final String PREF_NAME = "bookmark preference";
    private static final String PREF_NAME_DEVO = "bookmark preference devo";
    private static final String BOOKMARK_ID = "bookmark id";

    private static BookmarkPreference mInstance;

    public static BookmarkPreference getInstance() {
        if (mInstance == null)
            mInstance = new BookmarkPreference();
        return mInstance;
    }

    public void toggleBookmark(String id, String tableName) {
        // Only the "comments" table is supported; any other name, or null, throws before
        // preferences are touched.
        if (tableName == null || !tableName.equals("comments"))
            throw new IllegalArgumentException("You must declare another table name");

        SharedPreferences settings = CustomApplication.getContext()
                .getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        Set<String> setId = settings.getStringSet(BOOKMARK_ID, new HashSet<String>());

        if (setId.contains(id))
            setId.remove(id);
        else
            setId.add(id);

        // The key is cleared and then rewritten in two separate edits. apply queues both writes in
        // order without blocking the caller.
        settings.edit().remove(BOOKMARK_ID).apply();
        settings.edit().putStringSet(BOOKMARK_ID, setId).apply();
    }

    public Set<String> getSetBookmark() {
        SharedPreferences settings = CustomApplication.getContext()
                .getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // A copy is returned so callers can change it without altering the stored set.
        return new HashSet<>(settings.getStringSet(BOOKMARK_ID, new HashSet<String>()));
    }

    public Set<String> getSetBookmarkDevo() {
        SharedPreferences settings = CustomApplication.getContext()
                .getSharedPreferences(PREF_NAME_DEVO, Context.MODE_PRIVATE);
        return settings.getStringSet(BOOKMARK_ID, new HashSet<String>());
    }
}

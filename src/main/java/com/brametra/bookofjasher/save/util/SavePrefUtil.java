/*
 * Keeps the app's reading progress, bookmarks, ad counter, popup toggle and premium flag in
 * Android SharedPreferences, reading the stored file on every call instead of caching anything in
 * the object. Model objects are turned into JSON with Gson before being stored and parsed back on
 * read, so those classes must stay Gson-compatible or saved data stops loading. Data is split by
 * preference file: one for the main book, bookmarks and last chapter, one for the Enoch book, one
 * each for the operation counter and the popup toggle, and one for the encrypted premium value.
 * Every write uses apply(), which updates the in-memory preferences at once and saves to disk in
 * the background, so a read straight after a write sees the new value.
 */
package com.brametra.bookofjasher.save.util;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.brametra.bookofjasher.common.controller.CustomApplication;
import com.brametra.bookofjasher.common.util.AESCrypt;
import com.brametra.bookofjasher.save.model.Book;
import com.brametra.bookofjasher.screen.bookmark.model.Bookmark;
import com.brametra.bookofjasher.screen.bookmark.model.BookmarkAndNotes;
import com.brametra.bookofjasher.screen.enochbook.model.EnochBook;
import com.brametra.bookofjasher.screen.enochbook.model.EnochBookDisplayingChapter;
import com.brametra.bookofjasher.screen.home.model.HomeDisplayingChapter;

import java.util.TreeMap;

import static android.content.Context.MODE_PRIVATE;

public class SavePrefUtil {

    /**
     * Single shared instance; the class has no other state, so this only spares callers from
     * creating new objects.
     */
    private static SavePrefUtil mSavePref;
    private static final String PREF_FILE_NAME = "save user reading info";
    private static final String PREF_FILE_OPERATION = "file contains number of operation of the app";
    private static final String PREF_FILE_SHOW_POPUP = "show popup";
    private static final String PREF_READING_ANYTHING = "is read anything";
    private static final String PREF_PREMIUM = "premium";
    private static final String PREF_BOOKMARK = "bookmark";
    /**
     * Used as the key in both the main file and the Enoch file; the two entries stay separate only
     * because their file names differ.
     */
    private static final String PREF_LAST_READING_NAME = "last reading";
    private static final String PREF_FILE_NAME_ENOCH = "save user reading enoch info";
    private static final String PREF_ENOCH_BOOK = "jasher book";
    private static final String PREF_PREMIUM_KEY = "premium name";
    private static final String PREF_SHOW_POPUP = "is show popup";
    private static final String PREF_OPERATION = "number of operation of the app";

    /**
     * Created lazily on the first call and reused afterwards.
     */
    public static SavePrefUtil getInstance() {
        if (mSavePref == null) {
            mSavePref = new SavePrefUtil();
        }
        return mSavePref;
    }

    // true when the operation count is a multiple of 12, 18 or 20; the count then restarts
    public boolean isTimeToShowAd() {

        // The counter counts as 1 when nothing is stored. Trace: calls that read 1 through 11 each
        // return false and store the next number; the twelfth call reads 12, returns true and
        // stores 1 again, so the cycle starts over.
        SharedPreferences mSharedPrefenc = CustomApplication.getContext().getSharedPreferences(PREF_FILE_OPERATION, MODE_PRIVATE);

        // check number of operation of user
        int currentOperation = mSharedPrefenc.getInt(PREF_OPERATION, 1);

        if (currentOperation % 20 == 0 || currentOperation % 18 == 0 || currentOperation % 12 == 0) {
            resetNumberOfOperation();
            return true;
        }
        incrementNumberOfOperation();
        return false;
    }

    // get boolean to know show popup or not
    public boolean isShowPopupSuggest() {
        // Flips the stored flag on each call and returns the new value: with nothing stored the
        // first call returns true and saves true, the second returns false and saves false, and so
        // on.
        SharedPreferences mSharedPrefence = CustomApplication.getContext().getSharedPreferences(PREF_FILE_SHOW_POPUP, MODE_PRIVATE);
        boolean isShowPopup = mSharedPrefence.getBoolean(PREF_SHOW_POPUP, false);
        CustomApplication.getContext().getSharedPreferences(PREF_FILE_SHOW_POPUP, MODE_PRIVATE).edit().putBoolean(PREF_SHOW_POPUP, !isShowPopup).apply();
        return !isShowPopup;
    }

    // Get & Set number of operation
    public void incrementNumberOfOperation() {
        // Uses the same default of 1 as isTimeToShowAd, so the first increment on a fresh install
        // stores 2.
        SharedPreferences mSharedPrefenc = CustomApplication.getContext().getSharedPreferences(PREF_FILE_OPERATION, MODE_PRIVATE);
        // check number of operation of user
        int currentOperation = mSharedPrefenc.getInt(PREF_OPERATION, 1);
        CustomApplication.getContext().getSharedPreferences(PREF_FILE_OPERATION, MODE_PRIVATE).edit().putInt(PREF_OPERATION, currentOperation + 1).apply();
    }

    public void resetNumberOfOperation() {
        // Restarts at 1, not 0, matching the default used when the counter is missing.
        CustomApplication.getContext().getSharedPreferences(PREF_FILE_OPERATION, MODE_PRIVATE).edit().putInt(PREF_OPERATION, 1).apply();
    }

    // get Book save in sharedPrefenc
    public Book getBookSaved(String savedPrefName) {
        // savedPrefName is the caller's key inside the main file, which also holds the bookmark
        // and last-reading entries, so a name equal to PREF_BOOKMARK or PREF_LAST_READING_NAME
        // would overwrite them. Returns null when nothing is stored under the key.
        SharedPreferences mSharedPrefence = CustomApplication.getContext().getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE);
        String bookString = mSharedPrefence.getString(savedPrefName, null);
        if (bookString != null) {
            Gson gson = new Gson();
            // Gson throws if the stored text is not valid JSON for Book.
            return gson.fromJson(bookString, Book.class);
        } else {
            return null;
        }
    }

    // set Book need save in sharedPrefenc
    public void setBookSaved(String savedPrefName, Book book) {
        CustomApplication.getContext().getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putString(savedPrefName, new Gson().toJson(book)).apply();
    }

    // add bookmark and notes
    public void putBookmarkNote(BookmarkAndNotes bookmarkAndNotes) {
        // Read-modify-write of the whole bookmark map: it is loaded, changed in memory and stored
        // back as one JSON string. An entry with the same book, chapter and verse as an existing
        // one replaces it.
        Bookmark bookmark = getHashmapBookmarkAndNotes();

        bookmark.getmHashmapBookmark().put(generateKey(bookmarkAndNotes.getBookName(),
                bookmarkAndNotes.getChapterOrder(), bookmarkAndNotes.getVerseNum()),
                bookmarkAndNotes);

        CustomApplication.getContext().getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putString(PREF_BOOKMARK, new Gson().toJson(bookmark)).apply();
    }

    // delete bookmark and notes
    public void deleteBookmarkNote(BookmarkAndNotes bookmarkAndNotes) {
        // Removing a key that is absent leaves the map unchanged, and the unchanged map is still
        // written back.
        Bookmark bookmark = getHashmapBookmarkAndNotes();

        String keyToDelete = generateKey(bookmarkAndNotes.getBookName(), bookmarkAndNotes.getChapterOrder(), bookmarkAndNotes.getVerseNum());

        bookmark.getmHashmapBookmark().remove(keyToDelete);

        CustomApplication.getContext().getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putString(PREF_BOOKMARK, new Gson().toJson(bookmark)).apply();
    }

    // get hashmap bookmark and notes
    public Bookmark getHashmapBookmarkAndNotes() {
        // With no bookmarks stored yet, an empty map is returned so callers can add to it without
        // a null check; this empty object is not saved until put or delete writes it.
        SharedPreferences mSharedPrefence = CustomApplication.getContext().getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE);
        String bookmarkString = mSharedPrefence.getString(PREF_BOOKMARK, null);
        if (bookmarkString != null) {
            Gson gson = new Gson();
            return gson.fromJson(bookmarkString, Bookmark.class);
        } else {
            return new Bookmark(new TreeMap<String, BookmarkAndNotes>());
        }
    }

    // get bookmark and note object
    public BookmarkAndNotes getBookmarkAndNotes(String bookName, String chapterOrder, String verseNum) {
        // Parses the whole stored map to look up one entry; returns null both when no bookmarks
        // were ever stored and when this book, chapter and verse has no entry.
        SharedPreferences mSharedPrefence = CustomApplication.getContext().getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE);
        String bookmarkString = mSharedPrefence.getString(PREF_BOOKMARK, null);
        if (bookmarkString != null) {
            Gson gson = new Gson();
            Bookmark bookmark = gson.fromJson(bookmarkString, Bookmark.class);
            String keyToGet = generateKey(bookName, chapterOrder, verseNum);
            return bookmark.getmHashmapBookmark().get(keyToGet);

        } else {
            return null;
        }
    }

    // get key for bookmark and note
    private String generateKey(String bookName, String chapterOrder, String verseNum) {
        // Separated so that e.g. chapter 1 verse 12 and chapter 11 verse 2 get different keys.
        return bookName + ":" + chapterOrder + ":" + verseNum;
    }

    /**
     * Last chapter shown on the home screen, or null before one has been saved.
     */
    public HomeDisplayingChapter getHomeDisplayingChapter() {
        SharedPreferences mSharedPrefence = CustomApplication.getContext().getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE);
        String displaying = mSharedPrefence.getString(PREF_LAST_READING_NAME, null);
        if (displaying != null) {
            Gson gson = new Gson();
            return gson.fromJson(displaying, HomeDisplayingChapter.class);
        } else {
            return null;
        }
    }

    public void setHomeDisplayingChapter(HomeDisplayingChapter homeDisplayingChapter) {
        CustomApplication.getContext().getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putString(PREF_LAST_READING_NAME, new Gson().toJson(homeDisplayingChapter)).apply();
    }

    // get last reading chapter of enoch book
    public EnochBookDisplayingChapter getEnochBookDisplaying() {
        SharedPreferences sharedPreferences = CustomApplication.getContext().getSharedPreferences(PREF_FILE_NAME_ENOCH, MODE_PRIVATE);
        String displaying = sharedPreferences.getString(PREF_LAST_READING_NAME, null);
        if (displaying != null) {
            Gson gson = new Gson();
            return gson.fromJson(displaying, EnochBookDisplayingChapter.class);
        } else {
            return null;
        }
    }

    public void setEnochDisplayingChapter(EnochBookDisplayingChapter enochBookDisplayingChapter) {
        CustomApplication.getContext().getSharedPreferences(PREF_FILE_NAME_ENOCH, MODE_PRIVATE).edit().putString(PREF_LAST_READING_NAME, new Gson().toJson(enochBookDisplayingChapter)).apply();
    }

    public EnochBook getEnochBookSaved() {
        SharedPreferences mSharedPrefence = CustomApplication.getContext().getSharedPreferences(PREF_FILE_NAME_ENOCH, MODE_PRIVATE);
        String bookString = mSharedPrefence.getString(PREF_ENOCH_BOOK, null);
        if (bookString != null) {
            Gson gson = new Gson();
            return gson.fromJson(bookString, EnochBook.class);
        } else {
            return null;
        }
    }

    public void setEnochBookSaved(EnochBook enochBook) {
        CustomApplication.getContext().getSharedPreferences(PREF_FILE_NAME_ENOCH, MODE_PRIVATE).edit().putString(PREF_ENOCH_BOOK, new Gson().toJson(enochBook)).apply();
    }

    /**
     * False until setReadEnochEver has been called; it is kept apart from the main book's flag
     * only by living in the Enoch file.
     */
    public boolean isReadEnochAnything() {
        SharedPreferences mSharedPrefenc = CustomApplication.getContext().getSharedPreferences(PREF_FILE_NAME_ENOCH, MODE_PRIVATE);
        return mSharedPrefenc.getBoolean(PREF_READING_ANYTHING, false);
    }

    public void setReadEnochEver() {
        CustomApplication.getContext().getSharedPreferences(PREF_FILE_NAME_ENOCH, MODE_PRIVATE).edit().putBoolean(PREF_READING_ANYTHING, true).apply();
    }

    /**
     * False until setReadEver has been called; nothing in this class clears it again.
     */
    public boolean isReadAnything() {
        SharedPreferences mSharedPrefenc = CustomApplication.getContext().getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE);
        return mSharedPrefenc.getBoolean(PREF_READING_ANYTHING, false);
    }

    public void setReadEver() {
        CustomApplication.getContext().getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putBoolean(PREF_READING_ANYTHING, true).apply();
    }

    // save premium state, encrypted
    public void savePremium(boolean isPremium) {
        try {
            // The flag is stored as the encrypted text of "true" or "false"; if encryption throws,
            // nothing is written and the earlier value stays.
            CustomApplication.getContext().getSharedPreferences(PREF_PREMIUM, MODE_PRIVATE).edit().putString(PREF_PREMIUM_KEY, new AESCrypt("hsbilbeolytsie").encrypt(String.valueOf(isPremium))).apply();
        } catch (Exception ignored) {

        }
    }

    // check premium user
    public boolean isPremium() {
        SharedPreferences mSharedPrefence = CustomApplication.getContext().getSharedPreferences(PREF_PREMIUM, MODE_PRIVATE);
        // With nothing stored, the default is the plain text "false", not encrypted text.
        // Boolean.valueOf gives true only for "true" in any letter case, so a decrypt that throws
        // or returns anything else yields false.
        String isPremium = mSharedPrefence.getString(PREF_PREMIUM_KEY, "false");
        try {
            return Boolean.valueOf(new AESCrypt("hsbilbeolytsie").decrypt(isPremium));
        } catch (Exception ignored) {
            return false;
        }
    }
}

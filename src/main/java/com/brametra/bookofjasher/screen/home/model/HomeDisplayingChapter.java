/*
 * Adapts a saved Book, a chapter's text and its chapter number to the DisplayBookHeader contract.
 * Colors come from UtilDrawable using the book's category and mode at construction. Completion is
 * checked against the book's completed-chapter list. The two text methods read SavePrefUtil's
 * read-anything flag on every call and return either book and chapter or fallback strings from
 * resources through CustomApplication's context.
 */
package com.brametra.bookofjasher.screen.home.model;

import com.brametra.bookofjasher.R;
import com.brametra.bookofjasher.common.controller.CustomApplication;
import com.brametra.bookofjasher.common.util.ColorUtil;
import com.brametra.bookofjasher.common.util.UtilDrawable;
import com.brametra.bookofjasher.save.model.Book;
import com.brametra.bookofjasher.save.util.SavePrefUtil;
import com.brametra.bookofjasher.screen.home.interfc.DisplayBookHeader;

public class HomeDisplayingChapter implements DisplayBookHeader {
    protected Book mBook;
    protected String mBookContent;
    protected String chapNum;
    /**
     * The initializer runs first, but the only constructor always overwrites it; the second entry
     * is ColorUtil.shadeColor of the first with -0.125.
     */
    protected int[] colorStyle = {0xFFFF4081, ColorUtil.shadeColor(0xFFFF4081, -0.125)};

    public HomeDisplayingChapter(Book book, String bookContent, String chapNum) {
        mBook = book;
        mBookContent = bookContent;
        this.chapNum = chapNum;
        // Needs a non-null book, because its category and mode are read here.
        colorStyle = UtilDrawable.getmInstance().getColorStyle(book.getCategory(), book.getMode());
    }

    public String getChapNum() {
        return chapNum;
    }

    public void setChapNum(String chapNum) {
        this.chapNum = chapNum;
    }

    public Book getmBook() {
        return mBook;
    }

    public void setmBook(Book mBook) {
        this.mBook = mBook;
    }

    public String getmBookContent() {
        return mBookContent;
    }

    public void setmBookContent(String mBookContent) {
        this.mBookContent = mBookContent;
    }

    @Override
    public boolean isCompleteChap() {
        // Integer.valueOf turns chapNum, for example "3", into the boxed value 3 for the lookup; a
        // null or non-numeric chapNum throws NumberFormatException.
        return mBook.getChapComplete().contains(Integer.valueOf(chapNum));
    }

    @Override
    public String getChapInfo() {
        if (SavePrefUtil.getInstance().isReadAnything()) {
            // The parts are joined directly, so book "A" and chapNum "3" give "A, " followed by
            // the chapter resource text and then "3", with nothing inserted between them.
            return mBook.getBookName() + ", " + CustomApplication.getContext().getString(R.string.chapter) + chapNum;
        } else {
            return CustomApplication.getContext().getString(R.string.havent_read_anything);
        }
    }

    @Override
    public String isReading() {
        // Reads the same flag as getChapInfo, so the status text and the chapter info switch
        // together.
        if (SavePrefUtil.getInstance().isReadAnything()) {
            return CustomApplication.getContext().getString(R.string.last_reading);
        } else {
            return CustomApplication.getContext().getString(R.string.welcome);
        }
    }

    @Override
    public int[] getColorStyle() {
        return colorStyle;
    }

    @Override
    public String getContent() {
        return mBookContent;
    }

}

/*
 * Adapts one chapter of an EnochBook to the DisplayBookHeader interface. It reports completion by
 * checking this chapter's index against the book's completed list. It chooses header text from a
 * saved preference that records whether any Enoch chapter has been read. Strings come from the
 * application context, so CustomApplication must be set up before the text getters run.
 */
package com.brametra.bookofjasher.screen.enochbook.model;

import com.brametra.bookofjasher.R;
import com.brametra.bookofjasher.common.controller.CustomApplication;
import com.brametra.bookofjasher.save.util.SavePrefUtil;
import com.brametra.bookofjasher.screen.home.interfc.DisplayBookHeader;

public class EnochBookDisplayingChapter implements DisplayBookHeader {

    /**
     * A shared reference: isCompleteChap reads the book's current completed list, so chapters
     * marked later show up here.
     */
    protected EnochBook mBook;
    protected String mChapterContent;
    protected int chapIndex;
    private String chapTitle;

    public EnochBookDisplayingChapter(EnochBook book, String chapterContent, int chapIndex, String chapTitle) {
        mBook = book;
        mChapterContent = chapterContent;
        this.chapIndex = chapIndex;
        this.chapTitle = chapTitle;
    }

    public String getChapTitle() {
        return chapTitle;
    }

    public void setChapTitle(String chapTitle) {
        this.chapTitle = chapTitle;
    }

    public int getChapIndex() {
        return chapIndex;
    }

    public void setChapIndex(int chapIndex) {
        this.chapIndex = chapIndex;
    }

    public EnochBook getmBook() {
        return mBook;
    }

    public void setmBook(EnochBook book) {
        this.mBook = book;
    }

    public String getmChapterContent() {
        return mChapterContent;
    }

    public void setmChapterContent(String chapterContent) {
        this.mChapterContent = chapterContent;
    }

    @Override
    public boolean isCompleteChap() {
        // Needs mBook to be non-null. chapIndex is boxed for contains, so index 5 with the
        // completed list [2, 5] gives true.
        return mBook.getChapComplete().contains(chapIndex);
    }

    @Override
    public String getChapInfo() {
        // Until anything has been read, a placeholder message replaces the title. The "" +
        // concatenation turns a null title into the text "null".
        boolean isReadEnochAnything = SavePrefUtil.getInstance().isReadEnochAnything();
        if (isReadEnochAnything) {
            return "" + chapTitle;
        } else {
            return CustomApplication.getContext().getString(R.string.havent_read_anything);
        }
    }

    @Override
    public String isReading() {
        // Returns the header's label rather than a flag: the last-reading text once anything has
        // been read, and a welcome text otherwise.
        boolean isReadEnochAnything = SavePrefUtil.getInstance().isReadEnochAnything();
        if (isReadEnochAnything) {
            return CustomApplication.getContext().getString(R.string.last_reading);
        } else {
            return CustomApplication.getContext().getString(R.string.welcome);
        }
    }

    @Override
    public int[] getColorStyle() {
        // A fixed pair of zeros; nothing here derives colors from the chapter.
        return new int[]{0, 0};
    }

    @Override
    public String getContent() {
        return mChapterContent;
    }
}

/*
 * Each row's TextView shows the verse number in bold before the verse text, built as HTML. Its
 * background comes from the bookmark SavePrefUtil has saved for the book name, chapter and verse,
 * and is transparent when there is none. A tap packs the book, chapter, verse number and text,
 * colour, mode and category into BookmarkDialogFrg's arguments. Registration with EventBus follows
 * the host: onResume registers once and onPause unregisters. While registered, a NotifyData whose
 * isNotify is true rebinds every row, so added or removed bookmarks show. The host must forward
 * these calls through LifeCycle.
 */
package com.brametra.bookofjasher.screen.read.presenter.adapter;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brametra.bookofjasher.R;
import com.brametra.bookofjasher.save.util.SavePrefUtil;
import com.brametra.bookofjasher.screen.bookmark.event.NotifyData;
import com.brametra.bookofjasher.screen.bookmark.frg.BookmarkDialogFrg;
import com.brametra.bookofjasher.screen.bookmark.model.BookmarkAndNotes;
import com.brametra.bookofjasher.screen.home.interfc.LifeCycle;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import static com.brametra.bookofjasher.screen.bookmark.bundle.KeyForBookmarkDialog.KEY_BOOK_CHAP;
import static com.brametra.bookofjasher.screen.bookmark.bundle.KeyForBookmarkDialog.KEY_BOOK_ID;
import static com.brametra.bookofjasher.screen.bookmark.bundle.KeyForBookmarkDialog.KEY_BOOK_NAME;
import static com.brametra.bookofjasher.screen.bookmark.bundle.KeyForBookmarkDialog.KEY_CATEGORY;
import static com.brametra.bookofjasher.screen.bookmark.bundle.KeyForBookmarkDialog.KEY_COLOR;
import static com.brametra.bookofjasher.screen.bookmark.bundle.KeyForBookmarkDialog.KEY_IC_BIBLE_NAME;
import static com.brametra.bookofjasher.screen.bookmark.bundle.KeyForBookmarkDialog.KEY_MODE;
import static com.brametra.bookofjasher.screen.bookmark.bundle.KeyForBookmarkDialog.KEY_VERSE_CONTENT;
import static com.brametra.bookofjasher.screen.bookmark.bundle.KeyForBookmarkDialog.KEY_VERSE_NUM;

/**
 * The verses of one chapter, numbered from 1; a bookmarked verse shows in its bookmark colour.
 * Tapping a verse opens the bookmark and note dialog for it.
 */
public class ChapterVerseAdapter extends RecyclerView.Adapter<ChapterVerseAdapter.VerseHolder> implements LifeCycle {
    private final List<String> mVerses;
    private final String mChapterOrder;
    private final int mColor;
    private final String mBookName;
    private final String mBookId;
    private final String mIcBibleName;
    /**
     * Mode stays a string here and goes into the bundle with putString.
     */
    private final String mMode;
    private final String mCategory;

    public ChapterVerseAdapter(List<String> verses, String chapterOrder, int color, String bookName, String bookId,
                               String icBibleName, String mode, String category) {
        mVerses = verses;
        mChapterOrder = chapterOrder;
        mColor = color;
        mBookName = bookName;
        mBookId = bookId;
        mIcBibleName = icBibleName;
        mMode = mode;
        mCategory = category;
    }

    @Override
    public VerseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VerseHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.it_chapter_verse, parent, false));
    }

    @Override
    public void onBindViewHolder(VerseHolder holder, int position) {
        // The verse number is the position plus one, so position 0 is verse "1"; the same string
        // is the key for the bookmark lookup.
        String verseNum = String.valueOf(position + 1);
        TextView tvVerse = (TextView) holder.itemView;
        tvVerse.setText(Html.fromHtml("<b>" + verseNum + "</b> " + mVerses.get(position)));
        // Looked up on every bind, so after any notifyDataSetChanged the colour matches the saved
        // data.
        BookmarkAndNotes bookmark = SavePrefUtil.getInstance().getBookmarkAndNotes(mBookName, mChapterOrder, verseNum);
        // Colour 0 is fully transparent, which also clears a colour left on a recycled row that
        // was bookmarked before.
        tvVerse.setBackgroundColor(bookmark == null ? 0 : bookmark.getBookmarkColor());
    }

    @Override
    public int getItemCount() {
        return mVerses.size();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyData(NotifyData data) {
        // A NotifyData whose isNotify is false is ignored.
        if (data.isNotify())
            notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        // The guard prevents a second registration, because EventBus throws when the same
        // subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        // Unregistering while paused stops EventBus from holding and calling this adapter while
        // its screen is not in front.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
    }

    class VerseHolder extends RecyclerView.ViewHolder {
        VerseHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle data = new Bundle();
                    data.putString(KEY_BOOK_ID, mBookId);
                    data.putString(KEY_BOOK_NAME, mBookName);
                    data.putString(KEY_BOOK_CHAP, mChapterOrder);
                    // The dialog receives the verse number as an int, while binding and lookups
                    // use its string form.
                    data.putInt(KEY_VERSE_NUM, getAdapterPosition() + 1);
                    data.putInt(KEY_COLOR, mColor);
                    data.putString(KEY_IC_BIBLE_NAME, mIcBibleName);
                    data.putString(KEY_MODE, mMode);
                    data.putString(KEY_CATEGORY, mCategory);
                    // getAdapterPosition is read at the moment of the tap, so the verse text
                    // matches the row's current position.
                    data.putString(KEY_VERSE_CONTENT, mVerses.get(getAdapterPosition()));
                    BookmarkDialogFrg bookmarkDialogFrg = new BookmarkDialogFrg();
                    bookmarkDialogFrg.setArguments(data);
                    // The view's context is cast to AppCompatActivity, so rows must be inflated
                    // with such an activity's context and not a wrapped one.
                    bookmarkDialogFrg.show(((AppCompatActivity) v.getContext()).getSupportFragmentManager(), "choose bookmark dialog");
                }
            });
        }
    }
}

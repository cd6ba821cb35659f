/*
 * Feeds a RecyclerView with one header row, showing the chapter chosen for display, followed by
 * one card per DailyVerse returned by SqliteService. Position 0 is always the header and position
 * n shows verse n-1, so both verse lookups subtract one. The constructor loads all data once;
 * later changes arrive through EventBus events or setDisplayBookHeader and end in
 * notifyDataSetChanged. The Context captured in onCreateViewHolder is shared by both holders for
 * resources, image loading and dialogs, and events are delivered only between registration in
 * onResume and unregistration in onDestroy.
 */
package com.brametra.bookofjasher.screen.home.controller;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.brametra.bookofjasher.R;
import com.brametra.bookofjasher.common.business.SqliteService;
import com.brametra.bookofjasher.common.controller.CustomApplication;
import com.brametra.bookofjasher.common.util.ColorUtil;
import com.brametra.bookofjasher.common.util.FileUtil;
import com.brametra.bookofjasher.common.util.NavigationUtil;
import com.brametra.bookofjasher.common.util.TintingBitmapDrawable;
import com.brametra.bookofjasher.common.util.UtilDrawable;
import com.brametra.bookofjasher.save.util.SavePrefUtil;
import com.brametra.bookofjasher.screen.bookmark.bundle.KeyForBookmarkDialog;
import com.brametra.bookofjasher.screen.bookmark.event.NotifyData;
import com.brametra.bookofjasher.screen.bookmark.frg.BookmarkDialogFrg;
import com.brametra.bookofjasher.screen.bookmark.model.BookmarkAndNotes;
import com.brametra.bookofjasher.screen.home.interfc.LifeCycle;
import com.brametra.bookofjasher.screen.home.model.DailyVerse;
import com.brametra.bookofjasher.screen.home.model.HomeDisplayingChapter;
import com.brametra.bookofjasher.screen.read.presenter.bundle.KeyForChooseChapterDialog;
import com.brametra.bookofjasher.screen.read.presenter.event.ChangeChap;
import com.brametra.bookofjasher.screen.read.presenter.event.ChangeListChapComlete;
import com.brametra.bookofjasher.screen.read.presenter.frg.ChooseChapterDialogFrg;
import com.brametra.bookofjasher.screen.read.presenter.interfc.IColorStyle;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DailyVerseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements LifeCycle {
    /**
     * View type codes returned by getItemViewType and compared in onCreateViewHolder; they only
     * need to differ.
     */
    private final int HEADER_TYPE = 1;
    private final int ITEM_TYPE = 2;
    /**
     * Set from the parent in onCreateViewHolder and used later by the holders and the navigation
     * methods, so it is null until the first row has been created.
     */
    private Context mContext;
    /**
     * Chapter shown in the header row; loaded in the constructor and replaced by
     * setDisplayBookHeader.
     */
    private HomeDisplayingChapter displayBookHeader;
    private List<DailyVerse> mListDailyVerse;

    public DailyVerseAdapter() {
        // The empty list is replaced straight away by dumpData with the list the database returns.
        mListDailyVerse = new ArrayList<>();
        dumpData();
    }

    private void dumpData() {
        // Runs synchronously on the constructing thread, so both reads finish before the adapter
        // can be attached.
        displayBookHeader = getDisplayBookHeader();
        mListDailyVerse = SqliteService.getInstance(CustomApplication.getContext()).getListRandomDailyVerse();
    }

    /**
     * get book display header
     *
     * @return the saved displaying chapter, or the default chapter
     */
    private HomeDisplayingChapter getDisplayBookHeader() {
        //if already set display chapter, get from prf
        HomeDisplayingChapter displayBookHeader = SavePrefUtil.getInstance().getHomeDisplayingChapter();
        // A chapter saved to preferences wins; the database default is used only when nothing has
        // been saved.
        if (displayBookHeader != null) return displayBookHeader;
        //or else get default book chapter
        return SqliteService.getInstance(CustomApplication.getContext()).getDefaultChapter();
    }

    public void setDisplayBookHeader(HomeDisplayingChapter displayBookHeader) {
        this.displayBookHeader = displayBookHeader;
        // A full refresh rebinds the header with the new chapter, and every verse row along with
        // it.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for later use by the holders, which resolve drawables, load images and show dialogs
        // through it.
        mContext = parent.getContext();
        if (viewType == HEADER_TYPE) return new HeaderHolder(LayoutInflater.from(mContext).inflate(R.layout.header_top_rv_card, parent, false));
        if (viewType == ITEM_TYPE) return new VerseHolder(LayoutInflater.from(mContext).inflate(R.layout.it_verse_card, parent, false));
        // getItemViewType only returns the two codes above, so this line is not reached.
        return null;
    }

    /**
     * Verse rows fetch their own data in setValue; the header is filled here from
     * displayBookHeader, its content parsed as HTML and its book icon loaded by Glide with a
     * placeholder shown until the image is ready.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //set the value of each item of the recyclerView, [0]: Header
        if (holder instanceof VerseHolder)
            ((VerseHolder) holder).setValue();
        else if (holder instanceof HeaderHolder) {
            ((HeaderHolder) holder).notifyColorStyle();
            ((HeaderHolder) holder).mTvLastReadContent.setText(Html.fromHtml(displayBookHeader.getContent()));
            ((HeaderHolder) holder).mTvBookChap.setText(displayBookHeader.getChapInfo());
            ((HeaderHolder) holder).mTvLastReading.setText(displayBookHeader.isReading());
            // After the icon, the header's layout params are cast to StaggeredGridLayoutManager's
            // type and marked full-span so the header stretches over every column; the cast
            // requires that layout manager on the RecyclerView.
            Glide.with(mContext).load(UtilDrawable.getmInstance().getDrawableId(displayBookHeader.getmBook().getIcBibleName())).placeholder(R.drawable.ic_place_holder).into(((HeaderHolder) holder).mImgIcBook);
            ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isPositionHeader(position))
            return HEADER_TYPE;
        else return ITEM_TYPE;
    }

    /**
     * One extra item for the header: with 5 verses the count is 6, positions 1 to 5 showing list
     * indices 0 to 4.
     */
    @Override
    public int getItemCount() {
        //Header + list verse
        return mListDailyVerse.size() + 1;
    }

    public void navigateToReadScreenFromHeader() {
        // Parsing and re-stringifying the chapter number normalizes it, so "07" becomes "7"; a
        // non-numeric value throws NumberFormatException. The two colours passed are the first and
        // second entries of the header's colour style.
        NavigationUtil.getmInstance().navigateToReadScreen(mContext, String.valueOf(Integer.valueOf(displayBookHeader.getChapNum())), displayBookHeader.getmBook().getBookName(), displayBookHeader.getmBook().getBookId(), displayBookHeader.getColorStyle()[0], displayBookHeader.getColorStyle()[1]);
    }

    //update chapter complete
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyChangeListChapComplete(ChangeListChapComlete comlete) {
        // Replaces the header book's completed-chapter list with the one carried by the event,
        // then rebinds so the completed icon reflects it.
        displayBookHeader.getmBook().setChapComplete(comlete.getmListChapComplete());
        notifyDataSetChanged();
    }

    //change chapter, navigate to that chapter
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyChangeChap(final ChangeChap chap) {
        // The event's chapter order is zero-based and the read screen takes a one-based number, so
        // order 0 opens chapter "1"; the book always comes from the header, not from the event.
        NavigationUtil.getmInstance().navigateToReadScreen(mContext, String.valueOf(chap.getChapOrder() + 1), displayBookHeader.getmBook().getBookName(), displayBookHeader.getmBook().getBookId(), displayBookHeader.getColorStyle()[0], displayBookHeader.getColorStyle()[1]);
    }

    //refresh the list when notified
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyData(NotifyData data) {
        // Events whose isNotify is false cause no refresh.
        if (data.isNotify())
            notifyDataSetChanged();
    }

    /**
     * Left empty, so the adapter stays registered and keeps handling events while paused.
     */
    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {
        // EventBus rejects registering the same subscriber twice, so the check makes repeated
        // onResume calls harmless; the refresh that follows rebinds every row, so setValue
        // re-reads bookmarks from preferences.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onResume; after this no events reach the adapter.
        EventBus.getDefault().unregister(this);
    }

    /**
     * check is position header
     *
     * @param position
     * @return true if view type is header
     */
    private boolean isPositionHeader(int position) {
        return (position == 0);
    }

    /**
     * When is not a Header
     */
    class VerseHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_ic)
        ImageView imgIcon;
        @BindView(R.id.rl_verse)
        LinearLayout rlVerse;
        @BindView(R.id.tv_book_chap)
        TextView tvBookChap;
        @BindView(R.id.tv_content_verse)
        TextView tvContentVerse;
        @BindView(R.id.img_indicator_note)
        ImageView mImgIndicatorNote;
        @BindView(R.id.img_ic_bookmark)
        ImageView mImgIcBookmark;
        @BindView(R.id.img_ic_share)
        ImageView mImgIcShare;
        @BindView(R.id.img_ic_copy)
        ImageView mImgIcCopy;

        /**
         * ButterKnife.bind fills the annotated fields; the returned Unbinder is not kept, so the
         * bindings last for the holder's whole life.
         */
        VerseHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Set value for view holder
         */
        public void setValue() {
            // The adapter position is offset by one for the header: the row at position 3 shows
            // list index 2.
            DailyVerse dailyVerse = mListDailyVerse.get(getAdapterPosition() - 1);
            CharSequence verseContent = Html.fromHtml(dailyVerse.getmVerseContent());

            //Bookmark and notes
            BookmarkAndNotes bookmarkAndNotes = SavePrefUtil.getInstance().getBookmarkAndNotes(dailyVerse.getmBook(), dailyVerse.getmChapNum(), dailyVerse.getmVerseNum());
            // A saved bookmark entry for this book, chapter and verse switches on the note
            // indicator, tinted with the bookmark colour, and appends a notes section after the
            // verse.
            String notesHeader = null, notes = null;
            String fullContent;
            if (bookmarkAndNotes != null) {
                mImgIndicatorNote.setVisibility(View.VISIBLE);
                mImgIndicatorNote.setImageDrawable(TintingBitmapDrawable.createFromColorHex(mContext.getResources(), R.drawable.ic_btn_next, bookmarkAndNotes.getBookmarkColor()));
                notesHeader = "\n[Notes]: ";
                notes = bookmarkAndNotes.getNotes();
                // Concatenation turns the parsed HTML into plain text, so only the spans set below
                // style the shown text.
                fullContent = verseContent + notesHeader + notes;
            } else {
                mImgIndicatorNote.setVisibility(View.GONE);
                fullContent = String.valueOf(verseContent);
            }

            // The row icon and the three action icons are redrawn on every bind; the action icons
            // take the verse's first style colour.
            Glide.with(mContext).load(UtilDrawable.getmInstance().getDrawableId(dailyVerse.getIcBibleName())).placeholder(R.drawable.ic_place_holder).into(imgIcon);
            mImgIcBookmark.setImageDrawable(TintingBitmapDrawable.createFromColorHex(mContext.getResources(), R.drawable.ic_action_bookmark_primary, dailyVerse.getColorStyle()[0]));
            mImgIcShare.setImageDrawable(TintingBitmapDrawable.createFromColorHex(mContext.getResources(), R.drawable.ic_share_white, dailyVerse.getColorStyle()[0]));
            mImgIcCopy.setImageDrawable(TintingBitmapDrawable.createFromColorHex(mContext.getResources(), R.drawable.ic_copy_white, dailyVerse.getColorStyle()[0]));
            Spannable spannable = new SpannableString(fullContent);
            // Spans are only added when there is a notes section. Example: a 20-char verse, the
            // 10-char notes header and notes "Pray" give a 34-char text; 20 to 34 is shrunk to
            // 90%, 20 to 30 gets the shaded bookmark colour and 30 to 34 the note text colour.
            if (notesHeader != null) {
                spannable.setSpan(new RelativeSizeSpan(0.9f), verseContent.length(), fullContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(ColorUtil.shadeColor(bookmarkAndNotes.getBookmarkColor(), ColorUtil.RATIO_COLOR_VERS_BOOKMARK)), verseContent.length(), (verseContent + notesHeader).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_txt_chap_dialog)), (verseContent + notesHeader).length(), fullContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tvContentVerse.setText(spannable);
            //set text to textView
            StringBuffer strChapInfo = new StringBuffer();
            // Reference label in the form book:chapter:verse, e.g. the book name followed by
            // ":3:12".
            strChapInfo.append(dailyVerse.getmBook()).append(":").append(dailyVerse.getmChapNum()).append(":").append(dailyVerse.getmVerseNum());
            tvBookChap.setText(strChapInfo);
        }

        /**
         * Handle on item View(RecyclerView) clicked
         *
         * @param view
         */
        @OnClick({R.id.rl_verse, R.id.img_ic_bookmark, R.id.img_ic_share, R.id.img_ic_copy})
        void onClick(View view) {
            // Resolved at click time from the current adapter position, again offset by one for
            // the header; a row awaiting layout has no position.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            final DailyVerse dailyVerse = mListDailyVerse.get(getAdapterPosition() - 1);
            switch (view.getId()) {
                case R.id.rl_verse:
                    //navigate to read screen
                    NavigationUtil.getmInstance().navigateToReadScreen(mContext, dailyVerse.getmChapNum(), dailyVerse.getmBook(), dailyVerse.getmBookId(), dailyVerse.getColorStyle()[0], dailyVerse.getColorStyle()[1]);
                    break;
                case R.id.img_ic_bookmark: {
                    // The dialog receives the verse's identity, colour, icon name, mode, category
                    // and raw content through its arguments; the verse number is parsed to an int,
                    // so a non-numeric value throws here.
                    Bundle data = new Bundle();
                    data.putString(KeyForBookmarkDialog.KEY_BOOK_ID, dailyVerse.getmBookId());
                    data.putString(KeyForBookmarkDialog.KEY_BOOK_NAME, dailyVerse.getmBook());
                    data.putString(KeyForBookmarkDialog.KEY_BOOK_CHAP, dailyVerse.getmChapNum());
                    data.putInt(KeyForBookmarkDialog.KEY_VERSE_NUM, Integer.valueOf(dailyVerse.getmVerseNum()));
                    data.putInt(KeyForBookmarkDialog.KEY_COLOR, dailyVerse.getColorStyle()[0]);
                    data.putString(KeyForBookmarkDialog.KEY_IC_BIBLE_NAME, dailyVerse.getIcBibleName());
                    data.putString(KeyForBookmarkDialog.KEY_MODE, String.valueOf(dailyVerse.getmBookMode()));
                    data.putString(KeyForBookmarkDialog.KEY_CATEGORY, dailyVerse.getmBookCategory());
                    data.putString(KeyForBookmarkDialog.KEY_VERSE_CONTENT, dailyVerse.getmVerseContent());
                    final BookmarkDialogFrg bookmarkDialogFrg = new BookmarkDialogFrg();
                    bookmarkDialogFrg.setArguments(data);
                    // The cast requires the Context captured in onCreateViewHolder to be an
                    // AppCompatActivity.
                    bookmarkDialogFrg.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "choose bookmark dialog");
                }
                break;
                case R.id.img_ic_share:
                    //navigate to share screen
                    NavigationUtil.getmInstance().navigateToShareScreen(mContext,dailyVerse.getmChapNum(),dailyVerse.getmBook(),dailyVerse.getmBookId(),dailyVerse.getmVerseNum());
                    break;
                // The copied text is the raw verse content in double quotes, a newline, then the
                // reference; the reference alone is passed as the second argument.
                case R.id.img_ic_copy:
                    //copy to clipboard
                    FileUtil.getmInstance().copyToClipBoard("\"" + dailyVerse.getmVerseContent() + "\"\n" + dailyVerse.getmBook() + ":" + dailyVerse.getmChapNum() + ":" + dailyVerse.getmVerseNum(), dailyVerse.getmBook() + ":" + dailyVerse.getmChapNum() + ":" + dailyVerse.getmVerseNum());
                    break;
            }
        }
    }

    /**
     * When it is a Header
     */
    class HeaderHolder extends RecyclerView.ViewHolder implements IColorStyle {
        @BindView(R.id.img_ic)
        ImageView mImgIcBook;
        @BindView(R.id.tv_book)
        ImageView mTvBook;
        @BindView(R.id.tv_next)
        ImageView mTvNext;
        @BindView(R.id.tv_completed)
        ImageView mImgIcCompleted;
        @BindView(R.id.tv_last_read_content)
        TextView mTvLastReadContent;
        @BindView(R.id.tv_book_chap)
        TextView mTvBookChap;
        @BindView(R.id.tv_book_last_reading)
        TextView mTvLastReading;
        @BindView(R.id.rl_last_reading)
        RelativeLayout mRlLastReading;

        /**
         * Bound the same way as VerseHolder, but it reads everything from the adapter's
         * displayBookHeader, so no position lookup is needed.
         */
        HeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Handle on item View(RecyclerView) clicked
         *
         * @param view
         */
        @OnClick({R.id.tv_book, R.id.tv_next, R.id.tv_completed, R.id.rl_last_reading})
        public void onClick(final View view) {
            switch (view.getId()) {
                case R.id.tv_book: { //open chapter selection dialog
                    Bundle data = new Bundle();
                    // The chooser gets only the header book's id and name.
                    data.putString(KeyForChooseChapterDialog.KEY_BOOK_ID, displayBookHeader.getmBook().getBookId());
                    data.putString(KeyForChooseChapterDialog.KEY_BOOK_NAME, displayBookHeader.getmBook().getBookName());
                    final ChooseChapterDialogFrg chooseChapterDialogFrg = new ChooseChapterDialogFrg();
                    chooseChapterDialogFrg.setArguments(data);
                    chooseChapterDialogFrg.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "choose chapter dialog");
                }
                break;
                case R.id.tv_next: //navigate to next chapter
                    // The next chapter number is the current one plus one, e.g. "4" opens "5".
                    NavigationUtil.getmInstance().navigateToReadScreen(mContext, String.valueOf((Integer.valueOf(displayBookHeader.getChapNum()) + 1)), displayBookHeader.getmBook().getBookName(), displayBookHeader.getmBook().getBookId(), displayBookHeader.getColorStyle()[0], displayBookHeader.getColorStyle()[1]);
                    break;
                case R.id.tv_completed: {//mark chapter is completed or not
                    // Toggles the current chapter in the list returned by getChapComplete: removed
                    // if present, added if not.
                    List<Integer> list = displayBookHeader.getmBook().getChapComplete();
                    //mark as incomplete
                    if (list.contains(Integer.valueOf(displayBookHeader.getChapNum()))) {
                        // Boxing into an Integer makes remove drop the matching value; a plain int
                        // would select List.remove(int) and remove by index instead.
                        final Integer numChap = Integer.valueOf(displayBookHeader.getChapNum());
                        list.remove(numChap);
                    }
                    //mark as complete
                    else
                        list.add(Integer.valueOf(displayBookHeader.getChapNum()));
                    // The icon is drawn fully opaque when isCompleteChap is true and at alpha 50
                    // of 255, about 20 percent, otherwise; notifyColorStyle applies the same rule
                    // on bind.
                    if (displayBookHeader.isCompleteChap())
                        mImgIcCompleted.setImageDrawable(TintingBitmapDrawable.createFromColorHex(mContext.getResources(), R.drawable.ic_done_white_48dp, displayBookHeader.getColorStyle()[0]));
                    else {
                        Drawable drawable = TintingBitmapDrawable.createFromColorHex(mContext.getResources(), R.drawable.ic_done_white_48dp, displayBookHeader.getColorStyle()[0]);
                        drawable.setAlpha(50);
                        mImgIcCompleted.setImageDrawable(drawable);
                    }
                    // Both the header chapter and its book are written back to preferences so the
                    // toggle survives the next load.
                    SavePrefUtil.getInstance().setHomeDisplayingChapter(displayBookHeader);
                    SavePrefUtil.getInstance().setBookSaved(displayBookHeader.getmBook().getBookId(), displayBookHeader.getmBook());
                }
                break;
                case R.id.rl_last_reading:
                    // Same navigation as the adapter method of that name, using the header's
                    // current chapter.
                    navigateToReadScreenFromHeader();
                    break;
            }
        }

        /**
         * set color, icon for imageView...
         */
        @Override
        public void notifyColorStyle() {
            // Called on each header bind, so the book, next and completed icons always follow the
            // current header's first style colour.
            mTvBook.setImageDrawable(TintingBitmapDrawable.createFromColorHex(mContext.getResources(), R.drawable.ic_action_book, displayBookHeader.getColorStyle()[0]));
            mTvNext.setImageDrawable(TintingBitmapDrawable.createFromColorHex(mContext.getResources(), R.drawable.ic_keyboard_arrow_right_black_48dp, displayBookHeader.getColorStyle()[0]));
            if (displayBookHeader.isCompleteChap())
                mImgIcCompleted.setImageDrawable(TintingBitmapDrawable.createFromColorHex(mContext.getResources(), R.drawable.ic_done_white_48dp, displayBookHeader.getColorStyle()[0]));
            else {
                Drawable drawable = TintingBitmapDrawable.createFromColorHex(mContext.getResources(), R.drawable.ic_done_white_48dp, displayBookHeader.getColorStyle()[0]);
                drawable.setAlpha(50);
                mImgIcCompleted.setImageDrawable(drawable);
            }
        }
    }
}

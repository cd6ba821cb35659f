/*
 * Lists saved bookmarks with notes as cards, and turns taps on a card into reading, sharing,
 * copying or reopening the bookmark dialog. The list is an array snapshot of the bookmark map's
 * values from SavePrefUtil, taken when the adapter is built and again on every notifyData, so
 * positions index that snapshot. onResume registers the adapter on the default EventBus and
 * reloads; a NotifyData event with isNotify true reloads on the main thread; onDestroy
 * unregisters. Holders read the shared snapshot and the Context captured in onCreateViewHolder,
 * and record the last tapped item in adapter fields.
 */
package com.brametra.bookofjasher.screen.bookmark.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.brametra.bookofjasher.R;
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

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookmarkAdapter extends RecyclerView.Adapter<BookmarkAdapter.BookmarkVerseHolder> implements LifeCycle {
    /**
     * Overwritten with the parent's Context each time a holder is created, and null before the
     * first one. Holders use it for resources, Glide, navigation and the dialog's fragment
     * manager.
     */
    private Context mContext;
    /**
     * Elements follow the map's values() iteration order. On reload the array is replaced rather
     * than changed in place, so holders always index the current snapshot.
     */
    private Object[] collectionBookmarkAndNotes = SavePrefUtil.getInstance().getHashmapBookmarkAndNotes().getmHashmapBookmark().values().toArray();
    /**
     * Every tap in onClick writes it, as does the setter, so across all holders it holds whichever
     * of these happened last.
     */
    private BookmarkAndNotes bookmarkAndNotesChanged;
    /**
     * Set only when the row itself is tapped, to the adapter position at that moment.
     */
    private int positionChanged;

    /**
     * Returns the current array itself; a later notifyData swaps in a new array, so a reference
     * held by a caller then no longer matches the list.
     */
    public Object[] getCollectionBookmarkAndNotes() {
        return collectionBookmarkAndNotes;
    }

    /**
     * Does nothing itself; the field initializer has already read the bookmarks from preferences
     * by the time this body runs.
     */
    public BookmarkAdapter() {
    }

    //  Set data when position change
    public void setBookmarkAndNotesChanged(BookmarkAndNotes bookmarkAndNotesChanged) {
        this.bookmarkAndNotesChanged = bookmarkAndNotesChanged;
    }

    @Override
    public int getItemCount() {
        // Counts the snapshot, so the count changes only when notifyData replaces it.
        return collectionBookmarkAndNotes.length;
    }


    @Override
    public BookmarkVerseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every holder shares this one field, so the Context from the most recent holder creation
        // is the one all cards use.
        mContext = parent.getContext();
        return new BookmarkVerseHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.it_verse_card, parent, false));
    }

    @Override
    public void onBindViewHolder(BookmarkVerseHolder holder, int position) {
        // The position argument is not passed on; setValue looks the item up by the holder's own
        // adapter position.
        holder.setValue();
    }

    //  Reload bookmarks from shared preferences
    public void notifyData() {
        // Re-reads the whole map instead of patching single rows, then redraws every row.
        collectionBookmarkAndNotes = SavePrefUtil.getInstance().getHashmapBookmarkAndNotes().getmHashmapBookmark().values().toArray();
        notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyData(NotifyData notifyData){
        // A NotifyData whose isNotify is false is ignored.
        if (notifyData.isNotify()){
            notifyData();
        }
    }

    @Override
    public void onResume() {
        // The guard stops repeated resumes from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Reloading on each resume picks up bookmarks saved to preferences while paused, without
        // waiting for a NotifyData event.
        notifyData();
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        //  Unregister event bus
        EventBus.getDefault().unregister(this);
    }


    /**
     * Holds one card's views, bound in the constructor. It reads the outer adapter's snapshot,
     * Context and shared fields directly.
     */
    class BookmarkVerseHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_ic)
        ImageView imgIcon;
        @BindView(R.id.rl_verse)
        LinearLayout rlVerse;
        @BindView(R.id.tv_content_verse)
        TextView tvContentVerse;
        @BindView(R.id.tv_book_chap)
        TextView tvBookChap;
        @BindView(R.id.img_ic_bookmark)
        ImageView mImgIcBookmark;
        @BindView(R.id.img_ic_share)
        ImageView mImgIcShare;
        @BindView(R.id.img_ic_copy)
        ImageView mImgIcCopy;
        @BindView(R.id.img_indicator_note)
        ImageView mImgIndicatorNote;

        public BookmarkVerseHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        @OnClick({R.id.rl_verse, R.id.img_ic_bookmark, R.id.img_ic_share, R.id.img_ic_copy})
        void onClick(View v) {
            // The tapped item is looked up again from the current snapshot, so a reload between
            // bind and tap yields the item now at that position; a row awaiting layout has none.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // Requires the snapshot element to be a BookmarkAndNotes, or the cast throws. The item
            // goes into the adapter-wide field for every kind of tap.
            bookmarkAndNotesChanged = (BookmarkAndNotes) collectionBookmarkAndNotes[getAdapterPosition()];

            switch (v.getId()) {
                case R.id.rl_verse:
                    // Only the row tap records the position; icon taps leave positionChanged
                    // unchanged. The read screen receives the first two entries of getColorStyle,
                    // so that array needs at least two values.
                    positionChanged = getAdapterPosition();
                    //  Navigate to read screen
                        NavigationUtil.getmInstance().navigateToReadScreen(
                                mContext,
                                bookmarkAndNotesChanged.getChapterOrder(),
                                bookmarkAndNotesChanged.getBookName(),
                                bookmarkAndNotesChanged.getBookId(),
                                bookmarkAndNotesChanged.getColorStyle()[0],
                                bookmarkAndNotesChanged.getColorStyle()[1]
                        );
                    break;
                case R.id.img_ic_bookmark:
                    // The dialog receives the item as separate Bundle values under
                    // KeyForBookmarkDialog keys, not as the object itself.
                    Bundle b = new Bundle();
                    b.putString(KeyForBookmarkDialog.KEY_BOOK_ID, bookmarkAndNotesChanged.getBookId());
                    b.putString(KeyForBookmarkDialog.KEY_BOOK_NAME, bookmarkAndNotesChanged.getBookName());
                    b.putString(KeyForBookmarkDialog.KEY_BOOK_CHAP, bookmarkAndNotesChanged.getChapterOrder());
                    // The verse number is parsed from its string form, so a non-numeric value
                    // throws NumberFormatException here, before the dialog is built.
                    b.putInt(KeyForBookmarkDialog.KEY_VERSE_NUM, Integer.valueOf(bookmarkAndNotesChanged.getVerseNum()));
                    b.putInt(KeyForBookmarkDialog.KEY_COLOR, bookmarkAndNotesChanged.getColorStyle()[0]);
                    b.putString(KeyForBookmarkDialog.KEY_IC_BIBLE_NAME, bookmarkAndNotesChanged.getIcBibleName());
                    // The mode is passed as text through String.valueOf, whatever its type.
                    b.putString(KeyForBookmarkDialog.KEY_MODE, String.valueOf(bookmarkAndNotesChanged.getMode()));
                    b.putString(KeyForBookmarkDialog.KEY_CATEGORY, bookmarkAndNotesChanged.getCategory());
                    b.putString(KeyForBookmarkDialog.KEY_VERSE_CONTENT, bookmarkAndNotesChanged.getVerseContent());
                    // The dialog is shown through mContext's fragment manager, so the list's
                    // parent context must be an AppCompatActivity; the tag names this dialog in
                    // that manager.
                    BookmarkDialogFrg chooseBookmarkDialogFrg = new BookmarkDialogFrg();
                    chooseBookmarkDialogFrg.setArguments(b);

                    //   Show choose bookmark dialog
                    chooseBookmarkDialogFrg.show(((AppCompatActivity) mContext).getSupportFragmentManager()
                                , "choose bookmark dialog");

                    break;
                case R.id.img_ic_share:
                    //  Navigate to share screen
                    NavigationUtil.getmInstance().navigateToShareScreen(
                            mContext,
                            bookmarkAndNotesChanged.getChapterOrder(),
                            bookmarkAndNotesChanged.getBookName(),
                            bookmarkAndNotesChanged.getBookId(),
                            bookmarkAndNotesChanged.getVerseNum()
                    );
                    break;
                // The clip text is the quoted verse, a line break, then Book:Chapter:Verse; the
                // second argument holds the reference alone. For verse Text, book Jasher, chapter
                // 1 and verse 2, the clip is "Text" then a newline then Jasher:1:2, and the second
                // argument is Jasher:1:2.
                case R.id.img_ic_copy:
                    //  Copy content verse
                        FileUtil.getmInstance().copyToClipBoard("\"" + bookmarkAndNotesChanged.getVerseContent() + "\"" +
                                        "\n" + bookmarkAndNotesChanged.getBookName() +
                                        ":" + bookmarkAndNotesChanged.getChapterOrder() +
                                        ":" + bookmarkAndNotesChanged.getVerseNum()
                                , bookmarkAndNotesChanged.getBookName() +
                                        ":" + bookmarkAndNotesChanged.getChapterOrder() +
                                        ":" + bookmarkAndNotesChanged.getVerseNum()
                        );


                    break;
            }
        }

        public void setValue() {
            // Like onClick, this reads the item by adapter position and needs it to be a
            // BookmarkAndNotes.
            final BookmarkAndNotes mBookmarkAndNotes = (BookmarkAndNotes) collectionBookmarkAndNotes[getAdapterPosition()];
            // fromHtml turns the verse markup into styled text, but the toString below keeps only
            // its characters, so only the tag-free text reaches the card.
            CharSequence content = Html.fromHtml(mBookmarkAndNotes.getVerseContent());
            // The label is 9 characters long (a newline plus "[Note]: "), and the span offsets
            // below are derived from that length.
            CharSequence label = "\n[Note]: ";
            CharSequence note =
                    label +
                            mBookmarkAndNotes.getNotes();
            // The text runs content, then label, then note. For content of 20 characters and note
            // "hi", fullContent has 31: content covers 0-20, the label 20-29 and the note 29-31,
            // and the size span covers 20-31.
            String fullContent = content.toString() + note;

            // The indicator is shown on every card and tinted with the bookmark color, not the
            // style color that the buttons use.
            mImgIndicatorNote.setVisibility(View.VISIBLE);
            mImgIndicatorNote.setImageDrawable(TintingBitmapDrawable.createFromColorHex(mContext.getResources(), R.drawable.ic_btn_next, mBookmarkAndNotes.getBookmarkColor()));

            //  Set Logo Bible
            Glide
                    .with(mContext)
                    .load(
                            UtilDrawable.getmInstance().getDrawableId(
                                    mBookmarkAndNotes.getIcBibleName()
                            )
                    )
                    .placeholder(R.drawable.ic_place_holder)
                    .into(imgIcon);

            //  Set content
            Spannable spannable = new SpannableString(fullContent);
            // Scales the label and note, which follow the content.
            spannable.setSpan(
                    new RelativeSizeSpan(0.9f),
                    content.length(),
                    fullContent.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );

            //  Set note label color
            spannable.setSpan(
                    new ForegroundColorSpan(ColorUtil.shadeColor(mBookmarkAndNotes.getBookmarkColor(), ColorUtil.RATIO_COLOR_VERS_BOOKMARK)),
                    content.length(),
                    content.length() + label.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


            //  Set note color
            spannable.setSpan(
                    new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_txt_chap_dialog)),
                    content.length() + label.length(),
                    fullContent.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The plain TextView gets the spannable, so the smaller note section, the shaded label
            // and the note color all show.
            tvContentVerse.setText(spannable);

            //  Set Book title chap verse
            tvBookChap.setText(new StringBuffer()
                    .append(mBookmarkAndNotes.getBookName())
                    .append(":")
                    .append(mBookmarkAndNotes.getChapterOrder())
                    .append(":")
                    .append(mBookmarkAndNotes.getVerseNum())
            );

            //  Set color in button
            mImgIcBookmark.setImageDrawable(TintingBitmapDrawable.createFromColorHex(mContext.getResources(), R.drawable.ic_action_bookmark_primary, mBookmarkAndNotes.getColorStyle()[0]));
            // All three action icons take the first style color, the same value the dialog
            // receives as KEY_COLOR.
            mImgIcShare.setImageDrawable(TintingBitmapDrawable.createFromColorHex(mContext.getResources(), R.drawable.ic_share_white, mBookmarkAndNotes.getColorStyle()[0]));
            mImgIcCopy.setImageDrawable(TintingBitmapDrawable.createFromColorHex(mContext.getResources(), R.drawable.ic_copy_white, mBookmarkAndNotes.getColorStyle()[0]));
        }

        /**
         * Builds a popup anchored to the book and chapter text, not to the given view, which only
         * supplies context and resources. Each item repeats a tap case from onClick, but acts on
         * the bookmarkAndNotes argument instead of the adapter-wide field. Read uses the
         * colorStyle argument, while the bookmark item takes the item's own style color.
         */
        void showPopupMenu(View view, int[] colorStyle, final BookmarkAndNotes bookmarkAndNotes) {
            PopupMenu popup = new PopupMenu(view.getContext(), tvBookChap);
            Menu menu = popup.getMenu();
            MenuInflater menuInflater = popup.getMenuInflater();
            menuInflater.inflate(R.menu.menu_verse_click, menu);

            MenuItem read = menu.findItem(R.id.menu_read);
            MenuItem share = menu.findItem(R.id.menu_share);
            MenuItem copy = menu.findItem(R.id.menu_copy);
            MenuItem bookmark = menu.findItem(R.id.menu_bookmark_note);

            // The tints only show if the reflective call below succeeds, since the platform
            // PopupMenu does not show item icons by default.
            read.setIcon(TintingBitmapDrawable.createFromColorHex(view.getResources(), R.drawable.ic_read_white, colorStyle[0]));
            share.setIcon(TintingBitmapDrawable.createFromColorHex(view.getResources(), R.drawable.ic_share_white, colorStyle[0]));
            copy.setIcon(TintingBitmapDrawable.createFromColorHex(view.getResources(), R.drawable.ic_copy_white, colorStyle[0]));
            bookmark.setIcon(TintingBitmapDrawable.createFromColorHex(view.getResources(), R.drawable.ic_action_bookmark_primary, colorStyle[0]));

            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    switch (item.getItemId()) {
                        case R.id.menu_read:
                            //  Navigate to read screen
                            NavigationUtil.getmInstance().navigateToReadScreen(
                                    mContext,
                                    bookmarkAndNotes.getChapterOrder(),
                                    bookmarkAndNotes.getBookName(),
                                    bookmarkAndNotes.getBookId(),
                                    colorStyle[0],
                                    colorStyle[1]
                            );
                            break;
                        case R.id.menu_share:
                            //  Navigate to share screen
                            NavigationUtil.getmInstance().navigateToShareScreen(
                                    mContext,
                                    bookmarkAndNotes.getChapterOrder(),
                                    bookmarkAndNotes.getBookName(),
                                    bookmarkAndNotes.getBookId(),
                                    bookmarkAndNotes.getVerseNum()
                            );
                            break;
                        case R.id.menu_copy:
                            //  Copy content verse
                            FileUtil.getmInstance().copyToClipBoard("\"" + bookmarkAndNotes.getVerseContent() + "\"" +
                                            "\n" + bookmarkAndNotes.getBookName() +
                                            ":" + bookmarkAndNotes.getChapterOrder() +
                                            ":" + bookmarkAndNotes.getVerseNum()
                                    , bookmarkAndNotes.getBookName() +
                                            ":" + bookmarkAndNotes.getChapterOrder() +
                                            ":" + bookmarkAndNotes.getVerseNum()
                            );
                            break;
                        case R.id.menu_bookmark_note:

                            Bundle b = new Bundle();
                            b.putString(KeyForBookmarkDialog.KEY_BOOK_ID, bookmarkAndNotes.getBookId());
                            b.putString(KeyForBookmarkDialog.KEY_BOOK_NAME, bookmarkAndNotes.getBookName());
                            b.putString(KeyForBookmarkDialog.KEY_BOOK_CHAP, bookmarkAndNotes.getChapterOrder());
                            b.putInt(KeyForBookmarkDialog.KEY_VERSE_NUM, Integer.valueOf(bookmarkAndNotes.getVerseNum()));
                            b.putInt(KeyForBookmarkDialog.KEY_COLOR, bookmarkAndNotes.getColorStyle()[0]);
                            b.putString(KeyForBookmarkDialog.KEY_IC_BIBLE_NAME, bookmarkAndNotes.getIcBibleName());
                            b.putString(KeyForBookmarkDialog.KEY_MODE, String.valueOf(bookmarkAndNotes.getMode()));
                            b.putString(KeyForBookmarkDialog.KEY_CATEGORY, bookmarkAndNotes.getCategory());
                            b.putString(KeyForBookmarkDialog.KEY_VERSE_CONTENT, bookmarkAndNotes.getVerseContent());
                            BookmarkDialogFrg chooseBookmarkDialogFrg = new BookmarkDialogFrg();
                            chooseBookmarkDialogFrg.setArguments(b);

                            //   Show choose bookmark dialog
                            chooseBookmarkDialogFrg.show(((AppCompatActivity) mContext).getSupportFragmentManager()
                                    , "choose bookmark dialog");

                            break;
                    }
                    // Returning true marks every click as handled, including any id not listed
                    // above.
                    return true;
                }
            });
            try {
                // Reads PopupMenu's private mPopup helper and calls the platform's hidden
                // setForceShowIcon(true) on it. Any failure is printed and skipped, so the popup
                // still shows, only without forced icons.
                Field mField = popup.getClass().getDeclaredField("mPopup");
                mField.setAccessible(true);
                Object mPopupMenu = mField.get(popup);
                Method mMethod = Class.forName("com.android.internal.view.menu.MenuPopupHelper").getDeclaredMethod("setForceShowIcon", boolean.class);
                mMethod.setAccessible(true);
                mMethod.invoke(mPopupMenu, true);
            } catch (Exception e) {
                e.printStackTrace();
            }

            popup.show();
        }
    }
}

/*
 * Dialog for adding, updating or deleting the bookmark and note on one verse. onCreate reads its
 * arguments. Once the activity exists, onActivityCreated tints the controls with the passed
 * colour, loads the book icon and shows the verse title. It also checks SavePrefUtil for a saved
 * entry, which decides between add and update mode and which colour swatch starts selected. The
 * add and delete buttons write to or remove from SavePrefUtil, post a NotifyData event through
 * EventBus so listeners can refresh, then close the dialog.
 */
package com.brametra.bookofjasher.screen.bookmark.frg;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.brametra.bookofjasher.R;
import com.brametra.bookofjasher.common.controller.CustomApplication;
import com.brametra.bookofjasher.common.util.UtilDrawable;
import com.brametra.bookofjasher.save.util.SavePrefUtil;
import com.brametra.bookofjasher.screen.bookmark.adapter.RecyclerAdapterColor;
import com.brametra.bookofjasher.screen.bookmark.event.NotifyData;
import com.brametra.bookofjasher.screen.bookmark.model.BookmarkAndNotes;
import com.brametra.bookofjasher.screen.read.presenter.interfc.IColorStyle;
import com.brametra.bookofjasher.screen.read.presenter.interfc.IGetIntentExtra;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;

import static com.brametra.bookofjasher.screen.bookmark.bundle.KeyForBookmarkDialog.KEY_BOOK_CHAP;
import static com.brametra.bookofjasher.screen.bookmark.bundle.KeyForBookmarkDialog.KEY_BOOK_ID;
import static com.brametra.bookofjasher.screen.bookmark.bundle.KeyForBookmarkDialog.KEY_BOOK_NAME;
import static com.brametra.bookofjasher.screen.bookmark.bundle.KeyForBookmarkDialog.KEY_CATEGORY;
import static com.brametra.bookofjasher.screen.bookmark.bundle.KeyForBookmarkDialog.KEY_COLOR;
import static com.brametra.bookofjasher.screen.bookmark.bundle.KeyForBookmarkDialog.KEY_IC_BIBLE_NAME;
import static com.brametra.bookofjasher.screen.bookmark.bundle.KeyForBookmarkDialog.KEY_MODE;
import static com.brametra.bookofjasher.screen.bookmark.bundle.KeyForBookmarkDialog.KEY_VERSE_CONTENT;
import static com.brametra.bookofjasher.screen.bookmark.bundle.KeyForBookmarkDialog.KEY_VERSE_NUM;

/* Lớp 'BookmarkDialogFrg' là dialog thêm, cập nhật hoặc xoá bookmark và ghi chú của 1 câu */
public class BookmarkDialogFrg extends AppCompatDialogFragment implements IGetIntentExtra, IColorStyle {

    @BindView(R.id.bookmark_tv_title_verse) TextView mTvBookmarkTitleVerse;
    @BindView(R.id.bookmark_et_note) AppCompatEditText mEtBookmarkNote;
    @BindView(R.id.bookmark_dialog_tv_add) TextView mTvBookmarkAdd;
    @BindView(R.id.bookmark_dialog_tv_cancel) TextView mTvBookmarkCancel;
    @BindView(R.id.choose_chap_dialog_tv_delete) TextView mTvBookmarkDelete;
    @BindView(R.id.bookmark_dialog_bible_ic) ImageView mImgBookmarkBibleIc;
    @BindView(R.id.bookmark_rv_color) RecyclerView mRvBookmarkColor;

    private String mBookMode;
    private String mBookCategory;
    private String mVerseContent;
    private String mBookId;
    /**
     * Received as an int but passed to SavePrefUtil and BookmarkAndNotes in its string form, so 7
     * becomes "7".
     */
    private int mVerseNum;
    private String mBookName;
    private String mBookChap;
    private String mIcBibleName;
    /**
     * The colour the dialog opened with. It tints the buttons, the note underline and the cursor,
     * and it is the swatch to preselect when no entry is saved.
     */
    private int mBookColor;
    /**
     * Created in onActivityCreated, so onClick relies on that method having run before any button
     * is pressed.
     */
    private RecyclerAdapterColor recyclerAdapterColor;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the arguments before any view exists. getArguments must be non-null here, because
        // getExtra dereferences it without a check.
        getExtra();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Removes the dialog's title bar. Window features must be requested before content is
        // added, which is why this runs before inflating.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.frg_dialog_bookmark, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Called here rather than in onCreate because it uses the views bound in onCreateView.
        notifyColorStyle();
        // The icon name is mapped to a drawable id and loaded by Glide, with ic_place_holder shown
        // until the image is ready.
        Glide.with(this)
                .load(UtilDrawable.getmInstance().getDrawableId(mIcBibleName))
                .placeholder(R.drawable.ic_place_holder)
                .into(mImgBookmarkBibleIc);
        StringBuilder builder = new StringBuilder();
        // Builds the title as name:chapter:verse; for example, name "Jasher", chapter "3" and
        // verse 15 give "Jasher:3:15".
        builder.append(mBookName).append(":").append(mBookChap).append(":").append(mVerseNum);
        mTvBookmarkTitleVerse.setText(builder);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerAdapterColor = new RecyclerAdapterColor();
        mRvBookmarkColor.setLayoutManager(layoutManager);
        mEtBookmarkNote.requestFocus();
        // Looks up the verse by name, chapter and verse string, the same three values that delete
        // uses. A null result means nothing is saved for this verse.
        BookmarkAndNotes bookmarkAndNotes = SavePrefUtil.getInstance().getBookmarkAndNotes(mBookName, mBookChap, String.valueOf(mVerseNum));
        int positionBookmarkColor;
        if (bookmarkAndNotes != null) {
            mEtBookmarkNote.setText(bookmarkAndNotes.getNotes());
            mTvBookmarkDelete.setVisibility(View.VISIBLE);
            mTvBookmarkAdd.setText(CustomApplication.
                    getContext().getString(R.string.update_upper));
            // getPositionFrom sets both the selection and choosenColor. It runs before setAdapter
            // so that the first layout already shows the check mark.
            positionBookmarkColor = recyclerAdapterColor.getPositionFrom(bookmarkAndNotes.getBookmarkColor());
        } else {
            mTvBookmarkDelete.setVisibility(View.GONE);
            mTvBookmarkAdd.setText(CustomApplication.
                    getContext().getString(R.string.add));
            // With no saved entry, the dialog's own colour is preselected. If that colour matches
            // no swatch, nothing is checked, and the colour is saved as it is unless the user taps
            // a swatch.
            positionBookmarkColor = recyclerAdapterColor.getPositionFrom(mBookColor);
        }
        mRvBookmarkColor.setAdapter(recyclerAdapterColor);
        // Scrolls the selected swatch into view. When no swatch matched, the index equals the
        // array length.
        mRvBookmarkColor.scrollToPosition(positionBookmarkColor);
    }

    /**
     * A missing int key reads as 0 and a missing string key reads as null, following Bundle's
     * defaults.
     */
    @Override
    public void getExtra() {
        mBookId = getArguments().getString(KEY_BOOK_ID);
        mBookName = getArguments().getString(KEY_BOOK_NAME);
        mBookChap = getArguments().getString(KEY_BOOK_CHAP);
        mVerseNum = getArguments().getInt(KEY_VERSE_NUM);
        mBookColor = getArguments().getInt(KEY_COLOR);
        mIcBibleName = getArguments().getString(KEY_IC_BIBLE_NAME);
        mBookMode = getArguments().getString(KEY_MODE);
        mBookCategory = getArguments().getString(KEY_CATEGORY);
        mVerseContent = getArguments().getString(KEY_VERSE_CONTENT);
    }

    @Override
    public void notifyColorStyle() {
        // Uses mBookColor rather than the selected swatch, so tapping a swatch does not retint
        // these controls.
        mTvBookmarkAdd.setTextColor(mBookColor);
        mTvBookmarkCancel.setTextColor(mBookColor);
        mTvBookmarkDelete.setTextColor(mBookColor);
        mEtBookmarkNote.setSupportBackgroundTintList(ColorStateList.valueOf(mBookColor));
        setCursorColor(mEtBookmarkNote, mBookColor);
    }

    @OnClick({R.id.bookmark_dialog_tv_add, R.id.bookmark_dialog_tv_cancel, R.id.choose_chap_dialog_tv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bookmark_dialog_tv_add:
                // mBookMode must hold an integer string, or Integer.valueOf throws. The saved
                // colour is the selected swatch's, or the colour the dialog opened with when no
                // swatch is selected.
                SavePrefUtil.getInstance().putBookmarkNote(
                        new BookmarkAndNotes(Integer.valueOf(mBookMode), mBookCategory, mBookId, mBookName,
                                mIcBibleName, mBookChap, String.valueOf(mVerseNum), mEtBookmarkNote.getText().toString(),
                                recyclerAdapterColor.getChoosenColor(), mVerseContent));
                // Posted before dismiss so subscribers can reload their bookmark data; the delete
                // case does the same.
                EventBus.getDefault().post(new NotifyData(true));
                dismiss();
                break;
            case R.id.bookmark_dialog_tv_cancel:
                dismiss();
                break;
            case R.id.choose_chap_dialog_tv_delete:
                // Only the name, chapter and verse string are passed in to identify the entry to
                // remove.
                SavePrefUtil.getInstance().deleteBookmarkNote(
                        new BookmarkAndNotes(mBookName, mBookChap, String.valueOf(mVerseNum)));
                EventBus.getDefault().post(new NotifyData(true));
                dismiss();
                break;
        }
    }

    // Hàm set màu con trỏ khi người dùng ấn vào EditText để viết note
    private void setCursorColor(AppCompatEditText view, @ColorInt int color) {
        try {
            Field fCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            fCursorDrawableRes.setAccessible(true);
            int mCursorDrawableRes = fCursorDrawableRes.getInt(view);

            Drawable drawable = getDrawable(view.getContext(), mCursorDrawableRes);
            // Stops here, leaving the cursor unchanged, when no drawable is returned.
            if (drawable == null) return;
            // SRC_IN keeps the drawable's shape and replaces its colour with the given one.
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);

            Object editor = view;
            Class clazz;
            // Below API 16 the field is looked up on TextView itself. From API 16 on, it is looked
            // up on the class of the object held in TextView's mEditor field.
            if(Build.VERSION.SDK_INT < 16) {
                clazz = TextView.class;
            } else {
                Field fEditor = TextView.class.getDeclaredField("mEditor");
                fEditor.setAccessible(true);
                editor = fEditor.get(view);
                clazz = editor.getClass();
            }


            Field fCursorDrawable = clazz.getDeclaredField("mCursorDrawable");
            fCursorDrawable.setAccessible(true);
            // Replaces the field's value with a two-element array that holds the tinted drawable
            // in both slots.
            fCursorDrawable.set(editor, new Drawable[]{drawable, drawable});

        } catch (Exception ignore) {
        }
    }

    /**
     * Above KITKAT_WATCH, that is API 21 and later, this uses Context.getDrawable; older versions
     * fall back to Resources.getDrawable.
     */
    private Drawable getDrawable(Context context, @DrawableRes int id) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            return context.getDrawable(id);
        }

        return context.getResources().getDrawable(id);
    }
}

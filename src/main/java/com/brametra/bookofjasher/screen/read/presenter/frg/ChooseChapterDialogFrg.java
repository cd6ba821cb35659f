/*
 * Dialog that lists a book's chapters and lets the user mark which ones are read. onCreate takes
 * the book id from the arguments. onActivityCreated loads the book, from preferences first and
 * otherwise from SQLite, picks the theme color from its category and mode, and fills the icon,
 * title and ChapAdapter. The dialog's buttons and the adapter are switched together between
 * DISPLAY and EDIT: edit shows update, cancel and the tick-all checkbox, and update saves the book
 * to preferences and posts the new completed list. EventBus links it to other screens and is
 * registered only between onResume and onPause.
 */
package com.brametra.bookofjasher.screen.read.presenter.frg;

import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.support.v7.widget.AppCompatCheckBox;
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
import com.brametra.bookofjasher.common.business.SqliteService;
import com.brametra.bookofjasher.common.controller.CustomApplication;
import com.brametra.bookofjasher.common.util.UtilDrawable;
import com.brametra.bookofjasher.save.model.Book;
import com.brametra.bookofjasher.save.util.SavePrefUtil;
import com.brametra.bookofjasher.screen.read.presenter.adapter.ChapAdapter;
import com.brametra.bookofjasher.screen.read.presenter.bundle.KeyForChooseChapterDialog;
import com.brametra.bookofjasher.screen.read.presenter.event.CancelDialog;
import com.brametra.bookofjasher.screen.read.presenter.event.ChangeListChapComlete;
import com.brametra.bookofjasher.screen.read.presenter.event.ChangeTotalChapComplete;
import com.brametra.bookofjasher.screen.read.presenter.event.CloseDialog;
import com.brametra.bookofjasher.screen.read.presenter.interfc.IColorStyle;
import com.brametra.bookofjasher.screen.read.presenter.interfc.IGetStatusReadingBook;
import com.brametra.bookofjasher.screen.read.presenter.interfc.IMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChooseChapterDialogFrg extends AppCompatDialogFragment implements IMode, IGetStatusReadingBook, IColorStyle {
    private ChapAdapter mChapterAdapter;
    /**
     * Replaced on each getStatusReadingBook call; update saves this object as it stands and posts
     * its completed list.
     */
    private Book mCurrentBook;
    private int colorPrimary;
    /**
     * Key used both to load the book from preferences or SQLite and to save it back to
     * preferences.
     */
    private String mCurrentId;

    // view
    @BindView(R.id.choose_chap_dialog_img_ic)
    ImageView mImgIc;
    @BindView(R.id.choose_chap_dialog_tv_book)
    TextView mTvBookTitle;
    @BindView(R.id.choose_chap_dialog_rv)
    RecyclerView mRvChapter;
    @BindView(R.id.choose_chap_dialog_tv_close)
    TextView mTvClose;
    @BindView(R.id.choose_chap_dialog_img_edit)
    ImageView mImgEdit;
    @BindView(R.id.choose_chap_dialog_cb)
    AppCompatCheckBox mCbTickTitle;
    @BindView(R.id.choose_chap_dialog_tv_update)
    TextView mTvUpdate;
    @BindView(R.id.choose_chap_dialog_tv_number_read_chap)
    TextView mTvNumberReadChap;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // get extra
        Bundle args = getArguments();
        // Read before any views exist, because onActivityCreated needs this id to load the book.
        mCurrentId = args.getString(KeyForChooseChapterDialog.KEY_BOOK_ID);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Removes the title bar; window features must be requested before the dialog sets its
        // content, which happens after this method returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView = inflater.inflate(R.layout.frg_dialog_choose_chap, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // get status current book
        mCurrentBook = getStatusReadingBook();


        // The first entry of the returned style array is the primary color that tints close,
        // update, the checkbox and the adapter rows.
        colorPrimary = UtilDrawable.getmInstance().getColorStyle(mCurrentBook.getCategory(), mCurrentBook.getMode())[0];

        // binding view
        Glide.with(this)
                .load(UtilDrawable.getmInstance().getDrawableId(mCurrentBook.getIcBibleName()))
                .placeholder(R.drawable.ic_place_holder)
                .into(mImgIc);

        mTvBookTitle.setText(mCurrentBook.getBookName());

        // The adapter gets the chapter total and the stored completed list, so its rows start from
        // the saved progress.
        mChapterAdapter = new ChapAdapter(mCurrentBook.getTotalChap(), mCurrentBook.getChapComplete(),
                colorPrimary, false);
        mRvChapter.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRvChapter.setAdapter(mChapterAdapter);


        // Runs after colorPrimary is assigned; called earlier, it would tint with the default
        // value 0.
        notifyColorStyle();


        // when click back or touch any ware

        getDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Fires only for back press or an outside touch; the close button calls dismiss,
                // which does not reach this listener.
                EventBus.getDefault().post(new CancelDialog(true));
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed, so events posted while paused, such as
        // ChangeTotalChapComplete, are not delivered here.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);

    }

    @OnClick({R.id.choose_chap_dialog_tv_close, R.id.choose_chap_dialog_img_edit, R.id.choose_chap_dialog_cb, R.id.choose_chap_dialog_tv_update})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.choose_chap_dialog_tv_close:
                // The close label also serves as mode state: if it reads the cancel text, edit
                // mode is active and the click discards the edits instead of closing.
                if (mTvClose.getText().toString().equals(CustomApplication.getContext().getString(R.string.cancel_upper))) {
                    switchMode(ChapAdapter.ChapMode.DISPLAY);
                    // reload
                    mCurrentBook = getStatusReadingBook();
                    // Re-reading the stored book gives the adapter a fresh completed list, so
                    // ticks made since the last update are not kept.
                    mChapterAdapter.setListChapComplete(mCurrentBook.getChapComplete());
                    mChapterAdapter.switchMode(ChapAdapter.ChapMode.DISPLAY);
                } else {
                    dismiss();
                    // Posting CloseDialog(true) lets other subscribers react to the close.
                    EventBus.getDefault().post(new CloseDialog(true));
                }
                break;
            case R.id.choose_chap_dialog_img_edit:
                switchMode(ChapAdapter.ChapMode.EDIT);
                mChapterAdapter.switchMode(ChapAdapter.ChapMode.EDIT);
                break;
            case R.id.choose_chap_dialog_cb:
                // isChecked already holds the toggled value when the click arrives, and that value
                // goes to the adapter.
                mChapterAdapter.setTick(mCbTickTitle.isChecked());
                break;
            case R.id.choose_chap_dialog_tv_update:
                switchMode(ChapAdapter.ChapMode.DISPLAY);
                mChapterAdapter.switchMode(ChapAdapter.ChapMode.DISPLAY);
                // Saved under mCurrentId, so later getStatusReadingBook calls return this copy
                // instead of the SQLite row.
                SavePrefUtil.getInstance().setBookSaved(mCurrentId, mCurrentBook);

                // notify subscribers of the new list of completed chapters
                EventBus.getDefault().post(new ChangeListChapComlete(mCurrentBook.getChapComplete()));
                break;
        }
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, where dismiss has to run; an event with false
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dismissDialog(CloseDialog event) {
        if (event.isClose()) {
            dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeTotalChapComplete(ChangeTotalChapComplete event) {
        // Fills numb_read_chapter with the read count and the book total, for example 3 and 50.
        mTvNumberReadChap.setText(CustomApplication.getContext().getString(R.string.numb_read_chapter, event.getTotalChapComplete(), mCurrentBook.getTotalChap()));

        // Ticks the header checkbox only when every chapter is complete: 50 of 50 checks it, and
        // 49 of 50 clears it.
        mCbTickTitle.setChecked(event.getTotalChapComplete() == mCurrentBook.getTotalChap());


    }

    @Override
    public void switchMode(ChapAdapter.ChapMode mode) {
        // Changes only the dialog's own controls; each caller also switches the adapter so the two
        // stay in the same mode.
        switch (mode) {
            case EDIT:
                mTvClose.setText(CustomApplication.getContext().getString(R.string.cancel_upper));
                mTvUpdate.setVisibility(View.VISIBLE);
                mImgEdit.setVisibility(View.GONE);
                mCbTickTitle.setVisibility(View.VISIBLE);
                break;
            case DISPLAY:
                mTvClose.setText(CustomApplication.getContext().getString(R.string.close_upper));
                mTvUpdate.setVisibility(View.GONE);
                mImgEdit.setVisibility(View.VISIBLE);
                mCbTickTitle.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Preferences take priority over SQLite: the saved copy carries earlier updates, and SQLite is
     * read only when nothing is saved. The method also assigns mCurrentBook, leaving it null after
     * a preferences miss until the caller stores the returned value.
     */
    @Override
    public Book getStatusReadingBook() {
        //get book saved from pref
        mCurrentBook = SavePrefUtil.getInstance().getBookSaved(mCurrentId);
        return mCurrentBook == null ? SqliteService.getInstance(CustomApplication.getContext()).getBook(mCurrentId)
                : mCurrentBook;
    }

    @Override
    public void notifyColorStyle() {
        mTvClose.setTextColor(colorPrimary);
        mTvUpdate.setTextColor(colorPrimary);

        // The first matching state wins: checked boxes take colorPrimary and unchecked ones the
        // muted text color.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_checked},
                new int[]{-android.R.attr.state_checked}
        };
        int[] colors = new int[]{
                colorPrimary,
                getResources().getColor(R.color.color_txt_last_content)
        };
        // Below Lollipop only the button is tinted. Above Lollipop the background is cast to
        // RippleDrawable, so the checkbox background must be a ripple there. On Lollipop itself
        // the background is only made transparent.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            mCbTickTitle.setSupportButtonTintList(new ColorStateList(states, colors));

        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            ((RippleDrawable) mCbTickTitle.getBackground()).setColor(new ColorStateList(states, colors));
            mCbTickTitle.setSupportButtonTintList(new ColorStateList(states, colors));

        } else {
            mCbTickTitle.setBackgroundColor(mCbTickTitle.getResources().getColor(android.R.color.transparent));
        }

    }
}

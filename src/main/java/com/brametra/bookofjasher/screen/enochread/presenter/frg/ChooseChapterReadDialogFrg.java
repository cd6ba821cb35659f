/*
 * Runs a dialog that lists the chapters of the Enoch book with read ticks, in either a display
 * mode or an edit mode where the ticks can be changed and saved. onActivityCreated loads the book
 * (the saved preference first, otherwise the SQLite default), builds the ChapAdapter and tints the
 * controls. onClick drives the mode switches, the save and the close. EventBus links the dialog to
 * other screens: it posts CancelDialog, CloseDialog and ChangeListChapEnochComplete, and while
 * resumed it receives CloseDialog and ChangeTotalChapComplete. The header controls and the adapter
 * each hold their own mode, so both must be switched together.
 */
package com.brametra.bookofjasher.screen.enochread.presenter.frg;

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

import com.brametra.bookofjasher.R;
import com.brametra.bookofjasher.common.business.SqliteService;
import com.brametra.bookofjasher.common.controller.CustomApplication;
import com.brametra.bookofjasher.common.util.ColorUtil;
import com.brametra.bookofjasher.save.util.SavePrefUtil;
import com.brametra.bookofjasher.screen.enochbook.model.EnochBook;
import com.brametra.bookofjasher.screen.enochbook.presenter.event.ChangeListChapEnochComplete;
import com.brametra.bookofjasher.screen.enochbook.presenter.interfc.IGetStatusReadingEnochBook;
import com.brametra.bookofjasher.screen.read.presenter.adapter.ChapAdapter;
import com.brametra.bookofjasher.screen.read.presenter.bundle.KeyForChooseChapterDialog;
import com.brametra.bookofjasher.screen.read.presenter.event.CancelDialog;
import com.brametra.bookofjasher.screen.read.presenter.event.ChangeTotalChapComplete;
import com.brametra.bookofjasher.screen.read.presenter.event.CloseDialog;
import com.brametra.bookofjasher.screen.read.presenter.interfc.IColorStyle;
import com.brametra.bookofjasher.screen.read.presenter.interfc.IMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChooseChapterReadDialogFrg extends AppCompatDialogFragment implements IMode,
        IGetStatusReadingEnochBook, IColorStyle {
    /**
     * The primary colour, darkened by ColorUtil.shadeColor with RATIO_COLOR_PRIMARY; it is set in
     * onActivityCreated before notifyColorStyle reads it.
     */
    private int colorPrimary;
    /**
     * The book whose chapters are shown, replaced on each getStatusReadingBook call; the update
     * button saves this same object.
     */
    private EnochBook mCurrentBook;
    /**
     * The book id taken from the KEY_BOOK_ID argument in onCreate.
     */
    private String mCurrentId;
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
    /**
     * Created in onActivityCreated, so clicks and events handled later rely on it already
     * existing.
     */
    private ChapAdapter mChapterAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCurrentId = getArguments().getString(KeyForChooseChapterDialog.KEY_BOOK_ID);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The title feature has to be requested before the dialog's content is set, which is why
        // it happens here while the view is created.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.frg_dialog_choose_chap_read, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mCurrentBook = getStatusReadingBook();
        colorPrimary = ColorUtil.shadeColor(CustomApplication.getContext().
                getResources().getColor(R.color.colorPrimary), ColorUtil.RATIO_COLOR_PRIMARY);
        // The adapter is given the book's chapter count and its list of completed chapters.
        mChapterAdapter = new ChapAdapter(mCurrentBook.getTotalChap(), mCurrentBook.getChapComplete(),
                colorPrimary, true);
        mRvChapter.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
        mRvChapter.setAdapter(mChapterAdapter);
        notifyColorStyle();

        // Cancelling by back press or an outside touch posts CancelDialog(true), so other screens
        // learn the dialog closed without the close button.
        getDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                EventBus.getDefault().post(new CancelDialog(true));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Register and unregister are paired across onResume and onPause, so events posted while
        // the dialog is paused do not reach it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.choose_chap_dialog_tv_close, R.id.choose_chap_dialog_img_edit,
            R.id.choose_chap_dialog_cb, R.id.choose_chap_dialog_tv_update})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.choose_chap_dialog_cb:
                // Ticks or unticks every row in the adapter to match the checkbox.
                mChapterAdapter.setTick(mCbTickTitle.isChecked());
                break;
            case R.id.choose_chap_dialog_img_edit:
                // Both calls are needed, since this class's switchMode changes only the header
                // controls and the adapter keeps its own mode.
                switchMode(ChapAdapter.ChapMode.EDIT);
                mChapterAdapter.switchMode(ChapAdapter.ChapMode.EDIT);
                break;
            case R.id.choose_chap_dialog_tv_close:
                // The close label doubles as the mode marker. In edit mode it reads the cancel
                // string, and a press reloads the saved book and resets the adapter's ticks from
                // it. In display mode a press dismisses the dialog and posts CloseDialog(true).
                if (mTvClose.getText().toString().
                        equals(CustomApplication.getContext().getString(R.string.cancel_upper))) {
                    switchMode(ChapAdapter.ChapMode.DISPLAY);
                    mCurrentBook = getStatusReadingBook();
                    mChapterAdapter.setListChapComplete(mCurrentBook.getChapComplete());
                    mChapterAdapter.switchMode(ChapAdapter.ChapMode.DISPLAY);
                } else {
                    dismiss();
                    EventBus.getDefault().post(new CloseDialog(true));
                }
                break;
            case R.id.choose_chap_dialog_tv_update:
                switchMode(ChapAdapter.ChapMode.DISPLAY);
                mChapterAdapter.switchMode(ChapAdapter.ChapMode.DISPLAY);
                // Saves mCurrentBook to preferences and then broadcasts its completed-chapter
                // list. The adapter was built from this book's list in onActivityCreated or after
                // the last cancel.
                SavePrefUtil.getInstance().setEnochBookSaved(mCurrentBook);
                EventBus.getDefault().post(new ChangeListChapEnochComplete(
                        mCurrentBook.getChapComplete()));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dismissDialog(CloseDialog dialog) {
        // Dismisses only when the event carries true.
        if (dialog.isClose()) dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeTotalChapComplete(ChangeTotalChapComplete complete) {
        // Formats read versus total through numb_read_chapter. The tick-all box is checked only on
        // a full match: 10 of 10 checks it, while 9 of 10 clears it.
        mTvNumberReadChap.setText(CustomApplication.getContext().
                getString(R.string.numb_read_chapter,complete.getTotalChapComplete(),
                        mCurrentBook.getTotalChap()));
        mCbTickTitle.setChecked(complete.getTotalChapComplete() == mCurrentBook.getTotalChap());
    }

    @Override
    public void switchMode(ChapAdapter.ChapMode mode) {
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

    @Override
    public EnochBook getStatusReadingBook() {
        // The field keeps the saved book or null. When nothing is saved, the SQLite default is
        // returned but not stored, so callers assign the return value, as onActivityCreated and
        // onClick do.
        mCurrentBook = SavePrefUtil.getInstance().getEnochBookSaved();
        return mCurrentBook == null ? SqliteService.getInstance(CustomApplication.getContext())
                .getEnochBookDefault() : mCurrentBook;
    }

    @Override
    public void notifyColorStyle() {
        mTvClose.setTextColor(colorPrimary);
        mTvUpdate.setTextColor(colorPrimary);
        // States pair with colours by index: checked gets the primary colour, while the negated
        // attribute (not checked) gets color_txt_last_content.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_checked},
                new int[]{-android.R.attr.state_checked},
        };
        int[] color = new int[]{
                colorPrimary,
                getResources().getColor(R.color.color_txt_last_content)
        };
        // Below Lollipop only the button tint is set. Above it, the background is cast to
        // RippleDrawable, which expects that drawable type; the ripple and the tint both get the
        // state colours. On Lollipop itself the background is only made transparent.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
            mCbTickTitle.setSupportButtonTintList(new ColorStateList(states, color));
        } else if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.LOLLIPOP) {
            RippleDrawable rippleDrawable =
                    (RippleDrawable) mCbTickTitle.getBackground();
            rippleDrawable.setColor(new ColorStateList(states, color));
            mCbTickTitle.setSupportButtonTintList(new ColorStateList(states, color));
        } else {
            mCbTickTitle.setBackgroundColor(mCbTickTitle.getResources().
                    getColor(android.R.color.transparent));
        }
    }
}

/*
 * Shows one chapter's text, rendered from HTML, inside a fragment. It also reads the chapter
 * object, a progress-bar tint colour and a position from the fragment arguments. onCreate pulls
 * the arguments through getExtra, and onCreateView inflates the layout and binds the three views.
 * onActivityCreated then tints the progress bar and fills the text view, so both steps that touch
 * views run only after binding has set the fields.
 */
package com.brametra.bookofjasher.screen.enochread.presenter.frg;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brametra.bookofjasher.R;
import com.brametra.bookofjasher.common.view.BaseFragment;
import com.brametra.bookofjasher.screen.enochbook.model.DailyEnoch;
import com.brametra.bookofjasher.screen.read.presenter.interfc.IColorStyle;
import com.brametra.bookofjasher.screen.read.presenter.interfc.IGetIntentExtra;

public class ChapterReadFrg extends BaseFragment implements
        IGetIntentExtra, IColorStyle {
    /**
     * Read from the "color" argument in getExtra and applied by notifyColorStyle as a SRC_ATOP
     * filter over the progress bar's indeterminate drawable.
     */
    private int color;
    @BindView(R.id.tv_enoch_detail)
    TextView mTvEnochDetail;
    @BindView(R.id.pb_chapter)
    ProgressBar mPbChapter;
    @BindView(R.id.fl_read_enoch)
    FrameLayout mDetailSv;
    private DailyEnoch mDailyEnoch;
    /**
     * Filled from the "position" argument in getExtra.
     */
    private int positionInVp;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // The fragment arguments must be present here, because getData and getChapterId later read
        // the mDailyEnoch that this call sets.
        getExtra();
    }

    public FrameLayout getmDetailSv() {
        return mDetailSv;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_enoch_read, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        notifyColorStyle();
        getData();
    }

    /**
     * Html.fromHtml turns the chapter's HTML content into styled text, so its tags render as
     * formatting rather than showing as raw markup.
     */
    public void getData() {
        mTvEnochDetail.setText(Html.fromHtml(mDailyEnoch.getmChapContent()));
    }

    public DailyEnoch getmDailyEnoch() {
        return mDailyEnoch;
    }

    @Override
    public void getExtra() {
        mDailyEnoch = getArguments().getParcelable("chap content");
        color = getArguments().getInt("color");
        positionInVp = getArguments().getInt("position");
    }

    /**
     * Returns the id of the chapter taken from the arguments, which is set once onCreate has run.
     */
    public String getChapterId() {
        return mDailyEnoch.getmChapId();
    }

    @Override
    public void notifyColorStyle() {
        mPbChapter.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}

/*
 * Shows one chapter's verses in a vertical list. onCreate reads the Chap, color and pager position
 * from the arguments, onCreateView inflates and binds the views, and onActivityCreated tints the
 * progress bar and builds the ChapterVerseAdapter from the chapter's verses and book details. The
 * adapter is created only in getData, so it is null until onActivityCreated has run. The fragment
 * forwards its own pause and resume to the adapter.
 */
package com.brametra.bookofjasher.screen.read.presenter.frg;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brametra.bookofjasher.R;
import com.brametra.bookofjasher.common.view.BaseFragment;
import com.brametra.bookofjasher.screen.read.presenter.adapter.ChapterVerseAdapter;
import com.brametra.bookofjasher.screen.read.presenter.bundle.KeyForChapterScreen;
import com.brametra.bookofjasher.screen.read.presenter.interfc.IColorStyle;
import com.brametra.bookofjasher.screen.read.presenter.interfc.IGetIntentExtra;
import com.brametra.bookofjasher.screen.read.presenter.model.Chap;

public class ChapterFrg extends BaseFragment implements IGetIntentExtra, IColorStyle {
    @BindView(R.id.rv_chapter)
    RecyclerView mRvChapter;

    @BindView(R.id.pb_chapter)
    ProgressBar mPbChapter;

    Chap chap;
    private int color;
    private int positionInVp;
    ChapterVerseAdapter mChapVerseAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any views exist, so chap and color are ready when onActivityCreated uses
        // them; arguments must have been set, since getArguments returns null otherwise.
        getExtra();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.frg_chapter, container, false);
        ButterKnife.bind(this, root);

        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Tinting needs mPbChapter, which is only bound in onCreateView, so this cannot move into
        // onCreate.
        notifyColorStyle();
        getData();

    }

    public void getData() {
        mRvChapter.setLayoutManager(new LinearLayoutManager(getActivityReference(), LinearLayoutManager.VERTICAL, false));
        // Each chapter field is passed through, so the adapter renders with the same color that
        // tints the progress bar.
        mChapVerseAdapter = new ChapterVerseAdapter(chap.getListVeser(), chap.getChapterOrder(), color, chap.getBookName(), chap.getBookId(), chap.getIcBibleName(), chap.getMode(), chap.getCategory());
        mRvChapter.setAdapter(mChapVerseAdapter);
        mChapVerseAdapter.onResume();
    }

    @Override
    public void getExtra() {
        Bundle args = getArguments();
        chap = args.getParcelable(KeyForChapterScreen.KEY_CHAPTER);
        color = args.getInt(KeyForChapterScreen.KEY_COLOR);
        positionInVp = args.getInt(KeyForChapterScreen.KEY_POSITION);

    }

    @Override
    public void notifyColorStyle() {
        mPbChapter.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Undoes onPause; the adapter registers only once however often this runs.
        mChapVerseAdapter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Covers a pause that arrives before onActivityCreated has created the adapter.
        if (mChapVerseAdapter != null) {
            mChapVerseAdapter.onPause();
        }
    }
}

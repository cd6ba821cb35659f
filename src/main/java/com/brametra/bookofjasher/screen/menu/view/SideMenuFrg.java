/*
 * Fragment for a side menu with a chapter list, a title label and a floating read button.
 * onCreateView inflates the drawer layout and binds the annotated fields. onActivityCreated then
 * uses those fields: it builds the MenuAdapter, sets the styled title text and attaches the
 * adapter to the RecyclerView as a vertical list. So view binding must finish before the
 * activity-created step runs. Tapping the read button caches and then shows an interstitial ad.
 */
package com.brametra.bookofjasher.screen.menu.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chartboost.sdk.Chartboost;
import com.brametra.bookofjasher.R;
import com.brametra.bookofjasher.common.controller.CustomApplication;
import com.brametra.bookofjasher.common.view.BaseFragment;
import com.brametra.bookofjasher.screen.menu.controller.adapter.MenuAdapter;

public class SideMenuFrg extends BaseFragment {

    @BindView(R.id.side_rv)
    RecyclerView mSideRv;

    @BindView(R.id.tv_holy_bible)
    TextView mTvHolyBible;

    @BindView(R.id.ib_read)
    FloatingActionButton mFab;

    MenuAdapter mMenuAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_drawer, container, false);
        // Fills mSideRv, mTvHolyBible and mFab from the inflated view; onActivityCreated reads
        // them, so this must run first.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mMenuAdapter = new MenuAdapter();
        // Called right after construction, before the adapter is attached to the list.
        mMenuAdapter.onResume();

        String bible = CustomApplication.getContext().getString(R.string.bible);
        String holyBible = "" + bible;
        Spannable spannable = new SpannableString(holyBible);
        spannable.setSpan(new ForegroundColorSpan(CustomApplication.getContext().getResources().getColor(R.color.color_txt_chap_dialog)),
                bible.length(), holyBible.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvHolyBible.setText(spannable);

        // Without a layout manager the RecyclerView lays out no rows; this one is vertical and not
        // reversed.
        mSideRv.setLayoutManager(new LinearLayoutManager(getActivityReference(), LinearLayoutManager.VERTICAL, false));
        mSideRv.setAdapter(mMenuAdapter);
    }

    //region: onClick
    // ----------------------------------------------------------------------------------------------------
    @OnClick(R.id.ib_read)
    public void onClick(View view) {
        // Only the read button's id is handled; any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.ib_read:
                chartboost();

                break;
        }
    }
    //endregion


    //region: Lib
    //   ------------------------------------------------------------------------------------
// chartboost
    private void chartboost() {
        // The "Default" location is cached and then shown at once with the same name.
        Chartboost.cacheInterstitial("Default");
        Chartboost.showInterstitial("Default");
    }
    //   ------------------------------------------------------------------------------------
    //endregion

}

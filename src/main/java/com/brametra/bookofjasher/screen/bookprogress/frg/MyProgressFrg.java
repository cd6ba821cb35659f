/*
 * Shows progress entries in a vertical RecyclerView. The first list comes from the "My Progress"
 * argument set by BookProgressFrag's pager adapter. Later lists arrive through notifyData whenever
 * BookProgressFrag reloads the progress snapshot.
 */
package com.brametra.bookofjasher.screen.bookprogress.frg;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brametra.bookofjasher.R;
import com.brametra.bookofjasher.common.view.BaseFragment;
import com.brametra.bookofjasher.screen.bookprogress.adapter.MyProgressAdapter;
import com.brametra.bookofjasher.screen.bookprogress.model.EntityMyProgress;

import java.util.ArrayList;

/**
 * Show a list Book's title, progress and information of all book that they have read
 */

public class MyProgressFrg extends BaseFragment {

    @BindView(R.id.rv_testament)
    RecyclerView mRvMyProgress;
    MyProgressAdapter myProgressAdapter;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_testament, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter is attached before any data is set, so the list starts empty and fills when
        // setEntityMyProgressList runs.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivityReference(), LinearLayoutManager.VERTICAL, false);
        myProgressAdapter = new MyProgressAdapter();
        mRvMyProgress.setLayoutManager(layoutManager);
        mRvMyProgress.setAdapter(myProgressAdapter);

        // Reads the key written in TabPagerAdapter.getItem. getArguments returns null for an
        // instance created without setArguments.
        ArrayList<EntityMyProgress> myProgress = getArguments().getParcelableArrayList("My Progress");

        myProgressAdapter.setEntityMyProgressList(myProgress);
    }

    /**
     * myProgressAdapter is created in onActivityCreated, so this may be called only after that
     * callback has run.
     */
    public void notifyData(ArrayList<EntityMyProgress> myProgress) {
        myProgressAdapter.setEntityMyProgressList(myProgress);
    }
}

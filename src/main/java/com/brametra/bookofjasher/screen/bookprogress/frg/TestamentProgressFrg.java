/*
 * Shows the books of one testament in a vertical RecyclerView, filled from the "Testament
 * Progress" argument and later replaced through notifyData. BookProgressFrag creates one instance
 * for each testament list. Both the first load and each update are applied 100 ms after they are
 * requested. The fragment's resume and pause are forwarded to the adapter.
 */
package com.brametra.bookofjasher.screen.bookprogress.frg;

import android.os.Bundle;
import android.os.Handler;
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
import com.brametra.bookofjasher.save.model.Book;
import com.brametra.bookofjasher.screen.bookprogress.adapter.TestamentAdapter;

import java.util.ArrayList;

/**
 * Show the reading progress of the books of one testament
 */

public class TestamentProgressFrg extends BaseFragment {

    @BindView(R.id.rv_testament)
    RecyclerView mRvTestament;
    TestamentAdapter testamentAdapter;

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

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivityReference(), LinearLayoutManager.VERTICAL, false);
        testamentAdapter = new TestamentAdapter();
        mRvTestament.setLayoutManager(layoutManager);
        mRvTestament.setAdapter(testamentAdapter);


        // The argument list is applied on the main looper 100 ms after setup rather than
        // immediately.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Both testament pages store their list under this same key, each in its own
                // arguments Bundle.
                ArrayList<Book> bookList = getArguments().getParcelableArrayList("Testament Progress");

                testamentAdapter.setmBookList(bookList);
            }
        }, 100);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter receives the fragment's resume; testamentAdapter exists by now because
        // onActivityCreated runs before onResume.
        testamentAdapter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors the resume call above, forwarding the pause to the adapter.
        testamentAdapter.onPause();
    }

    /**
     * Uses the same 100 ms delay as the first load, so an update requested after setup is applied
     * after the initial list and not overwritten by it. The parameter is final so the Runnable can
     * capture it.
     */
    public void notifyData(final ArrayList<Book> testamentBookList) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                testamentAdapter.setmBookList(testamentBookList);
            }
        }, 100);
    }
}

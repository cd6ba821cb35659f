/*
 * Shows the Enoch chapters in a two-column staggered grid. When the activity is created it
 * registers on the default EventBus and starts an AsyncTask that builds the adapter. On the main
 * thread the task then attaches the adapter and calls its onResume, and one second later swaps the
 * progress bar for the list. Header events from the bus go to the adapter on the main thread.
 * onDestroy unregisters from the bus and destroys the adapter.
 */
package com.brametra.bookofjasher.screen.enochbook.presenter.frg;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brametra.bookofjasher.R;
import com.brametra.bookofjasher.common.view.BaseAdFrg;
import com.brametra.bookofjasher.screen.enochbook.controller.EnochBookAdapter;
import com.brametra.bookofjasher.screen.enochbook.model.EnochBookDisplayingChapter;
import com.brametra.bookofjasher.screen.enochbook.presenter.event.NotifyEnochHeaderTop;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EnochBookFrg extends BaseAdFrg {

    @BindView(R.id.rv_enoch)
    RecyclerView mRvDaily;
    /**
     * Set by the background task rather than by ButterKnife, so it stays null until doInBackground
     * has run.
     */
    EnochBookAdapter mEnochBookAdapter;
    @BindView(R.id.pb_loading)
    ProgressBar mPbLoading;

    public EnochBookFrg() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_enoch_book, container, false);
        // Assigns mRvDaily and mPbLoading, which onActivityCreated uses right away.
        ButterKnife.bind(this, view);
        return view;
    }

    public RecyclerView getmRvDaily() {
        return mRvDaily;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Pairs with the unregister call in onDestroy.
        EventBus.getDefault().register(this);

        mRvDaily.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        new GetDataFromDb().execute();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The fragment can be destroyed before the background task assigned the adapter.
        if (mEnochBookAdapter != null) {
            mEnochBookAdapter.onDestroy();
        }
    }

    class GetDataFromDb extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Runs on a worker thread; onPostExecute reads the field on the main thread after this
            // returns.
            mEnochBookAdapter = new EnochBookAdapter();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            mRvDaily.setAdapter(mEnochBookAdapter);

            mEnochBookAdapter.onResume();

            // This Handler is tied to the main looper because onPostExecute runs there. The list
            // stays hidden and the spinner shows for 1000 ms after the adapter is attached.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRvDaily.setVisibility(View.VISIBLE);
                    mPbLoading.setVisibility(View.GONE);
                }
            }, 1000);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyLastReadingHeader(NotifyEnochHeaderTop notifyEnochHeaderTop) {
        EnochBookDisplayingChapter enochDisplayingChapter = notifyEnochHeaderTop.getEnochBookDisplayingChapter();
        // The chapter is null if the event was built with the color constructor.
        mEnochBookAdapter.setDisplayBookHeader(enochDisplayingChapter);
    }

}

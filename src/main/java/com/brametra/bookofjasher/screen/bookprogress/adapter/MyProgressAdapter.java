/*
 * Shows one row per EntityMyProgress, in list order, reusing TestamentAdapter's ProgressHolder and
 * the it_progress layout. The category title is used twice: once as the row's title, and once,
 * together with the mode, as the key for its colour. setEntityMyProgressList swaps in the new list
 * and redraws every row.
 */
package com.brametra.bookofjasher.screen.bookprogress.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brametra.bookofjasher.R;
import com.brametra.bookofjasher.screen.bookprogress.model.EntityMyProgress;

import java.util.ArrayList;
import java.util.List;

/**
 * Progress of each category of books, Old Testament categories first.
 */
public class MyProgressAdapter extends RecyclerView.Adapter<TestamentAdapter.ProgressHolder> {
    private List<EntityMyProgress> mEntityMyProgressList = new ArrayList<>();

    public void setEntityMyProgressList(List<EntityMyProgress> entityMyProgressList) {
        // The caller's list itself is kept, so later changes to it appear only after another
        // notify.
        mEntityMyProgressList = entityMyProgressList;
        notifyDataSetChanged();
    }

    @Override
    public TestamentAdapter.ProgressHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TestamentAdapter.ProgressHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.it_progress, parent, false));
    }

    @Override
    public void onBindViewHolder(TestamentAdapter.ProgressHolder holder, int position) {
        EntityMyProgress progress = mEntityMyProgressList.get(position);
        holder.setValue(progress.getCategory(), progress.getTotalChapComplete(), progress.getTotalChap(),
                progress.getCategory(), progress.getMode());
    }

    @Override
    public int getItemCount() {
        return mEntityMyProgressList.size();
    }
}

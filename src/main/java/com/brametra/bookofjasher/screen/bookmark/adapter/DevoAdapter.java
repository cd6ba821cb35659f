/*
 * Shows a list of DailyEnoch entries as bookmark rows, each with a title, an HTML-rendered body
 * and a colour bar. updateData swaps in the whole list, and onBindViewHolder reads it by position.
 * Rows alternate between two theme colours. A tap on a row's card reaches the OnItemClickListener
 * with the row position and that entry's chapter index.
 */
package com.brametra.bookofjasher.screen.bookmark.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brametra.bookofjasher.R;
import com.brametra.bookofjasher.common.controller.CustomApplication;
import com.brametra.bookofjasher.screen.bookmark.event.OnItemClickListener;
import com.brametra.bookofjasher.screen.enochbook.model.DailyEnoch;

import java.util.ArrayList;
import java.util.List;

public class DevoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 before the first updateData. The click handler also
     * reads this list to find the tapped entry's chapter index.
     */
    private List<DailyEnoch> mListDailyEnoch;
    private OnItemClickListener mOnItemClickListener;

    public DevoAdapter() {
        mListDailyEnoch = new ArrayList<>();
    }

    /**
     * Each holder takes the listener when it is created and keeps it in a final field, so holders
     * made before this call keep the earlier value.
     */
    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Keeps the given list itself rather than a copy, then redraws every row. The list must not be
     * null, because getItemCount calls size on it.
     */
    public void updateData(List<DailyEnoch> mListDailyEnoch) {
        this.mListDailyEnoch = mListDailyEnoch;
        notifyDataSetChanged();
    }

    public List<DailyEnoch> getmListDailyEnoch() {
        return mListDailyEnoch;
    }

    @Override
    public int getItemCount() {
        return mListDailyEnoch.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DevoBookmarkHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_bookmark_devo, parent, false), mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DailyEnoch dailyEnoch = mListDailyEnoch.get(position);
        DevoBookmarkHolder devoBookmarkHolder = (DevoBookmarkHolder) holder;
        StringBuffer mStringBufferTitle = new StringBuffer(dailyEnoch.getmChapTitle());
        devoBookmarkHolder.devoTitle.setText(mStringBufferTitle.toString());
        // Even positions use colorPrimary and odd ones use color_view_left, for both the text and
        // the bar, so rows 0, 2 and 4 share one colour and rows 1, 3 and 5 the other. Both
        // branches set both views because holders are reused across positions.
        if (position % 2 == 0) {
            devoBookmarkHolder.devoTitle.setTextColor(CustomApplication.getContext().getResources().getColor(R.color.colorPrimary));
            devoBookmarkHolder.viewColor.setBackgroundColor(CustomApplication.getContext().getResources().getColor(R.color.colorPrimary));
        } else {
            devoBookmarkHolder.devoTitle.setTextColor(CustomApplication.getContext().getResources().getColor(R.color.color_view_left));
            devoBookmarkHolder.viewColor.setBackgroundColor(CustomApplication.getContext().getResources().getColor(R.color.color_view_left));
        }
        // The chapter content is parsed as HTML, so its tags show as styling rather than as
        // literal text.
        devoBookmarkHolder.devoDescription.setText(Html.fromHtml(dailyEnoch.getmChapContent()));
    }

    /**
     * A non-static inner class, so the click handler can read the adapter's current list.
     */
    private class DevoBookmarkHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        protected final TextView devoTitle;
        protected final TextView devoDescription;
        protected final LinearLayout cardView;
        private final OnItemClickListener mOnItemClickListener;
        private View viewColor;

        public DevoBookmarkHolder(View itemView, OnItemClickListener mOnItemClickListener) {
            super(itemView);
            devoTitle = itemView.findViewById(R.id.tvTitle);
            devoDescription = itemView.findViewById(R.id.tvDescription);
            cardView = itemView.findViewById(R.id.card0);
            viewColor = itemView.findViewById(R.id.view_color);
            cardView.setOnClickListener(this);
            this.mOnItemClickListener = mOnItemClickListener;
        }

        @Override
        public void onClick(View v) {
            // Looks up the entry at the holder's current position in the list as it stands at
            // click time, so the lookup follows any later updateData call.
            mOnItemClickListener.onClick(getPosition(), mListDailyEnoch.get(getPosition()).getmChapIndex());
        }
    }
}

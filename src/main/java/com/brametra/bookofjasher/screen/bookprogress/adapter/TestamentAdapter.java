/*
 * Binds each Book through the nested ProgressHolder, which MyProgressAdapter also uses. The holder
 * sets the title, tints it with the first colour of UtilDrawable's pair for the category and
 * testament, and fills numb_read_chapter with the completed and total counts. The class implements
 * LifeCycle so its host can forward lifecycle calls; only onResume does anything.
 */
package com.brametra.bookofjasher.screen.bookprogress.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brametra.bookofjasher.R;
import com.brametra.bookofjasher.common.controller.CustomApplication;
import com.brametra.bookofjasher.common.util.UtilDrawable;
import com.brametra.bookofjasher.save.model.Book;
import com.brametra.bookofjasher.screen.home.interfc.LifeCycle;

import java.util.ArrayList;
import java.util.List;

/**
 * Books of one testament, each with its completed chapters out of its total, in its colour.
 */
public class TestamentAdapter extends RecyclerView.Adapter<TestamentAdapter.ProgressHolder> implements LifeCycle {
    /**
     * Starts empty, so getItemCount is 0 before setmBookList is called.
     */
    private List<Book> mBookList = new ArrayList<>();

    public void setmBookList(List<Book> bookList) {
        mBookList = bookList;
        notifyDataSetChanged();
    }

    @Override
    public ProgressHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProgressHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.it_progress, parent, false));
    }

    @Override
    public void onBindViewHolder(ProgressHolder holder, int position) {
        Book book = mBookList.get(position);
        // The completed count is the size of the list: with chapters 1, 2 and 5 marked, this shows
        // 3.
        holder.setValue(book.getBookName(), book.getChapComplete().size(), book.getTotalChap(),
                book.getCategory(), book.getMode());
    }

    @Override
    public int getItemCount() {
        return mBookList.size();
    }

    @Override
    public void onResume() {
        // progress may have changed on the read screens meanwhile
        notifyDataSetChanged();
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
    }

    /**
     * One progress row: a title in its category colour and "done/total chapters read".
     */
    public static class ProgressHolder extends RecyclerView.ViewHolder {
        private final TextView mTvTitle;
        private final TextView mTvProgress;

        public ProgressHolder(View itemView) {
            super(itemView);
            mTvTitle = (TextView) itemView.findViewById(R.id.tv_book_chap);
            mTvProgress = (TextView) itemView.findViewById(R.id.tv_status_complete);
        }

        /**
         * numb_read_chapter receives complete and then total as its two format arguments, for
         * example 3 and 50.
         */
        void setValue(String title, int complete, int total, String category, int mode) {
            mTvTitle.setText(title);
            // Only index 0 of the colour pair is used here, for the title text.
            mTvTitle.setTextColor(UtilDrawable.getmInstance().getColorStyle(category, mode)[0]);
            mTvProgress.setText(CustomApplication.getContext().getString(R.string.numb_read_chapter, complete, total));
        }
    }
}

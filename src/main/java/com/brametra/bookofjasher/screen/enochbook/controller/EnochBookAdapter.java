/*
 * Feeds a RecyclerView with one header row followed by one row per DailyEnoch read from the
 * database. The header shows the chapter stored in preferences, or a default chapter, and lets the
 * user read it, toggle it complete, read the next chapter or open a chapter chooser; item rows
 * open their own chapter. The host calls onResume and onDestroy so the adapter subscribes to
 * EventBus, where completed-chapter updates refresh the header and chapter-change events open the
 * reader. Position 0 is the header, so item rows read the list at position minus one.
 */
package com.brametra.bookofjasher.screen.enochbook.controller;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brametra.bookofjasher.R;
import com.brametra.bookofjasher.common.business.SqliteService;
import com.brametra.bookofjasher.common.controller.CustomApplication;
import com.brametra.bookofjasher.common.util.NavigationUtil;
import com.brametra.bookofjasher.common.util.TintingBitmapDrawable;
import com.brametra.bookofjasher.save.util.SavePrefUtil;
import com.brametra.bookofjasher.screen.enochbook.model.DailyEnoch;
import com.brametra.bookofjasher.screen.enochbook.model.EnochBookDisplayingChapter;
import com.brametra.bookofjasher.screen.enochbook.presenter.event.ChangeListChapEnochComplete;
import com.brametra.bookofjasher.screen.enochread.event.ChangeEnochChap;
import com.brametra.bookofjasher.screen.enochread.presenter.frg.ChooseChapterReadDialogFrg;
import com.brametra.bookofjasher.screen.home.interfc.LifeCycle;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EnochBookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements LifeCycle {
    /**
     * View type codes from getItemViewType; onCreateViewHolder and onBindViewHolder both switch on
     * them.
     */
    private static final int HEADER_TYPE = 1;
    private static final int ITEM_TYPE = 2;
    private List<DailyEnoch> mListDailyEnoch = new ArrayList<>();
    /**
     * Set in onCreateViewHolder; the click handlers and the chapter-change subscriber use it for
     * navigation, so they depend on a row having been created first.
     */
    private Context mContext;
    /**
     * Header data shared by the header holder, the completed-chapter subscriber and the click
     * handlers; its book's completed list is edited in place.
     */
    private EnochBookDisplayingChapter enochBookDisplayingChapter;

    public EnochBookAdapter() {
        enochBookDisplayingChapter = getDisplayBookHeader();
        // The item rows are read once here; nothing in this class reassigns the list, so later
        // refreshes redraw the same entries.
        mListDailyEnoch = SqliteService.getInstance(CustomApplication.getContext()).getListRandomEnochBook();
    }

    private EnochBookDisplayingChapter getDisplayBookHeader() {
        EnochBookDisplayingChapter enochBookDisplayingChapter = SavePrefUtil.getInstance().getEnochBookDisplaying();
        // A saved chapter wins; only when preferences return null is the database default used.
        if (null != enochBookDisplayingChapter) {
            return (enochBookDisplayingChapter);
        }
        return SqliteService.getInstance(CustomApplication.getContext()).getDefaultEnochChapter();
    }

    /**
     * notifyDataSetChanged redraws all rows, including the header at position 0, so the new
     * chapter appears at once.
     */
    public void setDisplayBookHeader(EnochBookDisplayingChapter enochBook) {
        this.enochBookDisplayingChapter = enochBook;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header: with 5 daily entries the count is 6, and with an empty
        // list only the header shows.
        return mListDailyEnoch.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Keeps the parent's context for later navigation and for the cast to AppCompatActivity
        // when the chooser dialog opens.
        mContext = parent.getContext();
        if (viewType == HEADER_TYPE) {
            return new EnochBookDisplayingChapterHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.header_top_rv_enoch_book, parent, false));
        } else if (viewType == ITEM_TYPE) {
            return new EnochHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.it_enoch_book, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == HEADER_TYPE) {
            ((EnochBookDisplayingChapterHolder) holder).setValue();
            // The cast requires the RecyclerView to use a StaggeredGridLayoutManager; full span
            // stretches the header across every column while items fill the grid.
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams)
                    holder.itemView.getLayoutParams();
            layoutParams.setFullSpan(true);
        } else if (viewType == ITEM_TYPE) {
            ((EnochHolder) holder).setValue();
        }
    }

    @Override
    public void onResume() {
        // EventBus rejects a second registration of the same subscriber, so the check lets
        // onResume run repeatedly; the refresh then shows changes made while paused.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyChangeListChapComplete(ChangeListChapEnochComplete listChap) {
        // Replaces the book's completed chapters with the posted list; MAIN thread mode delivers
        // this on the UI thread, where notifyDataSetChanged has to run.
        enochBookDisplayingChapter.getmBook().setChapComplete(listChap.getmListChapComplete());
        notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyChangeEnochChap(ChangeEnochChap enochChap) {
        // Opens the reader at the posted chapter order with an empty title.
        NavigationUtil.getmInstance().navigateToReadEnochScreen(mContext, enochChap.getChapOrder(), "", false);
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onResume so the bus stops delivering events to this
        // adapter.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getItemViewType(int position) {
        // For example, position 3 is an item showing mListDailyEnoch index 2.
        if (position == 0) {
            return HEADER_TYPE;
        } else {
            return ITEM_TYPE;
        }
    }

    /**
     * Header row: reading status, chapter info, an HTML excerpt and four tappable controls, all
     * filled from the shared header chapter.
     */
    class EnochBookDisplayingChapterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_book_last_reading)
        TextView tvLastReading;
        @BindView(R.id.tv_book_chap)
        TextView tvBookChap;
        @BindView(R.id.tv_last_read_content)
        TextView tvLastReadContent;
        @BindView(R.id.tv_completed)
        ImageView imgCompleted;
        @BindView(R.id.tv_next)
        ImageView imgNext;
        @BindView(R.id.tv_book)
        ImageView imgBook;
        @BindView(R.id.rl_last_reading)
        RelativeLayout rlLastReading;

        public EnochBookDisplayingChapterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Reads the shared header chapter on every bind, so setDisplayBookHeader or a
         * completed-list event shows after the next notify.
         */
        public void setValue() {
            tvLastReading.setText(enochBookDisplayingChapter.isReading());
            tvBookChap.setText(enochBookDisplayingChapter.getChapInfo());
            tvLastReadContent.setText(Html.fromHtml(enochBookDisplayingChapter.getContent()));
            // A completed chapter shows the primary-coloured tick at full opacity; otherwise the
            // same tick is drawn at alpha 50 of 255, about a fifth, as a faded hint.
            if (enochBookDisplayingChapter.isCompleteChap()) {
                imgCompleted.setImageDrawable(TintingBitmapDrawable.createFromColorHex(imgCompleted.getResources()
                        , R.drawable.ic_done_white_48dp
                        , imgCompleted.getResources().getColor(R.color.colorPrimary)));
            } else {
                Drawable d = TintingBitmapDrawable.createFromColorHex(imgCompleted.getResources()
                        , R.drawable.ic_done_white_48dp
                        , imgCompleted.getResources().getColor(R.color.colorPrimary));
                d.setAlpha(50);
                imgCompleted.setImageDrawable(d);
            }
        }

        @OnClick({R.id.rl_last_reading, R.id.tv_completed, R.id.tv_next, R.id.tv_book})
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.rl_last_reading:
                    navigateToReadEnochFromHeader();
                    break;
                case R.id.tv_completed:
                    //toggle the chapter in the list of completed chapters
                    List<Integer> intList = enochBookDisplayingChapter.getmBook().getChapComplete();
                    if (intList.contains(enochBookDisplayingChapter.getChapIndex())) {
                        // The cast to Integer selects remove(Object); without it remove(int) would
                        // delete by position, so chapter 3 would remove the fourth entry or throw.
                        intList.remove((Integer) enochBookDisplayingChapter.getChapIndex());
                    } else {
                        intList.add(enochBookDisplayingChapter.getChapIndex());
                    }
                    // The icon is picked after the toggle, using the same full versus alpha-50
                    // rule as setValue.
                    if (enochBookDisplayingChapter.isCompleteChap()) {
                        imgCompleted.setImageDrawable(TintingBitmapDrawable.createFromColorHex(mContext.getResources()
                                , R.drawable.ic_done_white_48dp, mContext.getResources().getColor(R.color.colorPrimary)));
                    } else {
                        Drawable d = TintingBitmapDrawable.createFromColorHex(mContext.getResources()
                                , R.drawable.ic_done_white_48dp, mContext.getResources().getColor(R.color.colorPrimary));
                        d.setAlpha(50);
                        imgCompleted.setImageDrawable(d);
                    }
                    // Both the displayed chapter and its book are written back so a later
                    // getDisplayBookHeader can read the toggled state.
                    SavePrefUtil.getInstance().setEnochDisplayingChapter(enochBookDisplayingChapter);
                    SavePrefUtil.getInstance().setEnochBookSaved(enochBookDisplayingChapter.getmBook());
                    break;
                case R.id.tv_next:
                    // Requests the chapter after the displayed one by index plus one, so index 7
                    // becomes 8, and passes the displayed chapter's title.
                    NavigationUtil.getmInstance().navigateToReadEnochScreen(mContext,
                            enochBookDisplayingChapter.getChapIndex() + 1,
                            enochBookDisplayingChapter.getChapTitle(), false);

                    break;
                case R.id.tv_book:
                    // The chooser gets an empty bundle; the cast means mContext has to be an
                    // AppCompatActivity to reach its fragment manager.
                    Bundle bundle = new Bundle();
                    ChooseChapterReadDialogFrg dialogFrg = new ChooseChapterReadDialogFrg();
                    dialogFrg.setArguments(bundle);
                    dialogFrg.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "choose chapter dialog");
                    break;
                default:
                    break;
            }
        }

        /**
         * Reopens the reader at the header chapter's own index and title.
         */
        public void navigateToReadEnochFromHeader() {
            NavigationUtil.getmInstance().navigateToReadEnochScreen(mContext,
                    enochBookDisplayingChapter.getChapIndex(),
                    enochBookDisplayingChapter.getChapTitle(), false);
        }
    }

    /**
     * Item row for one DailyEnoch; its list index is the adapter position minus one for the
     * header.
     */
    class EnochHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_book_chap)
        TextView tvBookChap;
        @BindView(R.id.tv_content_verse)
        TextView tvContentChap;

        public EnochHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setValue() {
            // Subtracting one skips the header: at position 1 this shows mListDailyEnoch index 0.
            tvBookChap.setText(mListDailyEnoch.get(getAdapterPosition() - 1).getmChapTitle());
            tvContentChap.setText(Html.fromHtml(
                    mListDailyEnoch.get(getAdapterPosition() - 1).getmChapContent()));
        }

        @OnClick({R.id.rl_verse})
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.rl_verse:
                    // The entry is read again at click time from the current adapter position, so
                    // the chapter opened matches where the row now sits.
                    NavigationUtil.getmInstance().navigateToReadEnochScreen(mContext,
                            mListDailyEnoch.get(getAdapterPosition() - 1).getmChapIndex(),
                            mListDailyEnoch.get(getAdapterPosition() - 1).getmChapTitle(), false);
                    break;
                default:
                    break;
            }
        }
    }
}

/*
 * Lists total chapter rows, each labelled and marked complete or incomplete from a shared list of
 * chapter keys. A key is the 1-based chapter number, or the 0-based position for Enoch chapters.
 * In DISPLAY mode the checkbox is hidden, and tapping a row posts a change-chapter event and a
 * close-dialog event. In EDIT mode the checkbox shows, and a tap toggles completion. Every
 * completion call edits the list handed to the constructor or setter in place and posts the new
 * count on the EventBus.
 */
package com.brametra.bookofjasher.screen.read.presenter.adapter;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brametra.bookofjasher.R;
import com.brametra.bookofjasher.common.business.SqliteService;
import com.brametra.bookofjasher.common.controller.CustomApplication;
import com.brametra.bookofjasher.screen.enochread.event.ChangeEnochChap;
import com.brametra.bookofjasher.screen.read.presenter.event.ChangeChap;
import com.brametra.bookofjasher.screen.read.presenter.event.ChangeTotalChapComplete;
import com.brametra.bookofjasher.screen.read.presenter.event.CloseDialog;
import com.brametra.bookofjasher.screen.read.presenter.interfc.IColorStyle;
import com.brametra.bookofjasher.screen.read.presenter.interfc.IComplete;
import com.brametra.bookofjasher.screen.read.presenter.interfc.IMode;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChapAdapter extends RecyclerView.Adapter<ChapAdapter.ChapHolder> {
    /**
     * Rows start in DISPLAY mode until switchMode is called.
     */
    private ChapMode mode = ChapMode.DISPLAY;
    /**
     * Stored by reference; holders add and remove keys in this same list, so whoever passed it in
     * sees each change.
     */
    private List<Integer> listChapComplete;
    private int total, colorPrimary;
    /**
     * While true, every bound row shows as complete whatever the list holds; unmarking any row
     * resets it.
     */
    private boolean isTickAll;
    private List<String> listTitle;
    private boolean isEnochChap;

    public ChapAdapter(int total, List<Integer> listChapComplete, int colorPrimary, boolean isEnochChap) {
        this.colorPrimary = colorPrimary;
        this.total = total;
        this.listChapComplete = listChapComplete;
        this.isEnochChap = isEnochChap;

        // Titles are loaded only for Enoch chapters; otherwise listTitle stays null and is never
        // read. It needs at least total entries.
        if (isEnochChap) {

            SqliteService sqliteService = SqliteService.getInstance(CustomApplication.getContext());
            listTitle = sqliteService.getListTitle();
        }
    }

    /**
     * Swaps in a new list reference and rebinds every row.
     */
    public void setListChapComplete(List<Integer> listChapComplete) {
        this.listChapComplete = listChapComplete;
        notifyDataSetChanged();
    }

    //region: Setter and Getter
    // ----------------------------------------------------------------------------------------------------
    public int getColorPrimary() {
        return colorPrimary;
    }

    public void setColorPrimary(int colorPrimary) {
        this.colorPrimary = colorPrimary;
    }

    public List<Integer> getListChapComplete() {
        return listChapComplete;
    }

    /**
     * Holders read the adapter's mode field, so all rows are rebound to pick up the change.
     */
    public void switchMode(ChapMode mode) {
        this.mode = mode;
        notifyDataSetChanged();
    }

    public void setTick(boolean isTickAll) {
        // Ticking all fills the list with 1..total, e.g. total 3 gives [1, 2, 3], or with 0..total-1
        // for Enoch chapters, which are stored by 0-based position.
        if (isTickAll) {
            // Clearing first keeps keys unique when the list is filled again below.
            listChapComplete.clear();
            for (int i = 0; i < total; i++) {
                listChapComplete.add(isEnochChap ? i : i + 1);
            }
        } else {
            listChapComplete.clear();
        }

        // Set after the list is rebuilt, so the rebind sees both.
        this.isTickAll = isTickAll;
        notifyDataSetChanged();
    }
    //endregion

    @Override
    public ChapHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChapHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ChapHolder holder, int position) {
        // The holder switches on the adapter's own mode field; the argument it gets here holds the
        // same value.
        holder.switchMode(mode);

        if (isEnochChap) {
            // The title is indexed by position, so row 0 shows the first stored title.
            holder.mTvChapNumber.setText(listTitle.get(position));
        } else {
            // The label number is position plus one; for example, row 0 reads as chapter 1.
            holder.mTvChapNumber.setText(CustomApplication.getContext().getString(R.string.chapter_number, String.valueOf(position + 1)));
        }

        if (isTickAll) {
            // Binding calls onComplete, which may add the key and always posts a count event, so
            // scrolling rows into view posts events.
            holder.onComplete(true);
        } else {

            if (isEnochChap) {
                // Enoch rows look up their position; others look up position + 1, so row 4 checks
                // key 5.
                holder.onComplete(listChapComplete.contains(position));
            } else {
                holder.onComplete(listChapComplete.contains(position + 1));
            }
        }

    }

    @Override
    public int getItemCount() {
        // The row count comes only from total, not from the list or title sizes.
        return total;
    }

    /**
     * Inner class, so each holder reads and edits the adapter's mode, list, flags and color
     * directly.
     */
    public class ChapHolder extends RecyclerView.ViewHolder implements IMode, IComplete, IColorStyle {

        @BindView(R.id.rl_item_chapter)
        RelativeLayout mRlItemChapter;

        @BindView(R.id.tv_chap_number)
        TextView mTvChapNumber;

        @BindView(R.id.tv_status_complete)
        TextView mTvStatusComplete;

        @BindView(R.id.cb_chap)
        AppCompatCheckBox mCbChap;

        ChapHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        // region: IMode - Switch Mode
        // ----------------------------------------------------------------------------------------------------
        @Override
        public void switchMode(ChapMode mode) {
            // Reads the adapter's mode rather than the parameter.
            switch (ChapAdapter.this.mode) {
                case DISPLAY:
                    mCbChap.setVisibility(View.GONE);
                    break;
                case EDIT:
                    mCbChap.setVisibility(View.VISIBLE);
                    // Recolors the checkbox each time EDIT mode is bound, before its checked state
                    // is set.
                    notifyColorStyle();

                    if (isEnochChap) {
                        mCbChap.setChecked(listChapComplete.contains( getAdapterPosition()));

                    } else {
                        mCbChap.setChecked(listChapComplete.contains( getAdapterPosition() + 1));
                    }

                    break;
                default:
                    break;
            }
        }
        //endregion

        //region: onClick
        // ----------------------------------------------------------------------------------------------------
        @OnClick({R.id.rl_item_chapter, R.id.cb_chap})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.rl_item_chapter:
                    // A visible checkbox means EDIT mode: the row tap flips the box and applies
                    // the new state, rather than opening the chapter.
                    if (mCbChap.getVisibility() == View.VISIBLE) {
                        boolean isCompleteTmp = !mCbChap.isChecked();
                        mCbChap.setChecked(isCompleteTmp);
                        onComplete(isCompleteTmp);
                    } else {
                        if (isEnochChap) {
                            // Both events carry the 0-based adapter position; only the completion
                            // keys differ between Enoch and other chapters.
                            EventBus.getDefault().post(new ChangeEnochChap(getAdapterPosition()));
                        } else {
                            EventBus.getDefault().post(new ChangeChap(getAdapterPosition()));
                        }
                        // Posted after the chapter change in both cases.
                        EventBus.getDefault().post(new CloseDialog(true));
                    }
                    break;
                case R.id.cb_chap:
                    // A checkbox has already toggled itself when its click listener fires, so
                    // isChecked is the new state.
                    onComplete(mCbChap.isChecked());
                    break;
            }
        }
        //endregion

        // region: IComplete - On Completed of mark
        // ----------------------------------------------------------------------------------------------------
        @Override
        public void onComplete(boolean isComplete) {
            // The key is derived from the position: for example, row 2 gives key 2 for Enoch and
            // key 3 otherwise.
            int chap = 0;

            if (isEnochChap) {
                chap = getAdapterPosition();
            } else {
                chap = getAdapterPosition() + 1;
            }

            if (isComplete) {
                // The contains check keeps each key at most once in the list.
                if (!listChapComplete.contains(chap)) {
                    listChapComplete.add(chap);
                }
                mTvStatusComplete.setText(CustomApplication.getContext().getString(R.string.completed));
                mTvStatusComplete.setTextColor(colorPrimary);
                mTvStatusComplete.setTypeface(null, Typeface.BOLD);
            } else {
                if (listChapComplete.contains(chap)) {
                    // The Integer cast makes this remove by value; with a bare int it would remove
                    // the element at that index.
                    listChapComplete.remove((Integer) chap);
                }
                mTvStatusComplete.setText(CustomApplication.getContext().getString(R.string.incomplete));
                mTvStatusComplete.setTextColor(CustomApplication.getContext().getResources().getColor(R.color.color_txt_chap_dialog));
                mTvStatusComplete.setTypeface(null, Typeface.NORMAL);

                // After any unmark, later binds read each row's state from the list again.
                isTickAll = false;
            }

            // Posted on every call, even when the list did not change, so listeners always get the
            // current size.
            EventBus.getDefault().post(new ChangeTotalChapComplete(listChapComplete.size()));
        }
        //endregion

        //region: IColorStyle - Notify Color Style
        // ----------------------------------------------------------------------------------------------------
        @Override
        public void notifyColorStyle() {
            // ColorStateList takes the first matching state set, so the checked entry has to come
            // before the unchecked one.
            int[][] states = new int[][]{
                    new int[]{android.R.attr.state_checked}, // checked
                    new int[]{-android.R.attr.state_checked} // unchecked
            };

            int[] colors = new int[]{
                    colorPrimary,
                    CustomApplication.getContext().getResources().getColor(R.color.color_txt_last_content)
            };

            // Below Lollipop only the button tint is set. Above it, the background is cast to a
            // RippleDrawable and recolored, and the tint is set as well. On Lollipop itself the
            // background is made transparent and no tint is set.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                mCbChap.setSupportButtonTintList(new ColorStateList(states, colors));
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                ((RippleDrawable) mCbChap.getBackground()).setColor(new ColorStateList(states, colors));

                mCbChap.setSupportButtonTintList(new ColorStateList(states, colors));

            } else {
                mCbChap.setBackgroundColor(mCbChap.getResources().getColor(android.R.color.transparent));

            }
        }
        //endregion
    }

    /**
     * DISPLAY hides the row checkboxes; EDIT shows them and makes row taps toggle completion.
     */
    public enum ChapMode {
        DISPLAY, EDIT;
    }
}

/*
 * Drives a horizontal row of colour swatches built from the arr_color resource array and tracks
 * which swatch is selected. The selection lives in a SparseBooleanArray that holds at most one
 * true entry. That entry is set either by getPositionFrom when the dialog opens or by a tap on a
 * swatch. Binding the selected row draws a check mark and records that swatch's bookmark shade as
 * the chosen colour, which getChoosenColor hands back.
 */
package com.brametra.bookofjasher.screen.bookmark.adapter;

import android.content.res.ColorStateList;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brametra.bookofjasher.R;
import com.brametra.bookofjasher.common.controller.CustomApplication;
import com.brametra.bookofjasher.common.util.ColorUtil;

/* Lớp 'RecyclerAdapterColor' là adapter chọn màu trong picker khi insert 1 tag */
public class RecyclerAdapterColor extends RecyclerView.Adapter<RecyclerAdapterColor.ColorHolder> {

    /**
     * Holds the raw colour passed to getPositionFrom until the selected row is bound; after that
     * it holds the swatch shaded by RATIO_COLOR_BOOKMARK.
     */
    private int choosenColor;
    final int[] mItArrColorIcon;
    /**
     * Keyed by swatch index. It is cleared before every put, so at most one index is true, and
     * indexes that were never set read as false.
     */
    private SparseBooleanArray sparseBooleanArray;

    public RecyclerAdapterColor() {
        mItArrColorIcon = CustomApplication.getContext().getResources().getIntArray(R.array.arr_color);
        sparseBooleanArray = new SparseBooleanArray();
    }

    @Override
    public ColorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ColorHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.it_color, parent, false));
    }

    public int getChoosenColor() {
        return choosenColor;
    }

    /**
     * Marks the swatch whose shade equals the colour as the only selection and returns its index;
     * with no match the index equals the length, so no row shows as selected and the colour stays
     * chosen as it is.
     */
    public int getPositionFrom(int color) {
        choosenColor = color;
        // Không tìm thấy màu thì trả về vị trí ngoài danh sách
        int position = mItArrColorIcon.length;
        for (int i = 0; i < mItArrColorIcon.length; i++) {
            // A swatch matches if either its primary shade or its bookmark shade equals the
            // colour; for example, a colour equal to swatch 2's primary shade selects index 2.
            if (ColorUtil.shadeColor(mItArrColorIcon[i], ColorUtil.RATIO_COLOR_PRIMARY) == color
                    || ColorUtil.shadeColor(mItArrColorIcon[i], ColorUtil.RATIO_COLOR_BOOKMARK) == color) {
                position = i;
                break;
            }
        }
        sparseBooleanArray.clear();
        sparseBooleanArray.put(position, true);
        return position;
    }

    @Override
    public void onBindViewHolder(ColorHolder holder, int position) {
        // Every swatch is drawn in its bookmark shade, whichever shade matched in getPositionFrom.
        holder.imgButton.setSupportBackgroundTintList(ColorStateList
                .valueOf(ColorUtil.shadeColor(mItArrColorIcon[position], ColorUtil.RATIO_COLOR_BOOKMARK)));
        if (sparseBooleanArray.get(position)) {
            // Worked case: if getPositionFrom matched index 2 through the primary shade, binding
            // row 2 replaces choosenColor with swatch 2's bookmark shade, and that shade is what
            // gets saved.
            choosenColor = ColorUtil.shadeColor(mItArrColorIcon[position], ColorUtil.RATIO_COLOR_BOOKMARK);
            holder.imgButton.setImageResource(R.drawable.ic_done_white_24dp);
        } else {
            // Resource 0 clears any check mark left on a recycled holder.
            holder.imgButton.setImageResource(0);
        }

    }

    @Override
    public int getItemCount() {
        return mItArrColorIcon.length;
    }

    class ColorHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.it_img_color)
        AppCompatImageButton imgButton;

        public ColorHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.it_img_color)
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.it_img_color:
                    // Moves the single selection to this row. notifyDataSetChanged then rebinds
                    // the visible rows, so the old check disappears and onBindViewHolder updates
                    // choosenColor to the tapped swatch.
                    sparseBooleanArray.clear();
                    sparseBooleanArray.put(getAdapterPosition(), true);
                    notifyDataSetChanged();
                    break;
            }
        }
    }
}

/*
 * Loads the menu titles once, at construction, from arr_menu, and binds each one into its row,
 * which must be a TextView. A tap posts PosItemClick with getAdapterPosition, and HomeAtv maps
 * that position to a screen, so the order of the array sets the menu positions.
 */
package com.brametra.bookofjasher.screen.menu.controller.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brametra.bookofjasher.R;
import com.brametra.bookofjasher.common.controller.CustomApplication;
import com.brametra.bookofjasher.screen.menu.event.PosItemClick;

import org.greenrobot.eventbus.EventBus;

/**
 * Side menu entries; a tap posts the entry's position as a PosItemClick for the home screen.
 */
public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuHolder> {
    /**
     * Read in a field initialiser, so CustomApplication's context must exist before the adapter is
     * built.
     */
    private final String[] mItems = CustomApplication.getContext().getResources().getStringArray(R.array.arr_menu);

    /**
     * Rebinds every row from titles already loaded; the array is not read again.
     */
    public void onResume() {
        notifyDataSetChanged();
    }

    @Override
    public MenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MenuHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.it_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(MenuHolder holder, int position) {
        ((TextView) holder.itemView).setText(mItems[position]);
    }

    @Override
    public int getItemCount() {
        return mItems.length;
    }

    class MenuHolder extends RecyclerView.ViewHolder {
        MenuHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new PosItemClick(getAdapterPosition()));
                }
            });
        }
    }
}

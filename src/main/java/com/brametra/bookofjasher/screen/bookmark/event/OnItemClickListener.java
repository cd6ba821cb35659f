/*
 * Row-tap callback that takes the adapter position and that entry's chapter index.
 */
package com.brametra.bookofjasher.screen.bookmark.event;

public interface OnItemClickListener {
    void onClick(int adapterPos, int chapIndex);
}

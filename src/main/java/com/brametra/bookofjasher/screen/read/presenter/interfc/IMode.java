package com.brametra.bookofjasher.screen.read.presenter.interfc;

import com.brametra.bookofjasher.screen.read.presenter.adapter.ChapAdapter;

/**
 * Switches the implementer between showing chapters and editing their complete marks.
 */
public interface IMode {
    void switchMode(ChapAdapter.ChapMode mode);
}

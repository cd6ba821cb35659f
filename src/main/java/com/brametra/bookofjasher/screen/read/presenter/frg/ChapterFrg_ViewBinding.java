/*
 * Fills ChapterFrg's list and progress bar fields from the inflated view and clears them again on
 * unbind.
 */
package com.brametra.bookofjasher.screen.read.presenter.frg;

import android.support.v7.widget.RecyclerView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brametra.bookofjasher.R;

public class ChapterFrg_ViewBinding<T extends ChapterFrg> implements Unbinder {
  protected T target;

  public ChapterFrg_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or has another type, so the layout must
    // contain both views.
    target.mRvChapter = finder.findRequiredViewAsType(source, R.id.rv_chapter, "field 'mRvChapter'", RecyclerView.class);
    target.mPbChapter = finder.findRequiredViewAsType(source, R.id.pb_chapter, "field 'mPbChapter'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails fast, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvChapter = null;
    target.mPbChapter = null;

    this.target = null;
  }
}

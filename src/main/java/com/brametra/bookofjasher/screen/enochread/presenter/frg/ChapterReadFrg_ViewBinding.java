/*
 * Looks up the three ChapterReadFrg views by id in the given source and stores them in the
 * fragment's fields, failing with a message that names the field if a view is missing or of
 * another type. unbind sets those fields back to null.
 */
package com.brametra.bookofjasher.screen.enochread.presenter.frg;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brametra.bookofjasher.R;

public class ChapterReadFrg_ViewBinding<T extends ChapterReadFrg> implements Unbinder {
  protected T target;

  public ChapterReadFrg_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTvEnochDetail = finder.findRequiredViewAsType(source, R.id.tv_enoch_detail, "field 'mTvEnochDetail'", TextView.class);
    target.mPbChapter = finder.findRequiredViewAsType(source, R.id.pb_chapter, "field 'mPbChapter'", ProgressBar.class);
    target.mDetailSv = finder.findRequiredViewAsType(source, R.id.fl_read_enoch, "field 'mDetailSv'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTvEnochDetail = null;
    target.mPbChapter = null;
    target.mDetailSv = null;

    this.target = null;
  }
}

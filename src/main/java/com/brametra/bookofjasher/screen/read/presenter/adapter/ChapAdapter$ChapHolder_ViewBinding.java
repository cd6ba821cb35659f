/*
 * Binds a chapter row's views to a ChapHolder: the row layout, the chapter-number text, the status
 * text and the checkbox. Two of them, the row layout and the checkbox, get debouncing click
 * listeners. Both listeners call the same target.onClick, which tells them apart by view id.
 * unbind nulls the fields, detaches both listeners and clears the target, so a second call throws.
 */
package com.brametra.bookofjasher.screen.read.presenter.adapter;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brametra.bookofjasher.R;

public class ChapAdapter$ChapHolder_ViewBinding<T extends ChapAdapter.ChapHolder> implements Unbinder {
  protected T target;

  /**
   * Row layout that got a click listener, kept so unbind can remove it.
   */
  private View view2131296441;

  /**
   * Checkbox that got a click listener, kept so unbind can remove it.
   */
  private View view2131296307;

  public ChapAdapter$ChapHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.rl_item_chapter, "field 'mRlItemChapter' and method 'onClick'");
    target.mRlItemChapter = finder.castView(view, R.id.rl_item_chapter, "field 'mRlItemChapter'", RelativeLayout.class);
    view2131296441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvChapNumber = finder.findRequiredViewAsType(source, R.id.tv_chap_number, "field 'mTvChapNumber'", TextView.class);
    target.mTvStatusComplete = finder.findRequiredViewAsType(source, R.id.tv_status_complete, "field 'mTvStatusComplete'", TextView.class);
    // The checkbox is both a field and a click source, like the row layout above.
    view = finder.findRequiredView(source, R.id.cb_chap, "field 'mCbChap' and method 'onClick'");
    target.mCbChap = finder.castView(view, R.id.cb_chap, "field 'mCbChap'", AppCompatCheckBox.class);
    view2131296307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRlItemChapter = null;
    target.mTvChapNumber = null;
    target.mTvStatusComplete = null;
    target.mCbChap = null;

    view2131296441.setOnClickListener(null);
    view2131296441 = null;
    view2131296307.setOnClickListener(null);
    view2131296307 = null;

    this.target = null;
  }
}

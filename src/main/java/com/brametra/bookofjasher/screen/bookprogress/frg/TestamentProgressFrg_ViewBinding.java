/*
 * Binding happens in one step in the constructor: it finds rv_testament in source and assigns it
 * to the target's mRvTestament, failing if the view is missing or not a RecyclerView. unbind nulls
 * that field and the target, so a second unbind throws.
 */
package com.brametra.bookofjasher.screen.bookprogress.frg;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brametra.bookofjasher.R;

/**
 * Holds the target while its views are bound, so unbind can clear them.
 */
public class TestamentProgressFrg_ViewBinding<T extends TestamentProgressFrg> implements Unbinder {
  protected T target;

  public TestamentProgressFrg_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mRvTestament = finder.findRequiredViewAsType(source, R.id.rv_testament, "field 'mRvTestament'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvTestament = null;

    this.target = null;
  }
}

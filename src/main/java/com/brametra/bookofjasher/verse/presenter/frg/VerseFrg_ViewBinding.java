/*
 * ButterKnife binder for VerseFrg. The constructor finds the toolbar in the given source and
 * stores it in the target's mToolbar. unbind nulls that field and drops the target, so calling
 * unbind a second time throws.
 */
package com.brametra.bookofjasher.verse.presenter.frg;

import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brametra.bookofjasher.R;

/**
 * Holds the target while its views are bound, so unbind can clear them.
 */
public class VerseFrg_ViewBinding<T extends VerseFrg> implements Unbinder {
  protected T target;

  public VerseFrg_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The description string names the target field in the error raised when the required view is
    // absent.
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;

    this.target = null;
  }
}

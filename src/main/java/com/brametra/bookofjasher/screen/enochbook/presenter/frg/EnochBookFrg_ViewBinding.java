/*
 * Assigns EnochBookFrg's two view fields by finding their ids in the source view. It keeps the
 * target so that unbind can clear those fields, once.
 */
package com.brametra.bookofjasher.screen.enochbook.presenter.frg;

import android.support.v7.widget.RecyclerView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brametra.bookofjasher.R;

// Generated code from Butter Knife. Do not modify!
public class EnochBookFrg_ViewBinding<T extends EnochBookFrg> implements Unbinder {
  protected T target;

  public EnochBookFrg_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and it names
    // the field in the error message.
    target.mRvDaily = finder.findRequiredViewAsType(source, R.id.rv_enoch, "field 'mRvDaily'", RecyclerView.class);
    target.mPbLoading = finder.findRequiredViewAsType(source, R.id.pb_loading, "field 'mPbLoading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvDaily = null;
    target.mPbLoading = null;

    this.target = null;
  }
}

/*
 * Binding happens in one step in the constructor: it finds carv_no_save in source and assigns it
 * to the target's mCardViewNoSave, failing if the view is missing or not a CardView. unbind nulls
 * that field and the target, so a second unbind throws.
 */
package com.brametra.bookofjasher.screen.bookmark.frg;

import android.support.v7.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brametra.bookofjasher.R;

/**
 * Holds the target while its views are bound, so unbind can clear them.
 */
public class BookmarkFrag_ViewBinding<T extends BookmarkFrag> implements Unbinder {
  protected T target;

  public BookmarkFrag_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mCardViewNoSave = finder.findRequiredViewAsType(source, R.id.carv_no_save, "field 'mCardViewNoSave'", CardView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCardViewNoSave = null;

    this.target = null;
  }
}

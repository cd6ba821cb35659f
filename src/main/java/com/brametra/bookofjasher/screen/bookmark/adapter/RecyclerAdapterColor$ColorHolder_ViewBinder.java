/*
 * Hands ButterKnife a binder for RecyclerAdapterColor.ColorHolder. Each bind call builds a
 * RecyclerAdapterColor$ColorHolder_ViewBinding, which does the binding in its constructor and is
 * returned as the Unbinder.
 */
package com.brametra.bookofjasher.screen.bookmark.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecyclerAdapterColor$ColorHolder_ViewBinder implements ViewBinder<RecyclerAdapterColor.ColorHolder> {
  @Override
  public Unbinder bind(Finder finder, RecyclerAdapterColor.ColorHolder target, Object source) {
    return new RecyclerAdapterColor$ColorHolder_ViewBinding<>(target, finder, source);
  }
}

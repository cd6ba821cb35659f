/*
 * ButterKnife's entry point for ChapAdapter.ChapHolder: bind creates a binding that fills the
 * holder's four view fields and returns it as the Unbinder.
 */
package com.brametra.bookofjasher.screen.read.presenter.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChapAdapter$ChapHolder_ViewBinder implements ViewBinder<ChapAdapter.ChapHolder> {
  @Override
  public Unbinder bind(Finder finder, ChapAdapter.ChapHolder target, Object source) {
    return new ChapAdapter$ChapHolder_ViewBinding<>(target, finder, source);
  }
}

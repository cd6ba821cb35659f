/*
 * Builds a ChapterReadFrg_ViewBinding for a target and view source; that object fills the
 * fragment's bound views and later clears them.
 */
package com.brametra.bookofjasher.screen.enochread.presenter.frg;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChapterReadFrg_ViewBinder implements ViewBinder<ChapterReadFrg> {
  @Override
  public Unbinder bind(Finder finder, ChapterReadFrg target, Object source) {
    return new ChapterReadFrg_ViewBinding<>(target, finder, source);
  }
}

/*
 * Hands ButterKnife a binder for BookmarkDialogFrg. Each bind call returns a new
 * BookmarkDialogFrg_ViewBinding for that fragment and source.
 */
package com.brametra.bookofjasher.screen.bookmark.frg;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BookmarkDialogFrg_ViewBinder implements ViewBinder<BookmarkDialogFrg> {
  @Override
  public Unbinder bind(Finder finder, BookmarkDialogFrg target, Object source) {
    return new BookmarkDialogFrg_ViewBinding<>(target, finder, source);
  }
}

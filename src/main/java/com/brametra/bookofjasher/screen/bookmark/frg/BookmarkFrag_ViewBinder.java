/*
 * Creates the binding object that attaches BookmarkFrag's annotated views and returns it as the
 * Unbinder that later clears them.
 */
package com.brametra.bookofjasher.screen.bookmark.frg;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BookmarkFrag_ViewBinder implements ViewBinder<BookmarkFrag> {
  @Override
  public Unbinder bind(Finder finder, BookmarkFrag target, Object source) {
    return new BookmarkFrag_ViewBinding<>(target, finder, source);
  }
}

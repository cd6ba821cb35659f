/*
 * Creates a BookProgressFrag_ViewBinding for the given fragment, passing the finder and view
 * source through unchanged.
 */
package com.brametra.bookofjasher.screen.bookprogress.frg;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BookProgressFrag_ViewBinder implements ViewBinder<BookProgressFrag> {
  @Override public Unbinder bind(Finder finder, BookProgressFrag target, Object source) {
    return new BookProgressFrag_ViewBinding<>(target, finder, source);
  }
}

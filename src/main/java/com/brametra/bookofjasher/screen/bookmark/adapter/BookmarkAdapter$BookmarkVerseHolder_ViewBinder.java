/*
 * Creates the binding for one BookmarkVerseHolder, which fills the holder's eight view fields and
 * wires clicks on four of them. The binding is returned so it can later be unbound.
 */
package com.brametra.bookofjasher.screen.bookmark.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BookmarkAdapter$BookmarkVerseHolder_ViewBinder implements ViewBinder<BookmarkAdapter.BookmarkVerseHolder> {
  @Override
  public Unbinder bind(Finder finder, BookmarkAdapter.BookmarkVerseHolder target, Object source) {
    return new BookmarkAdapter$BookmarkVerseHolder_ViewBinding<>(target, finder, source);
  }
}

/*
 * Creates the binding for BookmarkNotesFrg's RecyclerView and CardView fields and returns it as
 * the Unbinder that clears them later.
 */
package com.brametra.bookofjasher.screen.bookmark.frg;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BookmarkNotesFrg_ViewBinder implements ViewBinder<BookmarkNotesFrg> {
  @Override
  public Unbinder bind(Finder finder, BookmarkNotesFrg target, Object source) {
    return new BookmarkNotesFrg_ViewBinding<>(target, finder, source);
  }
}

/*
 * Fills BookmarkNotesFrg's grid and empty-card fields from the source at construction, failing if
 * either required id is missing, and clears them on unbind. No listeners are set, so unbinding
 * only nulls the two fields. A second unbind throws because the first one nulls the target
 * reference.
 */
package com.brametra.bookofjasher.screen.bookmark.frg;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brametra.bookofjasher.R;

public class BookmarkNotesFrg_ViewBinding<T extends BookmarkNotesFrg> implements Unbinder {
  protected T target;

  public BookmarkNotesFrg_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mRvVerseBookmark = finder.findRequiredViewAsType(source, R.id.rv_verse_bookmark, "field 'mRvVerseBookmark'", RecyclerView.class);
    target.mCardviewNoSave = finder.findRequiredViewAsType(source, R.id.carv_no_save, "field 'mCardviewNoSave'", CardView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvVerseBookmark = null;
    target.mCardviewNoSave = null;

    this.target = null;
  }
}

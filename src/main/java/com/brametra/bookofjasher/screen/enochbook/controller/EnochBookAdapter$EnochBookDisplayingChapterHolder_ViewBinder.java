/*
 * Supplies the binder for the header holder: bind hands finder, target and source to a new binding
 * object, which does the view lookups and is returned as the Unbinder.
 */
package com.brametra.bookofjasher.screen.enochbook.controller;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EnochBookAdapter$EnochBookDisplayingChapterHolder_ViewBinder implements ViewBinder<EnochBookAdapter.EnochBookDisplayingChapterHolder> {
  @Override
  public Unbinder bind(Finder finder, EnochBookAdapter.EnochBookDisplayingChapterHolder target,
      Object source) {
    return new EnochBookAdapter$EnochBookDisplayingChapterHolder_ViewBinding<>(target, finder, source);
  }
}

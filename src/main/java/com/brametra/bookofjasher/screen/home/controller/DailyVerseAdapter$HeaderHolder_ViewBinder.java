/*
 * Hands a HeaderHolder, the finder and the view source to
 * DailyVerseAdapter$HeaderHolder_ViewBinding, whose constructor does every lookup; that binding is
 * returned as the Unbinder.
 */
package com.brametra.bookofjasher.screen.home.controller;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DailyVerseAdapter$HeaderHolder_ViewBinder
    implements ViewBinder<DailyVerseAdapter.HeaderHolder> {
  @Override
  public Unbinder bind(Finder finder, DailyVerseAdapter.HeaderHolder target, Object source) {
    return new DailyVerseAdapter$HeaderHolder_ViewBinding<>(target, finder, source);
  }
}

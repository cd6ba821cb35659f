/*
 * Hands a VerseHolder, the finder and the view source to
 * DailyVerseAdapter$VerseHolder_ViewBinding, whose constructor does every lookup; that binding is
 * returned as the Unbinder.
 */
package com.brametra.bookofjasher.screen.home.controller;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DailyVerseAdapter$VerseHolder_ViewBinder
    implements ViewBinder<DailyVerseAdapter.VerseHolder> {
  @Override
  public Unbinder bind(Finder finder, DailyVerseAdapter.VerseHolder target, Object source) {
    return new DailyVerseAdapter$VerseHolder_ViewBinding<>(target, finder, source);
  }
}

/*
 * Gives ButterKnife a factory for BibleHolder bindings: bind just builds a
 * TheBibleAdapter$BibleHolder_ViewBinding that looks up the holder's views in source.
 */
package com.brametra.bookofjasher.screen.bibleapp.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TheBibleAdapter$BibleHolder_ViewBinder implements ViewBinder<TheBibleAdapter.BibleHolder> {
  @Override
  public Unbinder bind(Finder finder, TheBibleAdapter.BibleHolder target, Object source) {
    return new TheBibleAdapter$BibleHolder_ViewBinding<>(target, finder, source);
  }
}

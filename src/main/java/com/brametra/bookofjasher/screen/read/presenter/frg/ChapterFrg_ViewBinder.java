/*
 * Hands the bind request to ChapterFrg_ViewBinding, whose returned Unbinder clears the fragment's
 * view fields.
 */
package com.brametra.bookofjasher.screen.read.presenter.frg;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChapterFrg_ViewBinder implements ViewBinder<ChapterFrg> {
  @Override
  public Unbinder bind(Finder finder, ChapterFrg target, Object source) {
    return new ChapterFrg_ViewBinding<>(target, finder, source);
  }
}

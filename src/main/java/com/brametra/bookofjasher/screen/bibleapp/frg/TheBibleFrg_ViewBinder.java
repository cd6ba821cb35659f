/*
 * Connects ButterKnife's lookup to TheBibleFrg_ViewBinding: bind builds one binding, which fills
 * the target's views, and returns it as the Unbinder.
 */
package com.brametra.bookofjasher.screen.bibleapp.frg;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TheBibleFrg_ViewBinder implements ViewBinder<TheBibleFrg> {
  @Override
  public Unbinder bind(Finder finder, TheBibleFrg target, Object source) {
    return new TheBibleFrg_ViewBinding<>(target, finder, source);
  }
}

/*
 * The Butter Knife entry point for EnochBookFrg. bind creates an EnochBookFrg_ViewBinding, which
 * assigns the views and is returned as the Unbinder.
 */
package com.brametra.bookofjasher.screen.enochbook.presenter.frg;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class EnochBookFrg_ViewBinder implements ViewBinder<EnochBookFrg> {
  @Override
  public Unbinder bind(Finder finder, EnochBookFrg target, Object source) {
    return new EnochBookFrg_ViewBinding<>(target, finder, source);
  }
}

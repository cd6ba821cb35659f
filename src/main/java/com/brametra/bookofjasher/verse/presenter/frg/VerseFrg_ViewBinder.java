/*
 * Lets ButterKnife bind a VerseFrg: bind() wraps the target and view source in a new
 * VerseFrg_ViewBinding.
 */
package com.brametra.bookofjasher.verse.presenter.frg;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VerseFrg_ViewBinder implements ViewBinder<VerseFrg> {
  @Override public Unbinder bind(Finder finder, VerseFrg target, Object source) {
    return new VerseFrg_ViewBinding<>(target, finder, source);
  }
}

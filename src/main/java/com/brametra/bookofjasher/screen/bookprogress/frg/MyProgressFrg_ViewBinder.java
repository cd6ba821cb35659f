/*
 * Creates a MyProgressFrg_ViewBinding for the given fragment, passing finder and source through.
 */
package com.brametra.bookofjasher.screen.bookprogress.frg;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyProgressFrg_ViewBinder implements ViewBinder<MyProgressFrg> {
  @Override public Unbinder bind(Finder finder, MyProgressFrg target, Object source) {
    return new MyProgressFrg_ViewBinding<>(target, finder, source);
  }
}

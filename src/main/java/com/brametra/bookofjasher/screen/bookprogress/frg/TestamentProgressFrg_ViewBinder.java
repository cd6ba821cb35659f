/*
 * Creates a TestamentProgressFrg_ViewBinding for the given fragment, passing finder and source
 * through.
 */
package com.brametra.bookofjasher.screen.bookprogress.frg;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TestamentProgressFrg_ViewBinder implements ViewBinder<TestamentProgressFrg> {
  @Override public Unbinder bind(Finder finder, TestamentProgressFrg target, Object source) {
    return new TestamentProgressFrg_ViewBinding<>(target, finder, source);
  }
}

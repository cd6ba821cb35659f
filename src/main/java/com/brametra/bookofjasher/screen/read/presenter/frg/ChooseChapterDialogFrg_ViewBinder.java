/*
 * Hands binding of ChooseChapterDialogFrg to its ViewBinding, which wires the views and click
 * listeners and returns the Unbinder.
 */
package com.brametra.bookofjasher.screen.read.presenter.frg;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChooseChapterDialogFrg_ViewBinder implements ViewBinder<ChooseChapterDialogFrg> {
  @Override
  public Unbinder bind(Finder finder, ChooseChapterDialogFrg target, Object source) {
    return new ChooseChapterDialogFrg_ViewBinding<>(target, finder, source);
  }
}

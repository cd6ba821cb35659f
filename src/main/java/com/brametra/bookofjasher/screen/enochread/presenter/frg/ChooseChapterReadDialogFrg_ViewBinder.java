/*
 * Builds a ChooseChapterReadDialogFrg_ViewBinding for a target and source; that object binds the
 * dialog's views and click handling and later releases them.
 */
package com.brametra.bookofjasher.screen.enochread.presenter.frg;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChooseChapterReadDialogFrg_ViewBinder implements ViewBinder<ChooseChapterReadDialogFrg> {
  @Override
  public Unbinder bind(Finder finder, ChooseChapterReadDialogFrg target, Object source) {
    return new ChooseChapterReadDialogFrg_ViewBinding<>(target, finder, source);
  }
}

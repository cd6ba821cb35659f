/*
 * Creates a ReadAtv_ViewBinding for a ReadAtv, so ButterKnife binds its views from the given
 * source.
 */
package com.brametra.bookofjasher.screen.read.presenter.atv;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReadAtv_ViewBinder implements ViewBinder<ReadAtv> {
  @Override
  public Unbinder bind(Finder finder, ReadAtv target, Object source) {
    return new ReadAtv_ViewBinding<>(target, finder, source);
  }
}

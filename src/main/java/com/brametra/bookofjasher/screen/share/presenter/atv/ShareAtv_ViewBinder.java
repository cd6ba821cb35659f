/*
 * Supplies ButterKnife with a way to bind a ShareAtv: bind() wraps the target and view source in a
 * new ShareAtv_ViewBinding.
 */
package com.brametra.bookofjasher.screen.share.presenter.atv;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShareAtv_ViewBinder implements ViewBinder<ShareAtv> {
  @Override public Unbinder bind(Finder finder, ShareAtv target, Object source) {
    return new ShareAtv_ViewBinding<>(target, finder, source);
  }
}

/*
 * ButterKnife's entry point for SideMenuFrg: bind builds a SideMenuFrg_ViewBinding that fills the
 * fragment's fields from source and returns it as the Unbinder.
 */
package com.brametra.bookofjasher.screen.menu.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SideMenuFrg_ViewBinder implements ViewBinder<SideMenuFrg> {
  @Override
  public Unbinder bind(Finder finder, SideMenuFrg target, Object source) {
    return new SideMenuFrg_ViewBinding<>(target, finder, source);
  }
}

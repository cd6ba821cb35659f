/*
 * Creates the binding for an item holder: bind passes finder, target and source to
 * EnochBookAdapter$EnochHolder_ViewBinding, which does the lookups and acts as the Unbinder.
 */
package com.brametra.bookofjasher.screen.enochbook.controller;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EnochBookAdapter$EnochHolder_ViewBinder implements ViewBinder<EnochBookAdapter.EnochHolder> {
  @Override
  public Unbinder bind(Finder finder, EnochBookAdapter.EnochHolder target, Object source) {
    return new EnochBookAdapter$EnochHolder_ViewBinding<>(target, finder, source);
  }
}

/*
 * Looks up the fragment's three views in source, casts them and assigns them to its fields. It
 * also routes the read button's clicks through a debouncing listener to the fragment's onClick.
 * unbind undoes both steps: it nulls the fields, detaches the listener and drops the target. A
 * second unbind call throws, because the target is already cleared.
 */
package com.brametra.bookofjasher.screen.menu.view;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brametra.bookofjasher.R;

public class SideMenuFrg_ViewBinding<T extends SideMenuFrg> implements Unbinder {
  protected T target;

  /**
   * Keeps the button that got the listener so unbind can detach it later.
   */
  private View view2131296366;

  public SideMenuFrg_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mSideRv = finder.findRequiredViewAsType(source, R.id.side_rv, "field 'mSideRv'", RecyclerView.class);
    target.mTvHolyBible = finder.findRequiredViewAsType(source, R.id.tv_holy_bible, "field 'mTvHolyBible'", TextView.class);
    // The button is looked up once and serves two purposes, the mFab field and the click hook; the
    // string describes both in the lookup's failure message.
    view = finder.findRequiredView(source, R.id.ib_read, "field 'mFab' and method 'onClick'");
    target.mFab = finder.castView(view, R.id.ib_read, "field 'mFab'", FloatingActionButton.class);
    view2131296366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after a previous unbind, so unbinding twice fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSideRv = null;
    target.mTvHolyBible = null;
    target.mFab = null;

    view2131296366.setOnClickListener(null);
    view2131296366 = null;

    this.target = null;
  }
}

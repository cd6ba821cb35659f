/*
 * Assigns the pager, tab strip and toolbar from a BookProgressFrag's layout to its fields. It
 * clears those fields again on unbind.
 */
package com.brametra.bookofjasher.screen.bookprogress.frg;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brametra.bookofjasher.R;
import com.brametra.bookofjasher.common.view.SlidingTabLayout;

public class BookProgressFrag_ViewBinding<T extends BookProgressFrag> implements Unbinder {
  protected T target;

  public BookProgressFrag_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is absent or the view
    // has another type.
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mViewPagerTabs = finder.findRequiredViewAsType(source, R.id.viewpager_tabs, "field 'mViewPagerTabs'", SlidingTabLayout.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;
    target.mViewPagerTabs = null;
    target.mToolbar = null;

    this.target = null;
  }
}

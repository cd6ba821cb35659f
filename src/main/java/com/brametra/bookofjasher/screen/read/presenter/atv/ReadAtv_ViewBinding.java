/*
 * Connects ReadAtv's @BindView fields to views found in the source and sends clicks on the title
 * and complete button to ReadAtv.onClick. The constructor looks up each required view by id and
 * casts it to the field's type, keeping the two clickable views so unbind can detach their
 * listeners. unbind clears every field and listener and can succeed only once.
 */
package com.brametra.bookofjasher.screen.read.presenter.atv;

import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brametra.bookofjasher.R;

public class ReadAtv_ViewBinding<T extends ReadAtv> implements Unbinder {
  protected T target;

  /**
   * view2131296551 and view2131296365 keep the title and complete-button views so unbind can
   * remove their click listeners.
   */
  private View view2131296551;

  private View view2131296365;

  public ReadAtv_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The title view is fetched once and then cast, because it serves both as a field and as a
    // click source.
    view = finder.findRequiredView(source, R.id.tv_title_toolbar, "field 'mTvToolbarTitle' and method 'onClick'");
    target.mTvToolbarTitle = finder.castView(view, R.id.tv_title_toolbar, "field 'mTvToolbarTitle'", TextView.class);
    view2131296551 = view;
    // Both click listeners forward to the single onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ib_complete, "field 'mFab' and method 'onClick'");
    target.mFab = finder.castView(view, R.id.ib_complete, "field 'mFab'", FloatingActionButton.class);
    view2131296365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mVpChap = finder.findRequiredViewAsType(source, R.id.pager_chap, "field 'mVpChap'", ViewPager.class);
    target.mPbRead = finder.findRequiredViewAsType(source, R.id.pb_read, "field 'mPbRead'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first one nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mTvToolbarTitle = null;
    target.mFab = null;
    target.mVpChap = null;
    target.mPbRead = null;

    // Listeners are removed so the views no longer refer back to the activity after unbinding.
    view2131296551.setOnClickListener(null);
    view2131296551 = null;
    view2131296365.setOnClickListener(null);
    view2131296365 = null;

    this.target = null;
  }
}

/*
 * Binds the share screen's views into the ShareAtv fields and connects the fab_share button to the
 * activity's onClick. The constructor looks up each view in the source, casts it to its widget
 * type and assigns it to the matching field. unbind() then clears those fields and the button
 * listener. It may run only once per binding, because it checks the stored target.
 */
package com.brametra.bookofjasher.screen.share.presenter.atv;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brametra.bookofjasher.R;

public class ShareAtv_ViewBinding<T extends ShareAtv> implements Unbinder {
  /**
   * Remains non-null until unbind(), which uses null here to detect a second call.
   */
  protected T target;

  /**
   * Holds the fab_share view so that unbind() can remove the click listener it was given.
   */
  private View view2131296351;

  public ShareAtv_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mRvBg = finder.findRequiredViewAsType(source, R.id.rv_bg, "field 'mRvBg'", RecyclerView.class);
    target.mRvChapter = finder.findRequiredViewAsType(source, R.id.rv_chapter, "field 'mRvChapter'", RecyclerView.class);
    target.mImgShare = finder.findRequiredViewAsType(source, R.id.img_share, "field 'mImgShare'", ImageView.class);
    // Fetched as a plain View first because it serves both the field cast and the click listener
    // below.
    View view = finder.findRequiredView(source, R.id.fab_share, "field 'mFabShare' and method 'onClick'");
    target.mFabShare = finder.castView(view, R.id.fab_share, "field 'mFabShare'", FloatingActionButton.class);
    view2131296351 = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // been handled, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvShare = finder.findRequiredViewAsType(source, R.id.tv_share, "field 'mTvShare'", TextView.class);
    target.mRlTextShare = finder.findRequiredViewAsType(source, R.id.rl_text_share, "field 'mRlTextShare'", RelativeLayout.class);
    target.mTvVerseChapter = finder.findRequiredViewAsType(source, R.id.tv_chapter, "field 'mTvVerseChapter'", TextView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRlShare = finder.findRequiredViewAsType(source, R.id.rl_share, "field 'mRlShare'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() fails here instead of calling setOnClickListener on a view that is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvBg = null;
    target.mRvChapter = null;
    target.mImgShare = null;
    target.mFabShare = null;
    target.mTvShare = null;
    target.mRlTextShare = null;
    target.mTvVerseChapter = null;
    target.mToolbar = null;
    target.mRlShare = null;

    // Removing the listener drops the anonymous class's hold on the target, so the button no
    // longer keeps the activity alive.
    view2131296351.setOnClickListener(null);
    view2131296351 = null;

    this.target = null;
  }
}

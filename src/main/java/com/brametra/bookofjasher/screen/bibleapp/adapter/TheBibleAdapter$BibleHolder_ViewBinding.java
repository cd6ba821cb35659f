/*
 * Looks up the four views of a Bible list row, stores them in the BibleHolder's fields and routes
 * clicks on the row layout to BibleHolder.onClick; unbind later clears all of it. The binding must
 * exist before the holder's fields are used and can be unbound only once.
 */
package com.brametra.bookofjasher.screen.bibleapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brametra.bookofjasher.R;

public class TheBibleAdapter$BibleHolder_ViewBinding<T extends TheBibleAdapter.BibleHolder> implements Unbinder {
  protected T target;

  private View rlItemBibleView;

  public TheBibleAdapter$BibleHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails with the quoted field description if the layout lacks the id, so the row
    // layout must contain all four ids.
    target.imgIcon = finder.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.mTvBibleHeader = finder.findRequiredViewAsType(source, R.id.tv_bible_header, "field 'mTvBibleHeader'", TextView.class);
    target.mTvBibleContent = finder.findRequiredViewAsType(source, R.id.tv_bible_content, "field 'mTvBibleContent'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.rl_it_bible, "field 'mRlItemBible' and method 'onClick'");
    target.mRlItemBible = finder.castView(view, R.id.rl_it_bible, "field 'mRlItemBible'", RelativeLayout.class);
    // Kept so unbind can remove the click listener.
    rlItemBibleView = view;
    // ButterKnife's debouncing listener ignores further clicks that arrive in quick succession, so
    // a double tap starts one action.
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
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgIcon = null;
    target.mTvBibleHeader = null;
    target.mTvBibleContent = null;
    target.mRlItemBible = null;

    rlItemBibleView.setOnClickListener(null);
    rlItemBibleView = null;

    this.target = null;
  }
}

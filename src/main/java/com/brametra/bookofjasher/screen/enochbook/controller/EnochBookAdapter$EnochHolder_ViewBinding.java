/*
 * Binds an item row's two text views into an EnochBookAdapter.EnochHolder and makes the row
 * container clickable through the holder's onClick. unbind clears the two fields and the row
 * listener, then nulls target so a repeat call throws.
 */
package com.brametra.bookofjasher.screen.enochbook.controller;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brametra.bookofjasher.R;

public class EnochBookAdapter$EnochHolder_ViewBinding<T extends EnochBookAdapter.EnochHolder> implements Unbinder {
  protected T target;

  private View view2131296446;

  public EnochBookAdapter$EnochHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvBookChap = finder.findRequiredViewAsType(source, R.id.tv_book_chap, "field 'tvBookChap'", TextView.class);
    target.tvContentChap = finder.findRequiredViewAsType(source, R.id.tv_content_verse, "field 'tvContentChap'", TextView.class);
    // The row container is looked up only for its click and is not stored on the holder, so this
    // class keeps it in view2131296446 to detach later.
    view = finder.findRequiredView(source, R.id.rl_verse, "method 'onClick'");
    view2131296446 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBookChap = null;
    target.tvContentChap = null;

    view2131296446.setOnClickListener(null);
    view2131296446 = null;

    this.target = null;
  }
}

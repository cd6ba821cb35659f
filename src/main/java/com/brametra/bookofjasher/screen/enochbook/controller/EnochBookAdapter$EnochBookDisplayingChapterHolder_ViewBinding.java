/*
 * Wires the header row's views into an EnochBookAdapter.EnochBookDisplayingChapterHolder and later
 * undoes that. The constructor finds each required view in source by id, casts it into the
 * holder's field, and attaches a listener that forwards to the holder's onClick on the four
 * clickable views, which it also keeps in private fields. unbind reverses all of this once: it
 * clears the holder fields and the listeners, then drops target so a second call fails.
 */
package com.brametra.bookofjasher.screen.enochbook.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brametra.bookofjasher.R;

public class EnochBookAdapter$EnochBookDisplayingChapterHolder_ViewBinding<T extends EnochBookAdapter.EnochBookDisplayingChapterHolder> implements Unbinder {
  protected T target;

  /**
   * Each of these four fields keeps one clickable view so unbind can detach its listener after the
   * holder's own field has been cleared.
   */
  private View view2131296442;

  private View view2131296535;

  private View view2131296543;

  private View view2131296526;

  public EnochBookAdapter$EnochBookDisplayingChapterHolder_ViewBinding(final T target, Finder finder,
      Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the description string names the
    // field and method in that error; castView then checks the view's type.
    view = finder.findRequiredView(source, R.id.rl_last_reading, "field 'rlLastReading' and method 'onClick'");
    target.rlLastReading = finder.castView(view, R.id.rl_last_reading, "field 'rlLastReading'", RelativeLayout.class);
    view2131296442 = view;
    // DebouncingOnClickListener filters rapid repeat clicks; every accepted click goes to the
    // holder's onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three text views get no listener, so only the holder fields refer to them.
    target.tvLastReading = finder.findRequiredViewAsType(source, R.id.tv_book_last_reading, "field 'tvLastReading'", TextView.class);
    target.tvBookChap = finder.findRequiredViewAsType(source, R.id.tv_book_chap, "field 'tvBookChap'", TextView.class);
    target.tvLastReadContent = finder.findRequiredViewAsType(source, R.id.tv_last_read_content, "field 'tvLastReadContent'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_completed, "field 'imgCompleted' and method 'onClick'");
    target.imgCompleted = finder.castView(view, R.id.tv_completed, "field 'imgCompleted'", ImageView.class);
    view2131296535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_next, "field 'imgNext' and method 'onClick'");
    target.imgNext = finder.castView(view, R.id.tv_next, "field 'imgNext'", ImageView.class);
    view2131296543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_book, "field 'imgBook' and method 'onClick'");
    target.imgBook = finder.castView(view, R.id.tv_book, "field 'imgBook'", ImageView.class);
    view2131296526 = view;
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
    // target is null only after an earlier unbind, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlLastReading = null;
    target.tvLastReading = null;
    target.tvBookChap = null;
    target.tvLastReadContent = null;
    target.imgCompleted = null;
    target.imgNext = null;
    target.imgBook = null;

    // Listeners are removed through the kept references because the holder fields were nulled
    // above.
    view2131296442.setOnClickListener(null);
    view2131296442 = null;
    view2131296535.setOnClickListener(null);
    view2131296535 = null;
    view2131296543.setOnClickListener(null);
    view2131296543 = null;
    view2131296526.setOnClickListener(null);
    view2131296526 = null;

    this.target = null;
  }
}

/*
 * Fills the header holder's view fields by resource id and sends clicks on the book, next,
 * completed and last-reading views to the holder's onClick, then undoes both in unbind. The
 * constructor uses the required lookups, so a layout lacking any of these ids, or holding a view
 * of another type, fails at bind time instead of leaving a null field. Views that get a listener
 * are also kept in private fields so unbind can detach those listeners later.
 */
package com.brametra.bookofjasher.screen.home.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brametra.bookofjasher.R;

public class DailyVerseAdapter$HeaderHolder_ViewBinding<T extends DailyVerseAdapter.HeaderHolder>
    implements Unbinder {
  protected T target;

  /**
   * These four fields keep the clickable views only so unbind can clear their listeners; all are
   * null after unbind.
   */
  private View tvBookView;

  private View tvNextView;

  private View tvCompletedView;

  private View rlLastReadingView;

  public DailyVerseAdapter$HeaderHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // img_ic and the three text fields get no listener, so each is looked up and cast in one call
    // and nothing extra is kept.
    target.mImgIcBook =
        finder.findRequiredViewAsType(source, R.id.img_ic, "field 'mImgIcBook'",
            ImageView.class);
    // The description string names both the field and the method; it only shows up in the failure
    // message when the view is missing or of the wrong type.
    view = finder.findRequiredView(source, R.id.tv_book, "field 'mTvBook' and method 'onClick'");
    target.mTvBook = finder.castView(view, R.id.tv_book, "field 'mTvBook'", ImageView.class);
    tvBookView = view;
    // Each listener captures the final target and forwards the clicked view to target.onClick; the
    // debouncing base class drops any click on a debounced view that arrives before its posted
    // re-enable has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onClick'");
    target.mTvNext = finder.castView(view, R.id.tv_next, "field 'mTvNext'", ImageView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_completed, "field 'mImgIcCompleted' and method 'onClick'");
    target.mImgIcCompleted = finder.castView(view, R.id.tv_completed, "field 'mImgIcCompleted'", ImageView.class);
    tvCompletedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvLastReadContent =
        finder.findRequiredViewAsType(source, R.id.tv_last_read_content, "field 'mTvLastReadContent'",
            TextView.class);
    target.mTvBookChap =
        finder.findRequiredViewAsType(source, R.id.tv_book_chap, "field 'mTvBookChap'",
            TextView.class);
    target.mTvLastReading =
        finder.findRequiredViewAsType(source, R.id.tv_book_last_reading, "field 'mTvLastReading'",
            TextView.class);
    view =
        finder.findRequiredView(source, R.id.rl_last_reading, "field 'mRlLastReading' and method 'onClick'");
    target.mRlLastReading =
        finder.castView(view, R.id.rl_last_reading, "field 'mRlLastReading'", RelativeLayout.class);
    rlLastReadingView = view;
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
    // A second unbind call fails here, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgIcBook = null;
    target.mTvBook = null;
    target.mTvNext = null;
    target.mImgIcCompleted = null;
    target.mTvLastReadContent = null;
    target.mTvBookChap = null;
    target.mTvLastReading = null;
    target.mRlLastReading = null;

    // Listeners are removed because each anonymous listener holds the target; left in place, they
    // would keep the holder reachable from its views.
    tvBookView.setOnClickListener(null);
    tvBookView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvCompletedView.setOnClickListener(null);
    tvCompletedView = null;
    rlLastReadingView.setOnClickListener(null);
    rlLastReadingView = null;

    this.target = null;
  }
}

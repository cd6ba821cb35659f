/*
 * Binds the verse holder's eight view fields by id and sends clicks on the verse row and its
 * bookmark, share and copy icons to the holder's onClick; unbind reverses both steps. Lookups use
 * the required variants, so a missing id or a view of another type fails during binding. The four
 * clickable views are held in private fields only so their listeners can be cleared later.
 */
package com.brametra.bookofjasher.screen.home.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brametra.bookofjasher.R;

public class DailyVerseAdapter$VerseHolder_ViewBinding<T extends DailyVerseAdapter.VerseHolder>
    implements Unbinder {
  protected T target;

  private View rlVerseView;

  private View imgIcBookmarkView;

  private View imgIcShareView;

  private View imgIcCopyView;

  public DailyVerseAdapter$VerseHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.imgIcon =
        finder.findRequiredViewAsType(source, R.id.img_ic, "field 'imgIcon'", ImageView.class);
    // rl_verse is cast to LinearLayout, so castView fails if the layout holds another view type
    // under that id.
    view =
        finder.findRequiredView(source, R.id.rl_verse, "field 'rlVerse' and method 'onClick'");
    target.rlVerse =
        finder.castView(view, R.id.rl_verse, "field 'rlVerse'", LinearLayout.class);
    rlVerseView = view;
    // All four listeners follow one pattern: capture the final target and forward the clicked view
    // to target.onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBookChap =
        finder.findRequiredViewAsType(source, R.id.tv_book_chap, "field 'tvBookChap'", TextView.class);
    target.tvContentVerse =
        finder.findRequiredViewAsType(source, R.id.tv_content_verse, "field 'tvContentVerse'", TextView.class);
    // The note indicator gets no listener; setValue only changes its visibility and tint.
    target.mImgIndicatorNote =
        finder.findRequiredViewAsType(source, R.id.img_indicator_note, "field 'mImgIndicatorNote'", ImageView.class);
    view =
        finder.findRequiredView(source, R.id.img_ic_bookmark, "field 'mImgIcBookmark' and method 'onClick'");
    target.mImgIcBookmark =
        finder.castView(view, R.id.img_ic_bookmark, "field 'mImgIcBookmark'", ImageView.class);
    imgIcBookmarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_ic_share, "field 'mImgIcShare' and method 'onClick'");
    target.mImgIcShare = finder.castView(view, R.id.img_ic_share, "field 'mImgIcShare'", ImageView.class);
    imgIcShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_ic_copy, "field 'mImgIcCopy' and method 'onClick'");
    target.mImgIcCopy = finder.castView(view, R.id.img_ic_copy, "field 'mImgIcCopy'", ImageView.class);
    imgIcCopyView = view;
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
    // Guards against unbinding twice; target becomes null on the last line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgIcon = null;
    target.rlVerse = null;
    target.tvBookChap = null;
    target.tvContentVerse = null;
    target.mImgIndicatorNote = null;
    target.mImgIcBookmark = null;
    target.mImgIcShare = null;
    target.mImgIcCopy = null;

    // Clearing listeners drops the anonymous listeners' hold on the target, so the views no longer
    // reference this holder.
    rlVerseView.setOnClickListener(null);
    rlVerseView = null;
    imgIcBookmarkView.setOnClickListener(null);
    imgIcBookmarkView = null;
    imgIcShareView.setOnClickListener(null);
    imgIcShareView = null;
    imgIcCopyView.setOnClickListener(null);
    imgIcCopyView = null;

    this.target = null;
  }
}

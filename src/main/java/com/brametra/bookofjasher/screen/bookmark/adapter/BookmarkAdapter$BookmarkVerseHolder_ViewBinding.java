/*
 * Looks up a bookmark card's eight views by id, stores them in the holder's fields, and routes
 * clicks on the row container and the bookmark, share and copy icons to the holder's onClick. The
 * four clickable views are also kept in private fields, so unbind can detach their listeners after
 * nulling the holder's fields. Like the holder's other binding, unbind works only once.
 */
package com.brametra.bookofjasher.screen.bookmark.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brametra.bookofjasher.R;

public class BookmarkAdapter$BookmarkVerseHolder_ViewBinding<T extends BookmarkAdapter.BookmarkVerseHolder> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener from the same view it was set on; the other three
   * view fields serve the same purpose.
   */
  private View rlVerseView;

  private View bookmarkIconView;

  private View shareIconView;

  private View copyIconView;

  public BookmarkAdapter$BookmarkVerseHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.imgIcon = finder.findRequiredViewAsType(source, R.id.img_ic, "field 'imgIcon'", ImageView.class);
    View view;
    // findRequiredView throws if the id is missing; castView then checks the view is a
    // LinearLayout, the type of the holder field.
    view = finder.findRequiredView(source, R.id.rl_verse, "field 'rlVerse' and method 'onClick'");
    target.rlVerse = finder.castView(view, R.id.rl_verse, "field 'rlVerse'", LinearLayout.class);
    rlVerseView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, then passes the view to
    // target.onClick, which tells the four sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBookChap = finder.findRequiredViewAsType(source, R.id.tv_book_chap, "field 'tvBookChap'", TextView.class);
    target.tvContentVerse = finder.findRequiredViewAsType(source, R.id.tv_content_verse, "field 'tvContentVerse'", TextView.class);
    target.mImgIndicatorNote = finder.findRequiredViewAsType(source, R.id.img_indicator_note, "field 'mImgIndicatorNote'", ImageView.class);
    view = finder.findRequiredView(source, R.id.img_ic_bookmark, "field 'mImgIcBookmark' and method 'onClick'");
    target.mImgIcBookmark = finder.castView(view, R.id.img_ic_bookmark, "field 'mImgIcBookmark'", ImageView.class);
    bookmarkIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_ic_share, "field 'mImgIcShare' and method 'onClick'");
    target.mImgIcShare = finder.castView(view, R.id.img_ic_share, "field 'mImgIcShare'", ImageView.class);
    shareIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_ic_copy, "field 'mImgIcCopy' and method 'onClick'");
    target.mImgIcCopy = finder.castView(view, R.id.img_ic_copy, "field 'mImgIcCopy'", ImageView.class);
    copyIconView = view;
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
    // Throws on a second call, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgIcon = null;
    target.rlVerse = null;
    target.tvBookChap = null;
    target.tvContentVerse = null;
    target.mImgIndicatorNote = null;
    target.mImgIcBookmark = null;
    target.mImgIcShare = null;
    target.mImgIcCopy = null;

    // The listeners capture the holder, so they are removed from the views as well as the fields
    // being cleared.
    rlVerseView.setOnClickListener(null);
    rlVerseView = null;
    bookmarkIconView.setOnClickListener(null);
    bookmarkIconView = null;
    shareIconView.setOnClickListener(null);
    shareIconView = null;
    copyIconView.setOnClickListener(null);
    copyIconView = null;

    this.target = null;
  }
}

/*
 * Connects the bookmark dialog fragment's fields to views found in a given source, and sends
 * clicks on the add, cancel and delete text views to the target's single onClick(View). The
 * constructor looks up each view once through the Finder, which fails for any missing required id.
 * It also keeps the three clickable views so unbind can detach their listeners later. unbind is
 * meant to run once: it nulls the target's view fields, removes the click listeners and drops the
 * target, and a second call throws.
 */
package com.brametra.bookofjasher.screen.bookmark.frg;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brametra.bookofjasher.R;

public class BookmarkDialogFrg_ViewBinding<T extends BookmarkDialogFrg> implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Holds the add view so unbind can still reach it and remove its listener after the target's
   * field has been nulled.
   */
  private View view2131492930;

  private View view2131492931;

  private View view2131492933;

  public BookmarkDialogFrg_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mImgBookmarkBibleIc = finder.findRequiredViewAsType(source, R.id.bookmark_dialog_bible_ic, "field 'mImgBookmarkBibleIc'", ImageView.class);
    target.mTvBookmarkTitleVerse = finder.findRequiredViewAsType(source, R.id.bookmark_tv_title_verse, "field 'mTvBookmarkTitleVerse'", TextView.class);
    target.mEtBookmarkNote = finder.findRequiredViewAsType(source, R.id.bookmark_et_note, "field 'mEtBookmarkNote'", AppCompatEditText.class);
    // findRequiredView followed by castView is used instead of findRequiredViewAsType because the
    // untyped view is also needed to attach the listener and to keep for unbind.
    view = finder.findRequiredView(source, R.id.bookmark_dialog_tv_add, "field 'mTvBookmarkAdd' and method 'onClick'");
    target.mTvBookmarkAdd = finder.castView(view, R.id.bookmark_dialog_tv_add, "field 'mTvBookmarkAdd'", TextView.class);
    view2131492930 = view;
    // The debouncing listener drops a click that arrives right after an earlier one. It passes the
    // clicked view on so the target's one onClick can tell the three buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bookmark_dialog_tv_cancel, "field 'mTvBookmarkCancel' and method 'onClick'");
    target.mTvBookmarkCancel = finder.castView(view, R.id.bookmark_dialog_tv_cancel, "field 'mTvBookmarkCancel'", TextView.class);
    view2131492931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.choose_chap_dialog_tv_delete, "field 'mTvBookmarkDelete' and method 'onClick'");
    target.mTvBookmarkDelete = finder.castView(view, R.id.choose_chap_dialog_tv_delete, "field 'mTvBookmarkDelete'", TextView.class);
    view2131492933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRvBookmarkColor = finder.findRequiredViewAsType(source, R.id.bookmark_rv_color, "field 'mRvBookmarkColor'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgBookmarkBibleIc = null;
    target.mTvBookmarkTitleVerse = null;
    target.mEtBookmarkNote = null;
    target.mTvBookmarkAdd = null;
    target.mTvBookmarkCancel = null;
    target.mTvBookmarkDelete = null;
    target.mRvBookmarkColor = null;

    // Removing the listeners drops the anonymous listeners, which capture the target, from the
    // views.
    view2131492930.setOnClickListener(null);
    view2131492930 = null;
    view2131492931.setOnClickListener(null);
    view2131492931 = null;
    view2131492933.setOnClickListener(null);
    view2131492933 = null;

    this.target = null;
  }
}

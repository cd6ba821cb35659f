/*
 * Looks up each bound ChooseChapterReadDialogFrg view by id in the source and stores it in the
 * fragment's field. The close, edit, checkbox and update views are also kept here, and each gets a
 * click listener that forwards to the fragment's onClick. A lookup fails with a message naming the
 * field and method if the view is missing or of the wrong type. unbind reverses all of this: it
 * nulls the fragment's fields, removes the listeners from the kept views and drops them.
 */
package com.brametra.bookofjasher.screen.enochread.presenter.frg;

import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brametra.bookofjasher.R;

public class ChooseChapterReadDialogFrg_ViewBinding<T extends ChooseChapterReadDialogFrg> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept here so that unbind can still remove their listeners after the
   * fragment's fields have been nulled.
   */
  private View viewTvClose;

  private View viewImgEdit;

  private View viewCbTickTitle;

  private View viewTvUpdate;

  public ChooseChapterReadDialogFrg_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mRvChapter = finder.findRequiredViewAsType(source, R.id.choose_chap_dialog_rv, "field 'mRvChapter'", RecyclerView.class);
    View view;
    // The message names both the field and the click method, so a failed lookup shows which
    // binding needed this view.
    view = finder.findRequiredView(source, R.id.choose_chap_dialog_tv_close, "field 'mTvClose' and method 'onClick'");
    target.mTvClose = finder.castView(view, R.id.choose_chap_dialog_tv_close, "field 'mTvClose'", TextView.class);
    viewTvClose = view;
    // DebouncingOnClickListener filters out clicks that arrive in quick succession before
    // forwarding one to doClick, so a rapid double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.choose_chap_dialog_img_edit, "field 'mImgEdit' and method 'onClick'");
    target.mImgEdit = finder.castView(view, R.id.choose_chap_dialog_img_edit, "field 'mImgEdit'", ImageView.class);
    viewImgEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.choose_chap_dialog_cb, "field 'mCbTickTitle' and method 'onClick'");
    target.mCbTickTitle = finder.castView(view, R.id.choose_chap_dialog_cb, "field 'mCbTickTitle'", AppCompatCheckBox.class);
    viewCbTickTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.choose_chap_dialog_tv_update, "field 'mTvUpdate' and method 'onClick'");
    target.mTvUpdate = finder.castView(view, R.id.choose_chap_dialog_tv_update, "field 'mTvUpdate'", TextView.class);
    viewTvUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvNumberReadChap = finder.findRequiredViewAsType(source, R.id.choose_chap_dialog_tv_number_read_chap, "field 'mTvNumberReadChap'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so the listeners and fields are
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mRvChapter = null;
    target.mTvClose = null;
    target.mImgEdit = null;
    target.mCbTickTitle = null;
    target.mTvUpdate = null;
    target.mTvNumberReadChap = null;

    // Each listener is removed before its view reference is dropped, so the view no longer calls
    // back into the released fragment.
    viewTvClose.setOnClickListener(null);
    viewTvClose = null;
    viewImgEdit.setOnClickListener(null);
    viewImgEdit = null;
    viewCbTickTitle.setOnClickListener(null);
    viewCbTickTitle = null;
    viewTvUpdate.setOnClickListener(null);
    viewTvUpdate = null;

    this.target = null;
  }
}

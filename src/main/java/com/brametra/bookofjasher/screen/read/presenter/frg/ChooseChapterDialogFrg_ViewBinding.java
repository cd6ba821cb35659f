/*
 * Looks up the dialog's eight views in the inflated layout, assigns them to the fragment's fields,
 * and routes clicks on close, edit, checkbox and update to the fragment's single onClick. The four
 * clickable views are also kept here so unbind can detach their listeners after clearing the
 * fields. After unbind, all of the fragment's bound view fields are null.
 */
package com.brametra.bookofjasher.screen.read.presenter.frg;

import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brametra.bookofjasher.R;

public class ChooseChapterDialogFrg_ViewBinding<T extends ChooseChapterDialogFrg> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the listener; the fragment field is cleared separately.
   */
  private View viewTvClose;

  private View viewImgEdit;

  private View viewCbTickTitle;

  private View viewTvUpdate;

  public ChooseChapterDialogFrg_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mImgIc = finder.findRequiredViewAsType(source, R.id.choose_chap_dialog_img_ic, "field 'mImgIc'", ImageView.class);
    target.mTvBookTitle = finder.findRequiredViewAsType(source, R.id.choose_chap_dialog_tv_book, "field 'mTvBookTitle'", TextView.class);
    target.mRvChapter = finder.findRequiredViewAsType(source, R.id.choose_chap_dialog_rv, "field 'mRvChapter'", RecyclerView.class);
    // Lookup and type check are split so the same View can also receive the click listener.
    view = finder.findRequiredView(source, R.id.choose_chap_dialog_tv_close, "field 'mTvClose' and method 'onClick'");
    target.mTvClose = finder.castView(view, R.id.choose_chap_dialog_tv_close, "field 'mTvClose'", TextView.class);
    viewTvClose = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.choose_chap_dialog_img_edit, "field 'mImgEdit' and method 'onClick'");
    target.mImgEdit = finder.castView(view, R.id.choose_chap_dialog_img_edit, "field 'mImgEdit'", ImageView.class);
    viewImgEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.choose_chap_dialog_cb, "field 'mCbTickTitle' and method 'onClick'");
    target.mCbTickTitle = finder.castView(view, R.id.choose_chap_dialog_cb, "field 'mCbTickTitle'", AppCompatCheckBox.class);
    viewCbTickTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.choose_chap_dialog_tv_update, "field 'mTvUpdate' and method 'onClick'");
    target.mTvUpdate = finder.castView(view, R.id.choose_chap_dialog_tv_update, "field 'mTvUpdate'", TextView.class);
    viewTvUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only text view, so it gets no listener.
    target.mTvNumberReadChap = finder.findRequiredViewAsType(source, R.id.choose_chap_dialog_tv_number_read_chap, "field 'mTvNumberReadChap'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgIc = null;
    target.mTvBookTitle = null;
    target.mRvChapter = null;
    target.mTvClose = null;
    target.mImgEdit = null;
    target.mCbTickTitle = null;
    target.mTvUpdate = null;
    target.mTvNumberReadChap = null;

    // Removing the listeners stops later clicks from reaching a fragment whose view fields are now
    // null.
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

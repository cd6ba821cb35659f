/*
 * Wires a ColorHolder to its row view. The constructor looks up the required it_img_color view,
 * stores it as the holder's imgButton and routes its clicks to the holder's onClick. unbind undoes
 * both by clearing the field, the listener and its own references; it may run only once, because a
 * second call finds target null and throws.
 */
package com.brametra.bookofjasher.screen.bookmark.adapter;

import android.support.v7.widget.AppCompatImageButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brametra.bookofjasher.R;

public class RecyclerAdapterColor$ColorHolder_ViewBinding<T extends RecyclerAdapterColor.ColorHolder> implements Unbinder {
  protected T target;

  private View view2131296387;

  public RecyclerAdapterColor$ColorHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.it_img_color, "field 'imgButton' and method 'onClick'");
    target.imgButton = finder.castView(view, R.id.it_img_color, "field 'imgButton'", AppCompatImageButton.class);
    // Kept so that unbind can detach the click listener after target.imgButton has been cleared.
    view2131296387 = view;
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

    target.imgButton = null;

    view2131296387.setOnClickListener(null);
    view2131296387 = null;

    this.target = null;
  }
}

/*
 * Finds the toolbar and list views in the source and stores them in the fragment's fields; unbind
 * later nulls those fields, and it may run only once.
 */
package com.brametra.bookofjasher.screen.bibleapp.frg;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brametra.bookofjasher.R;

public class TheBibleFrg_ViewBinding<T extends TheBibleFrg> implements Unbinder {
  protected T target;

  public TheBibleFrg_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name goes into that error message.
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.rvBible = finder.findRequiredViewAsType(source, R.id.rv_bible_app, "field 'rvBible'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.rvBible = null;

    this.target = null;
  }
}

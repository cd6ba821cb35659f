/*
 * Wires ReadEnochAtv's view fields to layout views and its fab click to onClick, and undoes both
 * on unbind. The constructor looks up each required view by id in source. It fails with the quoted
 * field name if a view is missing or has the wrong type. The fab view is kept in view2131296365 so
 * that unbind can detach its listener. unbind nulls every bound field and may run only once.
 */
package com.brametra.bookofjasher.screen.enochread.presenter.atv;

import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brametra.bookofjasher.R;

public class ReadEnochAtv_ViewBinding<T extends ReadEnochAtv> implements Unbinder
{
    protected T target;

    /**
     * Holds the ib_complete view, which unbind needs in order to remove its click listener.
     */
    private View view2131296365;

    public ReadEnochAtv_ViewBinding(final T target, Finder finder, Object source)
    {
        this.target = target;

        View view;
        target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvToolbarTitle = finder.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'mTvToolbarTitle'", TextView.class);
        view = finder.findRequiredView(source, R.id.ib_complete, "field 'mFab' and method 'onClick'");
        target.mFab = finder.castView(view, R.id.ib_complete, "field 'mFab'", FloatingActionButton.class);
        view2131296365 = view;
        // DebouncingOnClickListener drops rapid repeat taps before forwarding a click to
        // target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onClick(clickedView);
            }
        });
        target.mVpChap = finder.findRequiredViewAsType(source, R.id.pager_chap, "field 'mVpChap'", ViewPager.class);
        target.mPbRead = finder.findRequiredViewAsType(source, R.id.pb_read, "field 'mPbRead'", ProgressBar.class);
        target.rl = finder.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    }

    @Override
    public void unbind()
    {
        T target = this.target;
        // target is nulled at the end of unbind, so it doubles as the already-unbound flag and a
        // second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mToolbar = null;
        target.mTvToolbarTitle = null;
        target.mFab = null;
        target.mVpChap = null;
        target.mPbRead = null;
        target.rl = null;

        view2131296365.setOnClickListener(null);
        view2131296365 = null;

        this.target = null;
    }
}

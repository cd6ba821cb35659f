/*
 * Binder entry point for ReadEnochAtv: bind builds a ReadEnochAtv_ViewBinding over source and
 * returns it as the Unbinder that later releases those views.
 */
package com.brametra.bookofjasher.screen.enochread.presenter.atv;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReadEnochAtv_ViewBinder implements ViewBinder<ReadEnochAtv>
{
    @Override
    public Unbinder bind(Finder finder, ReadEnochAtv target, Object source)
    {
        return new ReadEnochAtv_ViewBinding<>(target, finder, source);
    }
}

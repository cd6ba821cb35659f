/*
 * Shows a screen built from frg_verse whose only bound view is a toolbar. The toolbar becomes the
 * host activity's action bar. Its navigation button posts a ToggleMenu event, so whichever
 * subscriber is listening can open or close the menu.
 */
package com.brametra.bookofjasher.verse.presenter.frg;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brametra.bookofjasher.R;
import com.brametra.bookofjasher.common.view.BaseFragment;
import com.brametra.bookofjasher.screen.home.event.ToggleMenu;

import org.greenrobot.eventbus.EventBus;

public class VerseFrg extends BaseFragment {

    @BindView(R.id.toolbar) Toolbar mToolbar;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup container,
            @Nullable Bundle bundle) {
        // Passing false leaves the view unattached; the fragment system adds the returned view to
        // the container itself.
        View mView = layoutInflater.inflate(R.layout.frg_verse, container, false);
        // Fills mToolbar, which onActivityCreated needs. That callback runs after onCreateView, so
        // the field is already set there.
        ButterKnife.bind(this, mView);

        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ((AppCompatActivity) getActivityReference()).setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The toolbar holds no reference to the menu. The event goes to the default bus
                // and only reaches subscribers registered at that moment.
                EventBus.getDefault().post(new ToggleMenu());
            }
        });
    }
}

/*
 * Shows a screen with a toolbar and a vertical list backed by TheBibleAdapter. onCreateView
 * inflates the layout and binds the two view fields. onActivityCreated runs after that: it
 * installs the toolbar as the host's action bar, makes the navigation button post a ToggleMenu
 * event, and fills the list after a delay. The host activity must be an AppCompatActivity, or the
 * casts in onActivityCreated throw.
 */
package com.brametra.bookofjasher.screen.bibleapp.frg;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brametra.bookofjasher.R;
import com.brametra.bookofjasher.common.controller.CustomApplication;
import com.brametra.bookofjasher.common.view.BaseFragment;
import com.brametra.bookofjasher.screen.bibleapp.adapter.TheBibleAdapter;
import com.brametra.bookofjasher.screen.home.event.ToggleMenu;

import org.greenrobot.eventbus.EventBus;

public class TheBibleFrg extends BaseFragment {

    //  Declare layout
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.rv_bible_app)
    RecyclerView rvBible;


    //  Override method
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frg_the_bible, container, false);
        // Binding has to happen here because onActivityCreated uses both mToolbar and rvBible
        // straight away.
        ButterKnife.bind(this, v);
        return v;
    }

    //  Override method
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set Title/Tool bar
        ((AppCompatActivity) getActivityReference()).setSupportActionBar(mToolbar);
        ((AppCompatActivity) getActivityReference()).getSupportActionBar().setTitle(CustomApplication.getContext().getString(R.string.the_bible_app));

        // The navigation tap does nothing locally; it only posts ToggleMenu on the default
        // EventBus for whichever subscriber handles it.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ToggleMenu());
            }
        });


        // Add list action for the bible app
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The Handler was created on the thread running onActivityCreated, so this runs on
                // that looper at least 350 ms later; until then the list has no layout manager or
                // adapter and shows nothing.
                rvBible.setLayoutManager(new LinearLayoutManager(getActivityReference(),LinearLayoutManager.VERTICAL, false));
                rvBible.setAdapter(new TheBibleAdapter());
            }
        },350);

    }
}

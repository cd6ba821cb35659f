/*
 * onCreate finds the views, puts SideMenuFrg in fl_menu, shows the daily verses in a two-column
 * staggered grid, and loads the ads. Three subscribed handlers run on the main thread: ToggleMenu
 * opens or closes the drawer, PosItemClick swaps the content area, and NotifyHeaderTop passes the
 * last chapter to the adapter. Position 0 removes the content fragment and shows the grid again.
 * Any other position hides the grid, fills fl_content from createScreen, and may show an
 * interstitial. The adapter's resume, pause and destroy come from this activity's own callbacks.
 */
package com.brametra.bookofjasher.screen.home.presenter.atv;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.brametra.bookofjasher.R;
import com.brametra.bookofjasher.common.view.BaseAdAtv;
import com.brametra.bookofjasher.screen.bibleapp.frg.TheBibleFrg;
import com.brametra.bookofjasher.screen.bookmark.frg.BookmarkParentFrag;
import com.brametra.bookofjasher.screen.bookprogress.frg.BookProgressFrag;
import com.brametra.bookofjasher.screen.enochbook.presenter.frg.EnochBookFrg;
import com.brametra.bookofjasher.screen.home.controller.DailyVerseAdapter;
import com.brametra.bookofjasher.screen.home.event.ToggleMenu;
import com.brametra.bookofjasher.screen.menu.event.PosItemClick;
import com.brametra.bookofjasher.screen.menu.view.SideMenuFrg;
import com.brametra.bookofjasher.screen.read.presenter.event.NotifyHeaderTop;
import com.brametra.bookofjasher.verse.presenter.frg.VerseFrg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Main screen: the daily verses under a header of the last reading, and a drawer with the side
 * menu whose entries switch the content (in the order of R.array.arr_menu). Screens with a
 * toolbar of their own hide this one. Registered with EventBus for its whole life, so the header
 * follows what is read on the other screens.
 */
public class HomeAtv extends BaseAdAtv {
    /**
     * Positions follow R.array.arr_menu, which MenuAdapter displays. createScreen maps 2, 3 and 4
     * by literal, and any other position that is not home to VerseFrg.
     */
    private static final int POS_HOME = 0;
    private static final int POS_JASHER = 1;

    private DrawerLayout mDrawerLayout;
    private Toolbar mToolbar;
    private RecyclerView mRvDaily;
    private View mFlContent;
    private DailyVerseAdapter mDailyVerseAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.atv_home);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mRvDaily = (RecyclerView) findViewById(R.id.rv_daily);
        mFlContent = findViewById(R.id.fl_content);

        setupToolbar();
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the handler directly rather than posting an event; the handler ignores the
                // fresh event it receives.
                toggleMenu(new ToggleMenu());
            }
        });
        // replace keeps at most one fragment in fl_menu.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_menu, new SideMenuFrg()).commit();

        mDailyVerseAdapter = new DailyVerseAdapter();
        mRvDaily.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRvDaily.setAdapter(mDailyVerseAdapter);

        // Registered only after mDailyVerseAdapter is set, because notifyHeaderTop uses it.
        EventBus.getDefault().register(this);
        setupBannerAd();
        setupInterstitialAd();
    }

    private void setupToolbar() {
        mToolbar.setVisibility(View.VISIBLE);
        mToolbar.setTitle(R.string.app_name);
        mToolbar.setNavigationIcon(R.drawable.ic_menu);
        setSupportActionBar(mToolbar);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mDailyVerseAdapter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mDailyVerseAdapter.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDailyVerseAdapter.onDestroy();
        // Pairs with the register call in onCreate; without it EventBus would keep a reference to
        // the destroyed activity and keep calling it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer, and leaves the activity only when the drawer is
        // already closed.
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START))
            mDrawerLayout.closeDrawer(GravityCompat.START);
        else
            super.onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toggleMenu(ToggleMenu event) {
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START))
            mDrawerLayout.closeDrawer(GravityCompat.START);
        else
            mDrawerLayout.openDrawer(GravityCompat.START);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPosItemClick(PosItemClick event) {
        // The drawer closes on every pick, including picking the entry already shown.
        mDrawerLayout.closeDrawer(GravityCompat.START);
        int position = event.getPosiion();
        Fragment content = getSupportFragmentManager().findFragmentById(R.id.fl_content);
        if (position == POS_HOME) {
            // Home removes the content fragment; when nothing is shown there is nothing to remove.
            if (content != null) getSupportFragmentManager().beginTransaction().remove(content).commit();
            mFlContent.setVisibility(View.GONE);
            mRvDaily.setVisibility(View.VISIBLE);
            setupToolbar();
            return;
        }
        // Position 1 keeps this toolbar; the other screens bring their own, so it is hidden for
        // them.
        if (position == POS_JASHER)
            setupToolbar();
        else
            mToolbar.setVisibility(View.GONE);
        mRvDaily.setVisibility(View.GONE);
        mFlContent.setVisibility(View.VISIBLE);
        // Every pick creates a new fragment, so selecting the same entry again rebuilds that
        // screen.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, createScreen(position)).commit();
        // Only a switch to a screen other than home can trigger an interstitial, and
        // showInterstitialAd also needs a loaded ad and isTimeToShowAd.
        showInterstitialAd();
    }

    private Fragment createScreen(int position) {
        switch (position) {
            case POS_JASHER:
                return new EnochBookFrg();
            case 2:
                return new BookProgressFrag();
            case 3:
                return new BookmarkParentFrag();
            case 4:
                return new TheBibleFrg();
            default:
                return new VerseFrg();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyHeaderTop(NotifyHeaderTop event) {
        // A null chapter leaves the header unchanged.
        if (event.getHomeDisplayingChapter() != null)
            mDailyVerseAdapter.setDisplayBookHeader(event.getHomeDisplayingChapter());
    }
}

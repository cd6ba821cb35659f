/*
 * Shows reading progress on three tabbed pages: an overall progress list and two lists of books.
 * All three pages are fed from one progress snapshot loaded through SqliteService.
 * onActivityCreated sets up the toolbar, loads the snapshot, attaches the adapter and tabs, then
 * schedules the ads. TabPagerAdapter packs each page's slice of the snapshot into that page's
 * arguments and records the live page fragments by position. When a ChangeListChapComlete event
 * arrives, the snapshot is reloaded and pushed into pages 0 to 2 through those records, and each
 * page selection schedules an interstitial ad.
 */
package com.brametra.bookofjasher.screen.bookprogress.frg;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.InterstitialAd;
import com.brametra.bookofjasher.R;
import com.brametra.bookofjasher.common.business.SqliteService;
import com.brametra.bookofjasher.common.controller.CustomApplication;
import com.brametra.bookofjasher.common.view.BaseAdFrg;
import com.brametra.bookofjasher.common.view.SlidingTabLayout;
import com.brametra.bookofjasher.save.model.Book;
import com.brametra.bookofjasher.screen.bookprogress.model.EntityMyProgress;
import com.brametra.bookofjasher.screen.bookprogress.model.MyProgress;
import com.brametra.bookofjasher.screen.home.event.ToggleMenu;
import com.brametra.bookofjasher.screen.read.presenter.event.ChangeListChapComlete;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Show progress and progress detail of all books
 */

public class BookProgressFrag extends BaseAdFrg {

    /**
     * Created in onActivityCreated. changeListChapComplete reaches the live pages through its
     * registered fragments, so it needs this set first.
     */
    TabPagerAdapter mAdapter;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.viewpager_tabs)
    SlidingTabLayout mViewPagerTabs;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    private InterstitialAd mInterstitialAd;

    /**
     * Starts as an empty object so the field is not null before onActivityCreated replaces it with
     * the database snapshot.
     */
    MyProgress myProgress = new MyProgress();

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.base_view_pager, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paired with the unregister in onDestroy, so events are received only between these two
        // callbacks.
        EventBus.getDefault().register(this);

        //Setup toolbar

        ((AppCompatActivity) getActivityReference()).setSupportActionBar(mToolbar);
        ((AppCompatActivity) getActivityReference()).getSupportActionBar()
                .setTitle(CustomApplication.getContext().getString(R.string.books));

        //Install toggle button
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The navigation button does not open anything itself; it only posts ToggleMenu
                // for whichever subscriber handles the menu.
                EventBus.getDefault().post(new ToggleMenu());
            }
        });

        // Must run before the adapter is attached, because getItem reads myProgress when it builds
        // each page.
        myProgress = SqliteService.getInstance(CustomApplication.getContext()).getProgress();
        mAdapter = new TabPagerAdapter(getChildFragmentManager());
        // A limit of 3 keeps up to three pages on each side of the current one alive. With the
        // three pages getItem builds, none is destroyed while swiping, so their entries stay in
        // mRegisteredFragments.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(mAdapter);
        mViewPagerTabs.setViewPager(mViewPager);

        mViewPager.addOnPageChangeListener(mOnPageChangeListener);


        //Setup ad
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setupBannerAd();
                setupInterstitialAd();
            }
        }, 400);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeListChapComplete(ChangeListChapComlete event) {
        // Reloads the whole snapshot, then casts each list to ArrayList to pass it on. This relies
        // on pages 0, 1 and 2 all being registered, since SparseArray.get returns null for a
        // position that has no entry.
        myProgress = SqliteService.getInstance(CustomApplication.getContext()).getProgress();
        ((MyProgressFrg) mAdapter.getmRegisteredFragments().get(0)).notifyData((ArrayList<EntityMyProgress>) myProgress.getEntityMyProgressList());
        ((TestamentProgressFrg) mAdapter.getmRegisteredFragments().get(1)).notifyData((ArrayList<Book>) myProgress.getBookOldTestamentList());
        ((TestamentProgressFrg) mAdapter.getmRegisteredFragments().get(2)).notifyData((ArrayList<Book>) myProgress.getBookNewTestamentList());
    }

    /**
     * Builds pages from the current myProgress and tracks which fragment is live at each position.
     * The page count and titles come from the arr_page string array.
     */
    protected class TabPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Position to live fragment. It is filled in instantiateItem and cleared in destroyItem.
         */
        private SparseArray<Fragment> mRegisteredFragments = new SparseArray<>();
        private String[] mListPage = CustomApplication.getContext().getResources().getStringArray(R.array.arr_page);


        private TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public final Fragment getItem(int position) {
            // Each case wraps the matching list in a Bundle under the key its page fragment reads
            // back. Cases 1 and 2 share the key "Testament Progress" because both build a
            // TestamentProgressFrg and differ only in the list. Any position above 2 gets null.
            switch (position) {
                case 0:
                    Bundle bundle0 = new Bundle();
                    // The cast requires the stored list to be an ArrayList of Parcelable items.
                    // "My Progress" must match the key read in MyProgressFrg.onActivityCreated.
                    bundle0.putParcelableArrayList("My Progress", (ArrayList<? extends Parcelable>)
                            myProgress.getEntityMyProgressList());
                    MyProgressFrg myProgressFrg = new MyProgressFrg();
                    myProgressFrg.setArguments(bundle0);
                    return myProgressFrg;

                case 1:
                    Bundle bundle1 = new Bundle();
                    bundle1.putParcelableArrayList("Testament Progress", (ArrayList<? extends Parcelable>)
                            myProgress.getBookOldTestamentList());
                    TestamentProgressFrg oldTestamentProgressFrg = new TestamentProgressFrg();
                    oldTestamentProgressFrg.setArguments(bundle1);
                    return oldTestamentProgressFrg;

                case 2:
                    Bundle bundle2 = new Bundle();
                    bundle2.putParcelableArrayList("Testament Progress", (ArrayList<? extends Parcelable>)
                            myProgress.getBookNewTestamentList());
                    TestamentProgressFrg newTestamentProgressFrg = new TestamentProgressFrg();
                    newTestamentProgressFrg.setArguments(bundle2);
                    return newTestamentProgressFrg;

                default:
                    return null;
            }
        }

        public SparseArray<Fragment> getmRegisteredFragments() {
            return mRegisteredFragments;
        }

        @Override
        public final int getCount() {
            return mListPage.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mListPage[position];
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The entry is dropped after the superclass removes the page, so a destroyed fragment
            // is never handed data later.
            super.destroyItem(container, position, object);
            //delete item from sparseArray of fragm by position
            mRegisteredFragments.remove(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The superclass may return a fragment the FragmentManager already holds instead of
            // calling getItem. Registering here covers both new and restored pages.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            mRegisteredFragments.put(position, fragment);
            return fragment;
        }


        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as POSITION_NONE makes a notifyDataSetChanged remove all pages
            // and rebuild them through getItem.
            return POSITION_NONE;
        }

    }

    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        int currentState;


        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // One delayed showInterstitialAd call is queued per selection. Selecting pages quickly
            // queues several calls, each running 800 ms after its own selection.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showInterstitialAd();
                }
            }, 800);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            this.currentState = state;
        }
    };
}

/*
 * Hosts the bookmark screen as a toolbar above a two-tab pager. onActivityCreated installs the
 * toolbar as the activity's action bar and makes its navigation icon post a ToggleMenu event. It
 * then wires a TabPagerAdapter, built on the child fragment manager, to the ViewPager and the
 * SlidingTabLayout. The first tab holds BookmarkFrag and the second holds BookmarkNotesFrg.
 */
package com.brametra.bookofjasher.screen.bookmark.frg;

import android.graphics.Color;
import android.os.Bundle;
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

import com.brametra.bookofjasher.R;
import com.brametra.bookofjasher.common.controller.CustomApplication;
import com.brametra.bookofjasher.common.view.BaseAdFrg;
import com.brametra.bookofjasher.common.view.SlidingTabLayout;
import com.brametra.bookofjasher.screen.home.event.ToggleMenu;

import org.greenrobot.eventbus.EventBus;

public class BookmarkParentFrag extends BaseAdFrg {

  private SlidingTabLayout mSlidingTabStrip;

  /**
   * A {@link ViewPager} which will be used in conjunction with the {@link SlidingTabLayout} above.
   */
  private ViewPager mViewPager;

  private Toolbar mToolbar;

  private TabPagerAdapter mAdapter;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.frg_bookmark_parent, container, false);
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    setupBannerAd();

    mToolbar = (Toolbar) getView().findViewById(R.id.toolbar);
    ((AppCompatActivity) getActivityReference()).setSupportActionBar(mToolbar);
    mToolbar.setTitleTextColor(Color.WHITE);
    mToolbar.setNavigationIcon(R.drawable.ic_menu);
    mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // No menu is opened here; toggling is left to whatever subscribes to ToggleMenu.
        EventBus.getDefault().post(new ToggleMenu());
      }
    });

    mToolbar.setTitle(CustomApplication.getContext().getString(R.string.bookmark));

    // The child fragment manager ties the tab fragments to this fragment's lifecycle rather than
    // the activity's.
    mAdapter = new TabPagerAdapter(getChildFragmentManager());

    mViewPager = (ViewPager) getView().findViewById(R.id.viewpager);
    mViewPager.setAdapter(mAdapter);

    mSlidingTabStrip = (SlidingTabLayout) getView().findViewById(R.id.viewpager_tabs);
    // The pager already has its adapter, so the tab strip has pages and titles to show when it is
    // attached.
    mSlidingTabStrip.setViewPager(mViewPager);
  }

  /**
   * A FragmentStatePagerAdapter can destroy off-screen tab fragments and keep only their saved
   * state, so getItem must build a new instance on each call.
   */
  protected class TabPagerAdapter extends FragmentStatePagerAdapter {

    private SparseArray<Fragment> mRegisteredFragments = new SparseArray<>();

    private TabPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public final Fragment getItem(int position) {
      // Any position other than 0 gets BookmarkNotesFrg, and with getCount fixed at 2 that is only
      // position 1.
      if (position == 0) {
        return new BookmarkFrag();
      } else {
        return new BookmarkNotesFrg();
      }
    }

    @Override
    public CharSequence getPageTitle(int position) {
      // Tab 0 is titled with the app name and tab 1 with a fixed string, while any other position
      // gets an empty title.
      if (position == 0) {
        return CustomApplication.getContext().getResources().getString(R.string.app_name);
      } else if (position == 1) {
        return "King James Bible";
      }
      return "";
    }

    public SparseArray<Fragment> getmRegisteredFragments() {
      return mRegisteredFragments;
    }

    @Override
    public final int getCount() {
      return 2;
    }
  }
}

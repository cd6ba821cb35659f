/*
 * Shows saved verse bookmarks and notes in a two-column staggered grid, or a "no saved" card when
 * there are none. onActivityCreated sets the action bar title at once, delays the ad, grid and
 * adapter setup on a Handler, and registers with EventBus. NotifyData events delivered on the main
 * thread recheck the stored bookmark map from SavePrefUtil and switch between grid and card.
 * onDestroy cancels any pending setup, calls the adapter's onDestroy to pair the onResume made
 * during setup, and unregisters.
 */
package com.brametra.bookofjasher.screen.bookmark.frg;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brametra.bookofjasher.R;
import com.brametra.bookofjasher.common.controller.CustomApplication;
import com.brametra.bookofjasher.common.view.BaseAdFrg;
import com.brametra.bookofjasher.save.util.SavePrefUtil;
import com.brametra.bookofjasher.screen.bookmark.adapter.BookmarkAdapter;
import com.brametra.bookofjasher.screen.bookmark.event.NotifyData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookmarkNotesFrg extends BaseAdFrg {

  @BindView(R.id.rv_verse_bookmark)
  RecyclerView mRvVerseBookmark;

  @BindView(R.id.carv_no_save)
  CardView mCardviewNoSave;

  BookmarkAdapter bookmarkAdapter;
  /**
   * Uses the looper of the thread that creates the fragment, which is where the delayed setup then
   * runs and touches views.
   */
  private final Handler handler = new Handler();

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.frg_bookmark, container, false);
    ButterKnife.bind(this, view);

    return view;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    ((AppCompatActivity) getActivityReference()).getSupportActionBar()
        .setTitle(CustomApplication.getContext().getString(R.string.bookmark));

    // The list setup runs 350 ms later, so bookmarkAdapter stays null until then; onDestroy checks
    // for null and drops the setup because the fragment can be destroyed first.
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        setupBannerAd();
        mRvVerseBookmark.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        bookmarkAdapter = new BookmarkAdapter();
        // The adapter's onResume is called before its collection is read below, and the fragment's
        // onDestroy later calls the matching adapter onDestroy.
        bookmarkAdapter.onResume();
        // Sets the initial visibility: any entry shows the grid, and none shows the card. The
        // adapter is attached in both cases, so a later NotifyData event can reveal the grid
        // without more setup.
        if (bookmarkAdapter.getCollectionBookmarkAndNotes().length > 0) {
          mCardviewNoSave.setVisibility(View.GONE);
          mRvVerseBookmark.setVisibility(View.VISIBLE);
        } else {
          mRvVerseBookmark.setVisibility(View.GONE);
          mCardviewNoSave.setVisibility(View.VISIBLE);
        }
        mRvVerseBookmark.setAdapter(bookmarkAdapter);
      }
    }, 350);

    // The check stops a repeated onActivityCreated on the same instance from registering twice,
    // which EventBus rejects with an exception.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void notifyData(NotifyData event) {
    // Only events flagged by isNotify act here, and they change only which of grid and card is
    // visible; the adapter's data is left as it is.
    if (event.isNotify()) {
      // Notes are kept in the same entries as bookmarks, so this counts the same collection as the
      // initial check.
      if (SavePrefUtil.getInstance().getHashmapBookmarkAndNotes().getmHashmapBookmark().values().toArray().length == 0) {
        mRvVerseBookmark.setVisibility(View.GONE);
        mCardviewNoSave.setVisibility(View.VISIBLE);
      } else {
        mCardviewNoSave.setVisibility(View.GONE);
        mRvVerseBookmark.setVisibility(View.VISIBLE);
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Passing null removes every pending callback, so the delayed setup cannot run after
    // destruction.
    handler.removeCallbacksAndMessages(null);
    if (bookmarkAdapter != null) {
      bookmarkAdapter.onDestroy();
    }
    EventBus.getDefault().unregister(this);
  }
}

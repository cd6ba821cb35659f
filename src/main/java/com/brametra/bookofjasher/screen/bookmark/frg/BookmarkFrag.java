/*
 * Shows the saved devotional entries in a single-column list, or a "no saved" card when there are
 * none. Views and the adapter are set up in onActivityCreated. Every onResume starts a background
 * task that reads the bookmark list from SqliteService and then, on the main thread, either fills
 * the adapter or shows the empty card. Item clicks come back through OnItemClickListener and open
 * the reading screen for the clicked entry, so the adapter must already hold the loaded list when
 * a click arrives.
 */
package com.brametra.bookofjasher.screen.bookmark.frg;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brametra.bookofjasher.R;
import com.brametra.bookofjasher.common.business.SqliteService;
import com.brametra.bookofjasher.common.controller.CustomApplication;
import com.brametra.bookofjasher.common.util.NavigationUtil;
import com.brametra.bookofjasher.common.view.BaseAdFrg;
import com.brametra.bookofjasher.screen.bookmark.adapter.DevoAdapter;
import com.brametra.bookofjasher.screen.bookmark.event.OnItemClickListener;
import com.brametra.bookofjasher.screen.enochbook.model.DailyEnoch;

import java.util.List;

public class BookmarkFrag extends BaseAdFrg
    implements OnItemClickListener {

  /**
   * Bound by ButterKnife in onCreateView, while the other views are looked up by hand in
   * onActivityCreated.
   */
  @BindView(R.id.carv_no_save)
  CardView mCardViewNoSave;

  private TextView mTvDevotion;

  private TextView mTvDevotionGuide;

  private DevoAdapter bookmarkAdapter;

  private String tableName;

  private RecyclerView mRecycleView;

  private GridLayoutManager gridLayoutManager;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.bookmark, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    setupBannerAd();

    mTvDevotion = (TextView) getView().findViewById(R.id.tv_no_save_story);
    mTvDevotionGuide = (TextView) getView().findViewById(R.id.tv_guide);

    mRecycleView = (RecyclerView) getView().findViewById(R.id.fragment_last_images_recycler);

    // A span count of 1 makes the grid lay items out as a plain vertical list.
    gridLayoutManager = new GridLayoutManager(getActivity(), 1);
    mRecycleView.setLayoutManager(gridLayoutManager);

    bookmarkAdapter = new DevoAdapter();
    bookmarkAdapter.setmOnItemClickListener(this);

    mTvDevotion.setText(CustomApplication.getContext().getString(R.string.no_save_devotional));
    mTvDevotionGuide.setText(CustomApplication.getContext().getString(R.string.guide_bookmark_devotion));

    mRecycleView.setAdapter(bookmarkAdapter);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reloads on every resume so entries saved or removed elsewhere appear when the user returns.
    // A new task is created each time because an AsyncTask instance can be executed only once.
    new GetListBookmark().execute();
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onClick(int index, int position) {
    navToPlayAct(index, position);
  }

  /**
   * Reads the entry at index from the adapter's current list to get its chapter title, then
   * navigates from the host held by getmWeakRef. index must lie within that list.
   */
  private void navToPlayAct(int index, int position) {
    NavigationUtil.getmInstance()
        .navigateToReadEnochScreen(getmWeakRef().get(), index,
            bookmarkAdapter.getmListDailyEnoch().get(index).getmChapTitle(), true);
  }

  private class GetListBookmark extends AsyncTask<Void, Void, List<DailyEnoch>> {

    @Override
    protected List<DailyEnoch> doInBackground(Void... voids) {
      // Runs off the main thread and only reads the database; views are touched in onPostExecute.
      return SqliteService.getInstance(CustomApplication.getContext())
          .getListBookmark(tableName);
    }

    @Override
    protected void onPostExecute(List<DailyEnoch> dailyEnochs) {
      super.onPostExecute(dailyEnochs);
      // A null result is treated like an empty list. For example, three rows hide the card and
      // show the list, while zero rows or null do the reverse.
      if (dailyEnochs != null && dailyEnochs.size() > 0) {
        mCardViewNoSave.setVisibility(View.GONE);
        mRecycleView.setVisibility(View.VISIBLE);
        displayBookmark(dailyEnochs);
      } else {
        mCardViewNoSave.setVisibility(View.VISIBLE);
        mRecycleView.setVisibility(View.GONE);
      }
    }

    /**
     * Called only when rows exist, so when the result is empty the adapter keeps its previous data
     * while the list is hidden.
     */
    private void displayBookmark(List<DailyEnoch> listData) {
      bookmarkAdapter.updateData(listData);
    }
  }
}

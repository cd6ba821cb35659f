/*
 * Activity that shows Enoch chapters in a swipeable pager and lets the reader mark chapters
 * complete, bookmark them and share them. onCreate builds an empty adapter, then after 400 ms
 * loads saved progress, sets the fab and starts GetChapAsync. That task fetches either the
 * bookmarked or all chapters off the main thread and hands them to the adapter. mCurrentItem is
 * the shared index of the chapter on screen: the intent seeds it, swipes and ChangeEnochChap
 * events update it, and the fab, menu actions and back navigation read it. EventBus delivery is
 * active only between onResume and onPause, and on back the current chapter is saved and
 * broadcast.
 */
package com.brametra.bookofjasher.screen.enochread.presenter.atv;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.InterstitialAd;
import com.brametra.bookofjasher.R;
import com.brametra.bookofjasher.common.business.SqliteService;
import com.brametra.bookofjasher.common.controller.CustomApplication;
import com.brametra.bookofjasher.common.util.FileUtil;
import com.brametra.bookofjasher.common.view.BaseAdAtv;
import com.brametra.bookofjasher.save.util.SavePrefUtil;
import com.brametra.bookofjasher.screen.enochbook.model.DailyEnoch;
import com.brametra.bookofjasher.screen.enochbook.model.EnochBook;
import com.brametra.bookofjasher.screen.enochbook.model.EnochBookDisplayingChapter;
import com.brametra.bookofjasher.screen.enochbook.presenter.event.ChangeListChapEnochComplete;
import com.brametra.bookofjasher.screen.enochbook.presenter.event.NotifyEnochHeaderTop;
import com.brametra.bookofjasher.screen.enochbook.presenter.interfc.IGetStatusReadingEnochBook;
import com.brametra.bookofjasher.screen.enochread.controller.ChapterReadAdapter;
import com.brametra.bookofjasher.screen.enochread.event.ChangeEnochChap;
import com.brametra.bookofjasher.screen.enochread.presenter.frg.ChapterReadFrg;
import com.brametra.bookofjasher.screen.enochread.presenter.frg.ChooseChapterReadDialogFrg;
import com.brametra.bookofjasher.screen.read.presenter.bundle.KeyForChooseChapterDialog;
import com.brametra.bookofjasher.screen.read.presenter.interfc.IColorStyle;
import com.brametra.bookofjasher.screen.read.presenter.interfc.IGetIntentExtra;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReadEnochAtv extends BaseAdAtv implements IColorStyle, IGetIntentExtra, IGetStatusReadingEnochBook
{

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.tv_title_toolbar)
    TextView mTvToolbarTitle;

    @BindView(R.id.ib_complete)
    FloatingActionButton mFab;

    @BindView(R.id.pb_read)
    ProgressBar mPbRead;

    @BindView(R.id.pager_chap)
    ViewPager mVpChap;

    @BindView(R.id.rl)
    RelativeLayout rl;

    /**
     * Index into the adapter's chapter list of the page on screen; also the key for looking up its
     * registered fragment.
     */
    private int mCurrentItem;
    private ChapterReadAdapter mChapterPagerAdapter;
    private String chapTitle;
    /**
     * Chooses what GetChapAsync loads: the bookmark list under "comments", or all chapters.
     */
    private boolean isNavigateFromBookmarkScreen;
    /**
     * Null until the delayed setup in onCreate calls getStatusReadingBook; showOrHideFab treats
     * null as not completed.
     */
    private EnochBook mCurrentBook;
    private InterstitialAd mInterstitialAd;

    /**
     * Written on the background thread in doInBackground and read afterwards on the main thread in
     * onPostExecute and onBackPressed.
     */
    List<DailyEnoch> dailyEnochList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Extras must be read before the toolbar title is set below, since chapTitle comes from
        // them.
        getExtra();
        setContentView(R.layout.atv_read_enoch);

        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });

        notifyColorStyle();
        mTvToolbarTitle.setText(chapTitle);

        // Created with no chapters; GetChapAsync fills it later, so the pager has no pages at
        // first.
        mChapterPagerAdapter = new ChapterReadAdapter(getSupportFragmentManager());

        /*setup vp*/
        mVpChap.setAdapter(mChapterPagerAdapter);

        // Runs on the main thread 400 ms after onCreate; until then mCurrentBook is null and the
        // chapter list is empty.
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                getStatusReadingBook();
                showOrHideFab();
                new GetChapAsync().execute();
                setupBannerAd();
                setupInterstitialAd();
            }
        }, 400);

        mVpChap.addOnPageChangeListener(mOnPageChangeListener);

    }

    /**
     * Marks the chapter on screen complete: appends its index to the book's completed list,
     * saves the book and hides the fab. It then posts ChangeListChapEnochComplete, which this
     * activity's own changeListChapComplete also receives while resumed.
     */
    @OnClick(R.id.ib_complete)
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.ib_complete:
                List<Integer> chapComlete = mCurrentBook.getChapComplete();
                chapComlete.add(getCurrentChapIndex());
                mCurrentBook.setChapComplete(chapComlete);
                SavePrefUtil.getInstance().setEnochBookSaved(mCurrentBook);
                hideFab();
                EventBus.getDefault().post(new ChangeListChapEnochComplete(mCurrentBook.getChapComplete()));
                break;
        }
    }

    @Override
    public void getExtra()
    {
        // When an extra is missing the defaults are chapter 0, a null title, and not from
        // bookmarks.
        mCurrentItem = getIntent().getIntExtra("chap index", 0);
        chapTitle = getIntent().getStringExtra("chap title");
        isNavigateFromBookmarkScreen = getIntent().getBooleanExtra("from bookmark", false);
    }

    private void hideFab()
    {
        mFab.animate().translationY(0).setDuration(400).start();
    }

    /**
     * Raises the fab by dm_margin_positive_fab over 400 ms; hideFab returns it to translationY 0,
     * so the button only moves between these two offsets.
     */
    private void showFab()
    {
        mFab.animate().translationY(-getResources().getDimensionPixelOffset(R.dimen.dm_margin_positive_fab)).setDuration(400).start();
    }

    public int getmCurrentItem()
    {
        return this.mCurrentItem;
    }

    /**
     * Index in the whole book of the chapter on screen. Opened from bookmarks, the pages hold only
     * the bookmarked chapters, so the page index differs from it once they are loaded.
     */
    private int getCurrentChapIndex()
    {
        return isNavigateFromBookmarkScreen && dailyEnochList != null && mCurrentItem < dailyEnochList.size()
                ? dailyEnochList.get(mCurrentItem).getmChapIndex() : mCurrentItem;
    }

    /**
     * Updates the fab before calling setCurrentItem; if the page really changes, onPageSelected
     * then repeats the update and also sets the toolbar title.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeChap(ChangeEnochChap event)
    {
        showInterstitialAd();
        mCurrentItem = event.getChapOrder();
        showOrHideFab();
        mVpChap.setCurrentItem(mCurrentItem);
    }

    /**
     * Keeps the in-memory book in step with completion lists posted from any screen, including
     * this one's own fab tap.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeListChapComplete(ChangeListChapEnochComplete event)
    {
        mCurrentBook.setChapComplete(event.getmListChapComplete());
        showOrHideFab();
    }

    /**
     * The fab shows when no book is loaded yet or the current chapter is not complete. For
     * example, with completed chapters [2, 5], chapter 5 hides it and chapter 6 shows it.
     */
    private void showOrHideFab()
    {
        if (mCurrentBook == null || !mCurrentBook.containChapComplete(getCurrentChapIndex()))
        {
            showFab();
        } else
        {
            hideFab();
        }
    }

    /**
     * Sets the bookmark icon from the stored status of the fragment on screen; while that fragment
     * is not registered yet, the default icon stays.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_action_toolbar, menu);

        MenuItem itemBookmark = menu.findItem(R.id.it_bookmark);
        ChapterReadFrg chapterReadFrg = (ChapterReadFrg) mChapterPagerAdapter.getRegisteredFragment(mCurrentItem);
        if (chapterReadFrg != null)
        {
            String chapId = chapterReadFrg.getChapterId();
            Boolean isBookmarking = SqliteService.getInstance(CustomApplication.getContext()).getStatusBookmark(chapId, "comments");
            // A null status is treated as a failed lookup and shown as a toast instead of changing
            // the icon.
            if (isBookmarking != null)
            {
                if (isBookmarking)
                    itemBookmark.setIcon(R.drawable.ic_favorite_white_selected);
                else
                    itemBookmark.setIcon(R.drawable.ic_favorite_white);
            } else
                Toast.makeText(CustomApplication.getContext(), "error happended", Toast.LENGTH_SHORT).show();
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case R.id.it_book:
                // Opens the chapter chooser dialog, passing chapTitle as the book title.
                Bundle bundle = new Bundle();
                bundle.putString(KeyForChooseChapterDialog.KEY_BOOK_NAME, chapTitle);
                ChooseChapterReadDialogFrg chooseChapterDialog = new ChooseChapterReadDialogFrg();
                chooseChapterDialog.setArguments(bundle);
                chooseChapterDialog.show(getSupportFragmentManager(), "choose chapter dialog");
                break;
            case R.id.it_bookmark:
                ChapterReadFrg chapterReadFrg = (ChapterReadFrg) mChapterPagerAdapter.getRegisteredFragment(mCurrentItem);
                // chapters may not be loaded yet
                if (chapterReadFrg == null)
                    return false;

                // toggleBookmark's result is the new state, so the icon follows it; null means the
                // toggle failed.
                Boolean isBookmarking = SqliteService.getInstance(CustomApplication.getContext()).toggleBookmark(chapterReadFrg.getChapterId(), "comments");
                if (isBookmarking != null)
                {
                    if (isBookmarking)
                        item.setIcon(R.drawable.ic_favorite_white_selected);
                    else
                        item.setIcon(R.drawable.ic_favorite_white);
                } else
                    Toast.makeText(CustomApplication.getContext(), "error happended", Toast.LENGTH_SHORT).show();

                // Returns false even after handling the click, so it is not reported as consumed.
                return false;
            case R.id.it_share:
                // Renders the rl layout to an image file through FileUtil, then shares that file
                // as image/jpg through a chooser.
                FileUtil.getmInstance().writeBitmapToFile(rl);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/jpg");
                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(FileUtil.getmInstance().getFile()));
                startActivity(Intent.createChooser(shareIntent, "Share Book of Jasher"));

                return false;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void notifyColorStyle()
    {
        // Tints the fab and the progress spinner with colorPrimary read from the application
        // context.
        mFab.setBackgroundTintList(ColorStateList.valueOf(CustomApplication.getContext().getResources().getColor(R.color.colorPrimary)));
        mPbRead.getIndeterminateDrawable().setColorFilter(CustomApplication.getContext().getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Prefers the book saved in preferences and falls back to the database default when none is
     * saved. It also stores the result in mCurrentBook as a side effect.
     */
    @Override
    public EnochBook getStatusReadingBook()
    {
        mCurrentBook = SavePrefUtil.getInstance().getEnochBookSaved();
        mCurrentBook = mCurrentBook == null ? SqliteService.getInstance(CustomApplication.getContext()).getEnochBookDefault() : mCurrentBook;
        return mCurrentBook;
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Registration lasts only while the activity is in the foreground, so events posted while
        // it is paused are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Loads the chapter list in three steps: onPreExecute shows the spinner and hides the pager on
     * the main thread, doInBackground runs the SQLite query off it, and onPostExecute passes the
     * result to the adapter.
     */
    class GetChapAsync extends AsyncTask<Void, Void, Void>
    {
        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
            mPbRead.setVisibility(View.VISIBLE);
            mVpChap.setVisibility(View.GONE);
        }

        @Override
        protected Void doInBackground(Void... params)
        {
            if (isNavigateFromBookmarkScreen)
            {
                dailyEnochList = SqliteService.getInstance(CustomApplication.getContext()).getListBookmark("comments");
            } else
            {
                dailyEnochList = SqliteService.getInstance(CustomApplication.getContext()).getListAllEnoch();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid)
        {
            super.onPostExecute(aVoid);

            mChapterPagerAdapter.setChapListAndColor(dailyEnochList);
            // The fab was set before the chapters and their indexes were known.
            showOrHideFab();
            // Selecting the page must wait until the list is set, because before that the pager
            // has no item at this index.
            mVpChap.setCurrentItem(mCurrentItem);
            // The pager stays hidden for one more second after the data is set, and only then
            // replaces the spinner.
            new Handler().postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    mVpChap.setVisibility(View.VISIBLE);
                    mPbRead.setVisibility(View.GONE);
                }
            }, 1000);
        }
    }

    /**
     * With chapters loaded, saves the chapter on screen as the last displayed one, marks that the
     * book has been read, and posts NotifyEnochHeaderTop. With an empty list it only shows the ad
     * and leaves.
     */
    @Override
    public void onBackPressed()
    {
        if (mChapterPagerAdapter.getChapList().size() > 0)
        {
            // Reads from dailyEnochList, the same list given to the adapter, so mCurrentItem
            // indexes both.
            EnochBookDisplayingChapter bookDisplaying = new EnochBookDisplayingChapter(mCurrentBook, dailyEnochList.get(mCurrentItem).getmChapContent(), getCurrentChapIndex(), dailyEnochList.get(mCurrentItem).getmChapTitle());
            SavePrefUtil.getInstance().setEnochDisplayingChapter(bookDisplaying);
            SavePrefUtil.getInstance().setReadEnochEver();
            EventBus.getDefault().post(new NotifyEnochHeaderTop(bookDisplaying));
        }
        showInterstitialAd();
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_left_to_right_in, R.anim.slide_left_to_right_out);
    }

    /**
     * Keeps mCurrentItem, the fab and the toolbar title in step with swipes, and schedules an
     * interstitial 800 ms after each page change.
     */
    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener()
    {

        int currentState;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
        {

        }

        @Override
        public void onPageSelected(int position)
        {
            mCurrentItem = position;
            showOrHideFab();
            // Relies on instantiateItem having already registered the selected page's fragment
            // before this callback runs.
            ChapterReadFrg chapterReadFrg = ((ChapterReadFrg) mChapterPagerAdapter.getmRegisteredFragments().get(position));
            mTvToolbarTitle.setText(chapterReadFrg.getmDailyEnoch().getmChapTitle());
            new Handler().postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    showInterstitialAd();
                }
            }, 800);
        }

        @Override
        public void onPageScrollStateChanged(int state)
        {
            currentState = state;
        }
    };
}

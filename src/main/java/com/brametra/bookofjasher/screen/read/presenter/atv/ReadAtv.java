/*
 * Shows one book's chapters in a swipeable pager tinted with the book's colors, and lets the
 * reader mark chapters complete, jump to another chapter or switch books. onCreate reads the
 * colors, book id, name and a 1-based chapter number from the intent. After a short delay it loads
 * the book's saved or database status and runs GetChapAsync to fetch the chapters off the main
 * thread and fill the adapter. mCurrentItem is the shared 0-based page index: the pager listener,
 * EventBus handlers, title popup and complete button all update it, then call showOrHideFab to
 * compare mCurrentItem + 1 with the book's completed chapters. On back press the current chapter's
 * first verses are saved as the home preview and posted over EventBus.
 */
package com.brametra.bookofjasher.screen.read.presenter.atv;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brametra.bookofjasher.R;
import com.brametra.bookofjasher.common.business.SqliteService;
import com.brametra.bookofjasher.common.controller.CustomApplication;
import com.brametra.bookofjasher.common.util.NavigationUtil;
import com.brametra.bookofjasher.common.util.UtilDrawable;
import com.brametra.bookofjasher.common.view.BaseAdAtv;
import com.brametra.bookofjasher.save.model.Book;
import com.brametra.bookofjasher.save.util.SavePrefUtil;
import com.brametra.bookofjasher.screen.home.bundle.KeyForReadScreen;
import com.brametra.bookofjasher.screen.home.model.HomeDisplayingChapter;
import com.brametra.bookofjasher.screen.read.presenter.adapter.ChapterPagerAdapter;
import com.brametra.bookofjasher.screen.read.presenter.bundle.KeyForChooseChapterDialog;
import com.brametra.bookofjasher.screen.read.presenter.event.ChangeBook;
import com.brametra.bookofjasher.screen.read.presenter.event.ChangeChap;
import com.brametra.bookofjasher.screen.read.presenter.event.ChangeListChapComlete;
import com.brametra.bookofjasher.screen.read.presenter.event.NotifyHeaderTop;
import com.brametra.bookofjasher.screen.read.presenter.frg.ChooseChapterDialogFrg;
import com.brametra.bookofjasher.screen.read.presenter.interfc.IColorStyle;
import com.brametra.bookofjasher.screen.read.presenter.interfc.IGetIntentExtra;
import com.brametra.bookofjasher.screen.read.presenter.interfc.IGetStatusReadingBook;
import com.brametra.bookofjasher.screen.read.presenter.model.Chap;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReadAtv extends BaseAdAtv implements IColorStyle, IGetIntentExtra, IGetStatusReadingBook {

    @BindView(R.id.toolbar)
    Toolbar     mToolbar;
    @BindView(R.id.tv_title_toolbar)
    TextView    mTvToolbarTitle;
    @BindView(R.id.ib_complete)
    FloatingActionButton mFab;
    @BindView(R.id.pager_chap)
    ViewPager   mVpChap;
    @BindView(R.id.pb_read)
    ProgressBar mPbRead;

    /**
     * Tint for toolbar, button and progress bar (primary) and for the status bar (dark); they
     * start from intent extras and are replaced with UtilDrawable's colors when another book is
     * picked from the title popup.
     */
    private int colorPrimary, colorDark;
    private String mCurrentBookId;
    private String bookName;
    /**
     * 0-based pager index of the chapter on screen; the chapter numbers stored as complete, shared
     * and saved as the preview are this value plus one.
     */
    private int mCurrentItem;

    private ChapterPagerAdapter mChapterPagerAdapter;
    private ViewPager.OnPageChangeListener mOnPageChangeListener =
            new ViewPager.OnPageChangeListener() {
                int currentState;

                @Override
                public void onPageScrolled(final int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    // Recording the new page first lets showOrHideFab judge the newly selected
                    // chapter, and the interstitial is shown 800 ms later through a main-thread
                    // Handler.
                    mCurrentItem = i;
                    showOrHideFab();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showInterstitialAd();
                        }
                    }, 800);
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                    currentState = i;
                }
            };
    /**
     * Stays null until the delayed load in onCreate runs getStatusReadingBook, which is why
     * showOrHideFab checks it for null.
     */
    private Book mCurrentBook;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the views exist so that notifyColorStyle and the title text below already
        // have the intent's colors and book name.
        getExtra(); // colors + book + item position
        setContentView(R.layout.atv_read);
        // Fills the @BindView fields; every use of mToolbar, mFab, mVpChap and mPbRead must come
        // after this.
        ButterKnife.bind(this);

        // setup toolbar
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        notifyColorStyle();
        mTvToolbarTitle.setText(bookName);

        // setup view
        mChapterPagerAdapter = new ChapterPagerAdapter(getSupportFragmentManager());
        // The adapter starts empty and only receives chapters in GetChapAsync.onPostExecute.
        mVpChap.setAdapter(mChapterPagerAdapter);

        // load after a short delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Must run before GetChapAsync is started, because the task arguments read the
                // bible name, mode and category from the mCurrentBook this call loads.
                getStatusReadingBook(); // status: chap complete + total chap
                showOrHideFab();

                // get list chap: book id + book name + bible name + mode + category
                new GetChapAsync().execute(mCurrentBookId, bookName, mCurrentBook.getIcBibleName()
                        , String.valueOf(mCurrentBook.getMode()), mCurrentBook.getCategory());

                // ad
                setupBannerAd();
                setupInterstitialAd();
            }
        }, 400);

        // all book list
        bookList = SqliteService.getInstance(CustomApplication.getContext()).getAllListBook();

        mVpChap.addOnPageChangeListener(mOnPageChangeListener);
    }

    @OnClick({R.id.tv_title_toolbar, R.id.ib_complete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_toolbar:
                showPopupMenu(mTvToolbarTitle);
                break;
            case R.id.ib_complete:
                // The chapter is stored 1-based, e.g. page index 2 adds chapter 3, then the
                // updated book is saved in preferences under its id.
                List<Integer> list = mCurrentBook.getChapComplete();
                list.add(mCurrentItem + 1);
                mCurrentBook.setChapComplete(list);

                SavePrefUtil.getInstance().setBookSaved(mCurrentBookId, mCurrentBook);
                hideFab();

                // This activity is registered while resumed, so its own changeListChapComplete
                // also receives this event and re-evaluates the button.
                EventBus.getDefault().post(new ChangeListChapComlete(mCurrentBook.getChapComplete()));
                break;
        }
    }

    @Override
    public void getExtra() {
        // Both colors fall back to -49023 when absent; the dark color is read with getIntExtra and
        // the primary one through the extras bundle.
        colorDark = getIntent().getIntExtra(KeyForReadScreen.KEY_COLOR_DARK_NAME, -49023);
        colorPrimary = getIntent().getExtras().getInt(KeyForReadScreen.KEY_COLOR_PRIMARY_NAME, -49023);

        mCurrentBookId = getIntent().getStringExtra(KeyForReadScreen.KEY_BOOK_ID);
        bookName = getIntent().getStringExtra(KeyForReadScreen.KEY_BOOK_NAME);
        // The chapter is a 1-based number in text form, e.g. "1" gives index 0; a missing or
        // non-numeric value makes Integer.valueOf throw NumberFormatException.
        mCurrentItem = Integer.valueOf(getIntent().getStringExtra(KeyForReadScreen.KEY_CHAP_NUM)) - 1;
    }

    private void hideFab() {
        // Moves the button back to its layout position over 400 ms; showFab lifts it by the
        // dm_margin_positive_fab dimension, so the two differ only in vertical offset.
        mFab.animate().translationY(0).setDuration(400).start();

    }

    private void showFab() {
        mFab.animate().translationY(-1 * getResources().getDimensionPixelOffset(R.dimen.dm_margin_positive_fab)).setDuration(400).start();
    }

    public int getmCurrentItem() {
        return mCurrentItem;
    }

    List<Book> bookList;

    void showPopupMenu(View v) {
        PopupMenu popupMenu = new PopupMenu(this, mTvToolbarTitle);
        Menu menu = popupMenu.getMenu();
        // Each book gets an item id and order equal to its list index, which onMenuItemClick maps
        // back with bookList.get(item.getItemId()).
        for (int i = 0; i < bookList.size(); i++) {
            menu.add(0, i, i, bookList.get(i).getBookName());
        }

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // get color
                Book book = bookList.get(item.getItemId());
                // Index 0 of the returned pair is the primary color and index 1 the dark one.
                int[] color = UtilDrawable.getmInstance()
                        .getColorStyle(book.getCategory(), book.getMode());
                colorPrimary = color[0];
                colorDark = color[1];

                mCurrentBookId = book.getBookId();
                bookName = book.getBookName();

                // The new book opens at its first chapter; this is set before getStatusReadingBook
                // so the range check there sees index 0.
                mCurrentItem = 0;
                mTvToolbarTitle.setText(bookName);

                // update status of the reading book
                mCurrentBook = getStatusReadingBook();
                // The pager may already be on the first page, so no page change re-runs this.
                showOrHideFab();

                notifyColorStyle();
                changeBook(new ChangeBook(mCurrentBookId, colorPrimary, bookName
                        , mCurrentBook.getIcBibleName()
                        , String.valueOf(mCurrentBook.getMode())
                        , mCurrentBook.getCategory()));
                // Returning false reports the click as not consumed.
                return false;
            }
        });
        popupMenu.show();
    }

    private void changeBook(ChangeBook changeBook) {
        colorPrimary = changeBook.getColor();
        // Retints the progress bar and reloads chapters; the new color reaches the chapter pages
        // when onPostExecute hands colorPrimary to the adapter.
        mPbRead.getIndeterminateDrawable().setColorFilter(colorPrimary, PorterDuff.Mode.SRC_ATOP);
        new GetChapAsync().execute(changeBook.getBookId(), changeBook.getBookName()
                , changeBook.getIcBibleName()
                , changeBook.getMode()
                , changeBook.getCategory());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeChap(ChangeChap changeChap) {
        showInterstitialAd();

        mCurrentItem = changeChap.getChapOrder();
        showOrHideFab();
        mVpChap.setCurrentItem(mCurrentItem);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeListChapComplete(ChangeListChapComlete changeListChapComlete) {
        // Also receives the event this activity posts from onClick, so the button is recomputed
        // from the list the event carries.
        mCurrentBook.setChapComplete(changeListChapComlete.getmListChapComplete());
        showOrHideFab();
    }

    private void showOrHideFab() {
        // Pages are 0-based and completed chapters 1-based, e.g. page 4 is hidden only if chapter
        // 5 is in the completed list.
        if (mCurrentBook != null && mCurrentBook.containChapComplete(mCurrentItem + 1))
            hideFab();
        else
            showFab();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_action_toolbar_kjv, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.it_share:
                // Sends the 1-based chapter number, the current book's name and id, and the fixed
                // string "1".
                NavigationUtil.getmInstance().navigateToShareScreen(this
                        , String.valueOf(mCurrentItem + 1)
                        , mCurrentBook.getBookName()
                        , mCurrentBook.getBookId()
                        , String.valueOf(1));
                break;
            case R.id.it_book:
                // Passes the current book id and title to the chapter chooser dialog.
                Bundle bundle = new Bundle();
                bundle.putString(KeyForChooseChapterDialog.KEY_BOOK_ID, mCurrentBookId);
                bundle.putString(KeyForChooseChapterDialog.KEY_BOOK_NAME, bookName);

                ChooseChapterDialogFrg chooseChapterDialogFrg = new ChooseChapterDialogFrg();
                chooseChapterDialogFrg.setArguments(bundle);
                chooseChapterDialogFrg.show(getSupportFragmentManager()
                        , "choose chapter dialog");
                break;
        }
        // The superclass result is returned for every item, handled here or not.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void notifyColorStyle() {
        // status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(colorDark);
        }

        // toolbar
        mToolbar.setBackgroundColor(colorPrimary);

        // fab
        mFab.setBackgroundTintList(ColorStateList.valueOf(colorPrimary));

        // progress bar
        mPbRead.getIndeterminateDrawable().setColorFilter(colorPrimary, PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public Book getStatusReadingBook() {
        // chapter complete
        mCurrentBook = SavePrefUtil.getInstance().getBookSaved(mCurrentBookId);
        // Saved preference status wins; the database copy is used only when nothing is saved for
        // this id.
        mCurrentBook = mCurrentBook == null
                ? SqliteService.getInstance(CustomApplication.getContext()).getBook(mCurrentBookId)
                : mCurrentBook;

        // keep the current item inside the chapter range
        if (mCurrentItem == mCurrentBook.getTotalChap())
            mCurrentItem--;

        return mCurrentBook;
    }

    /**
     * Takes exactly five strings in order: book id, book name, bible name, mode and category.
     */
    class GetChapAsync extends AsyncTask<String, Void, List<Chap>> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress bar replaces the pager while chapters load, which also hides the old
            // book's pages during a book switch.
            mPbRead.setVisibility(View.VISIBLE);
            mVpChap.setVisibility(View.GONE);
        }

        @Override
        protected List<Chap> doInBackground(String... strings) {
            String bookId = strings[0];
            String bookName = strings[1];
            String icBibleName = strings[2];
            String mode = strings[3];
            String category = strings[4];

            // Runs on a background thread, keeping the database query off the main thread.
            return SqliteService.getInstance(CustomApplication.getContext())
                    .getListChap(bookId, bookName, icBibleName, mode, category);
        }

        @Override
        protected void onPostExecute(List<Chap> chapList) {
            super.onPostExecute(chapList);
            // Runs on the main thread; the current page is set after the adapter has the chapters
            // so the index exists.
            mChapterPagerAdapter.setChapListAndColor(chapList, colorPrimary);
            mVpChap.setCurrentItem(mCurrentItem);

            // The pager is revealed and the progress bar removed 1000 ms after the data arrives.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mVpChap.setVisibility(View.VISIBLE);
                    mPbRead.setVisibility(View.GONE);
                }
            }, 1000);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering only while resumed means events posted while this screen is paused are not
        // delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // save recently read book
        if (mChapterPagerAdapter.getChapList().size() > 0) {
            // get first 5 verses
            StringBuilder previewChap = new StringBuilder();
            List<String> listVeser = mChapterPagerAdapter.getChapList().get(mCurrentItem).getListVeser();
            for (int i = 0; i < listVeser.size(); i++) {
                if (i >= 5)
                    break;
                previewChap.append(listVeser.get(i));
            }

            // Stored 1-based to match how chapters are shown.
            String chapOrder = String.valueOf(mCurrentItem + 1);
            HomeDisplayingChapter homeDisplayingChapter = new HomeDisplayingChapter(mCurrentBook
                    , previewChap.toString(), chapOrder);
            SavePrefUtil.getInstance().setHomeDisplayingChapter(homeDisplayingChapter);

            // set reading ever
            SavePrefUtil.getInstance().setReadEver();

            // notify home activity
            EventBus.getDefault().post(new NotifyHeaderTop(colorPrimary, homeDisplayingChapter));
        }

        showInterstitialAd();
        // The slide animation is applied after the activity starts finishing.
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_left_to_right_in, R.anim.slide_left_to_right_out);
    }
}

/*
 * Opens the Bible reader from the first verse card and the Book of Jasher reader from its list. It
 * checks marking chapters complete, switching book from the title popup, adding a verse bookmark
 * after a pause and resume, and jumping or ticking in the chapter chooser dialog. Results are read
 * back from SavePrefUtil and SqliteService as well as from the screen. The Bible reader saves
 * 1-based chapter numbers (pager item plus one), while the Jasher reader saves the 0-based pager
 * index. The last test only checks that destroying the home screen while its Jasher task is held
 * back does not throw.
 */
package com.brametra.bookofjasher;

import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.brametra.bookofjasher.common.business.SqliteService;
import com.brametra.bookofjasher.save.model.Book;
import com.brametra.bookofjasher.save.util.SavePrefUtil;
import com.brametra.bookofjasher.screen.enochread.presenter.atv.ReadEnochAtv;
import com.brametra.bookofjasher.screen.enochread.presenter.frg.ChapterReadFrg;
import com.brametra.bookofjasher.screen.home.presenter.atv.HomeAtv;
import com.brametra.bookofjasher.screen.read.presenter.adapter.ChapterPagerAdapter;
import com.brametra.bookofjasher.screen.read.presenter.atv.ReadAtv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.Arrays;

import static com.brametra.bookofjasher.AppTestSupport.clickInRow;
import static com.brametra.bookofjasher.AppTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Reading a Bible book and the Book of Jasher, and their chapter choosers.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadTest {

    /**
     * Row 1 of the daily list is the first verse card after the header row at 0.
     */
    private static ReadAtv readFromFirstVerseCard(HomeAtv home) {
        clickInRow((RecyclerView) home.findViewById(R.id.rv_daily), 1, R.id.rl_verse);
        return AppTestSupport.startNext(home, ReadAtv.class);
    }

    private static Book savedBook(String bookId) {
        return SavePrefUtil.getInstance().getBookSaved(bookId);
    }

    /**
     * The dialog is looked up by tag on each call, so this throws a NullPointerException when no
     * chooser is showing.
     */
    private static RecyclerView dialogList(AppCompatActivity activity) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("choose chapter dialog");
        return (RecyclerView) dialog.getDialog().findViewById(R.id.choose_chap_dialog_rv);
    }

    @Test
    public void readBookMarksChapterCompleteAndBackSavesLastReading() {
        HomeAtv home = AppTestSupport.startHome();
        ReadAtv read = readFromFirstVerseCard(home);
        ViewPager pager = (ViewPager) read.findViewById(R.id.pager_chap);
        String bookName = ((TextView) read.findViewById(R.id.tv_title_toolbar)).getText().toString();
        // The reader's book is found by the title it shows; findFirst().get() throws if no book
        // has that name.
        Book book = SqliteService.getInstance(read).getAllListBook().stream()
                .filter(b -> b.getBookName().equals(bookName)).findFirst().get();
        // The pager has one page per chapter.
        assertEquals(book.getTotalChap(), pager.getAdapter().getCount());
        // Pager items are 0-based and chapters are 1-based, so item 0 is chapter 1.
        int chapter = read.getmCurrentItem() + 1;

        read.findViewById(R.id.ib_complete).performClick();
        idle();
        assertTrue(savedBook(book.getBookId()).containChapComplete(chapter));

        // Going back stores the last reading, which the home list then shows.
        read.onBackPressed();
        idle();
        assertTrue(SavePrefUtil.getInstance().isReadAnything());
        assertEquals(String.valueOf(chapter), SavePrefUtil.getInstance().getHomeDisplayingChapter().getChapNum());
        assertTrue(AppTestSupport.texts(home.findViewById(R.id.rv_daily)).contains(home.getString(R.string.last_reading)));
    }

    @Test
    public void titlePopupSwitchesBook() {
        ReadAtv read = readFromFirstVerseCard(AppTestSupport.startHome());
        View fab = read.findViewById(R.id.ib_complete);
        ((ViewPager) read.findViewById(R.id.pager_chap)).setCurrentItem(0);
        idle();
        // Page 0 is marked complete first, so the book being left has a completed chapter and the
        // fab sits at translation 0.
        fab.performClick();
        idle();
        assertEquals(0f, fab.getTranslationY(), 0f);
        String current = ((TextView) read.findViewById(R.id.tv_title_toolbar)).getText().toString();
        // Picks book 2, or book 3 when book 2 is already open, so the popup switches to a
        // different book; this assumes the popup items follow the order of getAllListBook.
        int other = SqliteService.getInstance(read).getAllListBook().get(2).getBookName().equals(current) ? 3 : 2;

        read.findViewById(R.id.tv_title_toolbar).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's listener with the chosen item, as a tap on that item would.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(other));
        idle();
        // A negative translation shows the fab moved up after the switch.
        assertTrue(fab.getTranslationY() < 0);
        Book third = SqliteService.getInstance(read).getAllListBook().get(other);
        assertEquals(third.getBookName(), ((TextView) read.findViewById(R.id.tv_title_toolbar)).getText().toString());
        assertEquals(third.getTotalChap(), ((ViewPager) read.findViewById(R.id.pager_chap)).getAdapter().getCount());
        // The new book opens on its first page.
        assertEquals(0, ((ViewPager) read.findViewById(R.id.pager_chap)).getCurrentItem());
    }

    @Test
    public void versesShowANewBookmarkAfterTheReaderIsResumed() {
        HomeAtv home = AppTestSupport.startHome();
        clickInRow((RecyclerView) home.findViewById(R.id.rv_daily), 1, R.id.rl_verse);
        // The reader is built by hand from the intent the home screen started, so the test holds
        // its controller and can pause, stop, restart and resume it.
        ActivityController<ReadAtv> controller = Robolectric.buildActivity(ReadAtv.class, shadowOf(home).getNextStartedActivity()).setup();
        idle();
        controller.pause().stop().restart().resume();
        idle();
        ReadAtv read = controller.get();
        ViewPager pager = (ViewPager) read.findViewById(R.id.pager_chap);
        // The current page's fragment is taken from the adapter's registered fragments, so its
        // verse list is the one shown after the resume.
        RecyclerView verses = (RecyclerView) ((ChapterPagerAdapter) pager.getAdapter()).getmRegisteredFragments()
                .get(pager.getCurrentItem()).getView().findViewById(R.id.rv_chapter);
        clickInRow(verses, 0, 0);
        // Unlike the chapter chooser, this dialog's views are reached through getView.
        View dialog = read.getSupportFragmentManager().findFragmentByTag("choose bookmark dialog").getView();
        // Colour row 2 is chosen, then the add button saves the bookmark.
        clickInRow((RecyclerView) dialog.findViewById(R.id.bookmark_rv_color), 2, R.id.it_img_color);
        dialog.findViewById(R.id.bookmark_dialog_tv_add).performClick();
        idle();
        // Colour 0 is fully transparent, so a non-zero background colour means the bookmark colour
        // was applied; a background that is not a ColorDrawable fails the cast.
        assertNotEquals(0, ((ColorDrawable) verses.findViewHolderForAdapterPosition(0).itemView.getBackground()).getColor());
    }

    @Test
    public void chapterChooserJumpsToChapterAndSavesTickedChapters() {
        ReadAtv read = readFromFirstVerseCard(AppTestSupport.startHome());
        String bookId = read.getStatusReadingBook().getBookId();
        shadowOf(read).clickMenuItem(R.id.it_book);
        idle();
        // Outside edit mode a row tap jumps: row 1 selects pager item 1 and closes the dialog.
        clickInRow(dialogList(read), 1, R.id.rl_item_chapter);
        assertEquals(1, ((ViewPager) read.findViewById(R.id.pager_chap)).getCurrentItem());
        assertNull(read.getSupportFragmentManager().findFragmentByTag("choose chapter dialog"));

        shadowOf(read).clickMenuItem(R.id.it_book);
        idle();
        DialogFragment dialog = (DialogFragment) read.getSupportFragmentManager().findFragmentByTag("choose chapter dialog");
        // The edit button turns row taps into ticks, so the same row 1 now marks a chapter instead
        // of jumping.
        dialog.getDialog().findViewById(R.id.choose_chap_dialog_img_edit).performClick();
        idle();
        clickInRow(dialogList(read), 1, R.id.rl_item_chapter);
        // Update saves the ticks: row 1 is chapter 2, and chapter 1 stays unticked.
        dialog.getDialog().findViewById(R.id.choose_chap_dialog_tv_update).performClick();
        idle();
        assertTrue(savedBook(bookId).containChapComplete(2));
        assertFalse(savedBook(bookId).containChapComplete(1));
    }

    @Test
    public void jasherListOpensReaderThatCompletesBookmarksAndChoosesChapters() {
        HomeAtv home = AppTestSupport.startHome();
        // Side menu row 1 shows the Jasher list.
        clickInRow((RecyclerView) home.findViewById(R.id.side_rv), 1, 0);
        RecyclerView list = (RecyclerView) home.findViewById(R.id.rv_enoch);
        clickInRow(list, 1, R.id.rl_verse);
        ReadEnochAtv read = AppTestSupport.startNext(home, ReadEnochAtv.class);
        ViewPager pager = (ViewPager) read.findViewById(R.id.pager_chap);
        // The Jasher book has six chapter pages.
        assertEquals(6, pager.getAdapter().getCount());
        int index = read.getmCurrentItem();

        read.findViewById(R.id.ib_complete).performClick();
        idle();
        // Jasher chapters are saved by their 0-based pager index, unlike the Bible reader's
        // chapter numbers.
        assertTrue(SavePrefUtil.getInstance().getEnochBookSaved().containChapComplete(index));

        shadowOf(read).clickMenuItem(R.id.it_bookmark);
        idle();
        // The bookmark is checked in the database by the chapter id of the current page's
        // fragment, with "comments" as the second argument.
        String chapterId = ((ChapterReadFrg) ((com.brametra.bookofjasher.screen.enochread.controller.ChapterReadAdapter)
                pager.getAdapter()).getRegisteredFragment(index)).getChapterId();
        assertTrue(SqliteService.getInstance(read).getStatusBookmark(chapterId, "comments"));

        shadowOf(read).clickMenuItem(R.id.it_book);
        idle();
        // Row 4 selects pager item 4, the same row-to-page mapping as the Bible chooser.
        clickInRow(dialogList(read), 4, R.id.rl_item_chapter);
        assertEquals(4, pager.getCurrentItem());
    }

    private static ReadEnochAtv jasherReaderFromTheHeader(HomeAtv home) {
        clickInRow((RecyclerView) home.findViewById(R.id.side_rv), 1, 0);
        // Row 0 is the list header, and its last-reading part opens the reader.
        clickInRow((RecyclerView) home.findViewById(R.id.rv_enoch), 0, R.id.rl_last_reading);
        return AppTestSupport.startNext(home, ReadEnochAtv.class);
    }

    @Test
    public void jasherChooserTicksEveryChapterFromTheFirst() {
        ReadEnochAtv read = jasherReaderFromTheHeader(AppTestSupport.startHome());
        shadowOf(read).clickMenuItem(R.id.it_book);
        idle();
        DialogFragment dialog = (DialogFragment) read.getSupportFragmentManager().findFragmentByTag("choose chapter dialog");
        dialog.getDialog().findViewById(R.id.choose_chap_dialog_img_edit).performClick();
        idle();
        // In edit mode the check box ticks every chapter.
        dialog.getDialog().findViewById(R.id.choose_chap_dialog_cb).performClick();
        idle();
        dialog.getDialog().findViewById(R.id.choose_chap_dialog_tv_update).performClick();
        idle();
        // All six 0-based indexes are saved, in order from the first chapter.
        assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5), SavePrefUtil.getInstance().getEnochBookSaved().getChapComplete());
    }

    @Test
    public void leavingBeforeTheJasherListLoads() {
        ActivityController<HomeAtv> controller = Robolectric.buildActivity(HomeAtv.class).setup();
        // Startup tasks run before the executor is swapped, so only tasks started after this are
        // held back.
        idle();
        // An executor that drops its work means any task started after this line never runs.
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        clickInRow((RecyclerView) controller.get().findViewById(R.id.side_rv), 1, 0);
        // Destroying the activity with that work still pending must not throw; the test asserts
        // nothing beyond that.
        controller.pause().stop().destroy();
    }
}

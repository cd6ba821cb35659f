/*
 * Opens the progress screen from the side menu and checks its book and category counts before and
 * after the first listed book (held as genesis) has chapter 1 marked complete in the reader. It
 * then checks that the progress data keeps the two History categories apart. The Bible App list's
 * rate, share and contact rows are tried twice: once with no mail app, and once with a Gmail
 * package and send handler registered on Robolectric's package manager.
 */
package com.brametra.bookofjasher;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.brametra.bookofjasher.common.business.SqliteService;
import com.brametra.bookofjasher.common.util.NavigationUtil;
import com.brametra.bookofjasher.common.util.ShareUtils;
import com.brametra.bookofjasher.common.util.UtilDrawable;
import com.brametra.bookofjasher.save.model.Book;
import com.brametra.bookofjasher.screen.bookprogress.frg.TestamentProgressFrg;
import com.brametra.bookofjasher.screen.bookprogress.model.EntityMyProgress;
import com.brametra.bookofjasher.screen.bookprogress.model.MyProgress;
import com.brametra.bookofjasher.screen.home.presenter.atv.HomeAtv;
import com.brametra.bookofjasher.screen.read.presenter.atv.ReadAtv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.brametra.bookofjasher.AppTestSupport.clickInRow;
import static com.brametra.bookofjasher.AppTestSupport.idle;
import static com.brametra.bookofjasher.AppTestSupport.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The reading progress tabs and the rows of the Bible App screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgressTest {

    /** The text shown right after the given one, as a progress row shows a title then its count. */
    private static String after(List<String> texts, String title) {
        // This relies on the title appearing once and just before its count. A missing title makes
        // indexOf give -1, so the first text comes back instead of a failure, and a title that is
        // last throws IndexOutOfBoundsException.
        return texts.get(texts.indexOf(title) + 1);
    }

    @Test
    public void tabsShowEachTestamentsBooksWithTheChapterMarkedComplete() {
        HomeAtv home = AppTestSupport.startHome();
        // Side menu row 2 is used, and the fragment looked up in fl_content below must then hold
        // the two testament tabs.
        clickInRow((RecyclerView) home.findViewById(R.id.side_rv), 2, 0);
        List<Book> books = SqliteService.getInstance(home).getAllListBook();
        Book genesis = books.get(0);
        int lawChapters = 0;
        // Sums the chapters of every book that shares the first book's category, the total its
        // category row counts against; for example, books of 50 and 40 chapters in that category
        // give 90.
        for (Book book : books) if (book.getCategory().equals(genesis.getCategory())) lawChapters += book.getTotalChap();
        // Before anything is read, the book row shows 0 of its chapters.
        assertEquals(home.getString(R.string.numb_read_chapter, 0, genesis.getTotalChap()),
                after(texts(home.findViewById(R.id.viewpager)), genesis.getBookName()));

        int[] style = UtilDrawable.getmInstance().getColorStyle(genesis.getCategory(), genesis.getMode());
        // Opens chapter "1" of the first book, passing the two colours that its category and mode
        // give.
        NavigationUtil.getmInstance().navigateToReadScreen(home, "1", genesis.getBookName(), genesis.getBookId(), style[0], style[1]);
        // Marking this chapter complete in the reader is what the counts below must reflect.
        AppTestSupport.startNext(home, ReadAtv.class).findViewById(R.id.ib_complete).performClick();
        idle();

        // The texts are read again after the click, so the counts come from the tabs as they now
        // stand.
        List<String> shown = texts(home.findViewById(R.id.viewpager));
        // The one completed chapter counts for the category row, against the summed total, and for
        // the book row.
        assertEquals(home.getString(R.string.numb_read_chapter, 1, lawChapters), after(shown, genesis.getCategory()));
        assertEquals(home.getString(R.string.numb_read_chapter, 1, genesis.getTotalChap()), after(shown, genesis.getBookName()));
        List<List<String>> testaments = new ArrayList<>();
        Fragment progress = home.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        // Only TestamentProgressFrg children are kept, so any other child fragment does not count
        // toward the two tabs.
        for (Fragment tab : progress.getChildFragmentManager().getFragments())
            if (tab instanceof TestamentProgressFrg) testaments.add(texts(tab.getView()));
        assertEquals(2, testaments.size());
        // If the six Old Testament books the next test expects are listed first, index 6 falls in
        // the New Testament; the test assumes that order.
        String matthew = books.get(6).getBookName();
        // Each != acts as an exclusive or: every tab holds exactly one of the two books, so the
        // testaments are split without fixing which tab comes first.
        assertTrue(testaments.get(0).contains(genesis.getBookName()) != testaments.get(0).contains(matthew));
        assertTrue(testaments.get(1).contains(genesis.getBookName()) != testaments.get(1).contains(matthew));
    }

    @Test
    public void progressKeepsACategoryNamedInBothTestamentsApart() {
        // The progress is read straight from the database service with the application context, so
        // no screen is needed.
        MyProgress progress = SqliteService.getInstance(RuntimeEnvironment.getApplication()).getProgress();
        List<String> titles = new ArrayList<>();
        for (EntityMyProgress entity : progress.getEntityMyProgressList()) titles.add(entity.getCategory());
        // History appears twice, at indexes 1 and 6, so the rows are not grouped by category name
        // alone.
        assertEquals(Arrays.asList("Law", "History", "Poetry", "Major Prophets", "Minor Prophets",
                "Gospels", "History", "Paul's Letters", "General Letters", "Prophecy"), titles);
        EntityMyProgress newHistory = progress.getEntityMyProgressList().get(6);
        // Mode 2 and a total of only 2 chapters show this second History row counts its own books,
        // not the Old Testament History ones.
        assertEquals(2, newHistory.getMode());
        assertEquals(2, newHistory.getTotalChap());
        assertEquals(6, progress.getBookOldTestamentList().size());
        assertEquals("Acts", progress.getBookNewTestamentList().get(1).getBookName());
    }

    private static RecyclerView bibleAppList(HomeAtv home) {
        // Side menu row 4 shows the Bible App list.
        clickInRow((RecyclerView) home.findViewById(R.id.side_rv), 4, 0);
        return (RecyclerView) home.findViewById(R.id.rv_bible_app);
    }

    @Test
    public void bibleAppRowsRateShareAndContactWithoutGmail() {
        HomeAtv home = AppTestSupport.startHome();
        RecyclerView list = bibleAppList(home);
        clickInRow(list, 1, R.id.rl_it_bible);
        // getNextStartedActivity removes the intent it returns, so each later call sees only what
        // the click just before it started.
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(ShareUtils.PATH_TO_STORE, rate.getDataString());

        clickInRow(list, 2, R.id.rl_it_bible);
        // With no Gmail on the package manager, the share row starts nothing.
        assertNull(shadowOf(home).getNextStartedActivity());

        clickInRow(list, 3, R.id.rl_it_bible);
        // The started intent carries the mail intent in EXTRA_INTENT, as a chooser does.
        Intent send = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertArrayEquals(new String[]{"feedback@support.example"}, send.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void bibleAppShareAndContactGoToGmailWhenInstalled() {
        HomeAtv home = AppTestSupport.startHome();
        PackageManager packageManager = home.getPackageManager();
        PackageInfo gmail = new PackageInfo();
        gmail.packageName = "com.google.android.gm";
        // Both a package and a resolver for text/plain ACTION_SEND are registered, so lookups by
        // package and by send handler both find Gmail.
        shadowOf(packageManager).installPackage(gmail);
        ResolveInfo sender = new ResolveInfo();
        sender.activityInfo = new ActivityInfo();
        sender.activityInfo.packageName = gmail.packageName;
        sender.activityInfo.name = "Compose";
        shadowOf(packageManager).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), sender);

        RecyclerView list = bibleAppList(home);
        clickInRow(list, 2, R.id.rl_it_bible);
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(gmail.packageName, share.getPackage());
        // With Gmail present, the share goes to it with a mail message type.
        assertEquals("message/rfc822", share.getType());

        clickInRow(list, 3, R.id.rl_it_bible);
        // The contact row starts a named activity directly, not a chooser. Its class name differs
        // from the "Compose" in the resolver, so it comes from the app's code, not from the
        // lookup.
        assertEquals("com.google.android.gm.ComposeActivityGmail",
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}

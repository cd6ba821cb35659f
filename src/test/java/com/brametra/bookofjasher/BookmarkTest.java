/*
 * Robolectric tests that drive the real home screen through AppTestSupport. From a daily verse
 * card they save, update and delete a bookmark note, checking both SavePrefUtil and the notes tab
 * list. Other tests check several cases: a stored colour outside the swatches survives a save,
 * verse keys whose digits run together stay separate, a bookmarked chapter shows in its tab and
 * opens the reader, the share screen sends an image chooser, and the verse screen's toolbar opens
 * the drawer. Helpers find the dialog by its tag and the tabs inside the content fragment.
 */
package com.brametra.bookofjasher;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brametra.bookofjasher.common.business.SqliteService;
import com.brametra.bookofjasher.common.util.ColorUtil;
import com.brametra.bookofjasher.save.util.SavePrefUtil;
import com.brametra.bookofjasher.screen.bookmark.frg.BookmarkDialogFrg;
import com.brametra.bookofjasher.screen.bookmark.frg.BookmarkFrag;
import com.brametra.bookofjasher.screen.bookmark.frg.BookmarkNotesFrg;
import com.brametra.bookofjasher.screen.bookmark.model.BookmarkAndNotes;
import com.brametra.bookofjasher.screen.enochbook.model.DailyEnoch;
import com.brametra.bookofjasher.screen.enochread.presenter.atv.ReadEnochAtv;
import com.brametra.bookofjasher.screen.home.presenter.atv.HomeAtv;
import com.brametra.bookofjasher.screen.share.presenter.atv.ShareAtv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import static com.brametra.bookofjasher.AppTestSupport.clickInRow;
import static com.brametra.bookofjasher.AppTestSupport.idle;
import static com.brametra.bookofjasher.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Bookmarks and notes, their list screen, the share screen and the verse screen.
 */
@RunWith(RobolectricTestRunner.class)
public class BookmarkTest {

    /**
     * Looks the dialog up by the tag the home screen shows it under; this is null when no dialog
     * is open.
     */
    private static BookmarkDialogFrg dialog(HomeAtv home) {
        return (BookmarkDialogFrg) home.getSupportFragmentManager().findFragmentByTag("choose bookmark dialog");
    }

    /** Writes the note, taps the colour swatch and then the add/update button of the open dialog. */
    private static void save(HomeAtv home, String note, int colourIndex) {
        // Uses the dialog's current view, so call this only while the dialog is shown.
        View view = dialog(home).getView();
        ((EditText) view.findViewById(R.id.bookmark_et_note)).setText(note);
        // clickInRow scrolls the swatch into view before clicking the it_img_color image in that
        // row.
        clickInRow((RecyclerView) view.findViewById(R.id.bookmark_rv_color), colourIndex, R.id.it_img_color);
        view.findViewById(R.id.bookmark_dialog_tv_add).performClick();
        idle();
    }

    private static int swatch(HomeAtv home, int index) {
        // The colour a save is expected to store: the raw arr_color entry shaded by 0.425. For
        // example, index 2 gives shadeColor(arr_color[2], 0.425).
        return ColorUtil.shadeColor(home.getResources().getIntArray(R.array.arr_color)[index], 0.425);
    }

    private static <T extends Fragment> T tab(HomeAtv home, Class<T> type) {
        // The tabs are children of whatever fragment fills fl_content, so the bookmark screen must
        // already be shown.
        Fragment parent = home.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        for (Fragment child : parent.getChildFragmentManager().getFragments())
            if (type.isInstance(child)) return type.cast(child);
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    @Test
    public void dialogAddsUpdatesAndDeletesABookmarkThatTheTabLists() {
        HomeAtv home = AppTestSupport.startHome();
        clickInRow((RecyclerView) home.findViewById(R.id.rv_daily), 1, R.id.img_ic_bookmark);
        // Splitting the dialog title on ':' gives the three parts that SavePrefUtil uses as the
        // bookmark key.
        String[] key = ((TextView) dialog(home).getView().findViewById(R.id.bookmark_tv_title_verse)).getText().toString().split(":");
        save(home, "first note", 2);
        BookmarkAndNotes saved = SavePrefUtil.getInstance().getBookmarkAndNotes(key[0], key[1], key[2]);
        assertEquals("first note", saved.getNotes());
        assertEquals(swatch(home, 2), saved.getBookmarkColor());

        // Side menu row 3 opens the bookmark screen, matching the row order checked in HomeTest.
        clickInRow((RecyclerView) home.findViewById(R.id.side_rv), 3, 0);
        ((ViewPager) home.findViewById(R.id.viewpager)).setCurrentItem(1);
        // Lets the pager settle on its second page before the notes tab's view is read.
        idle();
        View notesTab = tab(home, BookmarkNotesFrg.class).getView();
        RecyclerView list = (RecyclerView) notesTab.findViewById(R.id.rv_verse_bookmark);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(list).toString().contains("first note"));

        // Reopening from the notes row must show the update label and prefill the saved note.
        clickInRow(list, 0, R.id.img_ic_bookmark);
        assertEquals(home.getString(R.string.update_upper),
                ((TextView) dialog(home).getView().findViewById(R.id.bookmark_dialog_tv_add)).getText().toString());
        assertEquals("first note", ((EditText) dialog(home).getView().findViewById(R.id.bookmark_et_note)).getText().toString());
        save(home, "second note", 4);
        saved = SavePrefUtil.getInstance().getBookmarkAndNotes(key[0], key[1], key[2]);
        assertEquals("second note", saved.getNotes());
        assertEquals(swatch(home, 4), saved.getBookmarkColor());
        assertTrue(texts(list).toString().contains("second note"));

        clickInRow(list, 0, R.id.img_ic_bookmark);
        // Delete must remove the prefs entry, empty the list and show the carv_no_save
        // placeholder.
        dialog(home).getView().findViewById(R.id.choose_chap_dialog_tv_delete).performClick();
        idle();
        assertNull(SavePrefUtil.getInstance().getBookmarkAndNotes(key[0], key[1], key[2]));
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, notesTab.findViewById(R.id.carv_no_save).getVisibility());
    }

    @Test
    public void dialogKeepsAColourThatNoSwatchShows() {
        HomeAtv home = AppTestSupport.startHome();
        RecyclerView cards = (RecyclerView) home.findViewById(R.id.rv_daily);
        clickInRow(cards, 1, R.id.img_ic_bookmark);
        String[] key = ((TextView) dialog(home).getView().findViewById(R.id.bookmark_tv_title_verse)).getText().toString().split(":");
        // The dialog is opened and cancelled only to learn the key of card 1.
        dialog(home).getView().findViewById(R.id.bookmark_dialog_tv_cancel).performClick();
        idle();
        // Stores 0xFF123456 directly, without going through a swatch. The dialog is then reopened
        // and add is pressed with no swatch tapped, so the stored colour must come back unchanged.
        SavePrefUtil.getInstance().putBookmarkNote(new BookmarkAndNotes(1, "Law", "1", key[0], "ic_place_holder",
                key[1], key[2], "note", 0xFF123456, "verse"));

        clickInRow(cards, 1, R.id.img_ic_bookmark);
        dialog(home).getView().findViewById(R.id.bookmark_dialog_tv_add).performClick();
        idle();
        assertEquals(0xFF123456, SavePrefUtil.getInstance().getBookmarkAndNotes(key[0], key[1], key[2]).getBookmarkColor());
    }

    @Test
    public void versesWhoseNumbersRunTogetherKeepTheirOwnBookmarks() {
        SavePrefUtil prefs = SavePrefUtil.getInstance();
        // The keys 1:12 and 11:2 would both read 112 if chapter and verse were simply joined. The
        // test saves both, deletes 1:12, and checks that 11:2 keeps its own note.
        prefs.putBookmarkNote(new BookmarkAndNotes(1, "Law", "1", "Genesis", "ic_place_holder", "1", "12", "one", 1, "a"));
        prefs.putBookmarkNote(new BookmarkAndNotes(1, "Law", "1", "Genesis", "ic_place_holder", "11", "2", "two", 2, "b"));
        assertEquals("one", prefs.getBookmarkAndNotes("Genesis", "1", "12").getNotes());
        prefs.deleteBookmarkNote(new BookmarkAndNotes("Genesis", "1", "12"));
        assertEquals("two", prefs.getBookmarkAndNotes("Genesis", "11", "2").getNotes());
    }

    @Test
    public void jasherTabListsBookmarkedChaptersAndOpensTheReader() {
        HomeAtv home = AppTestSupport.startHome();
        DailyEnoch third = SqliteService.getInstance(home).getListAllEnoch().get(2);
        // The bookmark is set straight in the database before the bookmark screen is opened.
        SqliteService.getInstance(home).toggleBookmark(third.getmChapId(), "comments");
        clickInRow((RecyclerView) home.findViewById(R.id.side_rv), 3, 0);
        View jasherTab = tab(home, BookmarkFrag.class).getView();
        RecyclerView list = (RecyclerView) jasherTab.findViewById(R.id.fragment_last_images_recycler);
        // The placeholder must be GONE because the list has an entry.
        assertEquals(View.GONE, jasherTab.findViewById(R.id.carv_no_save).getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(list).contains(third.getmChapTitle()));

        clickInRow(list, 0, R.id.card0);
        // startNext builds the reader from the intent the card click recorded, and its pager must
        // hold just this one chapter.
        ReadEnochAtv read = AppTestSupport.startNext(home, ReadEnochAtv.class);
        assertEquals(1, ((ViewPager) read.findViewById(R.id.pager_chap)).getAdapter().getCount());
        assertEquals(third.getmChapTitle(), ((TextView) read.findViewById(R.id.tv_title_toolbar)).getText().toString());

        read.findViewById(R.id.ib_complete).performClick();
        idle();
        // The expected list [2] matches the position this chapter had in getListAllEnoch.
        assertEquals(java.util.Arrays.asList(2), SavePrefUtil.getInstance().getEnochBookSaved().getChapComplete());
    }

    @Test
    public void shareScreenSendsAnImageOfTheChosenVerse() {
        HomeAtv home = AppTestSupport.startHome();
        clickInRow((RecyclerView) home.findViewById(R.id.rv_daily), 1, R.id.img_ic_share);
        ShareAtv share = AppTestSupport.startNext(home, ShareAtv.class);
        RecyclerView verses = (RecyclerView) share.findViewById(R.id.rv_chapter);
        // Row 1 is verse 2: the row text is "2 " plus the verse, and the card shows the verse
        // alone with a reference ending in ":2".
        clickInRow(verses, 1, 0);
        String second = ((TextView) verses.findViewHolderForAdapterPosition(1).itemView).getText().toString();
        assertEquals("2 " + ((TextView) share.findViewById(R.id.tv_share)).getText(), second);
        assertTrue(((TextView) share.findViewById(R.id.tv_chapter)).getText().toString().endsWith(":2"));

        share.findViewById(R.id.fab_share).performClick();
        idle();
        // The share button must produce a chooser wrapping an ACTION_SEND of type image/jpg whose
        // stream file already holds bytes.
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpg", send.getType());
        File image = new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertTrue(image.length() > 0);
    }

    @Test
    public void verseScreenToolbarOpensTheMenu() {
        HomeAtv home = AppTestSupport.startHome();
        // Side menu row 5 is VerseFrg, the last entry in HomeTest's list.
        clickInRow((RecyclerView) home.findViewById(R.id.side_rv), 5, 0);
        AppTestSupport.clickNavigation((Toolbar) home.findViewById(R.id.toolbar));
        // The drawer counts as open only after its slide has been drawn through, so frames are
        // drawn before the check.
        AppTestSupport.drawFrames(home.getWindow().getDecorView());
        assertTrue(((DrawerLayout) home.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));
    }
}

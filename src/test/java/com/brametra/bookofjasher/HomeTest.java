/*
 * Robolectric tests of the home screen. Side menu rows 1 to 5 must each put a specific fragment in
 * fl_content and hide the daily list, and row 0 brings the list back. The toolbar button must open
 * the drawer and then close it. A daily verse card's copy, bookmark, share and verse-body actions
 * must copy its text, show the bookmark dialog, start ShareAtv and start ReadAtv, in that order.
 */
package com.brametra.bookofjasher;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.brametra.bookofjasher.screen.bibleapp.frg.TheBibleFrg;
import com.brametra.bookofjasher.screen.bookmark.frg.BookmarkDialogFrg;
import com.brametra.bookofjasher.screen.bookmark.frg.BookmarkParentFrag;
import com.brametra.bookofjasher.screen.bookprogress.frg.BookProgressFrag;
import com.brametra.bookofjasher.screen.enochbook.presenter.frg.EnochBookFrg;
import com.brametra.bookofjasher.screen.home.presenter.atv.HomeAtv;
import com.brametra.bookofjasher.screen.read.presenter.atv.ReadAtv;
import com.brametra.bookofjasher.screen.share.presenter.atv.ShareAtv;
import com.brametra.bookofjasher.verse.presenter.frg.VerseFrg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.brametra.bookofjasher.AppTestSupport.clickInRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The home screen: side menu, drawer and the actions of a verse card.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void sideMenuItemsSwitchTheScreen() {
        HomeAtv home = AppTestSupport.startHome();
        RecyclerView menu = (RecyclerView) home.findViewById(R.id.side_rv);
        // Entry i belongs to menu row i + 1; row 0 is the home list itself.
        Class<?>[] screens = {EnochBookFrg.class, BookProgressFrag.class, BookmarkParentFrag.class,
                TheBibleFrg.class, VerseFrg.class};
        for (int i = 0; i < screens.length; i++) {
            clickInRow(menu, i + 1, 0);
            Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.fl_content);
            assertEquals(screens[i], shown.getClass());
            // rv_daily stays in the layout but is GONE while any other screen is shown.
            assertEquals(View.GONE, home.findViewById(R.id.rv_daily).getVisibility());
        }
        clickInRow(menu, 0, 0);
        assertEquals(View.VISIBLE, home.findViewById(R.id.rv_daily).getVisibility());
    }

    @Test
    public void toolbarButtonTogglesTheDrawer() {
        HomeAtv home = AppTestSupport.startHome();
        DrawerLayout drawer = (DrawerLayout) home.findViewById(R.id.drawer_layout);
        Toolbar toolbar = (Toolbar) home.findViewById(R.id.toolbar);
        AppTestSupport.clickNavigation(toolbar);
        // Frames must be drawn after each click so the slide finishes before isDrawerOpen is
        // checked.
        AppTestSupport.drawFrames(home.getWindow().getDecorView());
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        AppTestSupport.clickNavigation(toolbar);
        AppTestSupport.drawFrames(home.getWindow().getDecorView());
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void verseCardActionsReadBookmarkShareAndCopy() {
        HomeAtv home = AppTestSupport.startHome();
        RecyclerView list = (RecyclerView) home.findViewById(R.id.rv_daily);

        clickInRow(list, 1, R.id.img_ic_copy);
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        String label = ((android.widget.TextView) list.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.tv_book_chap)).getText().toString();
        // Only the end of the clipboard text is pinned: it must finish with the card's
        // tv_book_chap text.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith(label));

        clickInRow(list, 1, R.id.img_ic_bookmark);
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("choose bookmark dialog"));
        ((BookmarkDialogFrg) home.getSupportFragmentManager().findFragmentByTag("choose bookmark dialog")).dismiss();
        AppTestSupport.idle();

        clickInRow(list, 1, R.id.img_ic_share);
        // startNext takes the recorded ShareAtv intent off the queue, so the next check sees only
        // the intent from the rl_verse click.
        AppTestSupport.startNext(home, ShareAtv.class);
        clickInRow(list, 1, R.id.rl_verse);
        AppTestSupport.startNext(home, ReadAtv.class);
    }
}

/*
 * Starts the share, chapter-reading and Enoch-reading screens and then plays a right-to-left
 * slide. Each method passes its arguments as Bundle extras under fixed string keys. The
 * destination activities must read the same keys, including ones with spaces such as "color dark"
 * and "chap index", or they get null or 0 instead.
 */
package com.brametra.bookofjasher.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brametra.bookofjasher.R;
import com.brametra.bookofjasher.screen.home.bundle.KeyForReadScreen;
import com.brametra.bookofjasher.screen.enochread.presenter.atv.ReadEnochAtv;
import com.brametra.bookofjasher.screen.read.presenter.atv.ReadAtv;
import com.brametra.bookofjasher.screen.share.presenter.atv.ShareAtv;
import com.brametra.bookofjasher.screen.share.presenter.bundle.KeyForShareScreen;

public class NavigationUtil {
    private static NavigationUtil mInstance;

    public static NavigationUtil getmInstance() {
        if (mInstance == null)
            mInstance = new NavigationUtil();
        return mInstance;
    }

    public void navigateToShareScreen(Context mContext, String chapter, String book, String id, String position) {
        Intent intent = new Intent(mContext, ShareAtv.class);

        Bundle bundle = new Bundle();
        bundle.putString(KeyForShareScreen.KEY_CHAP_NUM, chapter);
        bundle.putString(KeyForShareScreen.KEY_BOOK_NAME, book);
        bundle.putString(KeyForShareScreen.KEY_BOOK_ID, id);
        bundle.putString(KeyForShareScreen.KEY_VERSE_NUM, position);

        intent.putExtras(bundle);
        // The context is then cast to Activity, so callers must pass an Activity. Any other
        // Context throws ClassCastException after the new screen has already been started.
        mContext.startActivity(intent);
        ((Activity) mContext).overridePendingTransition(R.anim.slide_right_to_left, R.anim.slide_right_to_left_exit);
    }

    public void navigateToReadScreen(Context mContext, String bookIndex, String book, String id, int color, int colorDark) {
        Intent intent = new Intent(mContext, ReadAtv.class);

        Bundle bundle = new Bundle();
        // bookIndex travels under KEY_CHAP_NUM, the same key the share screen uses for its chapter
        // argument.
        bundle.putString(KeyForReadScreen.KEY_CHAP_NUM, bookIndex);
        bundle.putString(KeyForReadScreen.KEY_BOOK_NAME, book);
        bundle.putString(KeyForReadScreen.KEY_BOOK_ID, id);
        // Both colors travel as packed color ints.
        bundle.putInt(KeyForReadScreen.KEY_COLOR_PRIMARY_NAME, color);
        bundle.putInt(KeyForReadScreen.KEY_COLOR_DARK_NAME, colorDark);

        intent.putExtras(bundle);
        mContext.startActivity(intent);
        ((Activity) mContext).overridePendingTransition(R.anim.slide_right_to_left, R.anim.slide_right_to_left_exit);
    }

    public void navigateToReadEnochScreen(Context mContext, int index, String bookTitle, boolean isFromBookmark) {
        Intent intent = new Intent(mContext, ReadEnochAtv.class);

        Bundle bundle = new Bundle();
        bundle.putInt("chap index", index);
        bundle.putString("chap title", bookTitle);
        // Tells ReadEnochAtv whether the screen was opened from a bookmark.
        bundle.putBoolean("from bookmark", isFromBookmark);

        intent.putExtras(bundle);
        mContext.startActivity(intent);
        ((Activity) mContext).overridePendingTransition(R.anim.slide_right_to_left, R.anim.slide_right_to_left_exit);
    }
}

/*
 * Builds a share chooser that offers the app's store-page link to a fixed set of installed apps,
 * and checks whether a given package is installed. getShareIntent asks the package manager,
 * through the application-wide context from CustomApplication, for every activity that accepts
 * plain-text sends. It keeps one package-targeted intent per match from a short allow-list and
 * folds them into a single chooser. That context must be available before getShareIntent runs,
 * while isPackageInstalled takes its Context as an argument.
 */
package com.brametra.bookofjasher.common.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Parcelable;

import com.brametra.bookofjasher.R;
import com.brametra.bookofjasher.common.controller.CustomApplication;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ShareUtils {
    private static final String CONTENT_SHARE = "https://play.google.com/store/apps/details?id=com.brametra.bookofjasher\n";

    private static final String GMAIL_PACKAGE_NAME = "com.google.android.gm";
    private static final String TWITTER_PACKAGE_NAME = "com.twitter.android";
    private static final String FACEBOOK_PACKAGE_NAME = "com.facebook.katana";

    public static final String PATH_TO_STORE = "https://play.google.com/store/apps/details?id=com.brametra.bookofjasher";
    public static final String PATH_TO_BEDTIME_STORE = "https://play.google.com/store/apps/details?id=com.brametra.kingjamesbible";

    public static final String PATH_MATTHEW_STORE = "https://play.google.com/store/apps/details?id=com.brametra.biblecommentary";
    public static final String PATH_CATHOLIC_TO_STORE = "https://play.google.com/store/apps/details?id=com.brametra.catholicbible";


    public static final String MATTHEW_PACKAGE_NAME = "com.brametra.biblecommentary";
    public static final String MATTHEW_NAME = "Matthew Henry Bible Commentary";
    public static final String CATHOLIC_PACKAGE_NAME = "com.brametra.catholicbible";
    public static final String CATHOLIC_BIBLE = "Catholic Bible";

    //Singleton
    private static ShareUtils mInstance;
    /**
     * Creates the instance lazily on the first call and returns the stored one once it is set; the
     * static methods below do not need it.
     */
    public static ShareUtils getInstance() {
        if(mInstance == null) {
            mInstance = new ShareUtils();
        }
        return mInstance;
    }

    public String getCurrentDateString() {
        // Formats the current moment as two-digit day, two-digit month and four-digit year joined
        // by hyphens, in the default locale and time zone; a new formatter is built on each call.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        return dateFormat.format(new Date());
    }

    public static Intent getShareIntent() {
        final List<Intent> intentList = new ArrayList<>();

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");

        PackageManager packageManager = CustomApplication.getContext().getPackageManager();

        List<ResolveInfo> listIntent = packageManager.queryIntentActivities(intent, 0);

        if (!listIntent.isEmpty()) {
            // Each ResolveInfo is one activity, so a package with several plain-text send
            // activities yields several targeted intents.
            for (ResolveInfo resolveInfo : listIntent) {
                String packageName = resolveInfo.activityInfo.packageName;
                Intent targetedShare = new Intent(Intent.ACTION_SEND);
                targetedShare.setType("text/plain");

                if (packageName.equals(GMAIL_PACKAGE_NAME)) {
                    targetedShare.putExtra(Intent.EXTRA_TEXT, CONTENT_SHARE);
                    // Unlike the other branches, this one replaces the queried text/plain type
                    // with message/rfc822 and sends CONTENT_SHARE, the store link with a trailing
                    // newline, rather than PATH_TO_STORE.
                    targetedShare.setType("message/rfc822");
                    // setPackage limits the intent to that package rather than naming one
                    // activity, so the system still picks the activity inside it.
                    targetedShare.setPackage(packageName);

                    intentList.add(targetedShare);
                } else if (packageName.equals(FACEBOOK_PACKAGE_NAME)) {
                    targetedShare.putExtra(Intent.EXTRA_TEXT, PATH_TO_STORE);
                    targetedShare.setType("text/plain");
                    targetedShare.setPackage(packageName);
                    intentList.add(targetedShare);
                } else if (packageName.equals("com.twitter.android.composer.ComposerActivity")) {
                    targetedShare.putExtra(Intent.EXTRA_TEXT, PATH_TO_STORE);
                    targetedShare.setType("text/plain");
                    targetedShare.setPackage(packageName);
                    intentList.add(targetedShare);
                } else if (packageName.equals("com.instagram.android")) {
                    targetedShare.putExtra(Intent.EXTRA_TEXT, PATH_TO_STORE);
                    targetedShare.setType("text/plain");
                    targetedShare.setPackage(packageName);
                    intentList.add(targetedShare);
                } else if (packageName.equals("com.tumblr")) {
                    targetedShare.putExtra(Intent.EXTRA_TEXT, PATH_TO_STORE);
                    targetedShare.setType("text/plain");
                    targetedShare.setPackage(packageName);
                    intentList.add(targetedShare);
                }
            }
        } else {
            // No activity accepts a plain-text send, so there is nothing to offer; callers get
            // null here and also when no matched package is on the allow-list.
            return null;
        }

        // None of the supported share targets is installed
        if (intentList.isEmpty()) {
            return null;
        }

        // The first intent becomes the chooser's main target and is removed before the rest are
        // turned into EXTRA_INITIAL_INTENTS, so it is not listed twice; with three matches, one
        // goes here and two go into the extra.
        Intent chooserIntent = Intent.createChooser(intentList.remove(0), CustomApplication.getContext().getString(R.string.choose_application));
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new Parcelable[]{}));

        return chooserIntent;
    }

    public static boolean isPackageInstalled(String packagename, Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed; the
            // returned info, fetched with activity details, is discarded and only success matters.
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

}

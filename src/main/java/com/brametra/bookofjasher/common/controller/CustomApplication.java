/*
 * Sets up app-wide state when the process starts. It stores the application context in a static
 * field for code that has no Context of its own, loads three typefaces on a background thread, and
 * makes Realm's default configuration point at an encrypted database bundled in assets.
 * BookmarkPreference and similar callers rely on getContext, so they must not run before onCreate.
 */
package com.brametra.bookofjasher.common.controller;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.AsyncTask;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.nio.charset.Charset;

public class CustomApplication extends Application {
    private static Context context;

    public Typeface typeface;
    public Typeface typefaceLight;
    public Typeface typefaceRegular;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        context = getApplicationContext();

        //get font here
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... arg0) {
                // This runs off the main thread, so the three typeface fields stay null until it
                // finishes; code that reads them must allow for null.
                typeface = Typeface.createFromAsset(
                        getAssets(),
                        "fonts/Roboto-Medium.ttf");
                typefaceLight = Typeface.createFromAsset(
                        getAssets(),
                        "fonts/Roboto-Light.ttf");
                typefaceRegular = Typeface.createFromAsset(
                        getAssets(),
                        "fonts/Roboto-Regular.ttf");

                return null;
            }
        }.execute();

        // Realm.init must run before the configuration below is built and set as the default.
        Realm.init(this);

        // Realm needs a 64-byte key, so this string's UTF-8 encoding must be exactly 64 bytes
        // long.
        byte[] key = ("YOUR_64_CHARACTER_REALM_ENCRYPTION_KEY_GOES_HERE_000000000000000").getBytes(Charset.forName("UTF-8"));
        RealmConfiguration config = new RealmConfiguration.Builder()
                .assetFile("lostbook.realm")
                .encryptionKey(key)
                .build();
        Realm.setDefaultConfiguration(config);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}

/*
 * The constructor is private, so instances come only from createFromColorHex, which passes a
 * packed colour int straight through; the SRC_IN filter draws that colour only where the decoded
 * bitmap has alpha.
 */
package com.brametra.bookofjasher.common.util;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;

/**
 * A bitmap resource painted in one colour, keeping the bitmap's shape and transparency.
 */
public class TintingBitmapDrawable extends BitmapDrawable {

    private TintingBitmapDrawable(Resources res, int drawableRes, int color) {
        super(res, BitmapFactory.decodeResource(res, drawableRes));
        setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public static TintingBitmapDrawable createFromColorHex(Resources res, int drawableRes, int color) {
        return new TintingBitmapDrawable(res, drawableRes, color);
    }
}

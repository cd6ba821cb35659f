/*
 * Lightens or darkens an RGB color by blending each channel toward white or black. The RATIO_
 * constants are preset blend amounts.
 */
package com.brametra.bookofjasher.common.util;

import android.graphics.Color;

public class ColorUtil {
    public static final double RATIO_COLOR_DARK = 0.125;
    public static final double RATIO_COLOR_BOOKMARK = 0.425;
    public static final double RATIO_COLOR_PRIMARY = 0.225;
    public static final double RATIO_COLOR_VERS_BOOKMARK = -0.225;
    public static final double RATIO_COLOR_UNFINISH_DONUT = 0.625;
    public static final double RATIO_COLOR_PREFIX_NOTE = -0.425;


    public static int shadeColor(int color, double ratio) {
        // Masking drops the alpha byte and %06X pads to six digits, so the hex form always has
        // seven characters and the result is fully opaque.
        String hex = String.format("#%06X", (0xFFFFFF & color));
        return shadeColor(hex, ratio);
    }

    /**
     * Returns a color with the corresponding ratio (negative ratio make the
     * color darker while positive ratio make the color lighter)
     *
     * @param color a hexadecimal color value. Must be a 7 characters string (including the #)
     * @param ratio a value between 1 and -1
     * @return the color with the given ratio
     */
    private static int shadeColor(String color, double ratio) {
        long l = Long.parseLong(color.substring(1), 16);
        // A positive ratio blends toward 255 (white) and a negative one toward 0 (black), by its
        // absolute value. For red 200 and ratio -0.425: (0 - 200) * 0.425 = -85, which gives 115.
        double t = ratio < 0 ? 0 : 255d;
        ratio = ratio < 0 ? -1 * ratio : ratio;

        // l holds at most 24 bits, so shifting by 16 leaves only red and needs no mask.
        long r = l >> 16;
        long g = l >> 8 & 0x00FF;
        long b = l & 0x0000FF;

        return Color.rgb((int) (Math.round((t - r) * ratio) + r),
                (int) (Math.round((t - g) * ratio) + g),
                (int) (Math.round((t - b) * ratio) + b));
    }
}

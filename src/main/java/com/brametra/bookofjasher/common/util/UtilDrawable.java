/*
 * Turns resource names into drawable ids and maps a book category plus a style number to a pair of
 * colors derived from one base color resource. Both color methods follow the same two-level
 * branching: the style number picks a set of category names, the category picks a base color, and
 * ColorUtil.shadeColor is applied twice with different factors to fill a fresh two-element array.
 * Every lookup goes through CustomApplication.getContext(), so the application context has to be
 * available before any method runs. The instance is created lazily and holds no other state.
 */
package com.brametra.bookofjasher.common.util;

import com.brametra.bookofjasher.R;
import com.brametra.bookofjasher.common.controller.CustomApplication;

public class UtilDrawable {

    /**
     * Set on the first getmInstance call and kept in this static field afterwards; the class has
     * no other field, so sharing it between callers carries no per-call state.
     */
    private static UtilDrawable mInstance;

    //Singleton
    public static UtilDrawable getmInstance() {
        if(mInstance == null) {
            mInstance = new UtilDrawable();
        }
        return mInstance;
    }

    /**
     * Resolves a resource by name, type drawable and this app's package name; the name is given
     * without a file extension. When nothing matches, getIdentifier returns 0 instead of throwing,
     * so a misspelled name reaches the caller as id 0.
     */
    public int getDrawableId(String resouceName) {
        return CustomApplication.getContext().getResources().getIdentifier(resouceName, "drawable", CustomApplication.getContext().getPackageName());
    }

    /**
     * Matching uses equals, so it is exact and case-sensitive: "law" or "Law " falls through to
     * the color_law fallback. A null category throws NullPointerException when styleResId is 1 or
     * 2, because equals is called on it; any other style value never reads the category.
     */
    public int[] getColorDonut(String bookCategory, int styleResId) {
        // A new array on every call, so callers may change it without affecting later results.
        int[] colors = new int[2];

        // Style 1 recognizes Law, History, Poetry, Major Prophets and Minor Prophets; a category
        // from the style 2 set, such as Gospels, matches none of these and ends in the color_law
        // fallback.
        if(styleResId == 1) {
            if(bookCategory.equals("Law")) {
                // Both entries use the same base color; only the factor passed to
                // ColorUtil.shadeColor differs, RATIO_COLOR_UNFINISH_DONUT for the first and
                // RATIO_COLOR_DARK for the second.
                colors[0] = ColorUtil.shadeColor(CustomApplication.getContext().getResources().getColor(R.color.color_law), ColorUtil.RATIO_COLOR_UNFINISH_DONUT);
                colors[1] = ColorUtil.shadeColor(CustomApplication.getContext().getResources().getColor(R.color.color_law), ColorUtil.RATIO_COLOR_DARK);
            } else if(bookCategory.equals("History")) {
                // History appears under both styles but maps to color_history here and to
                // color_history_new under style 2, so the same category string gives different
                // colors depending on styleResId.
                colors[0] = ColorUtil.shadeColor(CustomApplication.getContext().getResources().getColor(R.color.color_history), ColorUtil.RATIO_COLOR_UNFINISH_DONUT);
                colors[1] = ColorUtil.shadeColor(CustomApplication.getContext().getResources().getColor(R.color.color_history), ColorUtil.RATIO_COLOR_DARK);
            } else if(bookCategory.equals("Poetry")) {
                colors[0] = ColorUtil.shadeColor(CustomApplication.getContext().getResources().getColor(R.color.color_poetry), ColorUtil.RATIO_COLOR_UNFINISH_DONUT);
                colors[1] = ColorUtil.shadeColor(CustomApplication.getContext().getResources().getColor(R.color.color_poetry), ColorUtil.RATIO_COLOR_DARK);
            } else if(bookCategory.equals("Major Prophets")) {
                colors[0] = ColorUtil.shadeColor(CustomApplication.getContext().getResources().getColor(R.color.color_major_prophets), ColorUtil.RATIO_COLOR_UNFINISH_DONUT);
                colors[1] = ColorUtil.shadeColor(CustomApplication.getContext().getResources().getColor(R.color.color_major_prophets), ColorUtil.RATIO_COLOR_DARK);
            } else if(bookCategory.equals("Minor Prophets")) {
                colors[0] = ColorUtil.shadeColor(CustomApplication.getContext().getResources().getColor(R.color.color_minor_prophets), ColorUtil.RATIO_COLOR_UNFINISH_DONUT);
                colors[1] = ColorUtil.shadeColor(CustomApplication.getContext().getResources().getColor(R.color.color_minor_prophets), ColorUtil.RATIO_COLOR_DARK);
            } else {
                // Any unrecognized category under style 1 lands here; it reuses color_law, so its
                // result equals the Law result and cannot be told apart from it.
                colors[0] = ColorUtil.shadeColor(CustomApplication.getContext().getResources().getColor(R.color.color_law), ColorUtil.RATIO_COLOR_UNFINISH_DONUT);
                colors[1] = ColorUtil.shadeColor(CustomApplication.getContext().getResources().getColor(R.color.color_law), ColorUtil.RATIO_COLOR_DARK);
            }
        } else if(styleResId == 2) {
            // Style 2 recognizes Gospels, History, Paul's Letters, General Letters and Prophecy;
            // the apostrophe in Paul's Letters must match exactly, and a style 1 name such as Law
            // goes to the else branch.
            if(bookCategory.equals("Gospels")) {
                colors[0] = ColorUtil.shadeColor(CustomApplication.getContext().getResources().getColor(R.color.color_gospels), ColorUtil.RATIO_COLOR_UNFINISH_DONUT);
                colors[1] = ColorUtil.shadeColor(CustomApplication.getContext().getResources().getColor(R.color.color_gospels), ColorUtil.RATIO_COLOR_DARK);
            } else if(bookCategory.equals("History")) {
                colors[0] = ColorUtil.shadeColor(CustomApplication.getContext().getResources().getColor(R.color.color_history_new), ColorUtil.RATIO_COLOR_UNFINISH_DONUT);
                colors[1] = ColorUtil.shadeColor(CustomApplication.getContext().getResources().getColor(R.color.color_history_new), ColorUtil.RATIO_COLOR_DARK);
            } else if(bookCategory.equals("Paul's Letters")) {
                colors[0] = ColorUtil.shadeColor(CustomApplication.getContext().getResources().getColor(R.color.color_paul_letter), ColorUtil.RATIO_COLOR_UNFINISH_DONUT);
                colors[1] = ColorUtil.shadeColor(CustomApplication.getContext().getResources().getColor(R.color.color_paul_letter), ColorUtil.RATIO_COLOR_DARK);
            } else if(bookCategory.equals("General Letters")) {
                colors[0] = ColorUtil.shadeColor(CustomApplication.getContext().getResources().getColor(R.color.color_general_letter), ColorUtil.RATIO_COLOR_UNFINISH_DONUT);
                colors[1] = ColorUtil.shadeColor(CustomApplication.getContext().getResources().getColor(R.color.color_general_letter), ColorUtil.RATIO_COLOR_DARK);
            } else if(bookCategory.equals("Prophecy")) {
                colors[0] = ColorUtil.shadeColor(CustomApplication.getContext().getResources().getColor(R.color.color_prophecy), ColorUtil.RATIO_COLOR_UNFINISH_DONUT);
                colors[1] = ColorUtil.shadeColor(CustomApplication.getContext().getResources().getColor(R.color.color_prophecy), ColorUtil.RATIO_COLOR_DARK);
            } else {
                // The style 2 fallback also uses color_law, though Law is not a style 2 category;
                // for example, ("Poetry", 2) returns the same pair as ("Law", 1).
                colors[0] = ColorUtil.shadeColor(CustomApplication.getContext().getResources().getColor(R.color.color_law), ColorUtil.RATIO_COLOR_UNFINISH_DONUT);
                colors[1] = ColorUtil.shadeColor(CustomApplication.getContext().getResources().getColor(R.color.color_law), ColorUtil.RATIO_COLOR_DARK);
            }
        } else {
            // Any styleResId other than 1 or 2, such as 0 or 3, ignores the category and returns
            // the color_law pair.
            colors[0] = ColorUtil.shadeColor(CustomApplication.getContext().getResources().getColor(R.color.color_law), ColorUtil.RATIO_COLOR_UNFINISH_DONUT);
            colors[1] = ColorUtil.shadeColor(CustomApplication.getContext().getResources().getColor(R.color.color_law), ColorUtil.RATIO_COLOR_DARK);
        }
        // Both slots are filled at this point, because every branch above assigns index 0 and
        // index 1.
        return colors;
    }

    /**
     * Same category and style mapping as getColorDonut, and the same color_law fallback. The first
     * factor here is RATIO_COLOR_PRIMARY instead of RATIO_COLOR_UNFINISH_DONUT, while the second
     * stays RATIO_COLOR_DARK.
     */
    public int[] getColorStyle(String bookCategory, int styleResId) {
        // For the same category and style, index 1 here equals index 1 from getColorDonut, since
        // both use the same base color and factor; only index 0 can differ.
        int[] colors = new int[2];

        // Same style 1 category set as getColorDonut; a null category throws NullPointerException
        // here too, while styles other than 1 and 2 never read it.
        if(styleResId == 1) {
            if(bookCategory.equals("Law")) {
                colors[0] = ColorUtil.shadeColor(CustomApplication.getContext().getResources().getColor(R.color.color_law), ColorUtil.RATIO_COLOR_PRIMARY);
                colors[1] = ColorUtil.shadeColor(CustomApplication.getContext().getResources().getColor(R.color.color_law), ColorUtil.RATIO_COLOR_DARK);
            } else if(bookCategory.equals("History")) {
                colors[0] = ColorUtil.shadeColor(CustomApplication.getContext().getResources().getColor(R.color.color_history), ColorUtil.RATIO_COLOR_PRIMARY);
                colors[1] = ColorUtil.shadeColor(CustomApplication.getContext().getResources().getColor(R.color.color_history), ColorUtil.RATIO_COLOR_DARK);
            } else if(bookCategory.equals("Poetry")) {
                colors[0] = ColorUtil.shadeColor(CustomApplication.getContext().getResources().getColor(R.color.color_poetry), ColorUtil.RATIO_COLOR_PRIMARY);
                colors[1] = ColorUtil.shadeColor(CustomApplication.getContext().getResources().getColor(R.color.color_poetry), ColorUtil.RATIO_COLOR_DARK);
            } else if(bookCategory.equals("Major Prophets")) {
                colors[0] = ColorUtil.shadeColor(CustomApplication.getContext().getResources().getColor(R.color.color_major_prophets), ColorUtil.RATIO_COLOR_PRIMARY);
                colors[1] = ColorUtil.shadeColor(CustomApplication.getContext().getResources().getColor(R.color.color_major_prophets), ColorUtil.RATIO_COLOR_DARK);
            } else if(bookCategory.equals("Minor Prophets")) {
                colors[0] = ColorUtil.shadeColor(CustomApplication.getContext().getResources().getColor(R.color.color_minor_prophets), ColorUtil.RATIO_COLOR_PRIMARY);
                colors[1] = ColorUtil.shadeColor(CustomApplication.getContext().getResources().getColor(R.color.color_minor_prophets), ColorUtil.RATIO_COLOR_DARK);
            } else {
                colors[0] = ColorUtil.shadeColor(CustomApplication.getContext().getResources().getColor(R.color.color_law), ColorUtil.RATIO_COLOR_PRIMARY);
                colors[1] = ColorUtil.shadeColor(CustomApplication.getContext().getResources().getColor(R.color.color_law), ColorUtil.RATIO_COLOR_DARK);
            }
        } else if(styleResId == 2) {
            if(bookCategory.equals("Gospels")) {
                colors[0] = ColorUtil.shadeColor(CustomApplication.getContext().getResources().getColor(R.color.color_gospels), ColorUtil.RATIO_COLOR_PRIMARY);
                colors[1] = ColorUtil.shadeColor(CustomApplication.getContext().getResources().getColor(R.color.color_gospels), ColorUtil.RATIO_COLOR_DARK);
            } else if(bookCategory.equals("History")) {
                // Style 2 History again reads color_history_new, not the style 1 color_history.
                colors[0] = ColorUtil.shadeColor(CustomApplication.getContext().getResources().getColor(R.color.color_history_new), ColorUtil.RATIO_COLOR_PRIMARY);
                colors[1] = ColorUtil.shadeColor(CustomApplication.getContext().getResources().getColor(R.color.color_history_new), ColorUtil.RATIO_COLOR_DARK);
            } else if(bookCategory.equals("Paul's Letters")) {
                colors[0] = ColorUtil.shadeColor(CustomApplication.getContext().getResources().getColor(R.color.color_paul_letter), ColorUtil.RATIO_COLOR_PRIMARY);
                colors[1] = ColorUtil.shadeColor(CustomApplication.getContext().getResources().getColor(R.color.color_paul_letter), ColorUtil.RATIO_COLOR_DARK);
            } else if(bookCategory.equals("General Letters")) {
                colors[0] = ColorUtil.shadeColor(CustomApplication.getContext().getResources().getColor(R.color.color_general_letter), ColorUtil.RATIO_COLOR_PRIMARY);
                colors[1] = ColorUtil.shadeColor(CustomApplication.getContext().getResources().getColor(R.color.color_general_letter), ColorUtil.RATIO_COLOR_DARK);
            } else if(bookCategory.equals("Prophecy")) {
                colors[0] = ColorUtil.shadeColor(CustomApplication.getContext().getResources().getColor(R.color.color_prophecy), ColorUtil.RATIO_COLOR_PRIMARY);
                colors[1] = ColorUtil.shadeColor(CustomApplication.getContext().getResources().getColor(R.color.color_prophecy), ColorUtil.RATIO_COLOR_DARK);
            } else {
                // Unmatched style 2 categories fall back to color_law, as in getColorDonut.
                colors[0] = ColorUtil.shadeColor(CustomApplication.getContext().getResources().getColor(R.color.color_law), ColorUtil.RATIO_COLOR_PRIMARY);
                colors[1] = ColorUtil.shadeColor(CustomApplication.getContext().getResources().getColor(R.color.color_law), ColorUtil.RATIO_COLOR_DARK);
            }
        } else {
            // Same result for every category when styleResId is neither 1 nor 2.
            colors[0] = ColorUtil.shadeColor(CustomApplication.getContext().getResources().getColor(R.color.color_law), ColorUtil.RATIO_COLOR_PRIMARY);
            colors[1] = ColorUtil.shadeColor(CustomApplication.getContext().getResources().getColor(R.color.color_law), ColorUtil.RATIO_COLOR_DARK);
        }
        // Each branch sets both indices before this return, so no entry is left at the default 0.
        return colors;
    }
}

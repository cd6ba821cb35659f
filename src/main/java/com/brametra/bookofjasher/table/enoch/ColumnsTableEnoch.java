/*
 * Table name and column names for the "comments" table, shared by code that queries or updates it.
 */
package com.brametra.bookofjasher.table.enoch;

public class ColumnsTableEnoch {

    public static final String TABLE_NAME = "comments";

    public static final String COL_ID = "_id";

    public static final String COL_TEXT = "text";

    public static final String COL_TITLE = "title";

    public static final String COL_FAVORITE = "fav";

    public static final String COL_CHAP_ID = "chapter_id";
}

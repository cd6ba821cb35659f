/*
 * Column names for the book table, used as string keys when reading or writing its rows.
 */
package com.brametra.bookofjasher.table.book;

public class ColumnsTableBook {

    public static final String COL_ID = "_id";

    public static final String COL_TITLE = "title";

    public static final String COL_CATEGORY = "category";

    public static final String COL_NUM = "num";

    public static final String COL_MODE = "mode";

    public static final String COL_IC_BIBLE_NAME = "ic_bible_name";
}

/*
 * Column names for the content table, which stores each text entry with its position and chapter
 * keys.
 */
package com.brametra.bookofjasher.table.content;

public class ColumnsTableContent {

    public static final String COL_ID = "_id";

    public static final String COL_POSITION = "position";

    public static final String COL_TEXT = "text";

    public static final String COL_CHAP_ID = "chapter_id";

    public static final String COL_CHAP_NUM = "chapter_num";
}

/*
 * Realm model for one commentary entry, keyed by commentId, holding a title, the comment text and
 * a fav flag. The COL_ constants name these fields for queries and must match them exactly.
 */
package com.brametra.bookofjasher.common.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Model for Jasher comments.
 */

public class BibleJasherComment extends RealmObject {
    public static final String COL_COMMENT_ID = "commentId";
    @PrimaryKey
    private int commentId;

    public static final String COL_TITLE = "title";
    private String title;

    public static final String COL_COMMENT = "comment";
    private String comment;

    //fav column
    public final static String COL_FAV = "fav";
    /**
     * Favourite state is stored as text, and nothing here limits its values, so every reader and
     * writer must agree on them.
     */
    private String fav;


    /**
     * Required by Realm, which creates model instances through it.
     */
    public BibleJasherComment() {
    }

    public BibleJasherComment(int commentId, String title, String comment, String fav) {
        this.commentId = commentId;
        this.title = title;
        this.comment = comment;
        this.fav = fav;
    }

    public String getFav() {
        return fav;
    }

    public void setFav(String fav) {
        this.fav = fav;
    }

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}

/*
 * Getter and setter pairs through which Realm reads and writes four stored fields: commentId,
 * title, comment and fav.
 */
package io.realm;

public interface BibleJasherCommentRealmProxyInterface {
    public int realmGet$commentId();
    public void realmSet$commentId(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$comment();
    public void realmSet$comment(String value);
    public String realmGet$fav();
    public void realmSet$fav(String value);
}

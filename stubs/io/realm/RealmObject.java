/*
 * Stand-in for Realm's RealmObject: the base class of the stored models. The in-memory store
 * keeps the model objects themselves, so a setter called inside a transaction changes the row.
 */
package io.realm;

public abstract class RealmObject {
}

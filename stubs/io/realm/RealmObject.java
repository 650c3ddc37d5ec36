// Stand-in for Realm's RealmObject (io.realm, not served): base class of the stored model classes.
package io.realm;

/**
 * Holds no state of its own, so Gson and the store see only the model's fields. Objects made by
 * Realm.createObject or returned by queries are the stored objects themselves.
 */
public abstract class RealmObject {
}

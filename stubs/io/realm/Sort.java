// Stand-in for Realm's Sort (io.realm, not served): the order of RealmQuery.sort.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}

// Stand-in for Realm's RealmResults (io.realm, not served): the live, read-only result of a RealmQuery.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Runs its query again whenever the Realm has changed since the last look. Iterators walk a
 * snapshot, so deleting while iterating is safe.
 */
public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final RealmQuery<E> query;
    private List<E> rows;
    private long seenVersion = -1;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    private List<E> rows() {
        if (seenVersion != query.realm.version) {
            rows = query.run();
            seenVersion = query.realm.version;
        }
        return rows;
    }

    @Override
    public E get(int index) {
        return rows().get(index);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(rows()).iterator();
    }

    /**
     * Deletes every object in the result from the Realm and unlinks it everywhere. Must run
     * inside a transaction. Returns false when there was nothing to delete.
     */
    public boolean deleteAllFromRealm() {
        query.realm.checkInTransaction();
        List<E> doomed = new ArrayList<>(rows());
        if (doomed.isEmpty()) return false;
        query.realm.delete(doomed);
        return true;
    }
}

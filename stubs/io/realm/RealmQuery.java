// Stand-in for Realm's RealmQuery (io.realm, not served): filters and sorts the stored objects of one class by field name.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {
    final Realm realm;
    private final Class<E> clazz;
    private final List<Field> equalFields = new ArrayList<>();
    private final List<Object> equalValues = new ArrayList<>();
    private Field sortField;
    private Sort sortOrder;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /**
     * Case-sensitive match.
     */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        return addEqual(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return addEqual(fieldName, value);
    }

    /**
     * Nulls come first in ascending order; equal values keep their stored order.
     */
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        sortField = Realm.field(clazz, fieldName);
        this.sortOrder = sortOrder;
        return this;
    }

    /**
     * A live result: it is worked out again after every change to the Realm.
     */
    public RealmResults<E> findAll() {
        realm.checkThread();
        return new RealmResults<>(this);
    }

    /**
     * Returns the stored object itself, or null when nothing matches.
     */
    public E findFirst() {
        realm.checkThread();
        List<E> rows = run();
        return rows.isEmpty() ? null : rows.get(0);
    }

    private RealmQuery<E> addEqual(String fieldName, Object value) {
        equalFields.add(Realm.field(clazz, fieldName));
        equalValues.add(value);
        return this;
    }

    @SuppressWarnings("unchecked")
    List<E> run() {
        List<E> rows = new ArrayList<>();
        for (RealmObject object : realm.objects(clazz)) {
            boolean match = true;
            for (int i = 0; i < equalFields.size() && match; i++) {
                match = Objects.equals(Realm.get(equalFields.get(i), object), equalValues.get(i));
            }
            if (match) rows.add((E) object);
        }
        if (sortField != null) {
            Comparator<Object> order = Comparator.nullsFirst((a, b) -> ((Comparable<Object>) a).compareTo(b));
            Comparator<E> bySort = Comparator.comparing(o -> Realm.get(sortField, o), order);
            rows.sort(sortOrder == Sort.DESCENDING ? bySort.reversed() : bySort);
        }
        return rows;
    }
}

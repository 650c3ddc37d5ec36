// Stand-in for Realm's RealmList (io.realm, not served): a plain list whose RealmObject elements are stored as links.
package io.realm;

import java.util.ArrayList;

/**
 * A list field of a stored object. Its RealmObject elements are saved as links to the stored
 * objects, so one object linked from several lists stays one object.
 */
public class RealmList<E> extends ArrayList<E> {
    private static final long serialVersionUID = 1L;

    public RealmList() {
    }
}

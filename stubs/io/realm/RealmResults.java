// Stand-in for Realm Java (io.realm.RealmResults): the rows a query found, in query order.
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final Realm realm;
    private final List<E> rows;

    RealmResults(Realm realm, List<E> rows) {
        this.realm = realm;
        this.rows = rows;
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /** Removes these rows from the store; the results are empty afterwards. */
    public boolean deleteAllFromRealm() {
        boolean removed = realm.remove(rows);
        rows.clear();
        return removed;
    }
}

// Stand-in for Realm Java (io.realm.Realm), whose served AAR needs native code: one default store of RealmObject rows
// per class, held in memory and written to <filesDir>/default.realm (Java serialization) on each committed
// transaction, so rows survive a re-open. Rows with a @PrimaryKey field replace the row with the same key.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class Realm {
    private static Realm defaultInstance;
    private final File file;
    private final HashMap<String, ArrayList<RealmObject>> tables = new HashMap<>();
    private boolean inTransaction;

    /** Opens the default store under the app's files dir, reading back what an earlier run saved. */
    public static synchronized void init(Context context) {
        defaultInstance = new Realm(new File(context.getFilesDir(), "default.realm"));
        defaultInstance.load();
    }

    @SuppressWarnings("unchecked")
    private synchronized void load() {
        tables.clear();
        if (file.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                tables.putAll((HashMap<String, ArrayList<RealmObject>>) in.readObject());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultInstance == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return defaultInstance;
    }

    private Realm(File file) {
        this.file = file;
    }

    public void beginTransaction() {
        inTransaction = true;
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    /** Drops what the open transaction changed: the rows go back to the last committed ones. */
    public void cancelTransaction() {
        inTransaction = false;
        load();
    }

    public synchronized void commitTransaction() {
        inTransaction = false;
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(tables);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void close() {
    }

    @SuppressWarnings("unchecked")
    public synchronized <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, (List<E>) table(clazz.getName()));
    }

    /** Stores the object; one with the same primary key value is replaced. */
    public synchronized <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        ArrayList<RealmObject> table = table(object.getClass().getName());
        String key = primaryKey(object.getClass());
        if (key != null) {
            Object id = fieldValue(object, key);
            for (int i = 0; i < table.size(); i++) {
                Object other = fieldValue(table.get(i), key);
                if (id == null ? other == null : id.equals(other)) {
                    table.set(i, object);
                    return object;
                }
            }
        }
        table.add(object);
        return object;
    }

    synchronized boolean remove(Collection<? extends RealmObject> rows) {
        boolean removed = false;
        for (RealmObject row : rows) {
            removed |= table(row.getClass().getName()).remove(row);
        }
        return removed;
    }

    private ArrayList<RealmObject> table(String name) {
        ArrayList<RealmObject> table = tables.get(name);
        if (table == null) tables.put(name, table = new ArrayList<>());
        return table;
    }

    private static String primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(PrimaryKey.class)) return f.getName();
            }
        }
        return null;
    }

    static Object fieldValue(Object row, String fieldName) {
        for (Class<?> c = row.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(fieldName);
                f.setAccessible(true);
                return f.get(row);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + fieldName + "'");
    }
}

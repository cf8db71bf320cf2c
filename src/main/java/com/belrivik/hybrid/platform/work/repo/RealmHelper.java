package com.belrivik.hybrid.platform.work.repo;

import io.realm.Realm;
import io.realm.RealmObject;

/**
 * 本地 Realm 存储的简单封装：每次写入都在一个事务里按主键插入或更新。
 */
public class RealmHelper {
    private static final RealmHelper DEF_INSTANCE = new RealmHelper();

    public static RealmHelper getDefInstance() {
        return DEF_INSTANCE;
    }

    public <E extends RealmObject> void add(E obj) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(obj);
            realm.commitTransaction();
        } finally {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            realm.close();
        }
    }
}

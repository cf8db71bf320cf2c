package com.belrivik.hybrid.platform.work.repo;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

public class WorkSearchHistoryHelper {
    private static final class BoxHelperHodler {
        private static final WorkSearchHistoryHelper BOX_HELPER = new WorkSearchHistoryHelper();
    }

    /**
     * Checks only the user's eight newest entries for the same keyword. On a match it copies the
     * new time onto it instead of adding the new object; otherwise it just adds it. Exceptions are
     * swallowed.
     */
    public static void savaHistory(WorkSearchHistory history) {
        try {
            List<WorkSearchHistory> histories = getHistories(history.getCUserId());
            for (WorkSearchHistory his : histories) {
                if (his.getKeyWord().equals(history.getKeyWord())) {
                    Realm realm = Realm.getDefaultInstance();
                    realm.beginTransaction();
                    his.setCreateTime(history.getCreateTime());
                    realm.commitTransaction();
                    realm.close();
                    return;
                }
            }
            RealmHelper.getDefInstance().add(history);
        } catch (Exception e) {

        }

    }

    /**
     * Returns at most the user's eight newest entries, newest first. For example, 12 stored rows
     * give indices 0 to 7.
     */
    public static List<WorkSearchHistory> getHistories(int userId) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<WorkSearchHistory> results = realm.where(WorkSearchHistory.class).equalTo("cUserId", userId).sort("createTime", Sort.DESCENDING).findAll();
        return results.subList(0, results.size() > 8 ? 8 : results.size());
    }

    /**
     * Deletes all of the user's entries, not only the eight returned, in one transaction.
     */
    public static void clearHistory(int userId) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.where(WorkSearchHistory.class).equalTo("cUserId", userId).findAll().deleteAllFromRealm();
        realm.commitTransaction();
    }
}

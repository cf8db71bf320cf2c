/*
 * Keeps each user's staff search keywords in a database table reached through DaoManager.
 * savaHistory reads the user's newest entries through getHistories. A keyword already among them
 * only has its createTime refreshed, and any other keyword is saved as a new row. Reads return at
 * most five entries, newest first.
 */
package com.belrivik.hybrid.platform.staff.dao;

import com.belrivik.hybrid.platform.core.bean.StaffSearchHistory;
import com.belrivik.hybrid.platform.core.bean.StaffSearchHistoryDao;
import com.belrivik.hybrid.platform.core.db.DaoManager;

import java.util.List;

/**
 * desc   : 员工搜索历史记录操作
 */
public class StaffSearchHitoryHelper {
    public static void savaHistory(StaffSearchHistory searchHistory) {
        try {
            List<StaffSearchHistory> historyList = getHistories(searchHistory.cUserId);
            for (StaffSearchHistory staffSearchHistory : historyList) {
                // Only the five newest entries are compared, so a keyword older than those is
                // saved again as a new row instead of being refreshed.
                if (staffSearchHistory.keyWord.equals(searchHistory.keyWord)) {
                    staffSearchHistory.createTime = searchHistory.createTime;
                    StaffSearchHistoryDao dao = DaoManager.newInstance().getStaffSearchHistoryDao();
                    dao.save(staffSearchHistory);
                    return;
                }
            }

            StaffSearchHistoryDao dao = DaoManager.newInstance().getStaffSearchHistoryDao();
            dao.save(searchHistory);
        } catch (Exception e) {
        }
    }

    public static List<StaffSearchHistory> getHistories(int cUserid) {
        try {
            StaffSearchHistoryDao dao = DaoManager.newInstance().getStaffSearchHistoryDao();
            // Filters by user, sorts newest first and caps the result at five rows; if the query
            // fails, the method returns null instead of a list.
            List<StaffSearchHistory> list = dao.queryBuilder()
                    .where(StaffSearchHistoryDao.Properties.CUserId.eq(cUserid))
                    .orderDesc(StaffSearchHistoryDao.Properties.CreateTime)
                    .limit(5)
                    .build()
                    .list();
            return list;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static void clearHistory(int cUserid) {
        try {
            StaffSearchHistoryDao dao = DaoManager.newInstance().getStaffSearchHistoryDao();
            List<StaffSearchHistory> list = dao.queryBuilder()
                    .where(StaffSearchHistoryDao.Properties.CUserId.eq(cUserid))
                    .build()
                    .list();
            // Deletes every row for the user in one transaction, including entries beyond the five
            // that getHistories returns.
            dao.deleteInTx(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

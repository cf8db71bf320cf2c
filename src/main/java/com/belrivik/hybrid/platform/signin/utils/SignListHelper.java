/*
 * Reads and writes cached sign-in records through a greenDAO DAO fetched on each call. query()
 * builds the shared user and upload-state filter that both findAllOffLine variants extend. Save
 * and delete work on single entities by primary key.
 */
package com.belrivik.hybrid.platform.signin.utils;

import com.belrivik.hybrid.platform.core.bean.OffLineSignInfoTemp;
import com.belrivik.hybrid.platform.core.bean.OffLineSignInfoTempDao;
import com.belrivik.hybrid.platform.core.db.DaoManager;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

/**
 * 本机签到记录缓存（greenDAO 表 OFF_LINE_SIGN_INFO_TEMP，localId 为主键）。
 * channelType 为 "OffLine" 的记录还没交到服务器，等待上传；其余（"unknown"、"aliyun"）已提交。
 * findAllOffLine 的 uploaded 为 false 时取待上传的记录，为 true 时取已提交的记录。
 */
public class SignListHelper {

    private static final String OFF_LINE = "OffLine";

    private static OffLineSignInfoTempDao dao() {
        return DaoManager.newInstance().getOffLineSignInfoTempDao();
    }

    /**
     * Successive where clauses are ANDed. A row whose ChannelType is null matches neither branch,
     * because SQL comparisons with NULL are never true.
     */
    private static QueryBuilder<OffLineSignInfoTemp> query(String userId, boolean uploaded) {
        QueryBuilder<OffLineSignInfoTemp> builder = dao().queryBuilder()
                .where(OffLineSignInfoTempDao.Properties.UserId.eq(userId));
        return builder.where(uploaded ? OffLineSignInfoTempDao.Properties.ChannelType.notEq(OFF_LINE)
                : OffLineSignInfoTempDao.Properties.ChannelType.eq(OFF_LINE));
    }

    public static List<OffLineSignInfoTemp> findAllOffLine(String userId, boolean uploaded) {
        return query(userId, uploaded).list();
    }

    /**
     * day 与保存时 setDay 的写法相同（当天 00:00 的 Date.toString()）。
     */
    public static List<OffLineSignInfoTemp> findAllOffLine(String userId, String day, boolean uploaded) {
        // The day filter is an exact string match, so a day written in any other format finds
        // nothing.
        return query(userId, uploaded).where(OffLineSignInfoTempDao.Properties.Day.eq(day)).list();
    }

    /**
     * 同一 localId 再次保存时覆盖原记录（例如 "unknown" 改为 "aliyun" 或 "OffLine"）。
     */
    public static void saveOffLineSignInfo(OffLineSignInfoTemp offLineSignInfoTemp) {
        // Inserts a new localId or replaces the row with the same key, so repeated saves never
        // create duplicates.
        dao().insertOrReplace(offLineSignInfoTemp);
    }

    public static void deleteAllOffLine(OffLineSignInfoTemp offLineSignInfoTemp) {
        // Removes only the given record, matched by its key.
        dao().delete(offLineSignInfoTemp);
    }
}

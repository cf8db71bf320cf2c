/*
 * Wraps the local database tables for three kinds of records: staff users filtered by tenant and
 * replaced by user id, sign log entries keyed by sign id, and JS file cache entries looked up by
 * file name. Each method fetches its DAO from DaoManager on every call, so all of them work on
 * whatever session InitApp currently returns. The single instance is created when the class loads.
 */
package com.belrivik.hybrid.platform.core.db;

import android.text.TextUtils;
import android.util.Log;

import com.belrivik.hybrid.platform.core.bean.JSFileCacheInfo;
import com.belrivik.hybrid.platform.core.bean.JSFileCacheInfoDao;
import com.belrivik.hybrid.platform.core.bean.SignLogInfo;
import com.belrivik.hybrid.platform.core.bean.UsersEntity;
import com.belrivik.hybrid.platform.core.bean.UsersEntityDao;

import java.util.List;

public class DBManager {

  private static DBManager manager = new DBManager();

  public static DBManager getIntance() {
    return manager;
  }

  public void deleteStaff() {
    DaoManager.newInstance().getUserDao().deleteAll();
  }

  public void deleteSignLog(String signId) {
    Log.i("devlog111", "本地log上传成功，删除数据库的记录 ： " + signId);
    // The sign id is the primary key, matching the logId that saveSignLog stores.
    DaoManager.newInstance().getSignLogInfoDao().deleteByKey(signId);
  }

  public boolean hasSignLog(String signId) {
    return DaoManager.newInstance().getSignLogInfoDao().load(signId) != null;
  }

  public void saveSignLog(String signId, String state) {
    Log.i("devlog111", "签到日志上传失败保存到本地 ： " + signId);
    SignLogInfo log = new SignLogInfo();
    log.logId = signId;
    log.logContent = state;
    // insert rather than save, so an existing row is not overwritten; hasSignLog reports whether a
    // key is already present.
    DaoManager.newInstance().getSignLogInfoDao().insert(log);
  }

  public List<SignLogInfo> findAllSignInfo() {
    // Returns at most 50 rows per call, so a larger backlog has to be drained by calling again
    // after deleting.
    return DaoManager.newInstance().getSignLogInfoDao().queryBuilder().limit(50).build().list();
  }


  /**
   * Returns null for an empty tenant code or any query failure, otherwise the rows whose TenantId
   * equals the code, possibly an empty list.
   */
  public List<UsersEntity> getStaff(String uTenantCode) {
    try {
      if (TextUtils.isEmpty(uTenantCode)) {
        return null;
      }
      List<UsersEntity> list = DaoManager.newInstance().getUserDao().queryBuilder()
          .where(UsersEntityDao.Properties.TenantId.eq(uTenantCode)).build().list();
      return list;
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * 保存联系人
   *
   * @param users
   */
  public synchronized void insertStaff(List<UsersEntity> users) {
    try {
      // Deleting by user id first makes the batch save replace earlier rows for the same users;
      // any exception, including a null list, is logged and swallowed.
      for (UsersEntity users1 : users) {
        deleteStaffByUserId("" + users1.getUserId());
      }
      DaoManager.newInstance().getUserDao().saveInTx(users);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 根据用户id删除联系人
   *
   * @param userId 需要删除的用户id
   */
  public void deleteStaffByUserId(String userId) {
    List<UsersEntity> list = null;

    list = DaoManager.newInstance().getUserDao().queryBuilder()
        .where(UsersEntityDao.Properties.UserId.eq(userId)).build().list();

    // Nothing matched, so there is nothing to delete.
    if (list == null || list.size() == 0) {
      return;
    }
    DaoManager.newInstance().getUserDao().deleteInTx(list);
  }

  public synchronized void insertJsFileCache(JSFileCacheInfo jf) {
    // save updates the row if its key exists and inserts it otherwise.
    DaoManager.newInstance().getJSFileCacheInfoDao().save(jf);
  }

  public JSFileCacheInfo getJSFileCacheInfoByName(String fileName) {
    JSFileCacheInfo jsFileCacheInfos = DaoManager.newInstance().getJSFileCacheInfoDao()
        .queryBuilder().where(JSFileCacheInfoDao.Properties.FileName.eq(fileName)).build()
        .unique();
    return jsFileCacheInfos;
  }

  /**
   * Synchronized together with insertJsFileCache on the same instance, so a lookup-then-delete
   * cannot interleave with an insert.
   */
  public synchronized void removeJsFileCacheByName(String fileName) {
    JSFileCacheInfo info = getJSFileCacheInfoByName(fileName);
    if (info == null) {
      return;
    }
    DaoManager.newInstance().getJSFileCacheInfoDao().delete(info);
  }
}

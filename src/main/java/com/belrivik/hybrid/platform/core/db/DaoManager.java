/*
 * Hands out table DAOs from the session returned by InitApp.getDaoSession(). The single instance
 * is built on the first newInstance call through the holder class, whose initialisation the JVM
 * runs only once. No DAO is cached; each getter asks the current session again. Only
 * getContactUserDao catches exceptions, returning null instead of throwing.
 */
package com.belrivik.hybrid.platform.core.db;

import com.belrivik.hybrid.platform.core.InitApp;
import com.belrivik.hybrid.platform.core.bean.ContactDepartmentDao;
import com.belrivik.hybrid.platform.core.bean.ContactOtherInfoDao;
import com.belrivik.hybrid.platform.core.bean.ContactUserDao;
import com.belrivik.hybrid.platform.core.bean.JSFileCacheInfoDao;
import com.belrivik.hybrid.platform.core.bean.OffLineSignInfoTempDao;
import com.belrivik.hybrid.platform.core.bean.SignLogInfoDao;
import com.belrivik.hybrid.platform.core.bean.StaffSearchHistoryDao;
import com.belrivik.hybrid.platform.core.bean.UsersEntityDao;

public class DaoManager {

  /**
   * Loaded, and the instance built, the first time newInstance reads it.
   */
  private static final class DaoManagerHodler {

    private static final DaoManager EVA_MANAGER = new DaoManager();
  }

  public static DaoManager newInstance() {
    return DaoManagerHodler.EVA_MANAGER;
  }

  private DaoManager() {

  }

  public UsersEntityDao getUserDao() {
    return InitApp.getDaoSession().getUsersEntityDao();
  }

  public OffLineSignInfoTempDao getOffLineSignInfoTempDao() {
    return InitApp.getDaoSession().getOffLineSignInfoTempDao();
  }

  public StaffSearchHistoryDao getStaffSearchHistoryDao() {
    return InitApp.getDaoSession().getStaffSearchHistoryDao();
  }

  public JSFileCacheInfoDao getJSFileCacheInfoDao() {
    return InitApp.getDaoSession().getJSFileCacheInfoDao();
  }

  public SignLogInfoDao getSignLogInfoDao() {
    return InitApp.getDaoSession().getSignLogInfoDao();
  }

  /**
   * Logs any failure and returns null, so callers must check for null.
   */
  public ContactUserDao getContactUserDao() {
    try {
      return InitApp.getDaoSession().getContactUserDao();
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  public ContactDepartmentDao getContactDepartmentDao() {
    return InitApp.getDaoSession().getContactDepartmentDao();
  }

  public ContactOtherInfoDao getContactOtherInfoDao() {
    return InitApp.getDaoSession().getContactOtherInfoDao();
  }


}

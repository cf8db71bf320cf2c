/*
 * Runs DAO queries on the users table reached through DaoManager to search, look up, insert,
 * delete and re-parent staff records. One lazily created instance is shared through
 * getDBOInstance. The list form of insertStaff first deletes any rows with the same user id and
 * then saves the batch in one transaction, so inserting a user again replaces the row instead of
 * adding a second one. getUserInfoByAccount and getStaff print any exception and return null, so
 * callers must handle a null result.
 */
package com.belrivik.hybrid.platform.staff.dao;

import android.text.TextUtils;

import com.belrivik.hybrid.platform.core.bean.UsersEntity;
import com.belrivik.hybrid.platform.core.bean.UsersEntityDao;
import com.belrivik.hybrid.platform.core.db.DaoManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据库操作类
 */
public class DbOperator {

    /**
     * Shared instance; the private constructor also stores itself here, so the field is set once
     * getDBOInstance has run.
     */
    public static DbOperator instance;

    private DbOperator() {
        instance = this;
    }

    /**
     * Synchronized so that two threads calling at the same time cannot both see null and build two
     * instances.
     */
    public static synchronized DbOperator getDBOInstance() {
        if (null == instance) {
            instance = new DbOperator();
        }
        return instance;
    }

    /**
     * 根据关键字搜索本地数据库员工（按用户名或邮箱模糊匹配）
     *
     * @param key      搜索关键字，如果为空，则返回全部用户数据
     * @param tenantId tenantId
     * @return 搜索结果
     */
    public List<UsersEntity> searchStaff(String key, String tenantId) {
        UsersEntityDao dao = DaoManager.newInstance().getUserDao();
        // The tenant filter is ANDed with the OR of the two LIKE matches; with key "li" both
        // patterns are %li%, and an empty key gives %%, which matches any non-null name or email
        // in the tenant.
        List<UsersEntity> list = dao.queryBuilder()
                .where(UsersEntityDao.Properties.TenantId.eq(tenantId))
                .whereOr(
                        UsersEntityDao.Properties.UserName.like("%" + key + "%"),
                        UsersEntityDao.Properties.Email.like("%" + key + "%")
                )
                .build()
                .list();
        return list;
    }

    /**
     * 获取本部门所有员工
     */
    public List<UsersEntity> getDepartStaff(int departId) {

        UsersEntityDao dao = DaoManager.newInstance().getUserDao();
        // ParentId holds the department id here, so this lists the users whose parent is departId.
        List<UsersEntity> list = dao.queryBuilder()
                .where(UsersEntityDao.Properties.ParentId.eq(departId))
                .build()
                .list();
        return list;
    }

    public UsersEntity getUserInfoByAccount(String account) {
        try {
            UsersEntityDao dao = DaoManager.newInstance().getUserDao();
            List<UsersEntity> list = dao.queryBuilder()
                    .where(UsersEntityDao.Properties.UserId.eq(account)).build().list();

            // get(0) throws on an empty result and the catch turns that into a null return; when
            // several rows share the id, only the first is returned.
            return list.get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 获取该租户下所有员工
     */
    public List<UsersEntity> getStaff(String tenantId) {
        try {
            // A null or empty tenant returns null, not an empty list.
            if (TextUtils.isEmpty(tenantId)) {
                return null;
            }
            UsersEntityDao dao = DaoManager.newInstance().getUserDao();
            List<UsersEntity> list = dao.queryBuilder()
                    .where(UsersEntityDao.Properties.TenantId.eq(tenantId)).build().list();
            return list;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void deleteAllUser(String tenantId) {
        UsersEntityDao dao = DaoManager.newInstance().getUserDao();
        dao.deleteAll();
    }

    public void insertStaff(UsersEntity usersEntity) {
        List<UsersEntity> users = new ArrayList<>();
        users.add(usersEntity);
        // Delegates to the list version so the same replace-by-user-id step and lock apply to
        // single inserts.
        insertStaff(users);
    }

    public synchronized void insertStaff(List<UsersEntity> users) {
        try {
            for (UsersEntity user : users) {
                // Deleting earlier rows that share the user id before the save keeps at most one
                // row per user; the id is turned into a string for the lookup.
                deleteStaffByUserId("" + user.getUserId());
            }
            UsersEntityDao dao = DaoManager.newInstance().getUserDao();
            // Saves the whole batch in one transaction after all the per-user deletes are done.
            dao.saveInTx(users);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteStaffByUserId(String userId) {
        UsersEntityDao dao = DaoManager.newInstance().getUserDao();
        List<UsersEntity> list = dao.queryBuilder().where(UsersEntityDao.Properties.UserId.eq(userId)).build().list();
        if (list == null || list.size() == 0) {
            return;
        }
        dao.deleteInTx(list);
    }

    public void updateStaffParentId(UsersEntity usersEntity) {
        try {
            // When no stored row has this user id, the given entity is saved whole; otherwise only
            // its parent id is copied onto the stored row, so the stored row's other fields are
            // kept.
            UsersEntity users = getUserInfoByAccount(usersEntity.getUserId() + "");
            if (users == null) {
                UsersEntityDao dao = DaoManager.newInstance().getUserDao();
                dao.save(usersEntity);
            } else {
                users.setParentId(usersEntity.getParentId());
                UsersEntityDao dao = DaoManager.newInstance().getUserDao();
                dao.save(users);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean checkStaffExist(Integer userId) {
        UsersEntityDao dao = DaoManager.newInstance().getUserDao();
        // True when at least one row has this user id.
        List<UsersEntity> list = dao.queryBuilder().where(UsersEntityDao.Properties.UserId.eq(userId)).build().list();
        if (list == null || list.size() == 0) {
            return false;
        }
        return true;
    }

    public void deleteStaff() {
        UsersEntityDao dao = DaoManager.newInstance().getUserDao();
        dao.deleteAll();
    }

    private void getEmailMobileTel(UsersEntity user) {
        user.set_Email(user.get_Email());
        // Takes the first MobilePhone entry in the custom fields; a value equal to 未设置 is stored
        // as an empty string.
        for (int i = 0; i < user.getCustomerUserFieldModels().size(); i++) {
            if (user.getCustomerUserFieldModels().get(i).getKey().equals("MobilePhone")) {
                String mobile = user.getCustomerUserFieldModels().get(i).getValue();
                user.setMobilePhone(mobile.equals("未设置") ? "" : mobile);
                break;
            }
        }
        // Same scan for the first OfficeTel entry, with the same 未设置-to-empty mapping.
        for (int i = 0; i < user.getCustomerUserFieldModels().size(); i++) {
            if (user.getCustomerUserFieldModels().get(i).getKey().equals("OfficeTel")) {
                String officeTel = user.getCustomerUserFieldModels().get(i).getValue();
                user.setOfficeTel(officeTel.equals("未设置") ? "" : officeTel);
                break;
            }
        }
    }

}

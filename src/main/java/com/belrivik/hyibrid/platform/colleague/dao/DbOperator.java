/*
 * Reads and writes user rows of the local database through the user DAO from DaoManager, reached
 * through one lazily created DbOperator. Queries filter by tenant, department or user id.
 * insertStaff deletes any stored rows with the same user id before saving, so a re-saved user does
 * not gain a second row. Several methods catch exceptions, print them and return null or do
 * nothing, so a caller sees a failure only as a null result or an unchanged table.
 */
package com.belrivik.hyibrid.platform.colleague.dao;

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
     * Public and writable from outside; the constructor and getDBOInstance both store the same new
     * object here.
     */
    public static DbOperator instance = null;

    private DbOperator() {
        instance = this;
    }

    public static synchronized DbOperator getDBOInstance() {
        if (instance == null) {
            instance = new DbOperator();
        }
        return instance;
    }

    /***
     * 搜索联系人
     * @param keyWord
     * @param tenantId
     * @return
     */
    public List<UsersEntity> searchStaff(String keyWord, String tenantId) {

        // keyWord is matched as a substring of UserName or Email with LIKE, so % and _ inside it
        // act as wildcards. A null keyWord becomes "%null%". Only users of tenantId are matched.
        return DaoManager.newInstance().getUserDao().queryBuilder().where(UsersEntityDao.Properties.TenantId.eq(tenantId)).whereOr(UsersEntityDao.Properties.UserName.like("%" + keyWord + "%"), UsersEntityDao.Properties.Email.like("%" + keyWord + "%")).build().list();
    }

    /**
     * 根据部门Id获取所有员工
     * @param parentId
     * @return
     */
    public List<UsersEntity> getDepartStaff(int parentId){
        // Matches ParentId only, with no tenant filter, so users of every tenant in that
        // department are returned.
        return DaoManager.newInstance().getUserDao().queryBuilder().where(UsersEntityDao.Properties.ParentId.eq(parentId)).build().list();
    }

    /***
     * 根据userId获取联系人
     * @return
     */
    public UsersEntity getUserInfoByAccount(String userId) {
        UsersEntity usersEntity = null;
        try {
            // With no matching row get(0) throws, and the catch turns that into a null result;
            // with several rows the first one in query order is returned.
            usersEntity = DaoManager.newInstance().getUserDao().queryBuilder().where(UsersEntityDao.Properties.UserId.eq(userId)).build().list().get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return usersEntity;
    }

    /***
     * 获取同一客户下面的所有联系人
     * @param tenantId
     * @return
     */
    public List<UsersEntity> getStaff(String tenantId) {
        try {
            // A null or empty tenantId returns null rather than an empty list, as does any query
            // failure, so callers must check for null.
            if (TextUtils.isEmpty(tenantId)) {
                return null;
            }
            return DaoManager.newInstance().getUserDao().queryBuilder().where(UsersEntityDao.Properties.TenantId.eq(tenantId)).build().list();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void deleteAllUser(String tenantId) {
        // Deletes every user row of every tenant; tenantId is not read.
        DaoManager.newInstance().getUserDao().deleteAll();
    }

    /**
     * 保存联系人
     *
     * @param usersEntity
     */
    public void insertStaff(UsersEntity usersEntity) {
        List<UsersEntity> usersEntityList = new ArrayList<>();
        usersEntityList.add(usersEntity);
        // Wrapping the single entity sends it through the same delete-then-save path, under the
        // list method's lock.
        insertStaff(usersEntityList);
    }

    /**
     * 保存联系人
     *
     * @param usersEntitys
     */
    public synchronized void insertStaff(List<UsersEntity> usersEntitys) {
        try {
            // The deletes and the save run as separate transactions, so a failure in saveInTx
            // leaves the old rows already deleted. A null entity in the list throws, is caught,
            // and stops the whole save.
            for (UsersEntity usersEntity : usersEntitys) {
                deleteStaffByUserId(usersEntity.getUserId() + "");
            }
            DaoManager.newInstance().getUserDao().saveInTx(usersEntitys);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 根据userId删除联系人
     * @param eid
     */
    public void deleteStaffByUserId(String eid) {
        // Removes every row with this user id in one transaction; nothing happens when no row
        // matches.
        List<UsersEntity> usersEntitys = DaoManager.newInstance().getUserDao().queryBuilder().where(UsersEntityDao.Properties.UserId.eq(eid)).build().list();
        if (usersEntitys != null && usersEntitys.size() != 0) {
            DaoManager.newInstance().getUserDao().deleteInTx(usersEntitys);
        }
    }

    /***
     * 更新联系人的部门Id
     *
     * @param usersEntity
     */
    public void updateStaffParentId(UsersEntity usersEntity) {
        try {
            // A lookup failure also yields null here, so it is handled like a missing user.
            UsersEntity entity = getUserInfoByAccount(usersEntity.getUserId() + "");
            // With no stored row the passed entity is saved whole; with a stored row only its
            // ParentId is copied in and the stored row's other columns are kept.
            if (entity == null) {
                entity = usersEntity;
                DaoManager.newInstance().getUserDao().save(entity);
            } else {
                entity.setParentId(usersEntity.getParentId());
                DaoManager.newInstance().getUserDao().save(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 判断是否存在联系人
     * @param eid
     * @return
     */
    public boolean checkStaffExist(Integer eid) {
        List<UsersEntity> usersEntitys = DaoManager.newInstance().getUserDao().queryBuilder().where(UsersEntityDao.Properties.UserId.eq(eid)).build().list();
        if (usersEntitys == null || usersEntitys.size() == 0) {
            return false;
        } else {
            return true;
        }
    }

    /***
     * 清空所有联系人
     */
    public void deleteStaff() {
        DaoManager.newInstance().getUserDao().deleteAll();
    }

    /***
     * 获取邮件和手机号码
     * @param usersEntity
     */
    private void getEmailMobileTel(UsersEntity usersEntity) {
        /**保存邮箱号码*/
        String email = usersEntity.get_Email();
        usersEntity.set_Email(email);
        String mobilePhone = null;
        for (int i = 0; i < usersEntity.getCustomerUserFieldModels().size(); i++) {
            // Takes the first field whose key is MobilePhone; its value becomes an empty string
            // when it equals the placeholder 未设置. A null field list or a null value throws.
            if (usersEntity.getCustomerUserFieldModels().get(i).getKey().equals("MobilePhone")) {
                mobilePhone = usersEntity.getCustomerUserFieldModels().get(i).getValue();
                mobilePhone = mobilePhone.equals("未设置") ? "" : mobilePhone;
                usersEntity.setMobilePhone(mobilePhone);
                break;
            }
        }
        String officeTel = null;
        for (int i = 0; i < usersEntity.getCustomerUserFieldModels().size(); i++) {
            if (usersEntity.getCustomerUserFieldModels().get(i).getKey().equals("OfficeTel")) {
                officeTel = usersEntity.getCustomerUserFieldModels().get(i).getValue();
                officeTel = officeTel.equals("未设置") ? "" : officeTel;
                usersEntity.setOfficeTel(officeTel);
                break;
            }
        }
    }
}

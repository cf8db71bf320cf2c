/*
 * Holds one set of the eight DAOs for a single session. The constructor clones each DAO config
 * from the master's shared map and gives the clone an identity scope of the requested type. It
 * then builds the DAO on that clone and registers it by entity class with the base session. The
 * getters return these same DAO instances for the session's whole life. clear() empties the
 * per-session entity caches held in the cloned configs.
 */
package com.belrivik.hybrid.platform.core.bean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the master's configs. Each holds this session's identity scope, which
     * clear() empties.
     */
    private final DaoConfig contactDepartmentDaoConfig;
    private final DaoConfig contactOtherInfoDaoConfig;
    private final DaoConfig contactUserDaoConfig;
    private final DaoConfig jSFileCacheInfoDaoConfig;
    private final DaoConfig offLineSignInfoTempDaoConfig;
    private final DaoConfig signLogInfoDaoConfig;
    private final DaoConfig staffSearchHistoryDaoConfig;
    private final DaoConfig usersEntityDaoConfig;

    /**
     * Built once in the constructor and never replaced. Each is bound to the cloned config of the
     * same entity.
     */
    private final ContactDepartmentDao contactDepartmentDao;
    private final ContactOtherInfoDao contactOtherInfoDao;
    private final ContactUserDao contactUserDao;
    private final JSFileCacheInfoDao jSFileCacheInfoDao;
    private final OffLineSignInfoTempDao offLineSignInfoTempDao;
    private final SignLogInfoDao signLogInfoDao;
    private final StaffSearchHistoryDao staffSearchHistoryDao;
    private final UsersEntityDao usersEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session its own config, so the identity scope set up next belongs to
        // this session alone and not to the master's shared map. If the master never registered
        // the DAO class, get returns null and clone() throws.
        contactDepartmentDaoConfig = daoConfigMap.get(ContactDepartmentDao.class).clone();
        contactDepartmentDaoConfig.initIdentityScope(type);

        contactOtherInfoDaoConfig = daoConfigMap.get(ContactOtherInfoDao.class).clone();
        contactOtherInfoDaoConfig.initIdentityScope(type);

        contactUserDaoConfig = daoConfigMap.get(ContactUserDao.class).clone();
        contactUserDaoConfig.initIdentityScope(type);

        jSFileCacheInfoDaoConfig = daoConfigMap.get(JSFileCacheInfoDao.class).clone();
        jSFileCacheInfoDaoConfig.initIdentityScope(type);

        offLineSignInfoTempDaoConfig = daoConfigMap.get(OffLineSignInfoTempDao.class).clone();
        offLineSignInfoTempDaoConfig.initIdentityScope(type);

        signLogInfoDaoConfig = daoConfigMap.get(SignLogInfoDao.class).clone();
        signLogInfoDaoConfig.initIdentityScope(type);

        staffSearchHistoryDaoConfig = daoConfigMap.get(StaffSearchHistoryDao.class).clone();
        staffSearchHistoryDaoConfig.initIdentityScope(type);

        usersEntityDaoConfig = daoConfigMap.get(UsersEntityDao.class).clone();
        usersEntityDaoConfig.initIdentityScope(type);

        // Built only after every config has its scope, because a greenDAO DAO reads its config's
        // identity scope when it is constructed.
        contactDepartmentDao = new ContactDepartmentDao(contactDepartmentDaoConfig, this);
        contactOtherInfoDao = new ContactOtherInfoDao(contactOtherInfoDaoConfig, this);
        contactUserDao = new ContactUserDao(contactUserDaoConfig, this);
        jSFileCacheInfoDao = new JSFileCacheInfoDao(jSFileCacheInfoDaoConfig, this);
        offLineSignInfoTempDao = new OffLineSignInfoTempDao(offLineSignInfoTempDaoConfig, this);
        signLogInfoDao = new SignLogInfoDao(signLogInfoDaoConfig, this);
        staffSearchHistoryDao = new StaffSearchHistoryDao(staffSearchHistoryDaoConfig, this);
        usersEntityDao = new UsersEntityDao(usersEntityDaoConfig, this);

        // Maps each entity class to its DAO, so the base session's generic insert, update, delete
        // and load calls can find the DAO from an entity's class.
        registerDao(ContactDepartment.class, contactDepartmentDao);
        registerDao(ContactOtherInfo.class, contactOtherInfoDao);
        registerDao(ContactUser.class, contactUserDao);
        registerDao(JSFileCacheInfo.class, jSFileCacheInfoDao);
        registerDao(OffLineSignInfoTemp.class, offLineSignInfoTempDao);
        registerDao(SignLogInfo.class, signLogInfoDao);
        registerDao(StaffSearchHistory.class, staffSearchHistoryDao);
        registerDao(UsersEntity.class, usersEntityDao);
    }

    /**
     * Empties each config's cached entities without touching the database, so later loads read
     * rows afresh.
     */
    public void clear() {
        contactDepartmentDaoConfig.clearIdentityScope();
        contactOtherInfoDaoConfig.clearIdentityScope();
        contactUserDaoConfig.clearIdentityScope();
        jSFileCacheInfoDaoConfig.clearIdentityScope();
        offLineSignInfoTempDaoConfig.clearIdentityScope();
        signLogInfoDaoConfig.clearIdentityScope();
        staffSearchHistoryDaoConfig.clearIdentityScope();
        usersEntityDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the instance built in the constructor, so every caller of a session
     * shares one identity scope per entity.
     */
    public ContactDepartmentDao getContactDepartmentDao() {
        return contactDepartmentDao;
    }

    public ContactOtherInfoDao getContactOtherInfoDao() {
        return contactOtherInfoDao;
    }

    public ContactUserDao getContactUserDao() {
        return contactUserDao;
    }

    public JSFileCacheInfoDao getJSFileCacheInfoDao() {
        return jSFileCacheInfoDao;
    }

    public OffLineSignInfoTempDao getOffLineSignInfoTempDao() {
        return offLineSignInfoTempDao;
    }

    public SignLogInfoDao getSignLogInfoDao() {
        return signLogInfoDao;
    }

    public StaffSearchHistoryDao getStaffSearchHistoryDao() {
        return staffSearchHistoryDao;
    }

    public UsersEntityDao getUsersEntityDao() {
        return usersEntityDao;
    }

}

/*
 * Drives the root level of the organisation contact list for a StaffFragment, using greenDAO
 * tables as a cache and the account service as the source of data. Root rows are those whose
 * DepartmentId or ParentId is -1 for the current tenant. The list is built in this order: users
 * (item type 2), then departments (type 1), then one total-count item (type 5). On a non-first
 * load the cache is read on a pool thread and shown at once, and a network refresh then rewrites
 * the cache. loadDepartmentInfo's size argument says whether a list is already on screen, and the
 * list is replaced only when size is 0.
 */
package com.belrivik.hybrid.platform.staff;

import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.bean.ContactDepartment;
import com.belrivik.hybrid.platform.core.bean.ContactDepartmentDao;
import com.belrivik.hybrid.platform.core.bean.ContactInfoByDept;
import com.belrivik.hybrid.platform.core.bean.ContactOtherInfo;
import com.belrivik.hybrid.platform.core.bean.ContactOtherInfoDao;
import com.belrivik.hybrid.platform.core.bean.ContactUser;
import com.belrivik.hybrid.platform.core.bean.ContactUserDao;
import com.belrivik.hybrid.platform.core.bean.StaffEntity;
import com.belrivik.hybrid.platform.core.db.DaoManager;
import com.belrivik.hybrid.platform.core.net.RequestHelper;
import com.belrivik.hybrid.platform.core.net.RxUtil;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.utils.BSMThreadPool;
import com.belrivik.hybrid.platform.core.utils.NetworkUtil;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.belrivik.hybrid.platform.staff.service.StaffService;
import com.orhanobut.logger.Logger;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class StaffPresenter implements StaffContract.Presenter {

    /**
     * The fragment is held directly; it serves as the view and supplies the Context for the
     * network check.
     */
    private final StaffFragment mView;
    /**
     * Captured once at construction, but the queries below read the tenant id from ModuleCore
     * again each time instead of using these fields.
     */
    private String tenantId, userId;
    private ContactUserDao contactUserDao;
    private ContactDepartmentDao contactDepartmentDao;
    private ContactOtherInfoDao contactOtherInfoDao;
    private BSMThreadPool bsmThreadPool;

    public StaffPresenter(StaffFragment view) {
        this.mView = view;
        tenantId = ModuleCore.getInstance().getTenantId();
        userId = ModuleCore.getInstance().getUserId();
        contactUserDao = DaoManager.newInstance().getContactUserDao();
        contactDepartmentDao = DaoManager.newInstance().getContactDepartmentDao();
        contactOtherInfoDao = DaoManager.newInstance().getContactOtherInfoDao();
        // A fixed pool of six threads runs the cached-list reads, keeping that database work off
        // the calling thread.
        bsmThreadPool = new BSMThreadPool(BSMThreadPool.Type.FixedThread, 6);
    }

    @Override
    public void loadData(final boolean firstLoad) {
        // firstLoad skips the cache and goes straight to the network with size 0. The response
        // then replaces the list, and a failure shows the error page.
        if (!firstLoad) {
            bsmThreadPool.execute(new Runnable() {
                @Override
                public void run() {
                    try {

                        // Reads the root-level users for the current tenant, ordered by OrderId.
                        // The department and total-count queries below use the same -1 root
                        // marker.
                        QueryBuilder<ContactUser> virtualEntityQueryBuilder = contactUserDao.queryBuilder();
                        virtualEntityQueryBuilder.where(ContactUserDao.Properties.DepartmentId.eq(-1), ContactUserDao.Properties.TenantId.eq(ModuleCore.getInstance().getTenantId()));
                        //排序
                        virtualEntityQueryBuilder.orderAsc(ContactUserDao.Properties.OrderId);
                        final List<ContactUser> rootUserList = virtualEntityQueryBuilder.list();

                        QueryBuilder<ContactDepartment> contactDepartmentQueryBuilder = contactDepartmentDao.queryBuilder();
                        contactDepartmentQueryBuilder.where(ContactDepartmentDao.Properties.ParentId.eq(-1), ContactDepartmentDao.Properties.TenantId.eq(ModuleCore.getInstance().getTenantId()));
                        //排序
                        contactDepartmentQueryBuilder.orderAsc(ContactDepartmentDao.Properties.OrderId);
                        final List<ContactDepartment> rootDepartmentList = contactDepartmentQueryBuilder.list();

                        QueryBuilder<ContactOtherInfo> contactOtherInfoQueryBuilder = contactOtherInfoDao.queryBuilder();
                        contactOtherInfoQueryBuilder.where(ContactOtherInfoDao.Properties.DepartmentId.eq(-1), ContactOtherInfoDao.Properties.TenantId.eq(ModuleCore.getInstance().getTenantId()));
                        // greenDAO unique() returns null when no row matches and throws when
                        // several do. That exception is caught at the end of this runnable and
                        // only printed.
                        ContactOtherInfo info = contactOtherInfoQueryBuilder.build().unique();

                        // An empty cache behaves like a first load: loading is shown and the
                        // network result fills the list.
                        if (rootUserList.size() == 0 && rootDepartmentList.size() == 0) {
                            mView.showLoading();
                            loadDepartmentInfo(0);
                        } else {
                            // 全公司
                            final List<StaffEntity> entities = new ArrayList<>();

                            // For example, two cached users, three departments and a total row
                            // give six entities in that order, and the refresh below is then
                            // called with size 6.
                            for (int i = 0; i < rootUserList.size(); i++) {
                                StaffEntity staffUserEntity = new StaffEntity();
                                staffUserEntity.setItemType(2);
                                staffUserEntity.user = rootUserList.get(i);
                                entities.add(staffUserEntity);
                            }

                            for (int i = 0; i < rootDepartmentList.size(); i++) {
                                StaffEntity staffDepartmentEntity = new StaffEntity();
                                staffDepartmentEntity.setItemType(1);
                                staffDepartmentEntity.staffDepartment = rootDepartmentList.get(i);
                                entities.add(staffDepartmentEntity);
                            }

                            if (info != null) {
                                StaffEntity staffTotalEntity = new StaffEntity();
                                staffTotalEntity.setItemType(5);
                                staffTotalEntity.info = info;
                                entities.add(staffTotalEntity);
                            }
                            // The cached list is shown and loading hidden before any network
                            // request starts.
                            Utils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mView.updateList(entities);
                                    mView.hiddenLoading();
                                }
                            });

                            // The refresh runs only when the network is reachable. Passing a
                            // non-zero count means the response updates the database but leaves
                            // the shown list alone.
                            if (NetworkUtil.isNetAvailable(mView.getContext())) {
                                loadDepartmentInfo(entities.size());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } else {
            mView.showLoading();
            loadDepartmentInfo(0);
        }
    }

    /**
     * func:加载机构人员信息
     **/
    private void loadDepartmentInfo(final int size) {
        // Fetches the root contacts and, on success, rebuilds the cached root rows inside the
        // consumer. Every view call made from these callbacks is wrapped in Utils.runOnUiThread.
        RequestHelper.getInstance().create(StaffService.class, URL.ACCOUNT_URL)
                .getContactInfoByDeptId()
                .compose(RxUtil.<ContactInfoByDept>observableToThread())
                .subscribe(new Consumer<ContactInfoByDept>() {
                    @Override
                    public void accept(ContactInfoByDept departmentInfo) throws Exception {
                        // A response with any code other than 1 changes neither the cache nor the
                        // list; only the completion action then hides loading.
                        if (departmentInfo.getCode() == 1) {
                            final List<StaffEntity> entities = new ArrayList<>();
                            // Either list may be null, which is why the loops below test for null
                            // in their conditions.
                            List<ContactDepartment> subDepartments = departmentInfo.getData().getSubDepartments();
                            List<ContactUser> users = departmentInfo.getData().getUsers();

                            if ((subDepartments == null || subDepartments.size() == 0)
                                    && (users == null || users.size() == 0)) {
                                // 无人员和部门时的提示项
                                final StaffEntity staffDepartmentEntity = new StaffEntity();
                                // An empty response shows one type 3 placeholder item even over a
                                // cached list, and the cached root level is dropped.
                                contactUserDao.deleteInTx(contactUserDao.queryBuilder().where(ContactUserDao.Properties.DepartmentId.eq(-1), ContactUserDao.Properties.TenantId.eq(ModuleCore.getInstance().getTenantId())).list());
                                // Because the cache is emptied here, a later non-first load takes
                                // the empty-cache path and fetches again.
                                contactDepartmentDao.deleteInTx(contactDepartmentDao.queryBuilder().where(ContactDepartmentDao.Properties.ParentId.eq(-1), ContactDepartmentDao.Properties.TenantId.eq(ModuleCore.getInstance().getTenantId())).list());
                                contactOtherInfoDao.deleteInTx(contactOtherInfoDao.queryBuilder().where(ContactOtherInfoDao.Properties.DepartmentId.eq(-1), ContactOtherInfoDao.Properties.TenantId.eq(ModuleCore.getInstance().getTenantId())).list());
                                staffDepartmentEntity.setItemType(3);
                                entities.add(staffDepartmentEntity);

                                Utils.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mView.updateList(entities);
                                    }
                                });

                                Logger.t("StaffPresenter").d("加载网络数据");
                                Logger.t("StaffPresenter").json(JSON.toJSONString(entities));
                            } else {
                                QueryBuilder<ContactUser> virtualEntityQueryBuilder = contactUserDao.queryBuilder();
                                virtualEntityQueryBuilder.where(ContactUserDao.Properties.DepartmentId.eq(-1), ContactUserDao.Properties.TenantId.eq(ModuleCore.getInstance().getTenantId()));
                                virtualEntityQueryBuilder.orderAsc(ContactUserDao.Properties.OrderId);
                                // The old root users for the tenant are removed before the fresh
                                // set is saved, so users the server no longer returns disappear
                                // from the cache.
                                List<ContactUser> rootUserList = virtualEntityQueryBuilder.list();
                                contactUserDao.deleteInTx(rootUserList);
                                for (int i = 0; users != null && i < users.size(); i++) {
                                    StaffEntity staffUserEntity = new StaffEntity();
                                    staffUserEntity.setItemType(2);
                                    staffUserEntity.user = users.get(i);
                                    entities.add(staffUserEntity);
                                    QueryBuilder<ContactUser> contactUserQueryBuilder = contactUserDao.queryBuilder();
                                    // This match uses UserId alone, regardless of tenant or
                                    // department, which keeps one cached row per user id. If
                                    // unique() throws because several rows match, RxJava ends this
                                    // consumer and routes the exception to the error consumer.
                                    ContactUser oldContactUser = contactUserQueryBuilder.where(ContactUserDao.Properties.UserId.eq(staffUserEntity.user.getUserId())).unique();

                                    if (oldContactUser != null) {
                                        contactUserDao.delete(oldContactUser);
                                    }

                                    // greenDAO save updates the row when the entity already has a
                                    // key and inserts it otherwise.
                                    contactUserDao.save(staffUserEntity.user);
                                }

                                QueryBuilder<ContactDepartment> contactDepartmentQueryBuilder = contactDepartmentDao.queryBuilder();
                                contactDepartmentQueryBuilder.where(ContactDepartmentDao.Properties.ParentId.eq(-1), ContactDepartmentDao.Properties.TenantId.eq(ModuleCore.getInstance().getTenantId()));
                                contactDepartmentQueryBuilder.orderAsc(ContactDepartmentDao.Properties.OrderId);
                                List<ContactDepartment> rootDepartmentList = contactDepartmentQueryBuilder.list();
                                // Departments are replaced the same way as users: the tenant's
                                // root departments are cleared, then any row with a matching
                                // DepartmentId is deleted before each department is saved.
                                contactDepartmentDao.deleteInTx(rootDepartmentList);
                                for (int i = 0; subDepartments != null && i < subDepartments.size(); i++) {
                                    StaffEntity staffDepartmentEntity = new StaffEntity();
                                    staffDepartmentEntity.setItemType(1);
                                    staffDepartmentEntity.staffDepartment = subDepartments.get(i);
                                    entities.add(staffDepartmentEntity);
                                    QueryBuilder<ContactDepartment> departmentQueryBuilder = contactDepartmentDao.queryBuilder();
                                    ContactDepartment dBContactDepartment
                                            = departmentQueryBuilder.where(ContactDepartmentDao.Properties.DepartmentId.eq(staffDepartmentEntity.staffDepartment.getDepartmentId())).unique();
                                    if (dBContactDepartment != null) {
                                        contactDepartmentDao.delete(dBContactDepartment);
                                    }
                                    contactDepartmentDao.save(staffDepartmentEntity.staffDepartment);
                                }

                                QueryBuilder<ContactOtherInfo> contactOtherInfoQueryBuilder = contactOtherInfoDao.queryBuilder();
                                contactOtherInfoQueryBuilder.where(ContactOtherInfoDao.Properties.DepartmentId.eq(-1), ContactOtherInfoDao.Properties.TenantId.eq(ModuleCore.getInstance().getTenantId()));
                                // At most one root total row is kept: the old one is deleted and a
                                // new one is saved below.
                                ContactOtherInfo oldContactOtherInfo = contactOtherInfoQueryBuilder.unique();
                                if (oldContactOtherInfo != null) {
                                    contactOtherInfoDao.delete(oldContactOtherInfo);
                                }

                                // 保存人员总数
                                StaffEntity staffTotalEntity = new StaffEntity();
                                staffTotalEntity.setItemType(5);
                                staffTotalEntity.info = new ContactOtherInfo();

                                // Tenant and user ids come from ModuleCore as strings and are
                                // parsed here. A non-numeric value throws NumberFormatException,
                                // which ends this consumer before the total is saved.
                                staffTotalEntity.info.setTenantId(Integer.parseInt(ModuleCore.getInstance().getTenantId()));
                                staffTotalEntity.info.setUserId(Integer.parseInt(ModuleCore.getInstance().getUserId()));
                                // The -1 marks the row as root level, so loadData's DepartmentId
                                // == -1 query finds it.
                                staffTotalEntity.info.setDepartmentId(-1L);
                                staffTotalEntity.info.setTotal(departmentInfo.getData().getTotal());

                                entities.add(staffTotalEntity);

                                contactOtherInfoDao.save(staffTotalEntity.info);

                                // 首次进入
                                if (size == 0) {
                                    // With size 0 nothing was shown from the cache, so the network
                                    // list goes straight to the view. When a cached list is on
                                    // screen, the new data reaches the view only on a later load.
                                    Utils.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mView.updateList(entities);
                                        }
                                    });
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Size 0 means no list is on screen, so the error page is shown. Otherwise
                        // the cached list stays visible and only loading is hidden.
                        Utils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // 首次进入
                                if (size == 0) {
                                    mView.showErrorPage();
                                }
                                mView.hiddenLoading();
                            }
                        });
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // This completion action is the only place loading is hidden after a
                        // successful response, including responses whose code is not 1.
                        Utils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mView.hiddenLoading();
                            }
                        });
                    }
                });

    }


}

/*
 * Wraps staff-directory network calls for the current tenant and user and reports each outcome as
 * an event on the default EventBus instead of returning it. Each public method builds a
 * StaffService against URL.TM_URL and composes RxUtil.observableToMain. Every response and every
 * error leads to one posted action, so a subscriber always hears back. The two lookup methods echo
 * a caller-supplied hashcode so a subscriber can match replies to requests. The private
 * saveUserInfo2Db marks each user's position within its first-letter group and then replaces the
 * staff table through DBManager.
 */
package com.belrivik.hybrid.platform.staff;

import android.content.Context;

import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.action.LoadAllStaffAction;
import com.belrivik.hybrid.platform.core.action.StaffUserCountPermissionAction;
import com.belrivik.hybrid.platform.core.action.StaffUserFieldsAction;
import com.belrivik.hybrid.platform.core.bean.StaffUserCountPermissionModel;
import com.belrivik.hybrid.platform.core.bean.StaffUserFieldsModel;
import com.belrivik.hybrid.platform.core.bean.UsersEntity;
import com.belrivik.hybrid.platform.core.db.DBManager;
import com.belrivik.hybrid.platform.core.net.BSRespTemp;
import com.belrivik.hybrid.platform.core.net.RequestHelper;
import com.belrivik.hybrid.platform.core.net.RxUtil;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.staff.bean.ModifyTenantStaffObj;
import com.belrivik.hybrid.platform.staff.bean.StaffModelNew;
import com.belrivik.hybrid.platform.staff.service.StaffService;
import com.orhanobut.logger.Logger;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds only a Context; instances come from newInstance, since the constructor is private.
 */
public class StaffManager {

    /**
     * Overwritten on every newInstance call; nothing in this class reads it back.
     */
    private static StaffManager staffManager;

    private Context ctx;

    private StaffManager(Context ctx) {
        this.ctx = ctx;
    }

    public static StaffManager newInstance(Context context) {
        // Storing the application context keeps the manager from holding on to an Activity passed
        // in by the caller.
        Context applicationContext = context.getApplicationContext();
        // Each call builds a fresh manager and replaces the static reference, so repeated calls
        // never return a shared instance.
        staffManager = new StaffManager(applicationContext);
        return staffManager;
    }

    /**
     * func: 获取机构最新的时间
     **/
    public void tenantLastModifiedTime() {
        // Asks the server when the tenant's staff data last changed and turns the answer into a
        // LoadAllStaffAction: isReload true with the new time when the server is newer than the
        // locally stored STAFF_LOAD mark, and false otherwise or on failure.
        RequestHelper.getInstance().create(StaffService.class, URL.TM_URL)
                .tenantLastModifiedTime(ModuleCore.getInstance().getTenantId(), ModuleCore.getInstance().getUserId())
                .compose(RxUtil.<BSRespTemp<ModifyTenantStaffObj>>observableToMain())
                .subscribe(new Consumer<BSRespTemp<ModifyTenantStaffObj>>() {
                    @Override
                    public void accept(BSRespTemp<ModifyTenantStaffObj> modifyTenantStaffObjBSRespTemp) throws Exception {
                        LoadAllStaffAction loadAllStaffAction = new LoadAllStaffAction();
                        // Any Code other than 1 is handled like an unchanged tenant rather than an
                        // error, so the default load strategy is used.
                        if (modifyTenantStaffObjBSRespTemp.Code == 1) {
                            //接口时间是秒为单位
                            long time = modifyTenantStaffObjBSRespTemp.Data.obj * 1000L;
                            // The server value is in seconds and is converted to milliseconds
                            // before the comparison, e.g. obj 1500 becomes 1,500,000; the 1000L
                            // literal keeps the product in long arithmetic.
                            Logger.i("TenantLastModifiedTime/lastModifyTime", "" + time);
                            //接口时间-本地时间 大于0 重新加载
                            if (time - MMKVUtils.getLong(MMKVUtils.KEY.STAFF_LOAD) > 0) {
                                // Only a strictly newer server time reloads, and equal times use
                                // the default branch. E.g. server 2,000,000 against a stored
                                // 1,999,000 gives 1,000 > 0. The time travels on the action; this
                                // method does not write STAFF_LOAD itself.
                                Logger.i("TenantLastModifiedTime", "-----重新加载数据-----");
                                loadAllStaffAction.isReload = true;
                                loadAllStaffAction.time = time;
                            } else {
                                Logger.i("TenantLastModifiedTime", "-----默认加载策略-----");
                                loadAllStaffAction.isReload = false;
                            }
                        } else
                            loadAllStaffAction.isReload = false;

                        // Posted for both the reload and the default outcome, so a listener always
                        // receives a decision after a response.
                        EventBus.getDefault().post(loadAllStaffAction);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request still posts a non-reload action, so whoever waits for
                        // LoadAllStaffAction is not left without an answer.
                        throwable.printStackTrace();
                        //接口耗时出错
                        LoadAllStaffAction loadAllStaffAction = new LoadAllStaffAction();
                        loadAllStaffAction.isReload = false;
                        EventBus.getDefault().post(loadAllStaffAction);
                    }
                });
    }


    /**
     * 获取用户人员限制命中情况
     *
     * @param lookUpKey  检索key
     * @param hashcode   将传入的hash返回
     */
    public void getLookUpUserCountPermission(String lookUpKey, final int hashcode) {
        // Sends the lookup key for a count-permission check. The reply is not interpreted here; it
        // is forwarded as a StaffUserCountPermissionAction carrying the server code, message,
        // model and the caller's hashcode.
        RequestHelper.getInstance().create(StaffService.class, URL.TM_URL)
                .getLookUpUserCountPermission(ModuleCore.getInstance().getTenantId(),
                        ModuleCore.getInstance().getUserId(), lookUpKey, true)
                .compose(RxUtil.<StaffUserCountPermissionModel>observableToMain())
                .subscribe(new Consumer<StaffUserCountPermissionModel>() {
                    @Override
                    public void accept(StaffUserCountPermissionModel staffUserCountPermissionModel) throws Exception {
                        StaffUserCountPermissionAction staffUserCountPermissionAction = new StaffUserCountPermissionAction();
                        staffUserCountPermissionAction.code = staffUserCountPermissionModel.getCode();
                        staffUserCountPermissionAction.errMsg = staffUserCountPermissionModel.getMessage();
                        staffUserCountPermissionAction.model = staffUserCountPermissionModel;
                        // The hashcode is passed back unchanged so a subscriber can tell which of
                        // several outstanding requests this event answers.
                        staffUserCountPermissionAction.hashCode = hashcode;
                        EventBus.getDefault().post(staffUserCountPermissionAction);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        StaffUserCountPermissionAction staffUserCountPermissionAction = new StaffUserCountPermissionAction();
                        // -2 marks a failure reported by the observable rather than a server code.
                        // Because model is null in this case, subscribers must check the code
                        // before reading the model.
                        staffUserCountPermissionAction.code = -2;
                        staffUserCountPermissionAction.errMsg = throwable.getMessage();
                        staffUserCountPermissionAction.model = null;
                        staffUserCountPermissionAction.hashCode = hashcode;
                        EventBus.getDefault().post(staffUserCountPermissionAction);
                    }
                });
    }


    /**
     * 获取人员详细信息
     *
     * @param userFields 人员所在字段类型key
     * @param lookUpKey  检索key
     * @param hashcode   将传入的hash返回
     */
    public void getMobileViewUserFields(String[] userFields, String lookUpKey, final int hashcode) {
        // Follows the same request-and-post pattern as the count-permission lookup, but asks for
        // the given user field keys of the looked-up person and posts a StaffUserFieldsAction.
        RequestHelper.getInstance().create(StaffService.class, URL.TM_URL)
                .mobileViewUserFields(ModuleCore.getInstance().getTenantId(),
                        ModuleCore.getInstance().getUserId(), lookUpKey, userFields)
                .compose(RxUtil.<StaffUserFieldsModel>observableToMain())
                .subscribe(new Consumer<StaffUserFieldsModel>() {
                    @Override
                    public void accept(StaffUserFieldsModel staffUserFieldsModel) throws Exception {
                        StaffUserFieldsAction staffUserFieldsAction = new StaffUserFieldsAction();
                        staffUserFieldsAction.code = staffUserFieldsModel.getCode();
                        staffUserFieldsAction.errMsg = staffUserFieldsModel.getMessage();
                        staffUserFieldsAction.model = staffUserFieldsModel;
                        staffUserFieldsAction.hashCode = hashcode;
                        EventBus.getDefault().post(staffUserFieldsAction);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        StaffUserFieldsAction staffUserFieldsAction = new StaffUserFieldsAction();
                        // Error events carry code -2, the throwable's message (which may be null),
                        // a null model and the original hashcode.
                        staffUserFieldsAction.code = -2;
                        staffUserFieldsAction.errMsg = throwable.getMessage();
                        staffUserFieldsAction.model = null;
                        staffUserFieldsAction.hashCode = hashcode;
                        EventBus.getDefault().post(staffUserFieldsAction);
                    }
                });
    }

    /**
     * 按首字母分组的人员整理显示标记后，替换数据库中的人员
     */
    private void saveUserInfo2Db(List<UsersEntity> allUsers, List<StaffModelNew.DataEntity.DictItemsEntity> dictItems) {
        // When dictItems is null or empty, nothing is deleted or inserted, so the existing staff
        // table stays as it is.
        if (dictItems != null && dictItems.size() > 0) {
            for (StaffModelNew.DataEntity.DictItemsEntity dictItemsEntity : dictItems) {
                dictItemsEntity.getTotal();
                String firstLetter = dictItemsEntity.getFirstLetter();
                List<UsersEntity> users = dictItemsEntity.getUsers();
                if (users != null && users.size() > 0) {
                    // Sets display flags from each user's position within its letter group. With
                    // three users, index 0 gets the top letter and top spacer, index 1 gets
                    // neither, and index 2 gets the bottom spacer. A single user gets all three.
                    // For the first user of a larger group, the bottom flag is left untouched.
                    for (int i = 0; i < users.size(); i++) {
                        UsersEntity usersEntity = users.get(i);
                        usersEntity.set_Email(usersEntity.get_Email());
                        if (i == 0 && i == users.size() - 1) {
                            //组内只有一人
                            usersEntity.setShowTopLetter(true);
                            usersEntity.setShowTopEmpty(true);
                            usersEntity.setShowBottomEmpty(true);
                        } else if (i == 0) {
                            //组内第一人
                            usersEntity.setShowTopLetter(true);
                            usersEntity.setShowTopEmpty(true);
                        } else {
                            usersEntity.setShowTopLetter(false);
                            usersEntity.setShowTopEmpty(false);
                            if (i == users.size() - 1) {
                                usersEntity.setShowBottomEmpty(true);
                            } else {
                                usersEntity.setShowBottomEmpty(false);
                            }
                        }
                        // The group's first letter is upper-cased onto every member, so a group
                        // keyed "b" sorts as "B".
                        usersEntity.setSortLetters(firstLetter.toUpperCase());
                    }
                } else {
                    new UsersEntity().setUserId(0);
                }
                allUsers.addAll(users);
            }
            // The whole staff table is cleared before the insert, so this replaces the data rather
            // than merging it. If no group had any users, the table ends up empty.
            DBManager.getIntance().deleteStaff();
            List<UsersEntity> dbUsers = new ArrayList<>(allUsers.size());
            if (allUsers.size() > 0) {
                // allUsers is the caller's list and was appended to above, so anything it already
                // held is written as well.
                for (UsersEntity usersEntity : allUsers) {
                    // Stamps each row with the current tenant id before the insert.
                    usersEntity.tenantId = ModuleCore.getInstance().getTenantId();
                    List<UsersEntity.CustomerUserFieldModelsEntity> customerUserFieldModels = usersEntity.getCustomerUserFieldModels();
                    for (int i = 0; i < customerUserFieldModels.size(); i++) {
                        UsersEntity.CustomerUserFieldModelsEntity fieldModel = customerUserFieldModels.get(i);
                        // The Mobile and WorkPhone field values are copied onto dedicated phone
                        // columns. If a key repeats, the last matching field wins.
                        if (fieldModel.getKey().equals("Mobile")) {
                            usersEntity.setMobilePhone(fieldModel.getValue());
                        }
                        if (fieldModel.getKey().equals("WorkPhone")) {
                            usersEntity.setOfficeTel(fieldModel.getValue());
                        }
                        fieldModel.getKey().equals("Email");
                    }
                    dbUsers.add(usersEntity);
                }
                DBManager.getIntance().insertStaff(dbUsers);
            }
        }
    }

}

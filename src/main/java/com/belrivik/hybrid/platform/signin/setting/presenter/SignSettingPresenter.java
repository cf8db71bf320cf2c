/*
 * Presenter for the sign-in settings screen: it reads tenant, user and device sign-in settings
 * from the server and pushes them into SignSettingActivity, and it posts each setting the user
 * changes. loadTenantSignSet is the entry point. On code 1 it starts loadUserSignSet with the
 * tenant model, and it also starts loadDeviceSignSet when the tenant allows device sign-in. The
 * visibility level cached by loadUserSignSet is sent again by signRemindSwitch. loadTenantSignSet
 * observes on the main thread itself; the other requests go through RxUtil.observableToMain.
 */
package com.belrivik.hybrid.platform.signin.setting.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.net.RequestHelper;
import com.belrivik.hybrid.platform.core.net.RxUtil;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.utils.DeviceUtils;
import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.signin.SignService;
import com.belrivik.hybrid.platform.signin.bean.DeviceMacSwitch;
import com.belrivik.hybrid.platform.signin.bean.DeviceSignMacSwitchModel;
import com.belrivik.hybrid.platform.signin.bean.DeviceSignSettingModel;
import com.belrivik.hybrid.platform.signin.bean.SettingsModel;
import com.belrivik.hybrid.platform.signin.bean.TenantSettingsModel;
import com.belrivik.hybrid.platform.signin.bean.UserSettingsModel;
import com.belrivik.hybrid.platform.signin.bean.UserSigninQuicklyDetail;
import com.belrivik.hybrid.platform.signin.bean.WorkShiftRemindModifyInfo;
import com.belrivik.hybrid.platform.signin.setting.SignSettingActivity;
import com.belrivik.hybrid.platform.signin.setting.contract.SignSettingContract;
import com.belrivik.hybrid.platform.signin.setting.http.HttpModel;
import com.belrivik.hybrid.platform.signin.setting.http.HttpModel2;
import com.belrivik.hybrid.platform.signin.setting.http.OnHttpCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

public class SignSettingPresenter implements SignSettingContract.Presenter {

    private final SignSettingActivity view;
    /**
     * tenantId and userId are read once here and used by the settings posts and loadDeviceSignSet.
     * loadTenantSignSet, intelligentSwitch, signVisible and loadUserSignSet read ModuleCore again
     * on each call instead.
     */
    private final String tenantId;
    private final String userId;
    /**
     * The visibility level last read by loadUserSignSet; it stays null until that load succeeds,
     * and signVisible does not update it.
     */
    private String userSigninVisibility;

    @Inject
    public SignSettingPresenter(SignSettingActivity view) {
        this.view = view;
        tenantId = ModuleCore.getInstance().getTenantIdSign();
        userId = ModuleCore.getInstance().getUserIdSign();
    }

    /**
     * Shows the loading indicator and fetches tenant settings. On success loadUserSignSet hides
     * the indicator; it is hidden here when the code is not 1 or the request fails.
     */
    @Override
    public void loadTenantSignSet() {
        RequestHelper.getInstance()
                .create(SignService.class, URL.CLOUD_URL)
                .tenantSettingsNew(ModuleCore.getInstance().getTenantIdSign(), ModuleCore.getInstance().getUserIdSign())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // doOnSubscribe runs on the scheduler of the nearest subscribeOn below it,
                        // so the subscribeOn(mainThread) that follows puts showLoading on the main
                        // thread; the network call still subscribes on io, the first subscribeOn.
                        view.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TenantSettingsModel>() {
                    @Override
                    public void accept(TenantSettingsModel model) throws Exception {
                        // Code 1 is success. The user settings load starts whatever the device
                        // flag is, and the device load, when started, runs alongside it.
                        if (model.getCode() == 1) {
                            loadUserSignSet(model);
                            // Every level is null-checked, and only a TenantSigninByDevice of
                            // exactly 1 starts the device load; for example 0, or a null settings
                            // object, skips it.
                            if (model.getData() != null &&
                                    model.getData().getSettings() != null &&
                                    model.getData().getSettings().getTenantSigninByDevice() == 1) {
                                loadDeviceSignSet();
                            }
                        } else {
                            view.hiddenLoading();
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.hiddenLoading();
                    }
                });
    }

    /**
     * Turns device-bound sign-in on or off. isOpen picks the open or the close endpoint, and both
     * are sent the same DeviceMacSwitch body of tenant id, user id and app language.
     */
    @Override
    public void intelligentSwitch(boolean isOpen) {
        DeviceMacSwitch dms = new DeviceMacSwitch();
        // Long.parseLong throws NumberFormatException for a non-numeric id, before the loading
        // indicator is shown.
        dms.setTenantId(Long.parseLong(ModuleCore.getInstance().getTenantIdSign()));
        dms.setUserId(Long.parseLong(ModuleCore.getInstance().getUserIdSign()));
        dms.setLanguage(LangUtils.getAppLangType());
        Observable<DeviceSignMacSwitchModel> observable = isOpen ? RequestHelper.getInstance().create(SignService.class, URL.CLOUD_URL).getDeviceSignSwitchOpen(dms) : RequestHelper.getInstance().create(SignService.class, URL.CLOUD_URL).getDeviceSignSwitchClose(dms);
        view.showLoading();
        observable.compose(RxUtil.observableToMain())
                .subscribe(new Consumer<DeviceSignMacSwitchModel>() {
                    @Override
                    public void accept(DeviceSignMacSwitchModel model) throws Exception {
                        view.hiddenLoading();
                        view.showSignMacSwitchResult(model);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.hiddenLoading();
                        // On failure a model with IsSucceed false is built, so the view receives
                        // its result through showSignMacSwitchResult on both paths.
                        DeviceSignMacSwitchModel model = new DeviceSignMacSwitchModel();
                        model.IsSucceed = false;
                        view.showSignMacSwitchResult(model);
                    }
                });
    }

    /**
     * Saves the shift reminder rule. The callback gets the server code and message, or -1 and the
     * localized error message on failure, and runs before the indicator is hidden.
     */
    @Override
    public void remindShiftSwitch(WorkShiftRemindModifyInfo workShiftRemindModifyInfo, final OnHttpCallback onHttpCallback) {

        // The body is {"metaFields":[...]} with four name/value entries in this order: IsRemind,
        // RemindType, OffdutyRemindMinute, OndutyRemindMinute; only IsRemind's value is turned
        // into a string, by the + "" concatenation.
        JSONObject paramsMap = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        JSONObject isRemind = new JSONObject();
        isRemind.put("name", "IsRemind");
        isRemind.put("value", workShiftRemindModifyInfo.remindType + "");
        jsonArray.add(isRemind);

        JSONObject remindType = new JSONObject();
        remindType.put("name", "RemindType");
        remindType.put("value", workShiftRemindModifyInfo.remindType);
        jsonArray.add(remindType);

        JSONObject OffdutyRemindMinute = new JSONObject();
        OffdutyRemindMinute.put("name", "OffdutyRemindMinute");
        OffdutyRemindMinute.put("value", workShiftRemindModifyInfo.offdutyRemindMinute);
        jsonArray.add(OffdutyRemindMinute);

        JSONObject OndutyRemindMinute = new JSONObject();
        OndutyRemindMinute.put("name", "OndutyRemindMinute");
        OndutyRemindMinute.put("value", workShiftRemindModifyInfo.ondutyRemindMinute);
        jsonArray.add(OndutyRemindMinute);
        paramsMap.put("metaFields", jsonArray);
        view.showLoading();
        RequestHelper.getInstance().create(SignService.class, URL.CLOUD_URL).updateWorkShiftRemindRule(paramsMap)
                .compose(RxUtil.observableToMain())
                .subscribe(new Consumer<HttpModel2>() {
                    @Override
                    public void accept(HttpModel2 httpModel) throws Exception {
                        if (onHttpCallback != null)
                            onHttpCallback.onCallback(httpModel.getCode(), httpModel.getMessage());
                        view.hiddenLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (onHttpCallback != null)
                            onHttpCallback.onCallback(-1, throwable.getLocalizedMessage());
                        view.hiddenLoading();
                    }
                });
    }

    /**
     * Posts the user's remind flag together with the cached visibility level. The server code
     * reaches the callback unchanged, not mapped to 200 as in signQuicklySwitch; a failure gives
     * -1 and the throwable's toString.
     */
    @Override
    public void signRemindSwitch(boolean isRemind, final OnHttpCallback onHttpCallback) {
        SettingsModel.UserSettingsModel settingsModel = new SettingsModel.UserSettingsModel();
        SettingsModel.UserSettingsModel.SettingsItem settingsItem = new SettingsModel.UserSettingsModel.SettingsItem();
        // isRemind true is sent as "0" and false as "1".
        settingsItem.UserSigninRemind = isRemind ? "0" : "1";
        settingsItem.UserSigninVisibility = userSigninVisibility;
        settingsModel.setSettings(settingsItem);
        view.showLoading();
        RequestHelper.getInstance()
                .create(SignService.class, URL.CLOUD_URL)
                .postSignRemindSettingsNew(tenantId, userId, settingsModel)
                .compose(RxUtil.observableToMain())
                .subscribe(new Consumer<HttpModel>() {
                    @Override
                    public void accept(HttpModel model) throws Exception {
                        if (onHttpCallback != null)
                            onHttpCallback.onCallback(model.getCode(), model.getMessage());
                        view.hiddenLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.hiddenLoading();
                        if (onHttpCallback != null)
                            onHttpCallback.onCallback(-1, throwable.toString());
                    }
                });
    }

    /**
     * Posts the chosen visibility level to the URL.TM_URL service as the one-entry map {"level":
     * type}. The callback gets the server code and message, or -1 and the throwable's toString on
     * failure.
     */
    @Override
    public void signVisible(String type, final OnHttpCallback onHttpCallback) {

        SettingsModel.UserSettingsModel settingsModel = new SettingsModel.UserSettingsModel();
        SettingsModel.UserSettingsModel.SettingsItem settingsItem = new SettingsModel.UserSettingsModel.SettingsItem();
        settingsItem.UserSigninRemind = "";
        settingsItem.UserSigninVisibility = type;
        settingsModel.setSettings(settingsItem);
        view.showLoading();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("level", type);
        RequestHelper.getInstance()
                .create(SignService.class, URL.TM_URL)
                .postSignVisibilitySettings(ModuleCore.getInstance().getTenantIdSign(), ModuleCore.getInstance().getUserIdSign(), hashMap)
                .compose(RxUtil.observableToMain())
                .subscribe(new Consumer<HttpModel>() {
                    @Override
                    public void accept(HttpModel model) throws Exception {
                        view.hiddenLoading();
                        if (onHttpCallback != null)
                            onHttpCallback.onCallback(model.getCode(), model.getMessage());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.hiddenLoading();
                        if (onHttpCallback != null)
                            onHttpCallback.onCallback(-1, throwable.toString());
                    }
                });

    }

    /**
     * Saves the quick sign-in detail. onHttpCallback is called only when a response arrives; a
     * failed request just hides the indicator.
     */
    @Override
    public void signQuicklySwitch(final UserSigninQuicklyDetail userSigninQuicklyDetail, final OnHttpCallback onHttpCallback) {
        SettingsModel.UserSettingsModel settingsModel = new SettingsModel.UserSettingsModel();
        SettingsModel.UserSettingsModel.SettingsItem settingsItem = new SettingsModel.UserSettingsModel.SettingsItem();
        // fastjson turns the detail into a string, so it travels as a JSON string field inside the
        // settings body rather than as a nested object.
        settingsItem.UserSigninQuicklyDetail = JSON.toJSONString(userSigninQuicklyDetail);
        settingsModel.setSettings(settingsItem);
        Observable<HttpModel> observable = RequestHelper.getInstance()
                .create(SignService.class, URL.CLOUD_URL)
                .postSignRemindSettingsNew(tenantId, userId, settingsModel);
        view.showLoading();
        observable.compose(RxUtil.observableToMain())
                .subscribe(new Consumer<HttpModel>() {
                    @Override
                    public void accept(HttpModel model) throws Exception {
                        view.hiddenLoading();
                        // The callers take 200 as success, so the server's success code 1 is
                        // passed on as 200 and any other code as it is.
                        if (onHttpCallback != null)
                            onHttpCallback.onCallback(model.getCode() == 1 ? 200 : model.getCode(), model.getMessage());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.hiddenLoading();
                    }
                });
    }

    /**
     * Posts only the footprint flag, "1" when open and "0" when closed. It shows no loading
     * indicator and reports nothing to the caller; both outcomes just call hiddenLoading.
     */
    @Override
    public void signFootprintSwitch(boolean isOpen) {
        SettingsModel.UserSettingsModel settingsModel = new SettingsModel.UserSettingsModel();
        SettingsModel.UserSettingsModel.SettingsItem settingsItem = new SettingsModel.UserSettingsModel.SettingsItem();
        settingsItem.UserSigninFootprint = (isOpen ? 1 : 0) + "";
        settingsModel.setSettings(settingsItem);
        RequestHelper.getInstance()
                .create(SignService.class, URL.CLOUD_URL)
                .postSignRemindSettingsNew(tenantId, userId, settingsModel)
                .compose(RxUtil.observableToMain())
                .subscribe(new Consumer<HttpModel>() {
                    @Override
                    public void accept(HttpModel model) throws Exception {
                        view.hiddenLoading();

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.hiddenLoading();
                    }
                });
    }

    /**
     * Same pattern as signFootprintSwitch, for the UserSigninQuickly flag: true sends "1", false
     * sends "0".
     */
    @Override
    public void signQuicklySwitch(boolean isOpen) {
        SettingsModel.UserSettingsModel settingsModel = new SettingsModel.UserSettingsModel();
        SettingsModel.UserSettingsModel.SettingsItem settingsItem = new SettingsModel.UserSettingsModel.SettingsItem();
        settingsItem.UserSigninQuickly = (isOpen ? 1 : 0) + "";
        settingsModel.setSettings(settingsItem);
        RequestHelper.getInstance()
                .create(SignService.class, URL.CLOUD_URL)
                .postSignRemindSettingsNew(tenantId, userId, settingsModel)
                .compose(RxUtil.observableToMain())
                .subscribe(new Consumer<HttpModel>() {
                    @Override
                    public void accept(HttpModel model) throws Exception {
                        view.hiddenLoading();

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.hiddenLoading();
                    }
                });
    }

    /**
     * Posts the quick sign-in detail the same way as the callback overload, serialised with
     * fastjson, but returns no result to the caller.
     */
    @Override
    public void signQuicklySwitch(UserSigninQuicklyDetail userSigninQuicklyDetail) {

        SettingsModel.UserSettingsModel settingsModel = new SettingsModel.UserSettingsModel();
        SettingsModel.UserSettingsModel.SettingsItem settingsItem = new SettingsModel.UserSettingsModel.SettingsItem();
        settingsItem.UserSigninQuicklyDetail = JSON.toJSONString(userSigninQuicklyDetail);
        settingsModel.setSettings(settingsItem);
        RequestHelper.getInstance()
                .create(SignService.class, URL.CLOUD_URL)
                .postSignRemindSettingsNew(tenantId, userId, settingsModel)
                .compose(RxUtil.observableToMain())
                .subscribe(new Consumer<HttpModel>() {
                    @Override
                    public void accept(HttpModel model) throws Exception {
                        view.hiddenLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.hiddenLoading();
                    }
                });
    }

    /**
     * Fetches this device's sign-in record, keyed by tenant, user and
     * DeviceUtils.getUniqueDeviceId. It tells the view, through initIntelligentSignMacView,
     * whether to show the first state with no data or the second state with the record.
     */
    private void loadDeviceSignSet() {
        RequestHelper.getInstance()
                .create(SignService.class, URL.CLOUD_URL)
                .deviceSignMsg(Long.valueOf(tenantId), Long.valueOf(userId), DeviceUtils.getUniqueDeviceId())
                .compose(RxUtil.observableToMain())
                .subscribe(new Consumer<DeviceSignSettingModel>() {
                    @Override
                    public void accept(DeviceSignSettingModel model) throws Exception {
                        // When IsSucceed is false or the request fails, the view is not called at
                        // all.
                        if (model.isIsSucceed()) {
                            // Example: an empty MAC gives (true, null); a MAC with app key "A"
                            // while this device's id is "B" gives (true, null); a MAC with an
                            // empty app key, or one equal to this device's id, gives (false,
                            // data).
                            if (TextUtils.isEmpty(model.getData().getMAC())) {
                                view.initIntelligentSignMacView(true, null);
                            } else if (!TextUtils.isEmpty(model.getData().getItalentAppKey())
                                    && !model.getData().getItalentAppKey().equals(DeviceUtils.getUniqueDeviceId())) {
                                view.initIntelligentSignMacView(true, null);
                            } else {
                                view.initIntelligentSignMacView(false, model.getData());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }


    /**
     * Loads the user's settings and passes them to the view, mixing in flags from the tenant model
     * handed over by loadTenantSignSet; it hides the indicator that loadTenantSignSet showed.
     */
    private void loadUserSignSet(TenantSettingsModel tenantSettingsModel) {
        RequestHelper.getInstance()
                .create(SignService.class, URL.CLOUD_URL)
                .userSettingsNew(ModuleCore.getInstance().getTenantIdSign(), ModuleCore.getInstance().getUserIdSign())
                .compose(RxUtil.observableToMain())
                .subscribe(new Consumer<UserSettingsModel>() {
                    @Override
                    public void accept(UserSettingsModel model) throws Exception {
                        Log.i("SignSetting", JSON.toJSONString(model));
                        // The indicator is hidden before any field is read. If data or settings is
                        // null, the exception thrown in this consumer is routed by RxJava to the
                        // error consumer below, which hides it again.
                        view.hiddenLoading();

                        // Cached before the view sees it, so signRemindSwitch can send the same
                        // level back.
                        userSigninVisibility = model.getData().getSettings().getUserSigninVisibility();
                        view.setSignVisibility(userSigninVisibility);
                        view.changeSigninQuicklySwitch(model.getData().getSettings().getUserSigninQuickly());
                        view.changeUserSigninFootprintSwitch(model.getData().getSettings().getUserSigninFootprint());
                        // These three flags count as true only for the string "1"; any other
                        // value, null included, gives false.
                        view.faceVerifyEnable("1".equals(model.getData().getSettings().getIsOpenVerifyFace()));
                        view.faceDataStatus("1".equals(model.getData().getSettings().getIsExistFaceImg()));
                        view.IsNoticeFaceImgChange("1".equals(model.getData().getSettings().getIsNoticeFaceImgChange()));
                        // The face group, image and person ids and the basic face image path are
                        // written to MMKV under fixed keys; any code reading them must use the
                        // same key strings.
                        MMKVUtils.putString("key_tencent_face_group_id", model.getData().getSettings().getTencentFaceGroupId());
                        MMKVUtils.putString("key_tencent_face_img_id", model.getData().getSettings().getTencentFaceImgId());
                        MMKVUtils.putString("key_tencent_face_person_id", model.getData().getSettings().getTencentFacePersonId());
                        MMKVUtils.putString("key_tencent_face_basic_img_path", model.getData().getSettings().getBasicFaceImgPath());
                        // Quick sign-in availability comes from the tenant model, not from the
                        // user model.
                        view.signQuicklySwitcher(tenantSettingsModel.getData().getSettings().getTenantOpenQuickSignin());
                        // The arguments are the user's remind detail, the user's remind flag and
                        // then the tenant's remind flag, in that order.
                        view.signRemindSetting(model.getData().getSettings().getRemindSettingDetail(), model.getData().getSettings().getUserSigninRemind(), tenantSettingsModel.getData().getSettings().getTenantSigninRemind());

                        view.signQuicklyOnAndOffSetting(model.getData().getSettings().getUserSigninQuicklyDetail());
                        view.tenantSigninByDevicePermission(tenantSettingsModel.getData().getSettings().getTenantSigninByDevice());
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.hiddenLoading();
                    }
                });
    }

}

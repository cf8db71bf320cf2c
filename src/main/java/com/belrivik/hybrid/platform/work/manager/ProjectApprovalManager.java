/*
 * Issues the approval-related HTTP calls for the project module and turns each response into an
 * action object posted on BusManager, so callers learn results through the bus rather than through
 * return values. Each public request method builds an ApprovalService client for URL.TM_URL and
 * passes the logged-in tenant and user ids as strings. It then subscribes and sends the body or
 * the error to a matching private handler. The result handlers parse the body with the shared
 * static Gson, set an action code and post the action. The file also builds the approver list
 * shown in the UI, with a trailing add-button entry.
 */
package com.belrivik.hybrid.platform.work.manager;

import android.content.Context;
import android.text.TextUtils;

import com.belrivik.hybrid.platform.core.action.ApprovalWindowAction;
import com.belrivik.hybrid.platform.core.action.ApproveFlowAction;
import com.belrivik.hybrid.platform.core.action.DelProjectApproveAction;
import com.belrivik.hybrid.platform.core.action.ModifyProjectDateResultAction;
import com.belrivik.hybrid.platform.core.action.ModifyProjectStatusApproveAction;
import com.belrivik.hybrid.platform.core.action.RevokeProjectApproveAction;
import com.belrivik.hybrid.platform.core.bean.ApprovePersonVo;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.core.net.RequestHelper;
import com.belrivik.hybrid.platform.core.net.RxUtil;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.work.WorkApp;
import com.belrivik.hybrid.platform.work.http.ApprovalService;
import com.belrivik.mole.platform.model.bean.BSRespTemp;
import com.belrivik.mole.platform.model.bean.BSUser;
import com.belrivik.mole.platform.model.domain.ApprovalWindowInfo;
import com.belrivik.mole.platform.model.domain.ProjectApproveFormInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Single shared instance obtained through newInstance(); every request and handler runs on it, so
 * the static gson field is the only state the handlers share.
 */
public class ProjectApprovalManager {

    /**
     * Set by the private constructor and again by newInstance() if still null, so it is in place
     * before any handler calls gson.fromJson.
     */
    private static Gson gson;
    /**
     * One shared add-button entry, appended as the same object to every list createByBSUsers
     * builds under its limit.
     */
    public static final ApprovePersonVo ADD_APPVOTE_PERSON = ApprovePersonVo.createAddButton();

    /**
     * Runs once, when the holder class first creates the singleton.
     */
    private ProjectApprovalManager() {
        gson = new Gson();
    }

    /**
     * Despite the name, always returns the one holder-created instance; the Gson check runs on
     * every call before that instance is returned.
     */
    public static ProjectApprovalManager newInstance() {
        if (gson == null) {
            gson = new Gson();
        }
        return ProjectApprovalManagerHodler.PROJECT_APPROVAL_MANAGER;
    }

    /**
     * Converts users into display entries, in input order. Synchronized on the singleton so two
     * lists are not built at once. A null list throws at the size() call. An empty list yields
     * only the add button. Example: with 3 users and maxNum 5, the result has 4 entries with the
     * add button last; with 5 users and maxNum 5, it has 5 entries and no button.
     */
    public synchronized List<ApprovePersonVo> createByBSUsers(List<BSUser> approvePersons, int maxNum) {
        // A zero or negative limit falls back to 5, so maxNum 0 behaves like maxNum 5.
        if (maxNum <= 0) {
            maxNum = 5;
        }

        List<ApprovePersonVo> persons = new ArrayList<>();
        // the add button is appended only while the list is below the limit
        if (approvePersons.size() < maxNum) {
            for (BSUser user : approvePersons) {
                // Writes the timestamp back onto the caller's BSUser object, so a user stamped
                // here keeps the same createTime if the list is rebuilt later.
                if (user.createTime <= 0) {
                    user.createTime = System.currentTimeMillis();
                }

                persons.add(new ApprovePersonVo(user.userId, user.name, user.avatar.Medium, false, false, user.createTime));
                try {
                    // The 10 ms pause spaces out currentTimeMillis() values, so consecutive users
                    // stamped in this loop get different createTime values. An interrupt is only
                    // printed and the loop carries on.
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // Added after the loop, so the add button is always the last entry.
            persons.add(ADD_APPVOTE_PERSON);
        } else {
            for (BSUser user : approvePersons) {
                if (user.createTime <= 0) {
                    user.createTime = System.currentTimeMillis();
                }
                persons.add(new ApprovePersonVo(user.userId, user.name, user.avatar.Medium, false, false, user.createTime));
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        return persons;
    }

    /**
     * 获取审批后台配置信息接口
     */
    public void getApprovalSetting(Context context) {
        // The trailing 4 is passed the same way by most calls in this file that send a fixed
        // integer argument; the response goes to handlerApprovalSetting and any failure to
        // handlerApprovalSettingError.
        RequestHelper.getInstance()
                .create(ApprovalService.class, URL.TM_URL)
                .getApprovalSetting("" + WorkApp.getLoginedTenantId(),
                        "" + WorkApp.getLoginedUserId(), 4)
                .compose(RxUtil.observableToMain())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String responseStr) {
                        handlerApprovalSetting(responseStr);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handlerApprovalSettingError(throwable);
                    }
                });
    }

    /**
     * 获取审批类型
     *
     * @param context 上下文
     */
    public void getApprovalType(Context context) {
        RequestHelper.getInstance()
                .create(ApprovalService.class, URL.TM_URL)
                .getApprovalType("" + WorkApp.getLoginedTenantId(),
                        "" + WorkApp.getLoginedUserId(), 4)
                .compose(RxUtil.observableToMain())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String responseStr) throws Exception {
                        handlerApprovalType(responseStr);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handlerApprovalTypeError(throwable);
                    }
                });
    }

    public void getApprovalFlow(Context context) {
        RequestHelper.getInstance()
                .create(ApprovalService.class, URL.TM_URL)
                .getApprovalFlow("" + WorkApp.getLoginedTenantId(),
                        "" + WorkApp.getLoginedUserId(), 4)
                .compose(RxUtil.observableToMain())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String responseStr) {
                        handlerApprovalFlowSetting(responseStr);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handlerApprovalFlowError(throwable);
                    }
                });
    }

    /**
     * Unlike the other getters, this one sends the caller's moduleType, label id, subordinate flag
     * and keyword, plus the fixed 4. The result reaches listeners as an ApproveFlowAction.
     */
    public void getApprovalLabelFlow(Context context, int moduleType, int labelId, boolean hasSubordinate, String keyword) {
        RequestHelper.getInstance()
                .create(ApprovalService.class, URL.TM_URL)
                .getApprovalLabelFlow("" + WorkApp.getLoginedTenantId(),
                        "" + WorkApp.getLoginedUserId(), moduleType, 4, labelId, hasSubordinate, keyword)
                .compose(RxUtil.observableToMain())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String responseStr) {
                        handlerApprovalLabelFlow(responseStr);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handlerApprovalLabelFlowError(throwable);
                    }
                });
    }

    /**
     * Posts an ApproveFlowAction in every case. The code is set to 1 only when the body parses and
     * its Code equals 1; otherwise the action keeps whatever code it was constructed with.
     */
    private void handlerApprovalLabelFlow(String response) {

        ApproveFlowAction action = new ApproveFlowAction();
        try {
            BSRespTemp serviceData = gson.fromJson(response, BSRespTemp.class);
            // A parse failure is caught below and only printed, so the action is still posted
            // without a code being set.
            if (serviceData != null && serviceData.Code == 1) {
                action.code = 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        BusManager.getInstance().post(action);
    }

    /**
     * A transport or stream failure is reported with code 2, which tells it apart from a
     * successful parse that reports 1.
     */
    private void handlerApprovalLabelFlowError(Throwable throwable) {
        throwable.printStackTrace();

        ApproveFlowAction action = new ApproveFlowAction();
        action.code = 2;

        BusManager.getInstance().post(action);
    }

    /**
     * 获取待我审批的事务类型列表
     *
     * @param context 上下文
     */
    public void getApprovalCenterTypes(Context context, String module) {
        RequestHelper.getInstance()
                .create(ApprovalService.class, URL.TM_URL)
                .getApprovalCenterTypes("" + WorkApp.getLoginedTenantId(),
                        "" + WorkApp.getLoginedUserId(), module)
                .compose(RxUtil.observableToMain())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String responseStr) {
                        handlerApprovalCenterTypes(responseStr);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handlerApprovalCenterTypesError(throwable);
                    }
                });
    }

    /**
     * 获取待我审批的事务列表 工作审批
     *
     * @param context    上下文
     * @param startTime  开始时间
     * @param endTime    结束时间
     * @param pageIndex  页码
     * @param pageSize   每页条数
     */
    public void getApprovalWindow(Context context, String startTime, String endTime, int pageIndex, int pageSize) {
        // Passes the caller's time range and paging values straight through, with the literal
        // string "undefined" as the final argument.
        RequestHelper.getInstance()
                .create(ApprovalService.class, URL.TM_URL)
                .getApprovalWindow("" + WorkApp.getLoginedTenantId(),
                        "" + WorkApp.getLoginedUserId(), startTime, endTime, pageIndex, pageSize, "undefined")
                .compose(RxUtil.observableToMain())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String responseStr) {
                        handlerApprovalWindow(responseStr);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handlerApprovalWindowError(throwable);
                    }
                });
    }

    private void handlerApprovalWindowError(Throwable throwable) {
        throwable.printStackTrace();

        ApprovalWindowAction action = new ApprovalWindowAction();
        action.code = 2;
        BusManager.getInstance().post(action);
    }

    /**
     * Posts an ApprovalWindowAction carrying the parsed Data only on Code 1. A parse exception
     * gives -1, and a parsed non-success body leaves the code and info unset.
     */
    private void handlerApprovalWindow(String response) {

        ApprovalWindowAction action = new ApprovalWindowAction();
        try {
            // The TypeToken keeps the generic parameter, so Data is deserialized as
            // ApprovalWindowInfo and not as a generic map.
            BSRespTemp<ApprovalWindowInfo> forms = gson.fromJson(response, new TypeToken<BSRespTemp<ApprovalWindowInfo>>() {
            }.getType());
            if (forms != null) {
                if (forms.Code == 1) {
                    action.code = 1;
                    action.approvalWindowInfo = forms.Data;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // -1 marks a body that could not be parsed, apart from code 2, which
            // handlerApprovalWindowError uses for request failures.
            action.code = -1;
        }
        BusManager.getInstance().post(action);
    }

    /**
     * 查看审批信息
     */
    public void getApprovalInfo(Context context, String objId) {
        RequestHelper.getInstance()
                .create(ApprovalService.class, URL.TM_URL)
                .getApprovalInfo("" + WorkApp.getLoginedTenantId(),
                        "" + WorkApp.getLoginedUserId(), 4, objId)
                .compose(RxUtil.observableToMain())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String responseStr) throws Exception {
                        handlerApprovalInfo(responseStr);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handlerApprovalInfoError(throwable);
                    }
                });
    }

    private void handlerApprovalInfo(String response) {

    }

    private void handlerApprovalInfoError(Throwable throwable) {

    }

    private void handlerApprovalSetting(String responseStr) {

    }

    private void handlerApprovalSettingError(Throwable throwable) {
        throwable.printStackTrace();
    }

    private void handlerApprovalType(String responseStr) {

    }

    private void handlerApprovalTypeError(Throwable throwable) {

    }

    private void handlerApprovalFlowSetting(String responseStr) {

    }

    private void handlerApprovalFlowError(Throwable throwable) {

    }

    private void handlerApprovalCenterTypes(String responseStr) {

    }

    private void handlerApprovalCenterTypesError(Throwable throwable) {

    }

    /**
     * 修改项目日期审批
     */
    public void updateProjectDateV2(Context context, ProjectApproveFormInfo vo) {
        // Approver ids are expanded into indexed form fields before the request is built. The same
        // map is sent alongside the form's date fields.
        Map<String, String> applyObjects = getParamsMap(vo);

        RequestHelper.getInstance()
                .create(ApprovalService.class, URL.TM_URL)
                .updateProjectDateV2("" + WorkApp.getLoginedTenantId(),
                        "" + WorkApp.getLoginedUserId(), vo.objId, vo.fileUrls,
                        vo.approvalRemark, vo.startDate, vo.endDate, vo.isLong, applyObjects)
                .compose(RxUtil.observableToMain())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String responseStr) {
                        handlerUpdateProjectDate(responseStr);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handlerUpdateProjectDateError(throwable);
                    }
                });
    }

    /**
     * 修改项目状态审批接口V2
     */
    public void updateProjectStatusV2(Context context, ProjectApproveFormInfo vo) {
        Map<String, String> applyObjects = getParamsMap(vo);

        RequestHelper.getInstance()
                .create(ApprovalService.class, URL.TM_URL)
                .updateProjectStatusV2("" + WorkApp.getLoginedTenantId(),
                        "" + WorkApp.getLoginedUserId(), vo.objId, vo.fileUrls,
                        vo.approvalRemark, vo.status, applyObjects)
                .compose(RxUtil.observableToMain())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String responseStr) {
                        handlerUpdateProjectStatusV2(responseStr);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handlerUpdateProjectStatusV2Error(throwable);
                    }
                });
    }

    /**
     * Request failures give code 2 and a fixed message; the throwable itself is not printed here.
     */
    private void handlerUpdateProjectStatusV2Error(Throwable throwable) {
        ModifyProjectStatusApproveAction action = new ModifyProjectStatusApproveAction();
        action.code = 2;
        action.msg = "发起审批失败";
        BusManager.getInstance().post(action);
    }

    /**
     * Reports 1 on Code 1. Both a non-success Code and a parse exception report -1, so listeners
     * cannot tell those two apart.
     */
    private void handlerUpdateProjectStatusV2(String responseStr) {
        ModifyProjectStatusApproveAction action = new ModifyProjectStatusApproveAction();
        try {
            BSRespTemp serviceData = gson.fromJson(responseStr, BSRespTemp.class);
            if (serviceData != null && serviceData.Code == 1) {
                action.code = 1;
            } else {
                action.code = -1;
            }
        } catch (Exception e) {
            action.code = -1;
        }

        BusManager.getInstance().post(action);
    }

    /**
     * 删除项目审批接口V2
     */
    public void deleteProjectV2(Context context, ProjectApproveFormInfo vo) {
        Map<String, String> applyObjects = getParamsMap(vo);
        RequestHelper.getInstance()
                .create(ApprovalService.class, URL.TM_URL)
                .deleteProjectV2("" + WorkApp.getLoginedTenantId(),
                        "" + WorkApp.getLoginedUserId(), vo.objId, vo.fileUrls,
                        vo.approvalRemark, vo.status, applyObjects)
                .compose(RxUtil.observableToMain())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String responseStr) {
                        handlerDeleteProjectV2(responseStr);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handlerDeleteProjectV2Error(throwable);
                    }
                });
    }

    /**
     * Builds the indexed approver fields shared by the update-date, update-status and delete
     * requests. A null or empty id string gives an empty map.
     */
    private Map<String, String> getParamsMap(ProjectApproveFormInfo vo) {
        Map<String, String> applyObjects = new LinkedHashMap<>();

        if (!TextUtils.isEmpty(vo.approvalUserIds)) {
            // Example: "12,34" becomes applyObjects[0][Id]=12 and applyObjects[1][Id]=34. An inner
            // empty id such as in "12,,34" is kept as an empty value at index 1, while trailing
            // empty ids are dropped by split.
            String[] idStrs = vo.approvalUserIds.split(",");
            for (int i = 0; i < idStrs.length; i++) {
                // LinkedHashMap keeps the fields in index order, so they are sent in the same
                // order as the ids in the string.
                applyObjects.put("applyObjects[" + i + "][Id]", idStrs[i]);
            }
        }

        return applyObjects;
    }

    /**
     * 撤销项目审批接口
     */
    public void revokeProjectApprove(Context context, String flowId, String approvalRemark) {
        RequestHelper.getInstance()
                .create(ApprovalService.class, URL.TM_URL)
                .revokeProjectApprove("" + WorkApp.getLoginedTenantId(),
                        "" + WorkApp.getLoginedUserId(), 4, flowId, approvalRemark)
                .compose(RxUtil.observableToMain())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String responseStr) {
                        handlerRevokeProjectApprove(responseStr);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handlerRevokeProjectApproveError(throwable);
                    }
                });
    }

    private void handlerRevokeProjectApproveError(Throwable throwable) {
        throwable.printStackTrace();
        RevokeProjectApproveAction action = new RevokeProjectApproveAction();
        action.code = 2;

        BusManager.getInstance().post(action);
    }

    /**
     * Holder idiom: the JVM creates the instance the first time newInstance() reads this field,
     * and class initialization makes that creation happen only once.
     */
    private static final class ProjectApprovalManagerHodler {
        private static final ProjectApprovalManager PROJECT_APPROVAL_MANAGER = new ProjectApprovalManager();
    }

    /**
     * Unlike the other update handlers, a non-success Code and a parse exception both report code
     * 2 here, the same value the error path uses. Listeners see only 1 or 2.
     */
    private void handlerRevokeProjectApprove(String responseStr) {
        RevokeProjectApproveAction action = new RevokeProjectApproveAction();
        try {
            BSRespTemp serviceData = gson.fromJson(responseStr, BSRespTemp.class);
            if (serviceData != null && serviceData.Code == 1) {
                action.code = 1;
            } else {
                // Code 2 covers any parsed body whose Code is not 1, including a null result from
                // fromJson.
                action.code = 2;
            }
        } catch (Exception e) {
            e.printStackTrace();
            action.code = 2;
        }
        BusManager.getInstance().post(action);
    }

    /**
     * Prints the failure, then posts code 2 with the same fixed message used for the status
     * request.
     */
    private void handlerDeleteProjectV2Error(Throwable throwable) {
        throwable.printStackTrace();
        DelProjectApproveAction action = new DelProjectApproveAction();
        action.code = 2;
        action.msg = "发起审批失败";
        BusManager.getInstance().post(action);
    }

    /**
     * Same mapping as the status handler: 1 on Code 1, -1 for a non-success Code or a parse
     * exception.
     */
    private void handlerDeleteProjectV2(String responseStr) {
        DelProjectApproveAction action = new DelProjectApproveAction();
        try {
            BSRespTemp serviceData = gson.fromJson(responseStr, BSRespTemp.class);
            if (serviceData != null && serviceData.Code == 1) {
                action.code = 1;
            } else {
                action.code = -1;
            }
        } catch (Exception e) {
            action.code = -1;
        }

        BusManager.getInstance().post(action);
    }

    /**
     * A request failure for the date change is posted with code 2 and no message.
     */
    private void handlerUpdateProjectDateError(Throwable throwable) {
        throwable.printStackTrace();

        ModifyProjectDateResultAction action = new ModifyProjectDateResultAction();
        action.code = 2;
        BusManager.getInstance().post(action);
    }

    /**
     * Reports the date-change result as a ModifyProjectDateResultAction: 1 on Code 1, otherwise
     * -1, including when parsing throws.
     */
    private void handlerUpdateProjectDate(String response) {
        ModifyProjectDateResultAction action = new ModifyProjectDateResultAction();
        try {
            BSRespTemp serviceData = gson.fromJson(response, BSRespTemp.class);
            if (serviceData != null && serviceData.Code == 1) {
                action.code = 1;
            } else {
                action.code = -1;
            }
        } catch (Exception e) {
            action.code = -1;
        }
        BusManager.getInstance().post(action);
    }


}

/*
 * Gathers the daily-report module's helpers in one singleton: text avatars, HTML rendering,
 * bottom-sheet menus, flattening task overviews into list rows, and the network calls for report
 * data. Each request method builds its URL from URL.TM_URL plus the tenant and user ids and sends
 * it through OkGo. A paired private handler then parses the reply, fills an action object with a
 * numeric code and payload, and posts it on BusManager, so callers receive results only by
 * subscribing to that action type. getInstance sets the static accessToken that most request
 * methods check and the gson that most handlers parse with, so it must run before any request.
 */
package com.belrivik.hybrid.platform.daily.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.qqtheme.framework.util.ScreenUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.action.AddDailyShareUserAction;
import com.belrivik.hybrid.platform.core.action.BindFile2DailyAction;
import com.belrivik.hybrid.platform.core.action.DailyActionsAction;
import com.belrivik.hybrid.platform.core.action.DailyDetailResultAction;
import com.belrivik.hybrid.platform.core.action.DailyEditorOverviewGetAction;
import com.belrivik.hybrid.platform.core.action.DailyFeedResultAction;
import com.belrivik.hybrid.platform.core.action.DailyModeAction;
import com.belrivik.hybrid.platform.core.action.DailyOverviewGetAction;
import com.belrivik.hybrid.platform.core.action.DailyStatusAction;
import com.belrivik.hybrid.platform.core.action.DelDailyInfoAction;
import com.belrivik.hybrid.platform.core.action.ReqSimpleDailyInfoAction;
import com.belrivik.hybrid.platform.core.action.SingleDailyInfoAction;
import com.belrivik.hybrid.platform.core.action.SubmitDailyAction;
import com.belrivik.hybrid.platform.core.action.TeamDailyInfoAction;
import com.belrivik.hybrid.platform.core.action.UnBindFile2DailyAction;
import com.belrivik.hybrid.platform.core.action.WriteDailyVisiableSetAction;
import com.belrivik.hybrid.platform.core.bean.DailyVisiable;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.BaseUtils;
import com.belrivik.hybrid.platform.core.utils.BitmapUtil;
import com.belrivik.hybrid.platform.core.utils.TextUtil;
import com.belrivik.hybrid.platform.core.utils.image.CommenImageLoader;
import com.belrivik.hybrid.platform.daily.DailyApp;
import com.belrivik.hybrid.platform.daily.R;
import com.belrivik.hybrid.platform.daily.adapter.DailyActionAdapter;
import com.belrivik.hybrid.platform.daily.adapter.DailyVisiableAdapter;
import com.belrivik.hybrid.platform.daily.domain.TSimpleTaskListInfo;
import com.belrivik.hybrid.platform.daily.ui.DailyExtra;
import com.belrivik.mole.platform.model.bean.BSRespTemp;
import com.belrivik.mole.platform.model.bean.DailySubmitInfo;
import com.belrivik.mole.platform.model.domain.DailyAtUserModel;
import com.belrivik.mole.platform.model.domain.DailyDetailInfo;
import com.belrivik.mole.platform.model.domain.DailyDetailInfoBean;
import com.belrivik.mole.platform.model.domain.DailyOverviewVo;
import com.belrivik.mole.platform.model.domain.DailyStatusVo;
import com.belrivik.mole.platform.model.domain.EvaluationBean;
import com.belrivik.mole.platform.model.domain.NewFeedBean;
import com.belrivik.mole.platform.model.domain.SimpleDailyInfoVo;
import com.belrivik.mole.platform.model.domain.TSimpleUser;
import com.belrivik.mole.platform.model.domain.TaskBean;
import com.belrivik.mole.platform.model.domain.TeamDailyInfo;
import com.belrivik.mole.platform.model.tita.EvaluateInfoModel;
import com.belrivik.mole.platform.model.tita.FeedModelNew;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ListHolder;
import com.orhanobut.dialogplus.OnBackPressListener;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.orhanobut.logger.Logger;
import com.zzhoujay.richtext.CacheType;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.LinkHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.ImageFixCallback;
import com.zzhoujay.richtext.callback.LinkFixCallback;
import com.zzhoujay.richtext.callback.OnImageClickListener;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Instances come only from getInstance; the private constructor and the holder class keep one
 * shared object for the process.
 */
public class DailyManager {
    /**
     * Reread from ModuleCore on each getInstance call. While it is null, the request methods that
     * check it return without sending and without posting any action, so a subscriber then
     * receives nothing.
     */
    private static String accessToken;
    /**
     * Replaced by a new Gson on each getInstance call and used by most response handlers. Before
     * getInstance has run it is null, and the NullPointerException those handlers then hit is
     * caught and posted as a parse failure.
     */
    private static Gson gson;

    public static final String TAG = "tita.daily";

    /**
     * Values passed as the reportType parameter of the requests below for day, week and month
     * reports.
     */
    public static final int REPORT_TYPE_DAY = 8;
    public static final int REPORT_TYPE_WEEK = 26;
    public static final int REPORT_TYPE_MONTH = 27;
    public static final int persen_daily = 1;
    public static final int team_daily = 2;

    public static final int DAILY_STATUS_NULL = 0;
    public static final int DAILY_STATUS_EXIST_EDITABLE = 1;
    public static final int DAILY_STATUS_EXIST_NON_EDITABLE = 2;


    /**
     * Two placeholder users built once when the class loads; every caller shares these same
     * objects, so changing a field on one changes it everywhere.
     */
    public static TSimpleUser addAtUsersButton = TSimpleUser.createAddButton();
    public static TSimpleUser moreAtUsersButton = TSimpleUser.createMoreButton();

    private DailyManager() {
    }

    /**
     * Initialization-on-demand holder: the JVM creates DAILY_MANAGER once, when getInstance first
     * touches this class, and class-initialization locking keeps it to one instance across
     * threads.
     */
    private static final class DailyManagerHolder {

        private static final DailyManager DAILY_MANAGER = new DailyManager();
    }

    /**
     * Draws a text avatar: the name is cut to two characters and drawn on a color from
     * header_img_colors, picked by the index BaseUtils.getPersonIDLast gives for the user id.
     * Names made only of Chinese characters keep their last two characters, others their first
     * two; a three-character Chinese name keeps characters two and three, while Alexander becomes
     * Al. The colors array must have an entry at that index or the lookup throws.
     */
    private void setDefAvatar(Context context, int userId, String displayName, ImageView headerView, boolean showLoading) {
        int index = BaseUtils.getPersonIDLast(userId);
        String[] colors = context.getResources().getStringArray(R.array.header_img_colors);

        if (!TextUtil.isOnlyChinese(displayName)) {
            if (displayName.length() > 2) {
                displayName = displayName.substring(0, 2);
            }
        } else {
            if (displayName.length() > 2) {
                displayName = displayName.substring(displayName.length() - 2, displayName.length());
            }
        }

        Bitmap bitmap = BitmapUtil.createBitmapByTextAndColor(displayName, colors[index]);
        headerView.setImageBitmap(bitmap);
    }

    /**
     * Loads the photo through CommenImageLoader when avatarPath is a real path, otherwise shows
     * the text avatar. A path containing default, or an empty one, takes the text avatar. A null
     * path throws inside the check, and the outer catch then falls back to the text avatar as
     * well, as does any exception while starting the image load.
     */
    public void setHeader(Context ctx, CircleImageView headerView, int userId, String displayName, String avatarPath, boolean showLoading) {
        try {
            if (avatarPath.contains("default") || TextUtils.isEmpty(avatarPath)) {
                setDefAvatar(ctx, userId, displayName, headerView, showLoading);
            } else {
                try {
                    CommenImageLoader commenImageLoader = CommenImageLoader.newInstance(ctx);
                    commenImageLoader.loader.displayImage(avatarPath, headerView);
                } catch (Exception e) {
                    e.printStackTrace();
                    setDefAvatar(ctx, userId, displayName, headerView, showLoading);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            setDefAvatar(ctx, userId, displayName, headerView, showLoading);
        }
    }

    /**
     * Returns the single instance after refreshing accessToken from ModuleCore and creating a
     * fresh Gson. Request methods read accessToken at call time, so get the instance again after
     * the token changes for the null check to see the current value.
     */
    public static DailyManager getInstance(Context context) {
        accessToken = ModuleCore.getInstance().getToken();
        gson = new Gson();
        return DailyManagerHolder.DAILY_MANAGER;
    }

    /**
     * Opens a bottom sheet listing the rows from createVisiablePopItems. Picking a row posts a
     * WriteDailyVisiableSetAction carrying that DailyVisiable and closes the sheet. The cancel row
     * is posted like the others, with vValue -1, so subscribers must ignore that value.
     */
    public void showVisiablePop(Context context) {
        ListHolder holder = new ListHolder();
        DailyVisiableAdapter adapter = new DailyVisiableAdapter(context, createVisiablePopItems());

        DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(holder).setCancelable(true)
                .setHeader(R.layout.item_write_daily_visiable_header)
                .setOnBackPressListener(new OnBackPressListener() {
                    // Back closes the sheet without posting anything.
                    @Override
                    public void onBackPressed(DialogPlus dialogPlus) {
                        if (dialogPlus != null && dialogPlus.isShowing()) {
                            dialogPlus.dismiss();
                        }
                    }
                }).setGravity(Gravity.BOTTOM)
                .setAdapter(adapter).setExpanded(false)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialogPlus, Object o, View view, int i) {
                        // Posts first, then closes; showDailyMoreActionsPop does the reverse and
                        // closes before posting.
                        WriteDailyVisiableSetAction action = new WriteDailyVisiableSetAction();
                        action.dailyVisiable = (DailyVisiable) o;
                        BusManager.getInstance().post(action);

                        if (dialogPlus != null && dialogPlus.isShowing()) {
                            dialogPlus.dismiss();
                        }
                    }
                }).create();

        dialog.show();
    }

    /**
     * Same bottom-sheet pattern as showVisiablePop, but the rows come from createDailyActionItems
     * and a pick posts a DailyActionsAction with that row's action code. The cancel row is posted
     * too, so subscribers should act only on codes they recognise, such as ACTION_DEL_DAILY.
     */
    public void showDailyMoreActionsPop(Context context) {
        ListHolder holder = new ListHolder();
        DailyActionAdapter adapter = new DailyActionAdapter(context, createDailyActionItems());

        DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(holder).setCancelable(true)
                .setHeader(R.layout.item_write_daily_visiable_header)
                .setOnBackPressListener(new OnBackPressListener() {
                    @Override
                    public void onBackPressed(DialogPlus dialogPlus) {
                        if (dialogPlus != null && dialogPlus.isShowing()) {
                            dialogPlus.dismiss();
                        }
                    }
                }).setGravity(Gravity.BOTTOM)
                .setAdapter(adapter).setExpanded(false)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialogPlus, Object o, View view, int i) {
                        DailyActionsAction action = new DailyActionsAction();
                        // The cast holds because the adapter is fed DailyActionInfo rows from
                        // createDailyActionItems; feeding it another type would throw here.
                        DailyActionInfo actionInfo = (DailyActionInfo) o;
                        action.action = actionInfo.action;
                        if (dialogPlus != null && dialogPlus.isShowing()) {
                            dialogPlus.dismiss();
                        }
                        BusManager.getInstance().post(action);
                    }
                }).create();

        dialog.show();
    }

    /**
     * Flattens grouped finished tasks into list rows: each group adds a header row with its
     * fullLabName, then one row per task. Every row, header or task, carries finishPlan.total.
     * Groups holding 3 tasks and 1 task give 6 rows: header, three tasks, header, one task. A null
     * plan returns null rather than an empty list, so callers must check, and a null tasks list
     * inside it throws.
     */
    public List<TSimpleTaskListInfo> getSimpleTaskInfoByFinishTasks(DailyOverviewVo.FinishPlanBean finishPlan) {
        if (finishPlan == null) {
            return null;
        }

        List<TSimpleTaskListInfo> result = new ArrayList<>();
        TSimpleTaskListInfo temp;

        int workplaceOverview = finishPlan.total;

        for (DailyOverviewVo.TaskTempBean taskTemp : finishPlan.tasks) {
            temp = new TSimpleTaskListInfo(true, taskTemp.fullLabName, workplaceOverview);
            result.add(temp);
            for (TaskBean task : taskTemp.tasks) {
                // The first argument is true exactly when finishState is 0, and hours is passed in
                // its string form through concatenation with an empty string.
                TSimpleTaskListInfo.SimpleTaskInfo simpleTaskInfo = new TSimpleTaskListInfo.SimpleTaskInfo(task.finishState == 0, task.taskName, task.hours + "", task.taskId, task.experiences);
                simpleTaskInfo.hasChild = task.hasSubTask;
                temp = new TSimpleTaskListInfo(simpleTaskInfo, workplaceOverview);
                // Only task rows from this method are flagged isTodayFinish; header rows are left
                // unset here.
                temp.isTodayFinish = true;
                result.add(temp);
            }
        }

        return result;
    }

    /**
     * Mirrors getSimpleTaskInfoByFinishTasks for expired tasks, with the same header-then-tasks
     * layout, the same total on every row and null for a null plan. Here header rows get
     * isTodayFinish false and task rows are left unset, the reverse of the finished-task version.
     */
    public List<TSimpleTaskListInfo> getSimpleTaskInfoByExpireTasks(DailyOverviewVo.ExpirePlanBean expireTasks) {
        if (expireTasks == null) {
            return null;
        }

        List<TSimpleTaskListInfo> result = new ArrayList<>();
        TSimpleTaskListInfo temp;
        int workplaceOverview = expireTasks.total;

        for (DailyOverviewVo.TaskTempBean taskTemp : expireTasks.tasks) {
            temp = new TSimpleTaskListInfo(true, taskTemp.fullLabName, workplaceOverview);
            temp.isTodayFinish = false;
            result.add(temp);
            for (TaskBean task : taskTemp.tasks) {
                TSimpleTaskListInfo.SimpleTaskInfo simpleTaskInfo = new TSimpleTaskListInfo.SimpleTaskInfo(task.finishState == 0, task.taskName, task.hours + "", task.taskId, task.experiences);
                simpleTaskInfo.hasChild = task.hasSubTask;
                temp = new TSimpleTaskListInfo(simpleTaskInfo, workplaceOverview);
                result.add(temp);
            }
        }

        return result;
    }

    /**
     * Builds the four rows in display order: visible to everyone, to the department, to superiors
     * only, then a cancel row with vValue -1.
     */
    public List<DailyVisiable> createVisiablePopItems() {
        List<DailyVisiable> items = new ArrayList<>();
        DailyVisiable temp;

        temp = new DailyVisiable();
        temp.lable = "所有人可见";
        temp.vValue = DailyExtra.ALL_ONE_VISIABLE;
        items.add(temp);

        temp = new DailyVisiable();
        temp.lable = "部门可见";
        temp.vValue = DailyExtra.ONLY_DEPART_VISIABLE;
        items.add(temp);

        temp = new DailyVisiable();
        temp.lable = "仅上级可见";
        temp.vValue = DailyExtra.ONLY_SUPER_VISIABLE;
        items.add(temp);

        temp = new DailyVisiable();
        temp.lable = "取消";
        temp.vValue = -1;
        items.add(temp);

        return items;
    }

    /**
     * Builds the two rows of the more-actions sheet: delete with ACTION_DEL_DAILY, then cancel.
     */
    public List<DailyActionInfo> createDailyActionItems() {
        List<DailyActionInfo> items = new ArrayList<>();
        DailyActionInfo temp;

        temp = new DailyActionInfo();
        temp.lable = "删除";
        temp.action = DailyActionInfo.ACTION_DEL_DAILY;
        items.add(temp);

        temp = new DailyActionInfo();
        temp.lable = "取消";
        temp.action = 65282;
        items.add(temp);

        return items;
    }

    /**
     * Row model for the more-actions sheet: lable is the visible text and action is the code
     * posted in DailyActionsAction.
     */
    public static class DailyActionInfo {
        public String lable;
        public int action;

        public static final int ACTION_DEL_DAILY = 65281;

        public static final int ACTION_CANCEL = -65282;
    }

    /**
     * Copies the six evaluation fields one to one from an EvaluationBean into a new
     * EvaluateInfoModel; a null argument throws NullPointerException.
     */
    public static EvaluateInfoModel evaInfo2Old(EvaluationBean model) {
        EvaluateInfoModel info = new EvaluateInfoModel();
        info.ctype = model.ctype;
        info.goal = model.goal;
        info.name = model.name;
        info.remark = model.remark;
        info.type = model.type;
        info.value = model.value;
        return info;
    }

    /**
     * Same one-to-one copy for FeedModelNew.Evaluation, so evaluations from both sources end up in
     * one model type.
     */
    public static EvaluateInfoModel evaInfo2Old(FeedModelNew.Evaluation model) {
        EvaluateInfoModel info = new EvaluateInfoModel();
        info.ctype = model.ctype;
        info.goal = model.goal;
        info.name = model.name;
        info.remark = model.remark;
        info.type = model.type;
        info.value = model.value;
        return info;
    }

    /**
     * Requests the feed list for a user's report by date and report type. The result arrives as a
     * DailyFeedResultAction, from hanlerGetDailyFeeds on a reply or from handlerGetDailyFeedsError
     * on a network failure.
     */
    public void getDailyFeeds(String toUserId, String date, int reportType) {
        if (accessToken == null) {
            return;
        }

        // The tenant and user ids in the path are read from DailyApp on each call, not stored with
        // the instance.
        OkGo.<String>get(URL.TM_URL + "api/v2/" + DailyApp.getTenantId() + "/" + DailyApp.getUserId() + "/planDaily/allfeeds")
                .params("toUserId", toUserId)
                .params("date", date)
                .params("reportType", reportType)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hanlerGetDailyFeeds(response.body());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        handlerGetDailyFeedsError(response.getException());
                    }
                });
    }

    /**
     * Sends the model as a JSON body serialized by fastjson to the remind endpoint; the outcome
     * arrives as an AddDailyShareUserAction carrying only a code.
     */
    public void addDailyShareUser(DailyAtUserModel model) {
        if (accessToken == null) {
            return;
        }

        OkGo.<String>post(URL.TM_URL + "api/v2/" + DailyApp.getTenantId() + "/" + DailyApp.getUserId() + "/planDaily/remind")
                .upJson(JSON.toJSONString(model))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hanlerAddDailyShareUser(response.body());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        hanlerAddDailyShareUserError(response.getException());
                    }
                });
    }


    private void hanlerAddDailyShareUserError(Throwable e) {
        e.printStackTrace();
        //-3 bad network
        // -2 parse error
        // -1 add failed
        // 1 add success

        AddDailyShareUserAction action = new AddDailyShareUserAction();
        action.code = -3;
        BusManager.getInstance().post(action);
    }

    /**
     * Reads only the top-level Code with fastjson. A Code of 1 posts 1. Any other value posts -1,
     * and so does a missing Code, since getIntValue then reads 0. A body that cannot be parsed as
     * a JSON object posts -2.
     */
    private void hanlerAddDailyShareUser(String strContent) {
        AddDailyShareUserAction action = new AddDailyShareUserAction();
        try {
            JSONObject object = JSON.parseObject(strContent);
            int result = object.getIntValue("Code");
            if (result == 1) {
                //success
                action.code = 1;
            } else {
                action.code = -1;
            }
        } catch (Exception e) {
            action.code = -2;
            e.printStackTrace();
        }
        BusManager.getInstance().post(action);
    }

    /**
     * A network failure on the feed request posts -3 with no feeds.
     */
    private void handlerGetDailyFeedsError(Throwable e) {
        e.printStackTrace();
        DailyFeedResultAction action = new DailyFeedResultAction();
        action.code = -3;
        BusManager.getInstance().post(action);
    }

    /**
     * Sends objId and dfsUrls as form fields to the v1 AddAttachment endpoint. The reply goes to
     * hanlerBindFile2Daily and a network failure to handlerBindFile2DailyError.
     */
    public void bindFile2Daily(String objId, String dfsUrls) {
        if (accessToken == null) {
            return;
        }

        OkGo.<String>post(URL.TM_URL + "api/v1/" + DailyApp.getTenantId() + "/" + DailyApp.getUserId() + "/PlanDialy/AddAttachment")
                .params("objId", objId)
                .params("dfsUrls", dfsUrls)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hanlerBindFile2Daily(response.body());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        handlerBindFile2DailyError(response.getException());
                    }
                });
    }

    /**
     * Fetches team-day data and posts it as a DailyModeAction. It calls the same teamDay endpoint
     * with the same parameters as getTeamDailyInfo; only the posted action type differs, so use
     * the method whose action the screen subscribes to.
     */
    public void getDailyModeInfo(String toUserId, String date, int reportType, String planTableId) {
        if (accessToken == null) {
            return;
        }
        // TextUtils.isEmpty is true for null as well, so both null and empty become an empty
        // string and the planTableId parameter is never null.
        if (TextUtils.isEmpty(planTableId)) {
            planTableId = "";
        }

        OkGo.<String>get(URL.TM_URL + "api/v2/" + DailyApp.getTenantId() + "/" + DailyApp.getUserId() + "/planDaily/teamDay")
                .params("toUserId", toUserId)
                .params("date", date)
                .params("reportType", reportType)
                .params("planTableId", planTableId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        handlerDailyModeInfo(response.body());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        handlerDailyModeInfoError(response.getException());
                    }
                });
    }

    private void handlerDailyModeInfoError(Throwable e) {
        e.printStackTrace();
        //-3 bad network
        // -2 parse error
        // -1 request failed
        // 1 request success
        DailyModeAction action = new DailyModeAction();
        action.code = -3;
        BusManager.getInstance().post(action);
    }

    /**
     * Code 1 sets Data as teamDailyInfo, any other Code posts -1 with no data, and a parse
     * exception posts -2. Gson returns null for an empty body, and the NullPointerException on
     * bsRespTemp that follows is also posted as -2.
     */
    private void handlerDailyModeInfo(String strContent) {
        DailyModeAction action = new DailyModeAction();
        try {
            BSRespTemp<TeamDailyInfo> bsRespTemp = gson.fromJson(strContent, new TypeToken<BSRespTemp<TeamDailyInfo>>() {
            }.getType());
            if (bsRespTemp.Code == 1) {
                action.code = 1;
                action.teamDailyInfo = bsRespTemp.Data;
            } else {
                action.code = -1;
            }
        } catch (Exception e) {
            e.printStackTrace();
            action.code = -2;
        }
        BusManager.getInstance().post(action);
    }

    /**
     * Like getDailyModeInfo, but pageHashCode is copied into both the success and the error
     * action, so subscribers can tell which page's request a TeamDailyInfoAction answers when
     * several pages listen at once.
     */
    public void getTeamDailyInfo(String toUserId, String date, int reportType, String planTableId, int pageHashCode) {
        if (accessToken == null) {
            return;
        }

        if (TextUtils.isEmpty(planTableId)) {
            planTableId = "";
        }

        OkGo.<String>get(URL.TM_URL + "api/v2/" + DailyApp.getTenantId() + "/" + DailyApp.getUserId() + "/planDaily/teamDay")
                .params("toUserId", toUserId)
                .params("date", date)
                .params("reportType", reportType)
                .params("planTableId", planTableId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        handlerTeanDailyInfo(response.body(), pageHashCode);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        handlerTeanDailyInfoError(response.getException(), pageHashCode);
                    }
                });
    }

    private void handlerTeanDailyInfoError(Throwable e, int hashCode) {
        e.printStackTrace();
        //-3 bad network
        // -2 parse error
        // -1 request failed
        // 1 request success
        TeamDailyInfoAction action = new TeamDailyInfoAction();
        action.code = -3;
        action.pageHashCode = hashCode;
        BusManager.getInstance().post(action);
    }

    private void handlerTeanDailyInfo(String strContent, int hashCode) {
        TeamDailyInfoAction action = new TeamDailyInfoAction();
        // Set before parsing so the hash is present even when parsing fails.
        action.pageHashCode = hashCode;
        try {
            BSRespTemp<TeamDailyInfo> bsRespTemp = gson.fromJson(strContent, new TypeToken<BSRespTemp<TeamDailyInfo>>() {
            }.getType());
            if (bsRespTemp.Code == 1) {
                action.code = 1;
                action.teamDailyInfo = bsRespTemp.Data;
            } else {
                action.code = -1;
            }
        } catch (Exception e) {
            e.printStackTrace();
            action.code = -2;
        }
        BusManager.getInstance().post(action);
    }

    /**
     * Removes one attachment: planItemId and documentId go as form fields to the v1
     * DeleteAttachment endpoint, and the result is posted as an UnBindFile2DailyAction.
     */
    public void delFile2Daily(String planItemId, int documentId) {
        if (accessToken == null) {
            return;
        }

        OkGo.<String>post(URL.TM_URL + "api/v1/" + DailyApp.getTenantId() + "/" + DailyApp.getUserId() + "/PlanDialy/DeleteAttachment")
                .params("plan_item_id", planItemId)
                .params("document_id", documentId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hanlerDelFile2Daily(response.body());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        handlerDelFile2DailyError(response.getException());
                    }
                });
    }

    private void handlerDelFile2DailyError(Throwable e) {
        e.printStackTrace();
        //-3 bad network
        // -2 parse error
        // -1 delete failed
        // 1 delete success
        UnBindFile2DailyAction action = new UnBindFile2DailyAction();
        action.code = -3;
        BusManager.getInstance().post(action);
    }

    /**
     * Parsed with fastjson into a raw BSRespTemp because only Code is read: 1 posts 1, anything
     * else -1, and a parse failure -2.
     */
    private void hanlerDelFile2Daily(String strContent) {
        UnBindFile2DailyAction action = new UnBindFile2DailyAction();
        try {
            BSRespTemp bsRespTemp = JSON.parseObject(strContent, BSRespTemp.class);
            if (bsRespTemp.Code == 1) {
                action.code = 1;
            } else {
                action.code = -1;
            }
        } catch (Exception e) {
            e.printStackTrace();
            action.code = -2;
        }
        BusManager.getInstance().post(action);
    }

    /**
     * A network failure posts -3 with no attachment.
     */
    private void handlerBindFile2DailyError(Throwable e) {
        e.printStackTrace();
        //-3 bad network
        // -2 parse error
        // -1 bind failed
        // 1 bind success
        BindFile2DailyAction action = new BindFile2DailyAction();
        action.code = -3;
        BusManager.getInstance().post(action);
    }

    /**
     * On Code 1 only the first attachment in Data is kept. An empty or null Data list throws at
     * get(0), and the catch then posts -2.
     */
    private void hanlerBindFile2Daily(String strContent) {
        BindFile2DailyAction action = new BindFile2DailyAction();
        try {
            BSRespTemp<List<DailyDetailInfoBean.DailyAttachmentBean>> bsRespTemp = gson.fromJson(strContent, new TypeToken<BSRespTemp<List<DailyDetailInfoBean.DailyAttachmentBean>>>() {
            }.getType());
            if (bsRespTemp.Code == 1) {
                action.code = 1;
                action.attachmentBean = bsRespTemp.Data.get(0);
            } else {
                action.code = -1;
            }
        } catch (Exception e) {
            e.printStackTrace();
            action.code = -2;
        }
        BusManager.getInstance().post(action);
    }

    private void hanlerGetDailyFeeds(String strContent) {
        DailyFeedResultAction action = new DailyFeedResultAction();
        try {
            // The TypeToken keeps the generic element type NewFeedBean, which a plain class
            // literal cannot carry, so Data comes back as a typed list.
            BSRespTemp<List<NewFeedBean>> bsRespTemp = gson.fromJson(strContent, new TypeToken<BSRespTemp<List<NewFeedBean>>>() {
            }.getType());
            if (bsRespTemp.Code == 1) {
                action.code = 1;
                List<NewFeedBean> feeds = bsRespTemp.Data;
                action.feeds = feeds;
            } else {
                action.code = -1;
            }
        } catch (Exception e) {
            e.printStackTrace();
            action.code = 2;
        }
        BusManager.getInstance().post(action);
    }

    /**
     * Loads the simple form of an existing report by id for the editor; the reply becomes a
     * ReqSimpleDailyInfoAction.
     */
    public void getDailyInfo4Editor(String planTableId, String id) {
        if (accessToken == null) {
            return;
        }

        OkGo.<String>get(URL.TM_URL + "api/v2/" + DailyApp.getTenantId() + "/" + DailyApp.getUserId() + "/planDaily/simpleInfo")
                .params("id", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hanlerGetSimpleDailyInfo(response.body());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        handlerGetSimpleDailyError(response.getException());
                    }
                });
    }

    /**
     * Serializes the whole DailySubmitInfo with fastjson as the JSON body of the add endpoint. The
     * outcome is posted as a SubmitDailyAction that carries only a code.
     */
    public void submitDailyInfo(DailySubmitInfo info) {
        if (accessToken == null) {
            return;
        }

        OkGo.<String>post(URL.TM_URL + "api/v2/" + DailyApp.getTenantId() + "/" + DailyApp.getUserId() + "/planDaily/add")
                .upJson(JSON.toJSONString(info))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        handlerSubmitDaily(response.body());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        handlerSubmitDailyError(response.getException());
                    }
                });
    }

    private void handlerSubmitDailyError(Throwable e) {
        e.printStackTrace();
        //-3 bad network
        // -2 parse error
        // -1 submit failed
        // 1 submit success
        SubmitDailyAction action = new SubmitDailyAction();
        action.code = -3;
        BusManager.getInstance().post(action);
    }

    /**
     * Same Code check as hanlerAddDailyShareUser: 1 for success, -1 for any other or missing Code,
     * and -2 when the body cannot be parsed.
     */
    private void handlerSubmitDaily(String strContent) {
        SubmitDailyAction action = new SubmitDailyAction();
        try {
            JSONObject object = JSON.parseObject(strContent);
            int result = object.getIntValue("Code");
            if (result == 1) {
                //success
                action.code = 1;
            } else {
                action.code = -1;
            }
        } catch (Exception e) {
            e.printStackTrace();
            action.code = -2;
        }
        BusManager.getInstance().post(action);
    }

    /**
     * A network failure here posts -1, not -3 as in most handlers, so for this action -1 can mean
     * either a network error or the server's own -1.
     */
    private void handlerGetSimpleDailyError(Throwable e) {
        e.printStackTrace();
        ReqSimpleDailyInfoAction action = new ReqSimpleDailyInfoAction();
        action.code = -1;
        BusManager.getInstance().post(action);
    }

    /**
     * The raw body is logged before parsing. On Code 1 the Data is posted as dailyInfoVo; any
     * other Code is passed through unchanged, so subscribers can see values other than 1, -1 and
     * -2.
     */
    private void hanlerGetSimpleDailyInfo(String strContent) {
        Logger.i("daily", strContent);
        ReqSimpleDailyInfoAction action = new ReqSimpleDailyInfoAction();

        try {
            BSRespTemp<SimpleDailyInfoVo> bsRespTemp = gson.fromJson(strContent, new TypeToken<BSRespTemp<SimpleDailyInfoVo>>() {
            }.getType());
            if (bsRespTemp.Code == 1) {
                action.code = 1;
                SimpleDailyInfoVo simpleDailyInfoVo = bsRespTemp.Data;
                action.dailyInfoVo = simpleDailyInfoVo;
            } else {
                action.code = bsRespTemp.Code;
            }
        } catch (Exception e) {
            e.printStackTrace();
            action.code = -2;
        }
        BusManager.getInstance().post(action);
    }

    /**
     * Requests the task overview for one day: StartDate and EndDate both take date, and ToLevel
     * and FromLevel are fixed at 1. reportType and dailyId travel in the query string while the
     * rest are form fields, so a null dailyId is sent as the text null. The answer arrives as a
     * DailyOverviewGetAction.
     */
    public void getDailyOverview(int reportType, String planTableId, String date, boolean isPage, int startNum, int count, int planDailyType, String dailyId) {
        if (accessToken == null) {
            return;
        }

        OkGo.<String>post(URL.TM_URL + "api/v2/" + DailyApp.getTenantId() + "/" + DailyApp.getUserId() + "/planDaily/taskOverview?reportType=" + reportType + "&dailyId=" + dailyId)
                .params("PlanTableId", planTableId)
                .params("planDailyType", planDailyType)
                .params("ToLevel", 1)
                .params("FromLevel", 1)
                .params("StartDate", date)
                .params("EndDate", date)
                .params("IsPage", isPage)
                .params("StartNum", startNum)
                .params("Count", count)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        handlerOverviewResult(response.body());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        handlerOverviewError(response.getException());
                    }
                });
    }

    /**
     * Sends the same request as getDailyOverview, but the result is posted as a
     * DailyEditorOverviewGetAction, so an editor screen and an overview screen listening at once
     * each get only their own reply.
     */
    public void getDailyOverviewForEditor(int reportType, String planTableId, String date, boolean isPage, int startNum, int count, int planDailyType, String dailyId) {
        if (accessToken == null) {
            return;
        }

        OkGo.<String>post(URL.TM_URL + "api/v2/" + DailyApp.getTenantId() + "/" + DailyApp.getUserId() + "/planDaily/taskOverview?reportType=" + reportType + "&dailyId=" + dailyId)
                .params("PlanTableId", planTableId)
                .params("planDailyType", planDailyType)
                .params("ToLevel", 1)
                .params("FromLevel", 1)
                .params("StartDate", date)
                .params("EndDate", date)
                .params("IsPage", isPage)
                .params("StartNum", startNum)
                .params("Count", count)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        handlerOverviewResultForEditor(response.body());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        handlerOverviewErrorForEditor(response.getException());
                    }
                });
    }

    /**
     * Fetches the report status for a date and type; the result returns as a DailyStatusAction
     * carrying a DailyStatusVo. A null or empty planTableId is sent as an empty string.
     */
    public void getDailyStatus(String date, int reportType, String planTableId) {
        if (accessToken == null) {
            return;
        }
        if (TextUtils.isEmpty(planTableId)) {
            planTableId = "";
        }

        OkGo.<String>get(URL.TM_URL + "api/v2/" + DailyApp.getTenantId() + "/" + DailyApp.getUserId() + "/planDaily/reportStatus")
                .params("date", date)
                .params("reportType", reportType)
                .params("plantableId", planTableId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        handlerDailyStatusResult(response.body());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        handlerDailyStatusError(response.getException());
                    }
                });
    }

    /**
     * Fetches one user's report for a date and type. This method sends its request without
     * checking accessToken, and the outcome arrives as a SingleDailyInfoAction.
     */
    public void getDailyDetailInfo(String toUserId, int reportType, String planDate, String planTableId) {
        OkGo.<String>get(URL.TM_URL + "api/v2/" + DailyApp.getTenantId() + "/" + DailyApp.getUserId() + "/planDaily/userDay")
                .params("toUserId", toUserId)
                .params("date", planDate)
                .params("reportType", reportType)
                .params("planTableId", planTableId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        handlerDailyInfoResult(response.body());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        handlerDailyInfoError(response.getException());
                    }
                });
    }

    /**
     * Loads a full report by id; on success it is posted as a DailyDetailResultAction carrying a
     * DailyDetailInfoBean.
     */
    public void getDailyDetailById(String dailyId) {
        if (accessToken == null) {
            return;
        }

        OkGo.<String>get(URL.TM_URL + "api/v2/" + DailyApp.getTenantId() + "/" + DailyApp.getUserId() + "/planDaily/info")
                .params("id", dailyId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hanlerDailyInfoById(response.body());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        handlerDailyInfoByIdError(response.getException());
                    }
                });
    }

    /**
     * Deletes by id with HTTP DELETE, putting dailyId in the query string and sending an empty
     * JSON body. The outcome is a DelDailyInfoAction that carries only a code.
     */
    public void delDailyDetailById(String dailyId) {
        if (accessToken == null) {
            return;
        }

        OkGo.<String>delete(URL.TM_URL + "api/v2/" + DailyApp.getTenantId() + "/" + DailyApp.getUserId() + "/planDaily/delete?dailyId=" + dailyId)
                .upJson("")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hanlerDelDailyInfoById(response.body());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        handlerDelDailyInfoByIdError(response.getException());
                    }
                });
    }

    private void handlerDelDailyInfoByIdError(Throwable e) {
        e.printStackTrace();
        //-3 bad network
        // -2 parse error
        // -1 delete failed
        // 1 delete success
        DelDailyInfoAction action = new DelDailyInfoAction();
        action.code = -3;
        BusManager.getInstance().post(action);
    }

    private void hanlerDelDailyInfoById(String strContent) {
        DelDailyInfoAction action = new DelDailyInfoAction();
        try {
            BSRespTemp bsRespTemp = JSON.parseObject(strContent, BSRespTemp.class);
            if (bsRespTemp.Code == 1) {
                action.code = 1;
            } else {
                action.code = -1;
            }
        } catch (Exception e) {
            e.printStackTrace();
            action.code = -2;
        }
        BusManager.getInstance().post(action);
    }

    private void handlerDailyInfoByIdError(Throwable e) {
        e.printStackTrace();
        DailyDetailResultAction action = new DailyDetailResultAction();
        action.code = -3;
        BusManager.getInstance().post(action);
    }

    /**
     * On a non-1 Code the server's own value is posted unchanged; a parse failure posts -2 and a
     * network error, in handlerDailyInfoByIdError, posts -3.
     */
    private void hanlerDailyInfoById(String strContent) {
        DailyDetailResultAction action = new DailyDetailResultAction();
        try {
            BSRespTemp<DailyDetailInfoBean> bsRespTemp = gson.fromJson(strContent, new TypeToken<BSRespTemp<DailyDetailInfoBean>>() {
            }.getType());
            if (bsRespTemp.Code == 1) {
                action.code = 1;
                action.dailyDetailInfo = bsRespTemp.Data;
            } else {
                action.code = bsRespTemp.Code;
            }
        } catch (Exception e) {
            action.code = -2;
            e.printStackTrace();
        }
        BusManager.getInstance().post(action);
    }

    private void handlerDailyInfoError(Throwable e) {
        e.printStackTrace();
        //-3 bad network
        // -2 parse error
        // -1 request failed
        // 1 request success
        SingleDailyInfoAction action = new SingleDailyInfoAction();
        action.code = -3;
        BusManager.getInstance().post(action);
    }

    /**
     * Renders report HTML into textView with RichText. The content first goes through
     * TextUtil.formatTextForDaily, tapped images open the image preview route, links open the web
     * route, and caching is turned off.
     */
    public static void bindHtml2TextView(final Context ctx, TextView textView, String content) {
        RichText.initCacheDir(ctx);
        RichText.fromHtml(TextUtil.formatTextForDaily(content)).resetSize(true).autoPlay(true)
                .imageClick(new OnImageClickListener() {
                    @Override
                    public void imageClicked(List<String> list, int i) {
                        // The preview gets the tapped image URL, the full URL list and the tapped
                        // index, so it can page through every image in the report.
                        Bundle localBundle = new Bundle();

                        localBundle.putString("imgUrl", list.get(i));
                        localBundle.putStringArrayList("urlList", (ArrayList<String>) list);
                        localBundle.putInt("position", i);
                        localBundle.putInt("bg_color", 0x78323232);
                        localBundle.putBoolean("is_show_title", false);
                        ARouter.getInstance().build("/attach/PerviewImageActivity").withBundle("data", localBundle).navigation();
                    }
                }).clickable(true).cache(CacheType.none).urlClick(new OnUrlClickListener() {
            @Override
            public boolean urlClicked(String s) {
                // Every link, whatever its scheme, is opened through the web route.
                ARouter.getInstance().build("/web/WebActivity").withString("url", s).navigation();
                return true;
            }
        })
                .fix(new ImageFixCallback() {
                    @Override
                    public void onInit(ImageHolder holder) {
                        // The placeholder is a square one quarter of the screen width; on a
                        // 1080-pixel screen that is 270 by 270.
                        holder.setSize(ScreenUtils.widthPixels(ctx) / 4, ScreenUtils.widthPixels(ctx) / 4);
                        String source = holder.getSource();
                        if (source.startsWith("//")) {
                            source = "https:" + source;
                        } else if (source.startsWith("/")) {
                            source = "https:/" + source;
                        } else if (!source.startsWith("https:") && !source.startsWith("http:")) {
                            source = "https://" + source;
                        }

                        holder.setSource(source);
                    }

                    @Override
                    public void onLoading(ImageHolder holder) {

                    }

                    @Override
                    public void onSizeReady(ImageHolder holder, int width, int height, ImageHolder.SizeHolder sizeHolder) {
                        // Images no wider than the screen keep their reported size, because the
                        // integer division then gives a factor of at least 1.
                        int w = width;
                        int h = height;
                        float factor;
                        int screenWidth = ScreenUtils.widthPixels(ctx);
                        factor = screenWidth / width;
                        if (factor < 1) {
                            w = screenWidth;
                            h = (int) (height * factor);
                        }
                        sizeHolder.setSize(w, h);
                    }

                    @Override
                    public void onImageReady(ImageHolder holder, int width, int height) {
                        // Once loaded, each image is shown in the same quarter-width square as its
                        // placeholder, whatever its own size.
                        holder.setWidth(ScreenUtils.widthPixels(ctx) / 4);
                        holder.setHeight(ScreenUtils.widthPixels(ctx) / 4);
                    }

                    @Override
                    public void onFailure(ImageHolder holder, Exception e) {

                    }

                })
                .linkFix(new LinkFixCallback() {
                    @Override
                    public void fix(LinkHolder holder) {
                        // Links take the theme color ThemeColorUtils.hexS6 through
                        // Color.parseColor, which throws if that string is not a valid color.
                        holder.setColor(Color.parseColor(ThemeColorUtils.hexS6));
                    }
                })
                .bind(ctx).into(textView);
    }

    /**
     * Parses with a new Gson instead of the shared field, so it works even before getInstance has
     * set gson. On a non-1 Code the Data is still attached along with -1, so subscribers may find
     * data even when the request failed.
     */
    private void handlerDailyInfoResult(String strContent) {
        Logger.i(TAG, strContent);
        SingleDailyInfoAction action = new SingleDailyInfoAction();

        try {
            BSRespTemp<DailyDetailInfo> bsRespTemp = new Gson().fromJson(strContent,
                    new TypeToken<BSRespTemp<DailyDetailInfo>>() {
                    }.getType());
            if (bsRespTemp.Code == 1) {
                action.code = 1;
                action.singleDailyInfo = bsRespTemp.Data;
            } else {
                action.singleDailyInfo = bsRespTemp.Data;
                action.code = -1;
            }
        } catch (Exception e) {
            e.printStackTrace();
            action.code = -2;
        }

        BusManager.getInstance().post(action);
    }

    private void handlerDailyStatusError(Throwable e) {
        e.printStackTrace();
        DailyStatusAction action = new DailyStatusAction();
        action.code = -3;
        BusManager.getInstance().post(action);
    }

    /**
     * Logs the body under TAG. Code 1 posts the DailyStatusVo as status, any other Code posts -1,
     * and a body that fails to parse posts -2.
     */
    private void handlerDailyStatusResult(String strContent) {
        Logger.i(TAG, strContent);
        DailyStatusAction action = new DailyStatusAction();
        try {
            BSRespTemp<DailyStatusVo> bsRespTemp = gson.fromJson(strContent, new TypeToken<BSRespTemp<DailyStatusVo>>() {
            }.getType());
            if (bsRespTemp.Code == 1) {
                action.code = 1;
                action.status = bsRespTemp.Data;
            } else {
                action.code = -1;
            }
        } catch (Exception e) {
            e.printStackTrace();
            action.code = -2;
        }
        BusManager.getInstance().post(action);
    }

    /**
     * A network failure posts -1 here, the same code handlerOverviewResult uses for parse
     * failures.
     */
    private void handlerOverviewError(Throwable e) {
        e.printStackTrace();
        DailyOverviewGetAction action = new DailyOverviewGetAction();
        action.code = -1;
        BusManager.getInstance().post(action);
    }

    /**
     * Posts inside each branch rather than once at the end, with the same effect: Code 1 carries
     * overviewVo, any other Code is passed through unchanged, and a parse exception posts -1.
     */
    private void handlerOverviewResult(String strContent) {
        DailyOverviewGetAction action = new DailyOverviewGetAction();
        try {
            BSRespTemp<DailyOverviewVo> bsRespTemp = gson.fromJson(strContent, new TypeToken<BSRespTemp<DailyOverviewVo>>() {
            }.getType());
            if (1 == bsRespTemp.Code) {
                action.code = 1;
                action.overviewVo = bsRespTemp.Data;
                BusManager.getInstance().post(action);
            } else {
                action.code = bsRespTemp.Code;
                BusManager.getInstance().post(action);
            }
        } catch (Exception e) {
            e.printStackTrace();
            action.code = -1;
            BusManager.getInstance().post(action);
        }
    }


    /**
     * Editor counterpart of handlerOverviewError, posting -1 on a DailyEditorOverviewGetAction.
     */
    private void handlerOverviewErrorForEditor(Throwable e) {
        e.printStackTrace();
        DailyEditorOverviewGetAction action = new DailyEditorOverviewGetAction();
        action.code = -1;
        BusManager.getInstance().post(action);
    }

    /**
     * Same code mapping as handlerOverviewResult, but the result is posted on a
     * DailyEditorOverviewGetAction so only the editor's subscribers receive it.
     */
    private void handlerOverviewResultForEditor(String strContent) {
        DailyEditorOverviewGetAction action = new DailyEditorOverviewGetAction();
        try {
            BSRespTemp<DailyOverviewVo> bsRespTemp = gson.fromJson(strContent, new TypeToken<BSRespTemp<DailyOverviewVo>>() {
            }.getType());
            if (1 == bsRespTemp.Code) {
                action.code = 1;
                action.overviewVo = bsRespTemp.Data;
                BusManager.getInstance().post(action);
            } else {
                action.code = bsRespTemp.Code;
                BusManager.getInstance().post(action);
            }
        } catch (Exception e) {
            e.printStackTrace();
            action.code = -1;
            BusManager.getInstance().post(action);
        }
    }
}

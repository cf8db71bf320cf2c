/*
 * Holds process-wide state for the plan module in static fields, so every caller shares the same
 * login ids, server date, image loader and caches. onAppCreate parses the login user JSON from
 * ModuleCore. When a user and a token are present, it stores the ids and asks the server for its
 * current date. The request callback stores the answer in currentPlan and currentPlan_local, or
 * falls back to a model built from the device calendar. The static id getters parse the login JSON
 * again on each call, so they follow the latest value ModuleCore holds.
 */
package com.belrivik.hybrid.platform.plan;

import android.app.Application;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.attach.AsyncImageLoader;
import com.belrivik.hybrid.platform.core.attach.ProfileImageCacheManager;
import com.belrivik.hybrid.platform.core.bean.UpaasInitApp;
import com.belrivik.hybrid.platform.core.delegate.app.BaseAppDelegate;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.utils.ImageUtils;
import com.belrivik.mole.platform.model.tita.PlanItemModel;
import com.belrivik.mole.platform.model.tita.PlanTag;
import com.belrivik.mole.platform.model.tita.Task;
import com.belrivik.mole.platform.model.tita.User;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public class PlanApp extends BaseAppDelegate {

    private static UpaasInitApp.DataBean.LoginUserInfoBean loginUserInfo;
    private static int loginedUserId;
    private static int loginedTenantId;

    /**
     * These maps are public, static and unsynchronized, so all code in the process reads and
     * writes the same instances.
     */
    public static HashMap<String, ArrayList<Task>> lvl_tasks = new HashMap<String, ArrayList<Task>>();
    public static Map<Integer, User> sharers = new HashMap<Integer, User>();
    public static Map<Integer, LinkedList<PlanTag>> userPlan = new HashMap<Integer, LinkedList<PlanTag>>();


    /**
     * Only getLocalTime writes here, under the keys "year", "month" and "week".
     */
    public static Map<String,Integer> currentDate=new HashMap<String,Integer>();//服务器上的当前时间
    public static PlanItemModel currentPlan = new PlanItemModel();//服务器上的当前时间
    public static PlanItemModel currentPlan_local = new PlanItemModel();//服务器上的当前时间

    public static boolean hasSubordnate() {
        return ModuleCore.getInstance().hasSubordnate();
    }

    /**
     * Parses the login JSON again and overwrites the cached tenant id. If the parse yields null,
     * reading TenantId throws a NullPointerException.
     */
    public static int getLoginedTenantId() {
        loginUserInfo = JSON.parseObject(ModuleCore.getInstance().getLoginUserInfo(), UpaasInitApp.DataBean.LoginUserInfoBean.class);
        loginedTenantId = loginUserInfo.TenantId;
        return loginedTenantId;
    }

    /**
     * Same pattern as getLoginedTenantId, but refreshes and returns the user id.
     */
    public static int getLoginedUserId() {
        loginUserInfo = JSON.parseObject(ModuleCore.getInstance().getLoginUserInfo(), UpaasInitApp.DataBean.LoginUserInfoBean.class);
        loginedUserId = loginUserInfo.UserId;
        return loginedUserId;
    }

    /**
     * Returns a newly parsed bean on each call, which may be null if ModuleCore holds no user.
     */
    public static UpaasInitApp.DataBean.LoginUserInfoBean getLoginUserInfo() {
        loginUserInfo = JSON.parseObject(ModuleCore.getInstance().getLoginUserInfo(), UpaasInitApp.DataBean.LoginUserInfoBean.class);
        return loginUserInfo;
    }

    @Override
    public void onAppCreate(Application application) {
        super.onAppCreate(application);
        // Exceptions from parsing or starting the request are only printed, so the avatar and
        // loader setup below still runs.
        try {

            profileImageCacheManager = new ProfileImageCacheManager(application);
            loginUserInfo = JSON.parseObject(ModuleCore.getInstance().getLoginUserInfo(), UpaasInitApp.DataBean.LoginUserInfoBean.class);

            // Without both user info and a non-empty token, the cached ids keep their old values
            // (0 on a fresh process) and no date request is sent.
            if (loginUserInfo != null &&
                    !TextUtils.isEmpty(ModuleCore.getInstance().getToken())) {
                loginedUserId = loginUserInfo.UserId;
                loginedTenantId = loginUserInfo.TenantId;
                initCurrentDate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //头像
        defaultBitmap = ImageUtils.drawableToBitmap(application.getResources().getDrawable(R.drawable.default_man_middle));
        //头像
        loader = new AsyncImageLoader(application);
        // The loader writes cached images to files under the app's cache directory.
        loader.setCache2File(true);
        loader.setCachedDir(application.getCacheDir().getAbsolutePath());
    }

    public static Bitmap defaultBitmap;
    public static AsyncImageLoader loader;
    public static ProfileImageCacheManager profileImageCacheManager;


    /**
     * Builds the fallback plan from the device clock. As a side effect, it also refreshes
     * currentDate.
     */
    public static PlanItemModel getLocalTime(){

        PlanItemModel plan = new PlanItemModel();
        Calendar c = Calendar.getInstance();
        int localYear = c.get(Calendar.YEAR);
        int localMonth = c.get(Calendar.MONTH) + 1;//0-11
        int localWeek = c.get(Calendar.WEEK_OF_MONTH);

        currentDate.put("year",localYear);
        currentDate.put("month",localMonth);
        currentDate.put("week",localWeek);

        //初始化
        plan.setGroup_id(localYear - 2013 + 1);
        // Calendar.MONTH is 0 to 11. For March it is 2, so localMonth becomes 3 and tag_id becomes
        // 4.
        plan.setTag_id(localMonth + 1);
        plan.setPlan_tableid("");//计划表

        return plan;
    }

    public static void initCurrentDate(){
        initCurrentDate(null);
    }

    /** As initCurrentDate(), then runs then (when given) after a successful answer is handled. */
    public static void initCurrentDate(final Runnable then){
        try{
            // Uses the ids cached by onAppCreate, passing the logged-in user as both user_id and
            // to_userid.
            String url = URL.OLD_TITA_URL + loginedTenantId + "/getcurrentdate?user_id=" + loginedUserId + "&to_userid=" + loginedUserId;
            OkGo.<String>get(url).execute(new StringCallback() {
                                      @Override
                                      public void onSuccess(Response<String> response) {

                                          // A non-successful response changes nothing, and then is
                                          // not run.
                                          if (response.isSuccessful()) {
                                              try {
                                                  PlanItemModel plan = JSON.parseObject(response.body(), PlanItemModel.class);
                                                  // A parsed answer is shared by both fields as one
                                                  // object. The fallback path calls getLocalTime
                                                  // twice, so each field gets its own object.
                                                  if(plan!=null){
                                                      currentPlan=plan;
                                                      currentPlan_local = plan;
                                                  }else{
                                                      currentPlan=getLocalTime();
                                                      currentPlan_local = getLocalTime();
                                                  }

                                              } catch (Exception e) {
                                                  e.printStackTrace();
                                              }
                                              if (then != null) {
                                                  then.run();
                                              }

                                          }


                                      }

                                  }
            );
        }catch (Exception e){
            e.printStackTrace();
        }



    }


}

/*
 * Syncs schedules from the server into the device calendar. initCalendar needs a login token: it
 * sets the work-shift reminder alarm, then asks the server whether mobile sync is enabled, and
 * starts CalendarSyncService when it is. mobileIncreasedList fetches the incremental schedule list
 * and passes it to syncCalendar; syncFullCalendar does the same work for a full list on the
 * class's thread pool. Both paths end in sysn, which sends each schedule to CalendarReminderUtils
 * according to its operation code.
 */
package com.belrivik.hybrid.platform.core.calendar.remind;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.bean.CalendarInfoTemp;
import com.belrivik.hybrid.platform.core.net.RequestHelper;
import com.belrivik.hybrid.platform.core.net.RxUtil;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.utils.BSMThreadPool;
import com.belrivik.hybrid.platform.core.utils.BsShaCryPto;
import com.belrivik.hybrid.platform.core.utils.Utils;

import io.reactivex.functions.Consumer;

import java.util.List;

public class CalendarManager {

    public static final String TAG = "CalendarManager";
    /**
     * Fixed pool of four threads, used only by syncFullCalendar.
     */
    private final BSMThreadPool threadPool = new BSMThreadPool(BSMThreadPool.Type.FixedThread,
            4);
    /**
     * Codes compared with each schedule's operation field in sysn; any other value is only logged.
     */
    public final static int CREATE_EVENT = 1;//创建事件
    public final static int UPDATE_EVENT = 2;//更新事件

    public final static int DELETE_EVENT = 3;//删除事件


    private CalendarManager() {
    }


    /**
     * Holder-class idiom: the instance is built when CalendarManagerHolder is first loaded, which
     * the JVM does once under its class-initialisation lock, so no explicit synchronisation is
     * needed.
     */
    public static CalendarManager getInstance() {
        return CalendarManagerHolder.COMMENT_MANAGER;
    }

    private static final class CalendarManagerHolder {
        private static final CalendarManager COMMENT_MANAGER = new CalendarManager();
    }


    /**
     * 初始化日程服务
     */
    public void initCalendar(final Context context) {
        Log.i("X5BasePageFragment", "-------启动了日程服务----3333-----");
        if (TextUtils.isEmpty(ModuleCore.getInstance().getLoginToken())) {
            return;
        }
        // 上下班打卡提醒的闹钟
        SignRemindAlarmManager.getInstance().requestWorkShiftRemind(context);
        RequestHelper.getInstance()
                .create(CalendarServce.class, URL.CLOUD_URL)
                .getIsMobileSyncActive()
                .compose(RxUtil.<String>observableToThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        Log.e(TAG, "是否允许同步日程：" + s);
                        try {
                            JSONObject jsonObject = JSON.parseObject(s);
                            int Code = jsonObject.getIntValue("Code");
                            if (Code == 200) {
                                if (jsonObject.containsKey("OperationObject")) {
                                    // getBoolean returns a Boolean, so a JSON null here fails on
                                    // unboxing and lands in the catch below, which only logs the
                                    // body.
                                    boolean isMobileSyncActive = jsonObject.getBoolean("OperationObject");
                                    if (isMobileSyncActive) {
                                        Log.e(TAG, "日程同步按钮开启 : 轮询服务启动");
                                        Intent intent = new Intent(context, CalendarSyncService.class);
                                        intent.setPackage(Utils.getApp().getApplicationInfo().packageName);
                                        context.startService(intent);//启动同步日程的轮询服务

                                    } else {
                                        Log.e(TAG, "日程同步按钮未开启");
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e(TAG, "是否允许同步日程 接口数据解析错误：" + s);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG, "是否允许同步日程 接口请求错误：" + throwable.toString());
                    }
                });
    }


    /**
     * 开启日程轮询
     *
     * @param context
     */
    public void mobileIncreasedList(final Context context) {
        if (TextUtils.isEmpty(ModuleCore.getInstance().getLoginToken())) {
            return;
        }

        // When isQuaekSign() holds, polling is skipped while the app is in the background;
        // otherwise it runs regardless of foreground state.
        if (BsShaCryPto.isQuaekSign() && ModuleCore.getInstance().isBackground()) {
            return;
        }

        RequestHelper.getInstance()
                .create(CalendarServce.class, URL.CLOUD_URL)
                .getMobileIncreasedList()
                .compose(RxUtil.<String>observableToThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        try {
                            Log.e(TAG, "日程轮询接口请求成功：" + s);
                            CalendarInfoTemp calendarInfos = JSON.parseObject(s, CalendarInfoTemp.class);
                            // 200 applies the returned schedules, 401 stops the sync service
                            // through an intent that names it by action string, and other codes do
                            // nothing.
                            if (calendarInfos.Code == 200) {
                                // Runs inline in this consumer, unlike syncFullCalendar, which
                                // hands the work to threadPool.
                                syncCalendar(context, calendarInfos);
                            } else if (calendarInfos.Code == 401) {
                                Intent intent = new Intent("com.belrivik.hybrid.platform.engine.remind" +
                                        ".CalendarSyncService");
                                intent.setPackage(Utils.getApp().getPackageName());
                                context.stopService(intent);
                            } else if (BsShaCryPto.isQuaekSign()) {
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e(TAG, "日程轮询接口数据解析失败：" + s);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }


    /**
     * 同步日程到手机
     *
     * @param context
     * @param calendarInfos
     */
    public void syncCalendar(Context context, CalendarInfoTemp calendarInfos) {
        // Guards each level of the nested response; an absent schedules list counts as nothing to
        // sync rather than an error.
        if (calendarInfos == null || calendarInfos.OperationObject == null || calendarInfos.OperationObject
                .schedules == null) {
            Log.e(TAG, "没有需要同步的日程");
            return;
        }
        final List<CalendarInfoTemp.OperationObjectBean.SchedulesBean> scheduleList = calendarInfos.OperationObject.schedules;
        // Only the user's Name is taken from the response; addCalendarEvent uses it to find or
        // create the device calendar that new events go into.
        sysn(context, calendarInfos.OperationObject.user.Name, scheduleList);
    }


    /**
     * 全量同步日程到本地
     *
     * @param context
     * @param calendarInfos
     */
    public void syncFullCalendar(final Context context, final CalendarInfoTemp.OperationObjectBean calendarInfos) {
        if (calendarInfos == null || calendarInfos.schedules == null) {
            Log.e(TAG, "没有需要同步的日程");
            return;
        }

        // The null checks run on the caller's thread and the provider writes run on threadPool, so
        // this returns before the sync finishes, and several calls can overlap on up to four
        // threads.
        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                final List<CalendarInfoTemp.OperationObjectBean.SchedulesBean> scheduleList = calendarInfos.schedules;
                sysn(context, calendarInfos.user.Name, scheduleList);
            }

        });
    }

    /**
     * 同步日程
     *
     * @param context
     * @param name
     * @param list
     */
    public void sysn(Context context, String name, List<CalendarInfoTemp.OperationObjectBean.SchedulesBean> list) {
        // Schedules are applied in list order, so a create followed by a delete of the same id
        // ends with the event removed. Both callers check the list for null first.
        for (CalendarInfoTemp.OperationObjectBean.SchedulesBean schedule : list) {
            // Create and update both go through updateCalendarEvent, which inserts only when no
            // event carries this schedule id, so a repeated create rewrites the existing event
            // instead of adding another.
            if (schedule.operation == CREATE_EVENT) {//添加
                CalendarReminderUtils.updateCalendarEvent(context, name, schedule);
            } else if (schedule.operation == UPDATE_EVENT) {//修改
                CalendarReminderUtils.updateCalendarEvent(context, name, schedule);
            } else if (schedule.operation == DELETE_EVENT) {//删除
                // Deletion is keyed only by the schedule id stored in the event's customAppUri
                // column, so no user name is needed.
                CalendarReminderUtils.deleteCalendarEvent(context, schedule.id);
            } else {
                Log.e(TAG, "未知的日程操作");
            }
        }
    }
}

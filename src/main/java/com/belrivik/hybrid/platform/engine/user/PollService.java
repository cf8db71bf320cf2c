/*
 * Keeps a repeating timer that asks the server for indicator counts and turns them into event bus
 * posts. poll builds the request with the current tenant and user ids and hands the raw body to
 * handlePollCount, which compares the counts against values kept in MMKV. The timer is created
 * once in onStartCommand and disposed in onDestroy, which also broadcasts a stop action to other
 * pollers.
 */
package com.belrivik.hybrid.platform.engine.user;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.action.MobileBlessingWallAction;
import com.belrivik.hybrid.platform.core.action.MobileSummaryAction;
import com.belrivik.hybrid.platform.core.action.MobileSurveyAction;
import com.belrivik.hybrid.platform.core.action.NewMedalAction;
import com.belrivik.hybrid.platform.core.action.RedPaperAction;
import com.belrivik.hybrid.platform.core.action.StopPollServiceAction;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.core.net.RequestHelper;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hyibrid.platform.redpaper.FloatManager;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 登录后的轮询（action com.belrivik.hybrid.platform.engine.PollService）：每 3 分钟取一次提醒数，
 * 红包、勋章、祝福墙、调研、总结有新的（数量大于本地已处理的）时发出对应事件，由底部导航页打开对应窗口。
 */
public class PollService extends Service {

    /**
     * Public, so other code can refer to the same three-minute period.
     */
    public static final long PERIOD_MINUTES = 3;

    private Disposable disposable;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (disposable == null) {
            // An initial delay of 0 runs the first poll as soon as the service starts, then every
            // PERIOD_MINUTES minutes, for example at 0, 3 and 6 minutes.
            disposable = Observable.interval(0, PERIOD_MINUTES, TimeUnit.MINUTES).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long tick) {
                    poll();
                }
            });
        }
        return START_NOT_STICKY;
    }

    private void poll() {
        // A new service instance is created for each poll, and the tenant and user ids are read at
        // call time, so a changed identity is used from the next tick on.
        RequestHelper.getInstance().create(UserServce.class, URL.TM_URL)
                .getPollCount(ModuleCore.getInstance().getTenantId(), ModuleCore.getInstance().getUserId())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String response) {
                        handlePollCount(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Static and package-private, holding no service state; it only reads MMKV and never writes
     * the stored counts, so an event is posted again on every poll while the server count stays
     * above the stored one.
     */
    static void handlePollCount(String response) {
        // A response without a Data object ends with no events; getIntValue yields 0 for a missing
        // count field.
        JSONObject data = JSON.parseObject(response).getJSONObject("Data");
        if (data == null) {
            return;
        }
        int redPaperCount = data.getIntValue("redPaperCount");
        // The red packet count is handed on every poll, whether or not the hidden flag is set.
        FloatManager.setRedPaperCount(redPaperCount);
        if (!MMKVUtils.getBoolean(MMKVUtils.KEY.HIDDEN_REDPAPER, false)) {
            // Unlike the other counts, this event is posted on every poll unless hidden, carrying
            // true when the count is above zero and false otherwise.
            BusManager.getInstance().post(new RedPaperAction(redPaperCount > 0));
        }
        int medalCount = data.getIntValue("medalCount");
        // The comparison is strict: with 2 stored and 3 returned, NewMedalAction(3) is posted,
        // while 2 or fewer posts nothing. The next three counts follow the same rule.
        if (medalCount > MMKVUtils.getInt(MMKVUtils.KEY.MEDAL_COUNT, 0)) {
            BusManager.getInstance().post(new NewMedalAction(medalCount));
        }
        int blessingWallCount = data.getIntValue("blessingWallCount");
        if (blessingWallCount > MMKVUtils.getInt(MMKVUtils.KEY.BLESSING_WALL_COUNT, 0)) {
            BusManager.getInstance().post(new MobileBlessingWallAction(blessingWallCount));
        }
        int surveyCount = data.getIntValue("surveyCount");
        if (surveyCount > MMKVUtils.getInt(MMKVUtils.KEY.SURVEY_COUNT, 0)) {
            BusManager.getInstance().post(new MobileSurveyAction(surveyCount));
        }
        int summaryCount = data.getIntValue("summaryCount");
        if (summaryCount > MMKVUtils.getInt(MMKVUtils.KEY.SUMMARY_COUNT, 0)) {
            BusManager.getInstance().post(new MobileSummaryAction(summaryCount));
        }
    }

    @Override
    public void onDestroy() {
        // Disposing ends the timer; a request already sent may still return and post events.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        // 轮询结束时，其他轮询（如日历同步）一并结束
        BusManager.getInstance().post(new StopPollServiceAction());
        super.onDestroy();
    }
}

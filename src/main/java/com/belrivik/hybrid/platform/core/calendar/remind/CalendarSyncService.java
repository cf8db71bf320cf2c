/*
 * Polls on a timer while the service runs. Each start subscribes an RxJava interval that fires at
 * once and then every three minutes, and every tick calls
 * CalendarManager.getInstance().mobileIncreasedList with the application context. Subscriptions
 * are collected in mPollDisposables. onCreate registers the service on BusManager, so a
 * StopPollServiceAction reaches stopPoll, which calls stopSelf; onDestroy then unregisters and
 * disposes every timer. Each start adds its own interval, so two starts run two timers until
 * destroy.
 */
package com.belrivik.hybrid.platform.core.calendar.remind;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.belrivik.hybrid.platform.core.action.StopPollServiceAction;
import com.belrivik.hybrid.platform.core.event.BusManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;

/**
 * 监听 日历数据的变化
 *
 */
public class CalendarSyncService extends Service {
    public final static String TAG = CalendarSyncService.class
            .getSimpleName();

    public final static String ACTION = "com.belrivik.hybrid.platform.engine" +
            ".remind.CalendarSyncService";

    /**
     * Holds the interval subscription from each onStart; clearing it in onDestroy is what stops
     * the timers along with the service.
     */
    private final CompositeDisposable mPollDisposables = new CompositeDisposable();


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onStart(intent, startId);
        // If the process is killed, the system does not restart the service, so polling resumes
        // only when something starts it again.
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onStart(final Intent intent, int startId) {
        super.onStart(intent, startId);

        // Observable.interval( )：每隔一段时间发送一个数字且只发送数字
        // 参数说明：
        // initialDelay：延迟多久发送数字
        // period：每次发送的时间间隔
        // unit：时间单位
        // 此处表示：每隔 3 分钟发送 1个从 0开始 依次递增的数字
        Observable.interval(0, 3, TimeUnit.MINUTES)
                .doOnNext(new io.reactivex.functions.Consumer<Long>() {
                    @Override
                    public void accept(Long tick) throws Exception {
                        Log.i(TAG, "第 " + tick + " 次轮询");
                        Log.e(TAG, "对onNext事件作出响应");
                    }
                });
        // By default interval emits on RxJava's computation scheduler, so the work done on each
        // tick runs off the main thread.
        Observable.interval(0, 3, TimeUnit.MINUTES)
                .subscribe(new Observer<Long>() {
                    // 观察者订阅监听被观察者
                    @Override
                    public void onSubscribe(Disposable d) {
                        mPollDisposables.add(d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        //事件到达执行的方法
                        Log.e(TAG, "对onNext事件作出响应");


                        CalendarManager.getInstance().mobileIncreasedList
                                (getApplicationContext());

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "对Error事件作出响应");
                    }

                    @Override
                    public void onComplete() {
                        // interval never completes on its own, so this handler only logs.
                        Log.i(TAG, "对Complete事件作出响应");
                    }
                });
    }

    @Subscribe
    public void stopPoll(StopPollServiceAction action) {
        try {
            stopSelf();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Receives StopPollServiceAction (stopPoll).
        BusManager.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        BusManager.getInstance().unregister(this);
        mPollDisposables.clear();
        super.onDestroy();
    }
}

/*
 * Runs a one-shot speed sign-in in the background when started. onCreate sends a request with the
 * coordinate "0,0", and a 5 second timer stops the service and cancels whatever request is still
 * pending. A request is sent only when the network is up and the cached tenant settings enable
 * quick sign-in; if those settings list time ranges, the current time must also fall inside one of
 * them. A server status of 8 starts a location lookup, after which sign is called again with the
 * located coordinate. Each result becomes a SpeedSignAction, posted as a sticky EventBus event
 * after a 2 second delay.
 */
package com.belrivik.hybrid.platform.signin.speed;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.CoordinateConverter;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.net.RequestHelper;
import com.belrivik.hybrid.platform.core.net.RxUtil;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.utils.DeviceUtils;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.core.utils.NetworkUtil;
import com.belrivik.hybrid.platform.core.utils.RSAEncodeUtil;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.belrivik.hybrid.platform.signin.SignService;
import com.belrivik.hybrid.platform.signin.action.SpeedSignAction;
import com.belrivik.hybrid.platform.signin.bean.AddSignV6Model;
import com.belrivik.hybrid.platform.signin.bean.SignEnvRequest;
import com.belrivik.hybrid.platform.signin.bean.SignMacAddModel;
import com.belrivik.hybrid.platform.signin.home.SignLogManager;
import com.belrivik.hybrid.platform.signin.utils.TimeUtil;
import com.belrivik.hyibrid.platform.extra.location.LocationManager;
import com.belrivik.hyibrid.platform.extra.location.LocationResponse;
import com.belrivik.hyibrid.platform.extra.location.enumeration.LocationSysType;
import com.belrivik.hyibrid.platform.extra.location.imp.BsLocationListener;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class SpeedSignService extends Service {

    private String tenantId;
    private String userId;
    /**
     * Holds the latest request. It is replaced when a located retry starts, so the 5 second timer
     * cancels the newest request.
     */
    private Disposable disposable;
    private LocationSysType locationSysType;
    /**
     * The initial coordinate, sent in both coordinate fields before any location fix is taken.
     */
    private String gcjcoor = "0,0";
    /**
     * Holds the last outcome. The delayed runnable in sentSpeedSignAction reads this field, so the
     * value posted is whatever action holds when the 2 seconds elapse.
     */
    SpeedSignAction action;

    @Override
    public void onCreate() {
        super.onCreate();
        tenantId = ModuleCore.getInstance().getTenantIdSign();
        userId = ModuleCore.getInstance().getUserIdSign();
        disposable = sign(gcjcoor, "");
        // Sets a hard limit: whatever state the request or location lookup is in, the service
        // stops itself after 5000 ms and cancels the pending request. The null check covers sign
        // having returned nothing.
        Utils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                stopSelf();
                if(disposable!=null&&!disposable.isDisposed()){
                    disposable.dispose();
                }
            }
        }, 5000L);
    }

    /**
     * Returns null when offline, when quick sign-in is off in the cached settings, or when no
     * listed time range contains the current time; otherwise it returns the subscription. The info
     * argument is only appended to the log entry.
     */
    public Disposable sign(final String gcjCoordate, final String info) {

        if (!NetworkUtil.isNetAvailable(this)) {
            return null;
        }
        Disposable disposable = null;
        String macAddress = DeviceUtils.getConnectedWifiMacAddress(this);
        SignEnvRequest bean = new SignEnvRequest();
        bean.gcjCoordate = gcjCoordate;
        // The same coordinate string goes into both fields; no conversion is done here.
        bean.wgsCoordate = gcjCoordate;
        // A MAC address that DeviceUtils rejects is sent as an empty string rather than left out.
        if (!DeviceUtils.isAvailableMac(macAddress)) {
            macAddress = "";
        }
        bean.wifiMacAddress = macAddress;
        bean.signinType = 1;
        bean.deviceCode = DeviceUtils.getUniqueDeviceId();
        // This is the cached settings JSON. The time zone fields are copied only when non-empty;
        // otherwise the request keeps whatever values SignEnvRequest starts with.
        String macAddString = MMKVUtils.getString(MMKVUtils.KEY.TENANT_SIGNIN_LIST);
        SignMacAddModel macAddModel = JSON.parseObject(macAddString, SignMacAddModel.class);
        if (macAddModel != null && !TextUtils.isEmpty(macAddModel.getData().getTimeZoneId())) {
            bean.timeZoneId = macAddModel.getData().getTimeZoneId();
        }
        if (macAddModel != null && !TextUtils.isEmpty(macAddModel.getData().getTimeZone())) {
            bean.timeZone = macAddModel.getData().getTimeZone();
        }
        bean.AppVersion = ModuleCore.appVersion;
        HashMap<String, String> params = new HashMap<>();
        // The whole request is serialized to JSON and encrypted into the single inData parameter.
        // If encryption throws, the exception is printed, params stays empty, and the request is
        // still built.
        try {
            params.put("inData", RSAEncodeUtil.signEncrypt(JSON.toJSONString(bean)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        final SignEnvRequest request = bean;
        Observable<AddSignV6Model> addSignV6Model = RequestHelper.getInstance()
                .create(SignService.class, URL.CLOUD_URL)
                .addSignV6(System.currentTimeMillis(), params);
        SignMacAddModel signMacAddModel = JSON.parseObject(macAddString, SignMacAddModel.class);
        // Quick sign-in must be enabled. An empty range list means there is no time restriction;
        // otherwise start <= now <= stop must hold for at least one range, inclusive at both ends.
        // For example, ranges 08:00–09:00 and 17:00–18:00 let a 17:30 request through via the
        // second range, while at 12:00 nothing is sent and sign returns null.
        if (signMacAddModel != null && signMacAddModel.getData().isQuicklySignin()) {
            long currentDate = System.currentTimeMillis();
            if (signMacAddModel.getData().getQuicklyTimeRange().size() > 0) {
                boolean qiuakly = false;
                for (SignMacAddModel.DataBean.QuicklyTimeRangeListBean dataBean : signMacAddModel.getData().getQuicklyTimeRange()) {
                    long time = TimeUtil.getDateFormat11(dataBean.StartDateTime);
                    long stopDateTime = TimeUtil.getDateFormat11(dataBean.StopDateTime);
                    if (time <= currentDate && currentDate <= stopDateTime) {
                        qiuakly = true;
                        break;
                    }
                }
                if (qiuakly) {
                    disposable = getDisposableQuickly(addSignV6Model, request, info);
                }
            } else {
                disposable = getDisposableQuickly(addSignV6Model, request, info);
            }
        }
        return disposable;
    }

    private Disposable getDisposableQuickly(Observable<AddSignV6Model> addSignV6Model, final SignEnvRequest bean, final String info) {
        // The request runs through RxUtil's thread switch. The success consumer always logs the
        // response, info and request first, then branches on status only when code is 1. Any other
        // code or status is just logged, leaving the 5 second timer to stop the service.
        return addSignV6Model
                .compose(RxUtil.<AddSignV6Model>observableToThread())
                .subscribe(new Consumer<AddSignV6Model>() {
                    @Override
                    public void accept(AddSignV6Model addSignModel) throws Exception {
                        SignLogManager.getInstance().log(SignLogManager.Type.SPEEDSIGN, true, JSON.toJSONString(addSignModel) + "-" + info, JSON.toJSONString(bean));
                        if (addSignModel.getCode() == 1) {
                            AddSignV6Model.DataBean dataBean = addSignModel.getData();
                            // Success and failure both post an action and stop the service at
                            // once, without waiting for the timer.
                            if (1 == dataBean.getStatus()) {
                                //签到成功
                                action = new SpeedSignAction();
                                action.isSuccess = true;
                                action.data = addSignModel.getData();
                                sentSpeedSignAction();
                                stopSelf();
                            } else if (dataBean.getStatus() == 0) {
                                //签到失败
                                action = new SpeedSignAction();
                                action.isSuccess = false;
                                sentSpeedSignAction();
                                stopSelf();
                            } else if (8 == dataBean.getStatus()) {
                                //定位失败
                                locationSysType = null;
                                LocationManager.getInstance().init(SpeedSignService.this)
                                        .setBsLocationListener(new BsLocationListener() {
                                            @Override
                                            public void onBsLocation(final LocationSysType locationSysType, LocationResponse locationResponse, String locateType) {
                                                Logger.i("speed",locationSysType+"-"+JSON.toJSONString(locationResponse));
                                                // The raw fix is recorded for logging even when it
                                                // is zero or will be ignored.
                                                SignLogManager.getInstance().setCoordinate(locationResponse.getLatitude() + "," + locationResponse.getLongitude());
                                                if (SpeedSignService.this.locationSysType == null && locationResponse.getLongitude() != 0 && locationResponse.getLatitude() != 0) {
                                                    // A Baidu fix inside the area AMap covers is
                                                    // converted through LocationManager before use;
                                                    // fixes from other sources are sent as reported.
                                                    if (LocationSysType.BAIDU == locationSysType
                                                            && CoordinateConverter.isAMapDataAvailable(locationResponse.getLatitude(), locationResponse.getLongitude())) {
                                                        locationResponse = LocationManager.getInstance().converterAMap(locationResponse);
                                                    }
                                                    // Location updates are stopped and the source is
                                                    // stored before retrying, so the null check above
                                                    // blocks a second retry from a later callback. The
                                                    // retry sends "lat,lng" with the locate type as
                                                    // info. If it returns status 8 again, the cycle
                                                    // repeats with a new lookup.
                                                    LocationManager.getInstance().destroy();
                                                    SpeedSignService.this.locationSysType = locationSysType;
                                                    String coordinate = locationResponse.getLatitude() + "," + locationResponse.getLongitude();
                                                    disposable = sign(coordinate, locateType);
                                                }
                                            }
                                        })
                                        .start();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error in the request is logged with its message and reported as a
                        // failed sign. Unlike the status branches, this path does not call
                        // stopSelf and leaves stopping to the 5 second timer.
                        SignLogManager.getInstance().log(SignLogManager.Type.SPEEDSIGN, false, throwable.getMessage(), JSON.toJSONString(bean));
                        action = new SpeedSignAction();
                        action.isSuccess = false;
                        sentSpeedSignAction();
                    }
                });
    }

    private void sentSpeedSignAction() {
        try {
            // Posts on the main looper after 2000 ms, which can be after the service has already
            // stopped. Because the post is sticky, EventBus keeps the last action, so a subscriber
            // that registers later still receives it.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().postSticky(action);
                }
            }, 2000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Stops location updates in case a status 8 lookup is still running when the service
        // stops.
        LocationManager.getInstance().destroy();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service only runs through startService.
        return null;
    }
}

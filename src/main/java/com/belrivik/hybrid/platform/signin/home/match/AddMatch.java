/*
 * Decides whether the device is within the radius of any configured sign-in address. init stores
 * the context and model, setBsMatchListener installs the callback, and start runs its checks
 * before subscribing to the shared LocationManager. Each location fix is compared with the address
 * list, and the result goes to the listener as MatchType.ADD success or failure data. A failed
 * check is reported at once with no location request, while a match stops location and makes later
 * fixes be ignored. The same MatchFailedData and MatchSuccessData objects are reused across
 * reports, with only their ADD part replaced.
 */
package com.belrivik.hybrid.platform.signin.home.match;

import android.Manifest;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.PermissionChecker;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.belrivik.hybrid.platform.signin.action.PositioningDeviationAction;
import com.belrivik.hybrid.platform.signin.bean.SignMacAddModel;
import com.belrivik.hybrid.platform.signin.home.SignLogManager;
import com.belrivik.hybrid.platform.signin.utils.SignUtil;
import com.belrivik.hyibrid.platform.extra.location.LocationManager;
import com.belrivik.hyibrid.platform.extra.location.LocationResponse;
import com.belrivik.hyibrid.platform.extra.location.enumeration.LocationSysType;
import com.belrivik.hyibrid.platform.extra.location.imp.BsLocationListener;

import org.greenrobot.eventbus.EventBus;

/**
 * 匹配地址
 */

public class AddMatch implements MatchHander<AddMatch> {
    private Context context;
    private SignMacAddModel model;
    private BsMatchListener bsMatchListener;
    /**
     * Elapsed-realtime stamp taken when location starts; a fix that arrives more than 60 seconds
     * later stops location updates.
     */
    private long startTime;

    /**
     * Created on the first report and reused afterwards, so the listener gets the same instance
     * each time with a new ADD part.
     */
    private MatchFailedData matchFailedData;
    private MatchSuccessData matchSuccessData;

    @Override
    public AddMatch init(Context context, SignMacAddModel model) {
        this.context = context;
        this.model = model;
        return this;
    }

    /**
     * Reset to false on each start and set true on a match, so a fix delivered after that returns
     * at once without a second report.
     */
    boolean isSuccess = false;

    @Override
    public void start() {
        // With no model nothing is reported, so the listener gets no callback.
        if (model == null) {
            return;
        }
        // Clears the map type and coordinate left in the shared log manager by an earlier run, so
        // a failed check here does not leave stale values.
        SignLogManager.getInstance().setMapType(null);
        SignLogManager.getInstance().setCoordinate(null);
        // The checks run in this order: address check switched off, empty address list, then
        // missing fine location permission or location services off. Each one reports a failure
        // with BDAMAP as the source.
        if (!model.getData().isCheckAddress()) {
            matchFailed(LocationSysType.BDAMAP, MatchFailedData.FailedType.Check);
            return;
        }

        boolean permission = false;
        if (model.getData().getAddressList() == null || model.getData().getAddressList().size() == 0) {
            matchFailed(LocationSysType.BDAMAP, MatchFailedData.FailedType.Empty);
            return;
        }

        permission = PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PermissionChecker.PERMISSION_GRANTED && SignUtil.isLocationEnabled(context);

        if (!permission) {
            matchFailed(LocationSysType.BDAMAP, MatchFailedData.FailedType.Permission);
            return;
        }

        // Taken only after every check passes, so the 60-second window counts from the location
        // request itself.
        startTime = SystemClock.elapsedRealtime();

        isSuccess = false;
        LocationManager.getInstance().init(context).setBsLocationListener(new BsLocationListener() {
            @Override
            public void onBsLocation(LocationSysType locationSysType, LocationResponse locationResponse, String country) {
                if (isSuccess) {
                    return;
                }

                // The coordinate and map type of every fix are recorded before its result code is
                // checked, so failed fixes also leave their position in the log manager.
                Log.e("addMatch", locationSysType + "--" + JSON.toJSONString(locationResponse));
                SignLogManager.getInstance().setCoordinate(locationResponse.getLatitude() + "," + locationResponse.getLongitude());
                SignLogManager.getInstance().setMapType(locationSysType);

                // For AMAP any nonzero code is a failure: codes 12 and 13 are reported as
                // Permission, and every other nonzero code as Error.
                if (LocationSysType.AMAP == locationSysType && locationResponse.getCode() != 0) {
                    if (locationResponse.getCode() == 12 || locationResponse.getCode() == 13) {
                        matchFailed(locationSysType, MatchFailedData.FailedType.Permission);
                    } else {
                        matchFailed(locationSysType, MatchFailedData.FailedType.Error);
                    }
                    return;
                }

                // For BAIDU only codes 61, 161 and 66 go on to matching: 62 is reported as
                // Permission, and any other code as Error.
                if (LocationSysType.BAIDU == locationSysType && locationResponse.getCode() != 61 && locationResponse.getCode() != 161 && locationResponse.getCode() != 66) {
                    if (locationResponse.getCode() == 62) {
                        matchFailed(locationSysType, MatchFailedData.FailedType.Permission);
                    } else {
                        matchFailed(locationSysType, MatchFailedData.FailedType.Error);
                    }
                    return;
                }

                // A Baidu fix is converted with converterAMap when CoordinateConverter reports
                // AMap data for that point, so it is in AMap form before it is measured against
                // each GcjCoordate.
                if (LocationSysType.BAIDU == locationSysType && CoordinateConverter.isAMapDataAvailable(locationResponse.getLatitude(), locationResponse.getLongitude())) {
                    locationResponse = LocationManager.getInstance().converterAMap(locationResponse);
                }

                try {
                    // Addresses are tried in list order, and the first one within its radius wins
                    // because the loop breaks there.
                    for (SignMacAddModel.DataBean.AddressListBean addressListBean : model.getData().getAddressList()) {
                        if (TextUtils.isEmpty(addressListBean.getGcjCoordate())) {
                            continue;
                        }
                        // A coordinate is used only if it splits into exactly two parts, neither
                        // part is all zeros, and neither contains undefined. For example,
                        // "0,116.4" is skipped because "0" becomes empty, while "0.0" becomes "."
                        // and passes.
                        String[] addressTags = addressListBean.getGcjCoordate().split(",");
                        if (addressTags.length == 2 &&
                                !TextUtils.isEmpty(addressTags[0].replace("0", ""))
                                && !TextUtils.isEmpty(addressTags[1].replace("0", ""))
                                && !addressTags[0].contains("undefined")
                                && !addressTags[1].contains("undefined")) {
                            DPoint dPoint1;
                            try {
                                // A part that is not a number, such as "abc", skips only this
                                // address.
                                dPoint1 = new DPoint(Double.valueOf(addressTags[0]), Double.valueOf(addressTags[1]));
                            } catch (NumberFormatException e) {
                                continue;
                            }
                            DPoint dPoint2 = new DPoint(locationResponse.getLatitude(), locationResponse.getLongitude());
                            double saveNum = CoordinateConverter.calculateLineDistance(dPoint1, dPoint2);

                            // The match needs the distance to be strictly below getSeekRegionNew:
                            // 120.5 against a radius of 150 matches, but exactly 150 does not.
                            if (saveNum < addressListBean.getSeekRegionNew()) {
                                SignLogManager.getInstance().setCoordinate(locationResponse.getLatitude() + "," + locationResponse.getLongitude());
                                // Location stops and isSuccess is set before the listener is
                                // called, so no later fix is processed.
                                LocationManager.getInstance().stop();
                                isSuccess = true;
                                matchSuccess(locationSysType, addressListBean, locationResponse, country, locationResponse.getSignFailReason());
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Runs for every fix that matches no address, so the listener can get several
                // Match failures in a row. An accuracy above 1000 also posts a
                // PositioningDeviationAction on the default EventBus.
                if (!isSuccess) {
                    if (locationResponse.getAccuracy() > 1000) {
                        EventBus.getDefault().post(new PositioningDeviationAction());
                    }
                    String fail = locationResponse.getSignFailReason();
                    matchFailed(locationSysType, MatchFailedData.FailedType.Match, locationResponse.getAccuracy(), locationResponse.getLatitude() + "," + locationResponse.getLongitude(), country, fail);
                }

                // The 60-second limit is checked only after a fix has been handled, so if no fix
                // arrives, this never stops location.
                if (SystemClock.elapsedRealtime() - startTime > 60 * 1000) {
                    stop();
                }
            }
        }).start();
    }

    @Override
    public void stop() {
        LocationManager.getInstance().stop();
    }

    /**
     * Not one of the overrides: it calls destroy on the shared LocationManager singleton, where
     * stop only calls stop.
     */
    public void destroy() {
        LocationManager.getInstance().destroy();
    }

    @Override
    public AddMatch setBsMatchListener(BsMatchListener bsMatchListener) {
        this.bsMatchListener = bsMatchListener;
        return this;
    }

    /**
     * Short form for failures raised before any fix exists: accuracy 0, and null coordinate,
     * country and fail reason.
     */
    private void matchFailed(LocationSysType locationSysType, MatchFailedData.FailedType type) {
        matchFailed(locationSysType, type, 0, null, null, null);
    }

    /**
     * Nothing is built or reported without a listener; otherwise the failure replaces the ADD part
     * of the reused MatchFailedData.
     */
    private void matchFailed(LocationSysType locationSysType, MatchFailedData.FailedType type, float accuracy, String gcj, String country, String signFailReason) {
        if (bsMatchListener != null) {
            if (matchFailedData == null) {
                matchFailedData = new MatchFailedData();
            }
            MatchFailedData.ADD add = new MatchFailedData.ADD();
            add.type = type;
            add.accuracy = accuracy;
            add.gcjCoordate = gcj;
            add.locationSysType = locationSysType;
            add.info = country;
            add.signFailReason = signFailReason;
            matchFailedData.setAdd(add);
            bsMatchListener.onMatchFailed(MatchType.ADD, matchFailedData);
        }
    }

    /**
     * Reports the matched address's id, name and both radius values together with the device's own
     * coordinate, not the address's.
     */
    private void matchSuccess(LocationSysType locationSysType, SignMacAddModel.DataBean.AddressListBean bean, LocationResponse locationResponse, String country, String signFailReason) {
        if (bsMatchListener != null) {
            if (matchSuccessData == null) {
                matchSuccessData = new MatchSuccessData();
            }
            MatchSuccessData.ADD add = new MatchSuccessData.ADD();
            add.id = bean.getId();
            add.matchName = bean.getAddress();
            add.gcjCoordate = locationResponse.getLatitude() + "," + locationResponse.getLongitude();
            add.seekRegion = bean.getSeekRegion();
            add.seekRegionNew = bean.getSeekRegionNew();
            add.locationSysType = locationSysType;
            add.signFailReason = signFailReason;
            add.info = country;
            matchSuccessData.setAdd(add);
            bsMatchListener.onMatchSuccess(MatchType.ADD, matchSuccessData);
        }
    }
}

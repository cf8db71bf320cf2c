/*
 * Runs one or both third-party location providers, AMap and Baidu, behind a single shared
 * instance. Callers call init with a mode and a provider choice, which creates any missing
 * provider wrapper and initializes it, then set a listener and call start. stop pauses the
 * wrappers, and destroy releases them and clears them. changeLocation reuses the stored context to
 * rebuild the setup, and converterAMap moves a response's coordinates from the Baidu system into
 * AMap's.
 */
package com.belrivik.hyibrid.platform.extra.location;

import android.content.Context;

import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.belrivik.hyibrid.platform.extra.location.enumeration.LocationMode;
import com.belrivik.hyibrid.platform.extra.location.enumeration.LocationSysType;
import com.belrivik.hyibrid.platform.extra.location.imp.AmapLocationImp;
import com.belrivik.hyibrid.platform.extra.location.imp.BDLocationImp;
import com.belrivik.hyibrid.platform.extra.location.imp.BsLocationListener;

/**
 * 定位管理者
 */
public class LocationManager {
    /**
     * These three fields record the arguments of the last init call; changeLocation compares
     * against them and reuses the context.
     */
    private LocationMode locationMode;
    private LocationSysType locationSysType;
    private Context cxt;

    private AmapLocationImp amapLocationImp;//高德定位实现
    private BDLocationImp bdLocationImp;//百度定位实现

    public static LocationManager getInstance() {
        return LocationManagerHolder.INSTANCE;
    }

    private LocationManager() {
    }

    /**
     * locationMode 默认 Constantly
     * LocationSysType 默认 百度+高德同时定位
     */
    public LocationManager init(Context cxt) {
        return init(cxt, LocationMode.Constantly, LocationSysType.BDAMAP);
    }

    /**
     * locationMode
     * LocationSysType 默认 百度+高德同时定位
     */
    public LocationManager init(Context cxt, LocationMode locationMode) {
        return init(cxt, locationMode, LocationSysType.BDAMAP);
    }

    /**
     * locationMode 默认 Constantly
     * LocationSysType
     */
    public LocationManager init(Context cxt, LocationSysType locationSysType) {
        return init(cxt, LocationMode.Constantly, locationSysType);
    }

    /**
     * locationMode
     * LocationSysType
     */
    public LocationManager init(Context cxt, LocationMode locationMode, LocationSysType locationSysType) {
        // The single-provider branches leave any wrapper of the other provider created earlier in
        // place, so start, stop and the listener setter still reach it.
        if (locationSysType == LocationSysType.AMAP) {
            //高德定位
            if (amapLocationImp == null) {                                  //如未初始化高德就初始化
                amapLocationImp = new AmapLocationImp();
            }
            amapLocationImp.init(cxt,locationMode);
        } else if (locationSysType == LocationSysType.BAIDU) {
            //百度定位
            if (bdLocationImp == null) {                                   //如未初始化百度就初始化
                bdLocationImp = new BDLocationImp();
            }
            bdLocationImp.init(cxt, locationMode);
        } else if (locationSysType == LocationSysType.BDAMAP) {
            //百度和高德同时定位
            if (amapLocationImp == null) {                                   //如未初始化高德就初始化
                amapLocationImp = new AmapLocationImp();
            }
            if (bdLocationImp == null) {                                   //如未初始化百度就初始化
                bdLocationImp = new BDLocationImp();
            }
            // Exceptions are caught only in the combined case; if AMap's init throws, Baidu's init
            // is skipped.
            try {
                amapLocationImp.init(cxt,locationMode);
                bdLocationImp.init(cxt,locationMode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // These are stored even when an init exception was caught above.
        this.locationMode = locationMode;
        this.locationSysType = locationSysType;
        this.cxt = cxt;
        return this;
    }

    /**
     * 开始定位，已启动的定位实现不会重复启动
     */
    public void start() {
        // The isStart check keeps an already running provider from being started a second time.
        if (amapLocationImp != null && !amapLocationImp.isStart()) {
            amapLocationImp.start();
        }
        if (bdLocationImp != null && !bdLocationImp.isStart()) {
            bdLocationImp.start();
        }
    }

    /**
     * 设定定位监听
     */
    public LocationManager setBsLocationListener(BsLocationListener bsLocationListener) {
        // Only wrappers that already exist receive the listener, so this must follow init; called
        // before init, the listener is not kept anywhere.
        if (amapLocationImp != null) {
            amapLocationImp.setBsLocationListener(bsLocationListener);
        }
        if (bdLocationImp != null) {
            bdLocationImp.setBsLocationListener(bsLocationListener);
        }
        return this;
    }

    /**
     * 停止定位
     */
    public void stop() {
        if (amapLocationImp != null) {
            amapLocationImp.stop();
        }
        if (bdLocationImp != null) {
            bdLocationImp.stop();
        }
    }

    /**
     * 销毁定位
     */
    public void destroy() {
        if (amapLocationImp != null) {
            amapLocationImp.destroy();
            // Clearing the field makes the next init build a fresh wrapper and turns start and
            // stop into no-ops until then.
            amapLocationImp = null;
        }
        if (bdLocationImp != null) {
            bdLocationImp.destroy();
            bdLocationImp = null;
        }
    }

    /**
     * 切换定位策略
     */
    public void changeLocation(LocationMode locationMode, LocationSysType locationSysType, BsLocationListener bsLocationListener) {
        // All three are null only before any init call, since there is no context to rebuild with.
        if (this.locationSysType == null && this.locationMode == null && cxt == null) {
            return;
        }
        // For example, if the setup is Constantly with BDAMAP and Constantly with AMAP is
        // requested, both wrappers are destroyed, and only AMap is rebuilt and started with the
        // given listener. If the same pair is requested, nothing happens and the listener is not
        // replaced.
        if (!(this.locationSysType == locationSysType && this.locationMode == locationMode)) {
            destroy();
            init(cxt, locationMode, locationSysType).setBsLocationListener(bsLocationListener).start();
        }
    }

    /**
     * 外部接口：坐标系转换--->百度坐标转换成高德坐标
     */
    public LocationResponse converterAMap(LocationResponse locationResponse) {
        try {
            // This uses the context stored by init. Any exception is printed, and the same object
            // is returned; on success it has been updated in place.
            CoordinateConverter converter  = new CoordinateConverter(cxt);
            converter.from(CoordinateConverter.CoordType.BAIDU);
            converter.coord(new DPoint(locationResponse.getLatitude(), locationResponse.getLongitude()));
            DPoint desLatLng = converter.convert();
            locationResponse.setLatitude(desLatLng.getLatitude());
            locationResponse.setLongitude(desLatLng.getLongitude());
        }catch (Exception e){
            e.printStackTrace();
        }
        return locationResponse;
    }

    /**
     * 定位管理单例-懒加载
     */
    private static class LocationManagerHolder {
        /**
         * The instance is created when getInstance first touches this holder class, and JVM class
         * initialization makes that creation happen once across threads.
         */
        public static final LocationManager INSTANCE = new LocationManager();
    }
}

package com.belrivik.hyibrid.platform.extra.location.imp;

import com.belrivik.hyibrid.platform.extra.location.LocationResponse;
import com.belrivik.hyibrid.platform.extra.location.enumeration.LocationSysType;

/**
 * Receives each fix from either provider. The response object is reused across calls, so read it
 * inside the callback.
 */
public interface BsLocationListener {

    /**
     * 定位结果回调
     *
     * @param locationSysType 定位系统
     * @param response 位置信息
     * @param msg 位置消息
     */
    public void onBsLocation(LocationSysType locationSysType, LocationResponse response, String msg);

}

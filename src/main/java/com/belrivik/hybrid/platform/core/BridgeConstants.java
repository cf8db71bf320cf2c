/*
 * Bridge result codes (0 success, -1 error, -2 ERROR_CODE_OPEN_WEB__WINDOW) plus a static shared
 * callbackResultObject map.
 */
package com.belrivik.hybrid.platform.core;

import android.util.ArrayMap;

public class BridgeConstants {

    public static ArrayMap<String,Object> callbackResultObject = new  ArrayMap<String,Object>();
    public final static int SUCCESS_CODE = 0;
    public final static int ERROR_CODE = -1;
    public final static int ERROR_CODE_OPEN_WEB__WINDOW = -2;


}

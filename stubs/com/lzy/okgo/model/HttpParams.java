// Stand-in for okgo 3.x request parameters (com.lzy.okgo.model.HttpParams).
package com.lzy.okgo.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HttpParams {
    /**
     * Only URL parameters are kept; the library also keeps file parameters for uploads.
     */
    public final LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();

    public void put(HttpParams params) {
        if (params != null) {
            for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
                List<String> list = urlParamsMap.get(e.getKey());
                if (list == null) urlParamsMap.put(e.getKey(), list = new ArrayList<>());
                list.clear();
                list.addAll(e.getValue());
            }
        }
    }

    /** isReplace (default true) drops earlier values of the key; false adds another value. */
    public void put(String key, String value, boolean... isReplace) {
        if (key == null || value == null) return;
        List<String> list = urlParamsMap.get(key);
        if (list == null) urlParamsMap.put(key, list = new ArrayList<>());
        if (isReplace.length == 0 || isReplace[0]) list.clear();
        list.add(value);
    }

    public void put(String key, int value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    public void put(String key, long value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    public void put(String key, float value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    public void put(String key, double value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    public void put(String key, boolean value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    @Override
    public String toString() {
        return urlParamsMap.toString();
    }
}

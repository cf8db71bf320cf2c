/*
 * Backs the page's key-value storage with two MMKV instances. The prefs methods read and write
 * plain strings in the PREFSDATA instance. setStorage, getStorage and removeStorage use the CIPHER
 * instance and can encrypt values through AESEncodeUtil. Every method parses its params with
 * fastjson and answers through the callback. The two getters also publish their result map in
 * BridgeConstants.callbackResultObject. A value written with encrypt true must be read with
 * decrypt true, because the stored string is the encrypted form.
 */
package com.belrivik.hybrid.platform.engine.api;

import android.util.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrivik.hybrid.platform.core.BridgeConstants;
import com.belrivik.hybrid.platform.core.HybridModuleCallback;
import com.belrivik.hybrid.platform.core.bean.HybridModuleCallbackResult;
import com.belrivik.hybrid.platform.core.utils.AESEncodeUtil;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.tencent.mmkv.MMKV;

/**
 * localStorage操作
 */
public class KVStorageApi {

    public void getPrefsData(String params, final HybridModuleCallback callback) {
        JSONObject jsonObjData = JSON.parseObject(params);
        String key = jsonObjData.getString("key");
        // A key that was never stored yields "" rather than null.
        String value = MMKV.mmkvWithID(MMKVUtils.PREFSDATA_MMKV_MMAP_ID).getString(key,"");
        ArrayMap<String, Object> result = new ArrayMap<>();
        // The static field receives the same map object before value is put, so anyone reading it
        // later sees the value too. Each getter call replaces the previously published map.
        BridgeConstants.callbackResultObject = result;
        result.put("value", value);
        HybridModuleCallbackResult moduleCallbackResult = new HybridModuleCallbackResult();
        moduleCallbackResult.result = result;
        callback.callback(moduleCallbackResult);
    }

    public void setPrefsData(String params, final HybridModuleCallback callback) {
        JSONObject jsonObjData = JSON.parseObject(params);
        String key = jsonObjData.getString("key");
        String value = jsonObjData.getString("value");
        // This method has no try block, unlike removePrefsData. A parse failure is thrown out of
        // the method and the callback is never invoked.
        MMKV.mmkvWithID(MMKVUtils.PREFSDATA_MMKV_MMAP_ID).putString(key,value);
        HybridModuleCallbackResult moduleCallbackResult = new HybridModuleCallbackResult();
        callback.callback(moduleCallbackResult);
    }

    public void removePrefsData(String params, final HybridModuleCallback callback) {
        try {
            JSONObject jsonObjData = JSON.parseObject(params);
            String key = jsonObjData.getString("key");
            MMKV.mmkvWithID(MMKVUtils.PREFSDATA_MMKV_MMAP_ID).remove(key);
            // Besides deleting from the prefs instance, the key is also passed to
            // MMKVUtils.remove.
            MMKVUtils.remove(key);
            HybridModuleCallbackResult moduleCallbackResult = new HybridModuleCallbackResult();
            callback.callback(moduleCallbackResult);
        } catch (Exception e) {
            e.printStackTrace();
            HybridModuleCallbackResult callbackResult = new HybridModuleCallbackResult();
            callbackResult.code = -1;
            callbackResult.errorMessage = e.getLocalizedMessage();
            callback.callback(callbackResult);
        }
    }


    public void setStorage(String data, final HybridModuleCallback callback) {
        try {
            JSONObject jsonObjData = JSON.parseObject(data);
            String key = jsonObjData.getString("key");
            String value = jsonObjData.getString("value");
            // fastjson's getBoolean returns a Boolean, so an absent encrypt field unboxes null and
            // throws. The catch then reports it as code -1.
            boolean encrypt = jsonObjData.getBoolean("encrypt");
            if (encrypt) {
                // The storage key doubles as the first argument to encrypt, so decrypting in
                // getStorage needs the same key.
                value = AESEncodeUtil.encrypt(key, value);
            }
            MMKV.mmkvWithID(MMKVUtils.CIPHER_MMKV_MMAP_ID).putString(key,value);
            HybridModuleCallbackResult moduleCallbackResult = new HybridModuleCallbackResult();
            // The cipher methods answer with the string ok, whereas the prefs setters leave result
            // at its default.
            moduleCallbackResult.result = "ok";
            callback.callback(moduleCallbackResult);
        } catch (Exception e) {
            e.printStackTrace();
            HybridModuleCallbackResult callbackResult = new HybridModuleCallbackResult();
            callbackResult.code = -1;
            callbackResult.errorMessage = e.getLocalizedMessage();
            callback.callback(callbackResult);
        }
    }

    public void getStorage(String data, final HybridModuleCallback callback) {
        try {
            JSONObject jsonObjData = JSON.parseObject(data);
            String key = jsonObjData.getString("key");
            // An absent decrypt field fails the same way as encrypt does in setStorage and is
            // reported as code -1.
            boolean decrypt = jsonObjData.getBoolean("decrypt");
            String value = MMKV.mmkvWithID(MMKVUtils.CIPHER_MMKV_MMAP_ID).getString(key,"");
            if (decrypt) {
                value = AESEncodeUtil.decrypt(key, value);
            }
            ArrayMap<String, Object> result = new ArrayMap<>();
            BridgeConstants.callbackResultObject = result;
            result.put("value", value);
            HybridModuleCallbackResult moduleCallbackResult = new HybridModuleCallbackResult();
            moduleCallbackResult.result = result;
            callback.callback(moduleCallbackResult);
        } catch (Exception e) {
            e.printStackTrace();
            HybridModuleCallbackResult callbackResult = new HybridModuleCallbackResult();
            callbackResult.code = -1;
            callbackResult.errorMessage = e.getLocalizedMessage();
            callback.callback(callbackResult);
        }
    }

    public void removeStorage(String data, final HybridModuleCallback callback) {
        try {
            JSONObject jsonObjData = JSON.parseObject(data);
            String key = jsonObjData.getString("key");
            // Removal touches only the CIPHER instance; a prefs entry with the same key is
            // untouched.
            MMKV.mmkvWithID(MMKVUtils.CIPHER_MMKV_MMAP_ID).remove(key);
            HybridModuleCallbackResult moduleCallbackResult = new HybridModuleCallbackResult();
            moduleCallbackResult.result = "ok";
            callback.callback(moduleCallbackResult);
        } catch (Exception e) {
            e.printStackTrace();
            HybridModuleCallbackResult callbackResult = new HybridModuleCallbackResult();
            callbackResult.code = -1;
            callbackResult.errorMessage = e.getLocalizedMessage();
            callback.callback(callbackResult);
        }
    }

}

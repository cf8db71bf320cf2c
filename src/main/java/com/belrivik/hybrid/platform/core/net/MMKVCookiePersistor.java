/*
 * Stores OkHttp cookies for PersistentCookieJar in the MMKV instance with the ID
 * "CookiePersistence", as one string entry per cookie. Each cookie is encoded by
 * SerializableCookie and keyed by scheme, domain, path and name. Saving a cookie with an existing
 * key therefore replaces the stored entry.
 */
package com.belrivik.hybrid.platform.core.net;

import com.franmontiel.persistentcookiejar.persistence.CookiePersistor;
import com.franmontiel.persistentcookiejar.persistence.SerializableCookie;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

/**
 * 基于腾讯MMKV的本地缓存Cookie的对象
 */
public class MMKVCookiePersistor implements CookiePersistor {
    private MMKV cookieMMKV = null;

    public MMKVCookiePersistor() {
        cookieMMKV = MMKV.mmkvWithID("CookiePersistence", 0);
    }

    public List<Cookie> loadAll() {
        List list = null;
        String[] items = cookieMMKV.allKeys();
        // A store with no keys yields an empty list.
        if(items == null) {
            return new ArrayList<>();
        }
        // Entries that decode to null are skipped; an exception partway through returns the
        // cookies decoded so far.
        try {
            list = new ArrayList(items.length);
            for(String key : items) {
                String cookieBytes = cookieMMKV.getString(key, "");
                Cookie cookie = new SerializableCookie().decode(cookieBytes);
                if(cookie != null) {
                    list.add(cookie);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return list;
    }

    public void saveAll(Collection<Cookie> cookies) {
        for(Cookie cookie : cookies){
            cookieMMKV.putString(createCookieKey(cookie), new SerializableCookie().encode(cookie));
        }
    }

    public void removeAll(Collection<Cookie> cookies) {
        for(Cookie cookie : cookies){
            cookieMMKV.remove(createCookieKey(cookie));
        }
    }

    public void clear() {
        cookieMMKV.clear();
    }

    private static String createCookieKey(Cookie cookie) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(cookie.secure() ? "https" : "http");
        stringBuilder.append("://");
        stringBuilder.append(cookie.domain());
        stringBuilder.append(cookie.path());
        stringBuilder.append("|");
        stringBuilder.append(cookie.name());
        return stringBuilder.toString();
    }
}

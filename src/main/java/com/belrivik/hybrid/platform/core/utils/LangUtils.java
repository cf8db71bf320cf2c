package com.belrivik.hybrid.platform.core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Locale;

/**
 * App language: the chosen type ("zh_CN", "en_US", "zh_TW", or another "lang_COUNTRY"), its
 * Locale, and texts from the downloaded minor-language packs (see UserInfoManager.getLangUriJson).
 */
public class LangUtils {

    private static final String PREFS = "bsm_app_language";
    private static final String KEY_LANG_TYPE = "app_lang_type";

    public static final String ZH_CN = "zh_CN";
    public static final String ZH_TW = "zh_TW";
    public static final String EN_US = "en_US";

    /**
     * Text of key in the user's minor language: the tenant pack first, then the app pack. Without
     * a pack for a non-zh_CN language, the given default (the app's own string) is returned.
     */
    public static String getNewLangValue(String key, String defaultValue) {
        try {
            if (!MMKVUtils.getBoolean(MMKVUtils.KEY.MINOR_LANGUAGES_CONFIGURED)
                    || ZH_CN.equals(MMKVUtils.getString(MMKVUtils.KEY.MINOR_LANGUAGES_NEW))) {
                return defaultValue;
            }
            String value = findValue(MMKVUtils.getString(MMKVUtils.KEY.MINOR_LANGUAGES_TENANTURI_JSON), key);
            if (value == null) {
                value = findValue(MMKVUtils.getString(MMKVUtils.KEY.MINOR_LANGUAGES_APPURI_JSON), key);
            }
            return value != null ? value : defaultValue;
        } catch (Exception e) {
            return defaultValue;
        }
    }

    private static String findValue(String json, String key) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        JSONObject pack = JSON.parseObject(json);
        String value = pack == null ? null : pack.getString(key);
        return TextUtils.isEmpty(value) ? null : value;
    }

    public static boolean getNewLangValueISzhCN() {
        return ZH_CN.equals(getAppLangType(Utils.getApp()));
    }

    public static boolean getNewLangValueISzh() {
        return getAppLangType(Utils.getApp()).startsWith("zh");
    }

    /** The app language as the server's number: 1 zh_CN, 2 en_US, 3 zh_TW, 0 another language. */
    public static int getAppLangType() {
        switch (getAppLangType(Utils.getApp())) {
            case ZH_CN:
                return 1;
            case EN_US:
                return 2;
            case ZH_TW:
                return 3;
            default:
                return 0;
        }
    }

    /** The saved language type, or the system's when none was saved. */
    public static String getAppLangType(Context context) {
        String type = prefs(context).getString(KEY_LANG_TYPE, "");
        if (TextUtils.isEmpty(type)) {
            Locale locale = Locale.getDefault();
            if ("zh".equals(locale.getLanguage())) {
                return ("TW".equals(locale.getCountry()) || "HK".equals(locale.getCountry())
                        || "Hant".equals(locale.getScript())) ? ZH_TW : ZH_CN;
            }
            return "en".equals(locale.getLanguage()) ? EN_US : locale.getLanguage() + "_" + locale.getCountry();
        }
        return type;
    }

    public static void saveAppLangType(Context context, String type) {
        if (TextUtils.isEmpty(type)) {
            return;
        }
        prefs(context).edit().putString(KEY_LANG_TYPE, type.replace('-', '_')).apply();
    }

    /** H5 names languages like "zh-CN"; the app form is "zh_CN". */
    public static String getLanguageTypeString4H5(String langString) {
        return TextUtils.isEmpty(langString) ? langString : langString.replace('-', '_');
    }

    public static Locale getCurrentLang(String type) {
        if (TextUtils.isEmpty(type)) {
            return Locale.getDefault();
        }
        switch (type) {
            case ZH_CN:
                return Locale.SIMPLIFIED_CHINESE;
            case ZH_TW:
                return Locale.TRADITIONAL_CHINESE;
            case EN_US:
                return Locale.US;
            default:
                String[] parts = type.replace('-', '_').split("_");
                return parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
        }
    }

    /** Sets the language's locale on the context's resources. */
    public static void changeAppLanguage(Context context, String type) {
        if (context == null || TextUtils.isEmpty(type)) {
            return;
        }
        updateResources(context.getResources(), getCurrentLang(type));
    }

    /**
     * Applies locale to the application's resources; a non-empty type is saved as the app
     * language too.
     */
    public static void applyLanguage(Locale locale, String type) {
        if (!TextUtils.isEmpty(type)) {
            saveAppLangType(Utils.getApp(), type);
        }
        updateResources(Utils.getApp().getResources(), locale);
        Locale.setDefault(locale);
    }

    /** A context whose configuration carries the language's locale, for attachBaseContext. */
    public static Context getAttachBaseContext(Context context, String type) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(getCurrentLang(type));
        return context.createConfigurationContext(configuration);
    }

    private static void updateResources(Resources resources, Locale locale) {
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext() != null
                ? context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}

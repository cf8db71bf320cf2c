/*
 * Wraps MMKV key-value storage in static typed getters and setters, all of which go through one
 * lazily created multi-process default instance. Before every read or write, the key passes
 * through convert. convert swaps an embedded tenant or user marker for the current tenant or user
 * id, read from ModuleCore at call time, so one KEY constant maps to a separate stored entry per
 * tenant or per user. Keys in KEY that append an id directly instead get that id fixed when KEY is
 * first initialized. Three extra accessors open separate MMKV stores by ID; these stores are apart
 * from the default one.
 */
package com.belrivik.hybrid.platform.core.utils;

import android.text.TextUtils;

import com.belrivik.hybrid.platform.core.ModuleCore;
import com.tencent.mmkv.MMKV;

import java.util.Set;

public class MMKVUtils {

    /**
     * The IDs passed to mmkvWithID by the three accessors below. Each one names its own store, not
     * the default instance used by the typed getters and setters. They are public and non-final,
     * so reassigning one changes which store later accessor calls open.
     */
    public static String PREFSDATA_MMKV_MMAP_ID = "bsm_mmkv_prefsData";
    public static String CIPHER_MMKV_MMAP_ID = "bsm_mmkv_index";
    public static String H5_FILE_CACHE_KEY = "h5_file_cache_key";
    public static final String defSafetyKeys = "Y29tLmxvZHkudmlydHVhbCAKY29tLnhpby54aW9uZmEKY29tLmRlbml1Lm11bHRpCmNvbS54Z3RsLmFzc2lzdGFudApjb20uamcuYmguaG9vay5iaW5kZXIKbWUud2Vpc2h1CmNvbS5ibHkuZGtwbGF0CmNvbS5ieS5jaGFvcwpjb20ubGJlLnBhcmFsbGVsCmNvbS5leGNlbGxpYW5jZS5kdWFsYWlkCmNvbS5sb2R5LnZpcnR1YWwKZGUucm9idi5hbmRyb2lkLnhwb3NlZApjb20uc2F1cmlrLnN1YnN0cmF0ZQpjb20uYS5seAppby52YS5leHBvc2VkNjQKbGliZXBpYwpsaWJleHA4MjQKbGliZGV4cG9zZWQKWHBvc2VkQnJpZGdlCmxpYkFuZHJvaWRCb290c3RyYXAKbGliQW5kcm9pZEN5ZGlhCmxpYkRhbHZpa0xvYWRlcgpsaWJzdWJzdHJhdGUKY29tLnRoaXJkcGFydHkuc3VwZXJ1c2VyCmV1LmNoYWluZmlyZS5zdXBlcnN1CmNvbS5ub3NodWZvdS5hbmRyb2lkLnN1CmNvbS5rb3VzaGlrZHV0dGEuc3VwZXJ1c2VyCmNvbS56YWNoc3BvbmcudGVtcHJvb3RyZW1vdmVqYgpjb20ucmFtZHJvaWQuYXBwcXVhcmFudGluZQpjb20udG9wam9obnd1Lm1hZ2lzaw==";

    /**
     * Calls mmkvWithID each time instead of keeping the result in a field, unlike defaultMMKV.
     */
    public static MMKV getPrefsDataMmkv() {
        return MMKV.mmkvWithID(PREFSDATA_MMKV_MMAP_ID);
    }

    public static MMKV getStorageMmkv() {
        return MMKV.mmkvWithID(CIPHER_MMKV_MMAP_ID);
    }

    public static MMKV getH5FileCacheKey() {
        return MMKV.mmkvWithID(H5_FILE_CACHE_KEY);
    }

    /**
     * 与租户相关
     */
    private static String tenant(String key) {
        // Appends the current tenant id at call time. For example, with tenant id "42", the key
        // "isSideAdjust" becomes "isSideAdjust42".
        return key + ModuleCore.getInstance().getTenantId();
    }

    /**
     * 与用户相关
     */
    private static String user(String key) {
        // Appends the current user id at call time, so the same logical key resolves to a
        // different entry after another user signs in.
        return key + ModuleCore.getInstance().getUserId();
    }

    /**
     * Checks the tenant marker first and handles at most one marker. A key containing the tenant
     * marker never gets the user id as well. replace strips every copy of the marker before the id
     * is appended. For example, "robotAvaliable" + RELATESTOTENANT becomes "robotAvaliable" +
     * tenantId. Keys with neither marker pass through unchanged.
     */
    private static String convert(String key) {
        if (key.contains(KEY.RELATESTOTENANT)) {//与租户相关
            key = key.replace(KEY.RELATESTOTENANT, "");
            key = tenant(key);
        } else if (key.contains(KEY.RELATESTOUSER)) {//与用户相关
            key = key.replace(KEY.RELATESTOUSER, "");
            key = user(key);
        }
        return key;
    }

    public static void remove(String key) {
        // The methods below read the defaultMMKV field directly, so each one must call
        // getDefaultMMKV first. Otherwise the field would still be null on the first access.
        getDefaultMMKV();
        key = convert(key);
        defaultMMKV.remove(key);
    }

    /**
     * Null until the first call to getDefaultMMKV, then reused by every accessor for the life of
     * the process.
     */
    private static MMKV defaultMMKV;

    private static MMKV getDefaultMMKV() {
        if (defaultMMKV == null) {
            // MULTI_PROCESS_MODE lets the app's other processes share this store, and the null
            // crypt key means the contents are stored without encryption.
            defaultMMKV = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null);
        }
        return defaultMMKV;
    }

    /**
     * Keys other than TENANT_SIGNIN_LIST skip the try block and go straight to the ordinary
     * converted lookup with defValue.
     */
    public static String getString(String key, String defValue) {
        try {
            // Special case for the sign-in list. If the entry under the current key is empty or
            // absent, the value under the tenant-scoped TENANT_SIGNIN_LIST_TEMP key is returned
            // instead, even when that value is null, and defValue is not applied. If that block
            // throws, the exception is printed and the ordinary lookup below runs.
            if (KEY.TENANT_SIGNIN_LIST.equals(key)) {
                getDefaultMMKV();
                String convertKey = convert(key);
                String signinList = defaultMMKV.decodeString(convertKey);
                if (!TextUtils.isEmpty(signinList)) {
                    return signinList;
                } else {
                    // The older key carries the tenant marker, so convert resolves it against the
                    // tenant id at call time.
                    String oldKey = convert(KEY.TENANT_SIGNIN_LIST_TEMP);
                    return defaultMMKV.decodeString(oldKey);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        getDefaultMMKV();
        key = convert(key);
        return defaultMMKV.decodeString(key, defValue);
    }

    /**
     * Same sign-in list fallback as the overload above, but the ordinary lookup passes no default
     * value.
     */
    public static String getString(String key) {
        try {
            if (KEY.TENANT_SIGNIN_LIST.equals(key)) {
                getDefaultMMKV();
                String convertKey = convert(key);
                String signinList = defaultMMKV.decodeString(convertKey);
                if (!TextUtils.isEmpty(signinList)) {
                    return signinList;
                } else {
                    String oldKey = convert(KEY.TENANT_SIGNIN_LIST_TEMP);
                    return defaultMMKV.decodeString(oldKey);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        getDefaultMMKV();
        key = convert(key);
        return defaultMMKV.decodeString(key);
    }

    public static void putString(String key, String value) {
        getDefaultMMKV();
        key = convert(key);
        defaultMMKV.encode(key, value);
    }

    /**
     * Reads through MMKV's SharedPreferences-style getBoolean, while the overload without a
     * default uses decodeBool. Both read the same converted key.
     */
    public static boolean getBoolean(String key, boolean defaultValue) {
        getDefaultMMKV();
        key = convert(key);
        return defaultMMKV.getBoolean(key, defaultValue);
    }

    public static boolean getBoolean(String key) {
        getDefaultMMKV();
        key = convert(key);
        return defaultMMKV.decodeBool(key);
    }

    public static void putBoolean(String key, boolean value) {
        getDefaultMMKV();
        key = convert(key);
        defaultMMKV.encode(key, value);
    }

    public static long getLong(String key, long defaultValue) {
        getDefaultMMKV();
        key = convert(key);
        return defaultMMKV.decodeLong(key, defaultValue);
    }

    /**
     * contains uses the converted key, so it answers for the current tenant's or user's entry, not
     * for the raw constant.
     */
    public static boolean contains(String key) {
        getDefaultMMKV();
        key = convert(key);
        return defaultMMKV.contains(key);
    }

    public static long getLong(String key) {
        getDefaultMMKV();
        key = convert(key);
        return defaultMMKV.decodeLong(key);
    }

    public static void putLong(String key, long value) {
        getDefaultMMKV();
        key = convert(key);
        defaultMMKV.encode(key, value);
    }

    /**
     * LogUploadUtil.getEnv reads APPNETTYPE through this overload; that key has no marker, so it
     * is not scoped.
     */
    public static int getInt(String key) {
        getDefaultMMKV();
        key = convert(key);
        return defaultMMKV.decodeInt(key);
    }

    public static int getInt(String key, int defaultValue) {
        getDefaultMMKV();
        key = convert(key);
        return defaultMMKV.decodeInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        getDefaultMMKV();
        key = convert(key);
        defaultMMKV.encode(key, value);
    }

    /**
     * decodeStringSet hands back defaultValues when the converted key has no stored entry.
     */
    public static Set<String> getSet(String key, Set<String> defaultValues) {
        getDefaultMMKV();
        key = convert(key);
        return defaultMMKV.decodeStringSet(key, defaultValues);
    }

    public static void putSet(String key, Set<String> values) {
        getDefaultMMKV();
        key = convert(key);
        defaultMMKV.encode(key, values);
    }

    /**
     * Key names for the accessors above. Names ending in RELATESTOTENANT or RELATESTOUSER are
     * scoped on every call by convert. Names that concatenate a ModuleCore id directly are
     * evaluated once, when KEY is first initialized. Those keep the ids current at that moment,
     * even after another tenant or user signs in, until the process restarts.
     */
    public static class KEY {
        /**
         * The markers are private, so callers can use them only through the prebuilt constants
         * below. convert recognizes them by substring match.
         */
        private final static String RELATESTOTENANT = "f21706";
        private final static String RELATESTOUSER = "d6da83";

        public final static String HAS_LOGIN = "has_login";
        /**
         * 用户名
         */
        public static final String USER_NAME = "user_name";
        /**
         * token
         */
        public static final String ACCESS_TOKEN = "access_token";
        /**
         * 设备id
         */
        public static final String DEVICE_ID = "device_id";
        /**
         * 租户名称
         */
        public static final String TENANT_NAME = "tenant_name";
        /**
         * 租户设置
         */
        public static final String TENANT_SETTING = "tenant_setting";

        public final static String SUMMARY_COUNT = "m_summary_count" + RELATESTOUSER;
        public final static String SURVEY_COUNT = "m_survey_count" + RELATESTOUSER;
        public final static String QUARK_TIME = "quark_time";
        public final static String QUARK_POLL_TIME = "QUARK_POLL_TIME";
        /**
         * Holds the user id as it was when KEY was initialized, not the current one.
         */
        public final static String STAFF_LOAD =
                "key_all_staff_loaded_" + ModuleCore.getInstance().getUserId();

        public final static String STAFF_FIRST_LOAD =
                "isStaffFirstLoad" + ModuleCore.getInstance().getUserId();

        public final static String STAFF_LOAD_ID = "'staff_load_id" + RELATESTOUSER;

        public static final String USERCONTEXT = "UserContext";
        public final static String ISSSL = "isSSL";
        public static final String BSM_USER_LANGUAGE_CHINESE_LABEL = "userLanguageChinese";
        public final static String APPNETTYPE = "appNetType";
        public final static String ISAUTOLOGIN = "isAutoLogin";
        public final static String STAFF_LIST_CONFIG = "staff_list_config";
        /**
         * Older tenant-scoped name that getString reads when the entry under TENANT_SIGNIN_LIST is
         * empty.
         */
        public final static String TENANT_SIGNIN_LIST_TEMP = "tenant_signin_list" + RELATESTOTENANT;
        /**
         * Built from ModuleCore's user-id sign at initialization and compared by equals in
         * getString to choose the fallback path.
         */
        public final static String TENANT_SIGNIN_LIST = "tenant_signin_list" + ModuleCore.getInstance().getUserIdSign();
        /**
         * The tenant-id sign is fixed when KEY is initialized, like the other directly appended
         * ids.
         */
        public final static String SERVERTIME = "serverTime" + ModuleCore.getInstance().getTenantIdSign();

        public final static String SERVERTIME_INTERVAL = "serverTimeInterval" + ModuleCore.getInstance().getTenantIdSign();

        public final static String KEY_QUAEK_K_TP = "KEY_QUAEK_K_TP" + ModuleCore.getInstance().getTenantIdSign();

        public final static String SHOWORGANIZATIONALSTRUCTUREENTRY = "showOrganizationalStructureEntry" + RELATESTOUSER;
        public final static String HIDDEN_REDPAPER = "hidden_redpaper" + RELATESTOUSER;
        public final static String HAS_SHOWROBOTTIP = "has_showmenutip" + RELATESTOUSER;
        public final static String HAS_ADDROBOT = "has_addrobot";
        public final static String ROBOTAVALIABLE = "robotAvaliable" + RELATESTOTENANT;
        public final static String ROBOTWELCOMESHOW = "robotWelcomeShow" + RELATESTOUSER;


        /**
         * Public and non-final, so any reassignment changes the stored key for every later read
         * and write.
         */
        public static String SYNCREQUIRED = "BSMSyncrequired" + RELATESTOUSER;
        public final static String KEY_IS_TENANT_CONFIGURED = "isTenantConfigured";
        public final static String IS_QUICKLY_SIGNIN = "is_quickly_signin";
        public final static String ISSIDEADJUST = "isSideAdjust" + RELATESTOTENANT;
        public final static String ISOPENSUBMITPROBLEM = "isOpenSubmitProblem" + RELATESTOTENANT;
        public final static String ADJUSTRANGE = "adjustRange" + RELATESTOTENANT;
        public final static String REPORTINGLINEPERMISSION = "reportinglinePermission" + RELATESTOTENANT;
        public final static String UPDATELEXICON = "UpdateLexicon" + RELATESTOUSER;
        public final static String ADS_PAGE = "ads_page" + RELATESTOTENANT;
        public final static String SIGN_REPEAT = "signRepeat" + RELATESTOTENANT;
        public static final String LOGIN_USER_INFO = "login_user_info";
        public static final String REMIND_JOIN_WINDOW = "remind_join_window_opened" + RELATESTOUSER;
        public static final String BSM_MULTI_LANGUAGE_DOMAIN = "bsm_multi_language_domain";
        public static final String BSM_LOGIN_REPAIR_REPAIRED_IDS = "BSM_LOGIN_REPAIR_REPAIRED_IDS";
        public static final String COORDINATE_INFO_KEY = "coordinate_info";


        public static final String REDPAPER_CHECKPERMISSION = "redpaper_checkpermission" + RELATESTOUSER;
        public static final String REDPAPER_COUNT = "redpaper_count";
        public static final String KEY_ENABLEREFRESH =
                "key_enablerefresh" + ModuleCore.getInstance().getTenantId();

        public static final String KEY_IS_ATTENDACE_GRAY = "isAttendaceGray";
        public static final String KEY_ENABLE_TENANT_BUSINESS_UNIT = "enable_tenant_business_unit" + RELATESTOUSER;
        public static final String KEY__BUSINESS_UNIT_ID = "key__business_unit_id";
        public static final String KEY__BUSINESS_UNIT_NAME = "key__business_unit_name";
        public static final String KEY_CHANGE_BUSINESS_UNIT = "key__change_business_unit";
        public static final String KEY_IS_MOBILE_GRAY = "key_isMobileGray";

        public static final String KEY_SAFETY_KEYWORDS = "KEY_SAFETY_KEYWORDS";

        /**
         * Captures the tenant id at KEY initialization, so after a tenant switch it still points
         * at the earlier tenant's entry.
         */
        public static final String SIGN_LOG_CONFIGURED = "SIGN_LOG_CONFIGURED" + ModuleCore.getInstance().getTenantId();
        /**
         * 小语种
         */
        public static final String MINOR_LANGUAGES_CONFIGURED = "minor_languages_configured" + ModuleCore.getInstance().getTenantId();

        public static final String MINOR_LANGUAGES_APPURI = "minor_languages_appuri" + ModuleCore.getInstance().getTenantId();

        public static final String MINOR_LANGUAGES_APPURI_JSON = "minor_languages_appurijosn" + ModuleCore.getInstance().getTenantId();
        public static final String MINOR_LANGUAGES_TENANTURI = "minor_languages_tenanturi" + ModuleCore.getInstance().getTenantId();
        public static final String MINOR_LANGUAGES_TENANTURI_JSON = "minor_languages_tenanturijson" + ModuleCore.getInstance().getTenantId();

        /**
         * Scoped by the user id captured at initialization, unlike the RELATESTOUSER keys, which
         * follow the current user.
         */
        public static final String MINOR_LANGUAGES_NEW = "minor_languages_new" + ModuleCore.getInstance().getUserId();

        public static final String KEY_HOME_PAGE_CODE = "key_home_page_code" + RELATESTOUSER;
        public static final String KEY_HOME_PAGE_cdnHost = "cdn_host_" + RELATESTOUSER;

        public static final String KEY_HOME_PAGE_grayPlan = "gray_plan_" + RELATESTOUSER;
        public static final String KEY_IsGrayTenantForSignInToAttendance="KEY_IsGrayTenantForSignInToAttendance"+RELATESTOUSER;


        //员工引导
        public static final String STAFF_GUIDE = "staffGuide" + ModuleCore.getInstance().getUserId();

        //版本更新
        public static final String KEY_UPGRADE_POPUP_DISPLAYED_ID = "key__upgrade_popup_displayed_id";
        public static final String KEY_UPGRADE_PACKAGE_INFO = "key__upgrade_package_info";
        public static final String KEY_UPGRADE_REQUEST_EXEC_TIME = "key__upgrade_request_exec_time";
        public static final String KEY_NEW_HOME_PAGE_CODE = "key_new_home_page_code" + RELATESTOUSER;


        //国际化
        public static final String KEY_LOCALIZATION = "key_Localization" + RELATESTOUSER;
        //国际化
        public static final String KEY_NEW_I18N_INFO = "key_new_I18N_info" + RELATESTOUSER;


        /**
         * Not final and has no marker, so it is one global entry that callers can also rename at
         * run time.
         */
        public static String KEY_BSM_CSS_TOKEN = "css_token";
        public static String KEY_BSM_CSS_TOKEN_CACHE = "css_token_cache";

        public static final String PLATFORM_WATERMARK_CONFIG = "platform_watermark_config" + RELATESTOUSER;
        public static final String MOBILE_SIMPLE_DATA_MODE_KEY = "mobile_simple_data_mode_key" + RELATESTOUSER;
        //用户当前语言代码
        public final static String BSM_USER_LANGUAGE_CODE = "bsm_user_language_code";


        public static final String KEY__BSM_LastCheckSignPolicyProtocolStatusTime = "BSM_LastCheckSignPolicyProtocolStatusTime" + RELATESTOUSER;
        //服务器时间
        public static String BSM_NetworkTime = "BSMNetTimeServerReturnedTime";
        public static String BSM_LocalTime = "BSMNetTimeLocalTimeWhenRequest";

        public static String BSM_OpenDepartmenVisibility = "BSMOpenDepartmenVisibility";

        public static final String MEDAL_COUNT = "m_medal_count_" + ModuleCore.getInstance().getUserId();
        public static final String BLESSING_WALL_COUNT = "m_blessing_wall_count_" + ModuleCore.getInstance().getUserId();

        public static String KEY_BSM_NUSION_RUNTIME_CONFIG = "BSMNusionRuntimeConfig";

        //根节点s
        public final static String ROOT_TAB_INFO = "root_tab_info";
        public final static String ROOT_NEW_TAB_INFO = "root_new_tab_info";
        public final static String ROOT_NEW_TAB_INFO_1 = "root_new_tab_info1" + RELATESTOUSER;

        public final static String START_LOAD_APPS_KEY = "startload_apps_key";
    }
}

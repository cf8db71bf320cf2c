/*
 * Maps short permission names to Android manifest permissions, and maps permissions and permission
 * groups back to names and to fixed Chinese labels, all filled once by the static initializer when
 * the class loads. getStringByPermission gives a localized label for a manifest permission through
 * LangUtils, or an empty string for any permission it does not list. The maps are public, mutable
 * static HashMaps shared by every caller, so a change by one caller is seen by all, and nothing
 * here synchronizes them.
 */
package com.belrivik.hybrid.platform.engine.perrmission;

import android.Manifest;
import android.content.Context;

import com.belrivik.hybrid.platform.core.R;
import com.belrivik.hybrid.platform.core.utils.LangUtils;

import java.util.HashMap;
import java.util.Map;

public class PermissionsConstants {
    //mode定义
    public static final String R_MODE = "r";
    public static final String W_MODE = "w";

    //权限字典中的name定义
    public static final String CAMERA_PERMISSIONS = "camera";
    public static final String CONTACTS_PERMISSIONS = "contacts";
    public static final String MICROPHONE_PERMISSIONS = "microphone";
    public static final String LOCATION_PERMISSIONS = "location";
    public static final String CALENDAR_PERMISSIONS = "calendar";
    public static final String PHONE_PERMISSIONS = "phone";
    public static final String SMS_PERMISSIONS = "sms";
    public static final String STORAGE_PERMISSIONS = "storage";
    public static final String ALBUM_PERMISSIONS = "album";


    /**
     * Nine names map to eight distinct permissions, since album and storage share one.
     */
    public static Map<String, String> permissionNameMapping = new HashMap<>();      // 权限字典 key为name，value为permisson
    /**
     * Covers the same eight permissions; get on any permission not listed returns null.
     */
    public static Map<String, String> permissionValueMapping = new HashMap<>();    // 权限反向字典 key为permission value为name
    /**
     * Keyed by permission group strings, which differ from permission strings, so a group must be
     * looked up here rather than in permissionValueMapping.
     */
    public static Map<String, String> permissionGroupValueMapping = new HashMap<>(); // 权限组反向字典 key为permissionsgroup value为name
    public static Map<String, String> permissionGroupTipsMapping = new HashMap<>(); // 权限组中文提示字典 key为permissionsgroup value为中文提示
    /**
     * Same eight labels as the group label map, keyed by permission instead of by group.
     */
    public static Map<String, String> permissionTipsMapping = new HashMap<>(); // 权限中文提示字典 key为permission value为中文提示

    static {
        //初始化
        permissionNameMapping.put(CAMERA_PERMISSIONS, Manifest.permission.CAMERA);
        // Each name maps to a single permission, e.g. contacts gives only WRITE_CONTACTS and
        // location only ACCESS_FINE_LOCATION.
        permissionNameMapping.put(CONTACTS_PERMISSIONS, Manifest.permission.WRITE_CONTACTS);
        permissionNameMapping.put(MICROPHONE_PERMISSIONS, Manifest.permission.RECORD_AUDIO);
        permissionNameMapping.put(LOCATION_PERMISSIONS, Manifest.permission.ACCESS_FINE_LOCATION);
        permissionNameMapping.put(CALENDAR_PERMISSIONS, Manifest.permission.WRITE_CALENDAR);
        permissionNameMapping.put(PHONE_PERMISSIONS, Manifest.permission.READ_PHONE_STATE);
        permissionNameMapping.put(SMS_PERMISSIONS, Manifest.permission.SEND_SMS);
        permissionNameMapping.put(STORAGE_PERMISSIONS, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Album has no reverse, group or label entry of its own; a reverse lookup of
        // WRITE_EXTERNAL_STORAGE yields storage, never album.
        permissionNameMapping.put(ALBUM_PERMISSIONS, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        //初始化
        permissionValueMapping.put(Manifest.permission.CAMERA, CAMERA_PERMISSIONS);
        // Keys are exactly the forward map's values, so a round trip holds: camera gives CAMERA,
        // which gives camera back.
        permissionValueMapping.put(Manifest.permission.WRITE_CONTACTS, CONTACTS_PERMISSIONS);
        permissionValueMapping.put(Manifest.permission.RECORD_AUDIO, MICROPHONE_PERMISSIONS);
        permissionValueMapping.put(Manifest.permission.ACCESS_FINE_LOCATION, LOCATION_PERMISSIONS);
        permissionValueMapping.put(Manifest.permission.WRITE_CALENDAR, CALENDAR_PERMISSIONS);
        permissionValueMapping.put(Manifest.permission.READ_PHONE_STATE, PHONE_PERMISSIONS);
        permissionValueMapping.put(Manifest.permission.SEND_SMS, SMS_PERMISSIONS);
        // Map keys are unique, so adding album under this permission would replace storage rather
        // than add a second name.
        permissionValueMapping.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, STORAGE_PERMISSIONS);

        permissionGroupValueMapping.put(Manifest.permission_group.CAMERA, CAMERA_PERMISSIONS);
        permissionGroupValueMapping.put(Manifest.permission_group.CONTACTS, CONTACTS_PERMISSIONS);
        permissionGroupValueMapping.put(Manifest.permission_group.MICROPHONE, MICROPHONE_PERMISSIONS);
        permissionGroupValueMapping.put(Manifest.permission_group.LOCATION, LOCATION_PERMISSIONS);
        permissionGroupValueMapping.put(Manifest.permission_group.CALENDAR, CALENDAR_PERMISSIONS);
        permissionGroupValueMapping.put(Manifest.permission_group.PHONE, PHONE_PERMISSIONS);
        permissionGroupValueMapping.put(Manifest.permission_group.SMS, SMS_PERMISSIONS);
        permissionGroupValueMapping.put(Manifest.permission_group.STORAGE, STORAGE_PERMISSIONS);

        // Each group key here matches a key in permissionGroupValueMapping, so a group found in
        // one map also has a label in the other.
        permissionGroupTipsMapping.put(Manifest.permission_group.CAMERA, "相机");
        permissionGroupTipsMapping.put(Manifest.permission_group.CONTACTS, "通讯录");
        permissionGroupTipsMapping.put(Manifest.permission_group.MICROPHONE, "录音");
        permissionGroupTipsMapping.put(Manifest.permission_group.LOCATION, "定位");
        permissionGroupTipsMapping.put(Manifest.permission_group.CALENDAR, "日历");
        permissionGroupTipsMapping.put(Manifest.permission_group.PHONE, "设备状态");
        permissionGroupTipsMapping.put(Manifest.permission_group.SMS, "发送短信");
        permissionGroupTipsMapping.put(Manifest.permission_group.STORAGE, "读写SD卡");

        // Fixed Chinese strings, unlike getStringByPermission, which goes through LangUtils and
        // string resources.
        permissionTipsMapping.put(Manifest.permission.CAMERA, "相机");
        permissionTipsMapping.put(Manifest.permission.WRITE_CONTACTS, "通讯录");
        permissionTipsMapping.put(Manifest.permission.RECORD_AUDIO, "录音");
        permissionTipsMapping.put(Manifest.permission.ACCESS_FINE_LOCATION, "定位");
        permissionTipsMapping.put(Manifest.permission.WRITE_CALENDAR, "日历");
        permissionTipsMapping.put(Manifest.permission.READ_PHONE_STATE, "设备状态");
        permissionTipsMapping.put(Manifest.permission.SEND_SMS, "发送短信");
        permissionTipsMapping.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, "读写SD卡");
    }

    /**
     * Compares permission with eight manifest permissions in turn and returns
     * LangUtils.getNewLangValue for the key matching the first hit, passing the string resource as
     * second argument; e.g. RECORD_AUDIO gives the value for Record_Android. A null permission
     * throws NullPointerException at the first equals, since equals is called on the argument.
     */
    static public String getStringByPermission(Context context, String permission){
        if(permission.equals(Manifest.permission.CAMERA)){
            return LangUtils.getNewLangValue("Camera_Android",context.getString(R.string.Camera_Android));
        } else if(permission.equals(Manifest.permission.WRITE_CONTACTS)){
            // Uses the Main_Bottom_Nav_StaffList key, not a key named after the permission as the
            // other branches do.
            return LangUtils.getNewLangValue("Main_Bottom_Nav_StaffList",context.getString(R.string.Main_Bottom_Nav_StaffList));
        }else if(permission.equals(Manifest.permission.RECORD_AUDIO)){
            return LangUtils.getNewLangValue("Record_Android",context.getString(R.string.Record_Android));
        }else if(permission.equals(Manifest.permission.ACCESS_FINE_LOCATION)){
            return LangUtils.getNewLangValue("Location_Android",context.getString(R.string.Location_Android));
        }else if(permission.equals(Manifest.permission.WRITE_CALENDAR)){
            return LangUtils.getNewLangValue("Calendar_Android",context.getString(R.string.Calendar_Android));
        }else if(permission.equals(Manifest.permission.READ_PHONE_STATE)){
            return LangUtils.getNewLangValue("Device_Status_Android",context.getString(R.string.Device_Status_Android));
        }else if(permission.equals(Manifest.permission.SEND_SMS)){
            return LangUtils.getNewLangValue("Send_Message_Android",context.getString(R.string.Send_Message_Android));
        }else if(permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            return LangUtils.getNewLangValue("Read_Write_SDCard_Android",context.getString(R.string.Read_Write_SDCard_Android));
        }
        // Reached by any unlisted string, including READ_CONTACTS or permission group names.
        return "";
    }
}

/*
 * Declares the sign-in HTTP endpoints as a Retrofit interface. Retrofit generates the
 * implementation, and each method returns an RxJava Observable that sends its request when
 * subscribed and emits the converted response body. The api/v1 routes carry tenant and user ids as
 * path segments, while most mrest routes pass them as query values or not at all. Because several
 * methods emit raw String bodies and others emit beans, the Retrofit instance needs converters for
 * both kinds. The host for every path comes from the base URL set when Retrofit is built.
 */
package com.belrivik.hybrid.platform.signin;

import android.util.ArrayMap;

import com.alibaba.fastjson.JSONObject;
import com.belrivik.hybrid.platform.signin.bean.ALiYunSignEnvRequest;
import com.belrivik.hybrid.platform.signin.bean.AddSignResultModel;
import com.belrivik.hybrid.platform.signin.bean.AddSignUpLoadModel;
import com.belrivik.hybrid.platform.signin.bean.AddSignV6Model;
import com.belrivik.hybrid.platform.signin.bean.CheckIsInCompanyTemp;
import com.belrivik.hybrid.platform.signin.bean.DeviceMacSwitch;
import com.belrivik.hybrid.platform.signin.bean.DeviceSignMacSwitchModel;
import com.belrivik.hybrid.platform.signin.bean.DeviceSignSettingModel;
import com.belrivik.hybrid.platform.signin.bean.SaveDeviceMac;
import com.belrivik.hybrid.platform.signin.bean.SaveDeviceSignMacModel;
import com.belrivik.hybrid.platform.signin.bean.SettingsModel;
import com.belrivik.hybrid.platform.signin.bean.SignIPModel;
import com.belrivik.hybrid.platform.signin.bean.SignListModel;
import com.belrivik.hybrid.platform.signin.bean.SignMacAddModel;
import com.belrivik.hybrid.platform.signin.bean.StatisticsModel;
import com.belrivik.hybrid.platform.signin.bean.TenantSettingsModel;
import com.belrivik.hybrid.platform.signin.bean.UploadFileResult;
import com.belrivik.hybrid.platform.signin.bean.UserSettingsModel;
import com.belrivik.hybrid.platform.signin.setting.http.HttpModel;
import com.belrivik.hybrid.platform.signin.setting.http.HttpModel2;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Holds no state; each method builds its request only from its own arguments, so the methods can
 * be called in any order.
 */
public interface SignService {

    /**
     * Retrofit throws when a path argument is null, so both ids must be set. A null gcjCoordate
     * simply drops that query parameter.
     */
    @GET("/api/v1/{tenant_id}/{user_id}/Signin/Validate")
    Observable<CheckIsInCompanyTemp> checkSignIsInCompany(@Path("tenant_id") String tenantId, @Path("user_id") String userId, @Query("gcjCoordate") String gcjCoordate);

    /**
     * This path has no leading slash, so Retrofit resolves it under the base URL's path, while the
     * slash-prefixed routes resolve from the host root. The map is written as the request body by
     * the configured converter.
     */
    @POST("mrest/SignInDomain/SignInDomain/100000/SignInForMobile/AddSigninV5")
    Observable<AddSignResultModel> addSignV5(@Query("_r") long _r, @Body HashMap<String, String> params);

    /**
     * Same request shape as addSignV5; only the route and the response model differ.
     */
    @POST("mrest/SignInDomain/SignInDomain/100000/SignInForMobile/AddSigninV6")
    Observable<AddSignV6Model> addSignV6(@Query("_r") long _r, @Body HashMap<String, String> params);

    /**
     * Sends the ids as tenant_id and user_id query values instead of path segments, and sends no
     * _r value.
     */
    @GET("/mrest/SignInDomain/SignInDomain/100000/SignInForMobile/GetServerTime")
    Observable<String> getServerTimeNew(@Query("tenant_id") String tenantId, @Query("user_id") String userId);

    /**
     * The request object becomes the body, and the reply is emitted as an unparsed String that the
     * subscriber must decode.
     */
    @POST("/api/v1/{tenant_id}/{user_id}/ALiYunSignIn/SignIn")
    Observable<String> signByALiYun(@Path("tenant_id") String tenantId, @Path("user_id") String userId, @Query("_r") long _r, @Body ALiYunSignEnvRequest.Request request);

    /**
     * Relative path, so it is appended to the base URL path, like getServerTime below.
     */
    @GET("api/v1/{tenant_id}/{user_id}/ALiYunSignIn/GetServerTime")
    Observable<String> getALiYunServerTime(@Path("tenant_id") String tenantId, @Path("user_id") String userId, @Query("_r") long _r);

    @GET("api/v1/{tenant_id}/{user_id}/Signin/GetServerTime")
    Observable<String> getServerTime(@Path("tenant_id") String tenantId, @Path("user_id") String userId, @Query("_r") long _r);

    /**
     * Uses camel-case tenantId and userId query keys, unlike the snake-case keys of
     * getServerTimeNew, so the two spellings are not interchangeable.
     */
    @GET("/mrest/SignInDomain/SignInDomain/100000/SignInForMobile/GetTenantSettings")
    Observable<TenantSettingsModel> tenantSettingsNew(@Query("tenantId") String tenantId, @Query("userId") String userId);

    /**
     * Takes no tenant or user id; the MAC address, MAC name and IP address are the only inputs,
     * and any of them left null is omitted from the query.
     */
    @GET("/mrest/SignInDomain/SignInDomain/100000/SignInForMobile/IpSignEnv")
    Observable<SignIPModel> ipMatchNew(@Query("macAddress") String macAddress, @Query("macName") String macName, @Query("ipAddress") String ipAddress);

    @GET("/api/v1/{tenant_id}/{user_id}/ALiYunSignIn/GetUserIP")
    Observable<String> getRemoteIp(@Path("tenant_id") String tenantId, @Path("user_id") String userId);

    /**
     * The date is sent as given, so its text format is set by the caller.
     */
    @GET("/api/v1/{tenant_id}/{user_id}/Signin/team/statistics")
    Observable<StatisticsModel> statistics(@Path("tenant_id") String tenantId, @Path("user_id") String userId, @Query("date") String date);

    /**
     * Paging and sort values are Strings, so callers convert numbers to text themselves, and null
     * arguments are left out of the query rather than sent empty.
     */
    @GET("/mrest/SignInDomain/SignInDomain/100000/SignInForMobile/List")
    Observable<SignListModel> getSignList(@Query("start_time") String start_time, @Query("end_time") String end_time, @Query("to_userid") String to_userid,
                                          @Query("page_num") String page_num, @Query("page_size") String page_size, @Query("sort") String sort);


    @FormUrlEncoded
    @POST("/mrest/SignInDomain/SignInDomain/100000/SignInForMobile/UploadFile")
    Observable<UploadFileResult> uploadImage(@Field("fileBase64") String file, @Field("fileName") String name);

    /**
     * The body map holds Object values, so nested data can be sent, and how it is serialized
     * depends on the configured converter.
     */
    @POST("mrest/SignInDomain/SignInDomain/100000/SignInForMobile/OffLineAdd")
    Observable<AddSignUpLoadModel> upLoadSignData(@Query("_r") long _r, @Body HashMap<String, Object> data);

    /**
     * The settings model is the body, while the ids travel in the query string.
     */
    @POST("/mrest/SignInDomain/SignInDomain/100000/SignInForMobile/SetUserBehavior")
    Observable<HttpModel> postSignRemindSettingsNew(@Query("tenantId") String tenantId, @Query("userId") String userId, @Body SettingsModel.UserSettingsModel userSettingsModel);

    /**
     * Uses the same camel-case query keys as tenantSettingsNew.
     */
    @GET("/mrest/SignInDomain/SignInDomain/100000/SignInForMobile/GetUserSettings")
    Observable<UserSettingsModel> userSettingsNew(@Query("tenantId") String tenantId, @Query("userId") String userId);
    /*
    人脸识别
    * */

    @POST("/signface/{token}/{timestamp}/{tenant_id}{user_id}/SigninVerifyFace/VerifyFace")
    Observable<String> verifyFace(@Path("token") String token, @Path("timestamp") String timestamp, @Path("tenant_id") String tenantId, @Path("user_id") String user_id, @Body ArrayMap<String, Object> body);

    /*
    首次人脸录入
    * */

    @POST("/signface/{token}/{timestamp}/{tenant_id}{user_id}/SigninVerifyFace/ImgUpdate")
    Observable<String> imgUpdate(@Path("token") String token, @Path("timestamp") String timestamp, @Path("tenant_id") String tenantId, @Path("user_id") String user_id, @Body ArrayMap<String, Object> body);

    /**
     * Each map entry becomes one form field. Retrofit throws on a null map, key or value, so nulls
     * must be removed before the call. The path placeholders are tenantid and userid, matching the
     * annotation names exactly.
     */
    @FormUrlEncoded
    @POST("/api/v1/{tenantid}/{userid}/Signin/Visibility/Set")
    Observable<HttpModel> postSignVisibilitySettings(@Path("tenantid") String tenantid, @Path("userid") String userid, @FieldMap HashMap<String, String> params);

    /*
    作弊软件黑名单
     * */

    @GET("/mrest/ITalentApp/iTalentMobile/100000/StartLoad/GetCheatingSoftwares")
    Observable<String> getCheatingSoftwares(@Query("platform") String platform);

    /*
    获取企业的MAC和IP的绑定关系
     * */

    @GET("/mrest/SignInDomain/SignInDomain/100000/SignInForMobile/GetTenantSigninList")
    Observable<SignMacAddModel> tenantSigninList(@Query("tenantId") String tenantId, @Query("userId") String userId);

    /*
    员工通知获取WIFI的MAC和IP的关系

     * */

    @POST("/mrest/SignInDomain/SignInDomain/100000/SigninWifiSetting/NotifyWIFIAddress")
    Observable<String> submitMacIp(@Query("tenantId") String tenantId, @Query("userID") String userID, @Query("name") String name, @Query("MACAddress") String macAddress, @Query("IPAddress") String ipAddress);

    /*
     获取签到设备信息
     * */

    @GET("/mrest/Attendance/AutoSwipingCard/100000/SmartSwipingCardUser/GetInfo")
    Observable<DeviceSignSettingModel> deviceSignMsg(@Query("tenantId") long tenantId, @Query("userId") long userId, @Query("italentAppKey") String italentAppKey);

    /*
   设备签到开关
    * */

    @POST("/mrest/Attendance/AutoSwipingCard/100000/SmartSwipingCardUser/Open")
    Observable<DeviceSignMacSwitchModel> getDeviceSignSwitchOpen(@Body DeviceMacSwitch params);

    /*
   设备签到关闭
    * */

    @POST("/mrest/Attendance/AutoSwipingCard/100000/SmartSwipingCardUser/Close")
    Observable<DeviceSignMacSwitchModel> getDeviceSignSwitchClose(@Body DeviceMacSwitch params);

    /*
   设备号-用户信息设置接口
    * */
    @POST("/mrest/Attendance/AutoSwipingCard/100000/SmartSwipingCardUser/SaveInfo")
    Observable<SaveDeviceSignMacModel> saveDeviceSignMac(@Body SaveDeviceMac params);

    /*
    地图签到权限接口
     */
    @GET("/mrest/SignInDomain/SignInDomain/100000/FieldClocking/GetMapSigninDetailUrl")
    Observable<String> getMapSigninDetailUrl(@Query("localId") String localId);

    /**
     * Takes no arguments, so Retrofit sends this POST with an empty body and no query values from
     * this method.
     */
    @POST("/mrest/SignInDomain/SignInDomain/100000/FieldClocking/RecordMapSigninRemain")
    Observable<String> recordMapSigninRemain();

    /**
     * The app version is the only value sent.
     */
    @GET("/mrest/StatisticsDomain/StatisticsDomain/100000/MobileSignInPage/GetStaffBusinessAndLocalTrip")
    Observable<String> getStaffBusinessAndLocalTrip(@Query("appVersion") String appVersion);

    /**
     * Relative path without a leading slash, resolved under the base URL path.
     */
    @GET("mrest/StatisticsDomain/StatisticsDomain/100000/MobileSignInPage/MobileGetWorkshiftName")
    Observable<String> getWorkshiftName();
    /**
     * Relative path like getWorkshiftName, and also emitted as a raw String.
     */
    @GET("mrest/StatisticsDomain/StatisticsDomain/100000/MobileSignInPage/MobileGetWorkshiftDetail")
    Observable<String> getWorkshiftDetail();

    /**
     * The key arrives as an unparsed String.
     */
    @GET("/api/v1/{tenant_id}/{user_id}/Signin/getVerifyFaceKey")
    Observable<String> getVerifyFaceKey(@Path("tenant_id") String tenantId, @Path("user_id") String user_id);

    /**
     * Another POST with no arguments, so it also carries an empty body.
     */
    @POST("/mrest/SignInDomain/SignInDomain/100000/GetSigninSettting/GetPreventionCheatSettingForGPS")
    Observable<String> getPreventionCheatSettingForGPS();

    /**
     * The fastjson JSONObject is sent as the body, which only works if the configured converter
     * can serialize that type. The reply is parsed into HttpModel2 rather than HttpModel, and the
     * path lies outside the mrest tree.
     */
    @POST("/AttendanceMRest/100000/WorkShiftRemind/UpdateWorkShiftRemindRule")
    Observable<HttpModel2> updateWorkShiftRemindRule(@Body JSONObject jsonObject);

}

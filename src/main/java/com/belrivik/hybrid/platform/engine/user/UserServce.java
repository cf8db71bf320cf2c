/*
 * Retrofit interface for the login-time user, menu, theme and tenant requests; each method returns
 * the raw body as a String for the caller to parse. Paths starting with a slash resolve from the
 * host root, while the tenant and user paths without one are appended to the base URL's path.
 */
package com.belrivik.hybrid.platform.engine.user;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 登录链路上的用户、菜单与租户接口，均返回原始报文。
 * 基地址：getUserDetail/getCloudNewBottomMenu/入职提醒/灰度为 CLOUD_URL，getAuthorizationRefresh 为 LOGIN_URL，其余为 TM_URL。
 */
public interface UserServce {

    /**
     * 用户详情 {data:{loginUserInfo, userLanguage, multiLanguageDomain, isMobileGray, ...}}
     */
    @GET("/api/v1/User/GetUserDetail")
    Observable<String> getUserDetail();

    /**
     * 可配置首页的底部菜单 {data:{FirstLevelMenuCount, FirstLevelMenus, ExtendedMenus, MainMenuId}}
     */
    @GET("/api/v1/Menu/GetNewBottomMenu")
    Observable<String> getCloudNewBottomMenu();

    /**
     * Reads the join-in status that resetJoinInStatus below clears; neither call takes parameters.
     */
    @GET("/api/v1/User/GetJoinInStatus")
    Observable<String> getJoinInStatus();

    /**
     * Sent as a POST with no body fields or query parameters.
     */
    @POST("/api/v1/User/ResetJoinInStatus")
    Observable<String> resetJoinInStatus();

    /**
     * grayPlanName goes out as a query parameter, so the same call can check any named gray plan.
     */
    @GET("/api/v1/GrayPlan/IsCurrentEnableGrayPlan")
    Observable<String> getIsCurrentEnableGrayPlan(@Query("grayPlanName") String grayPlanName);

    /**
     * 刷新权鉴 {Code, Data:{EnableRefresh, AuthenticationTicket:{AccessToken}}}
     */
    @FormUrlEncoded
    @POST("/api/Authorization/Refresh")
    Observable<String> getAuthorizationRefresh(@Field("tenant_id") String tenantId,
                                               @Field("user_id") String userId,
                                               @Field("authentication_data") String authenticationData,
                                               @Field("app_secret") String appSecret);

    /**
     * 经典底部菜单 {Data:{italentMenulist:[{menulist:[...]}]}}
     */
    @GET("api/v1/{tenant_id}/{user_id}/Menu/GetBottomMenu")
    Observable<String> getBottomMenu(@Path("tenant_id") String tenantId, @Path("user_id") String userId);

    /**
     * Tenant and user ids fill the two path segments, and Retrofit URL-encodes each value, so an
     * id with reserved characters still forms a single segment.
     */
    @GET("api/v1/{tenant_id}/{user_id}/Theme/GetAppTheme")
    Observable<String> getAppTheme(@Path("tenant_id") String tenantId, @Path("user_id") String userId);

    @GET("api/v1/{tenant_id}/{user_id}/StartLoad/Apps")
    Observable<String> requestTenantApps(@Path("tenant_id") String tenantId, @Path("user_id") String userId);

    @GET("api/v1/{tenant_id}/{user_id}/org/OrganizationalStructureVisibility")
    Observable<String> requestOrganizationalVisibility(@Path("tenant_id") String tenantId, @Path("user_id") String userId);

    @GET("api/v1/{tenant_id}/{user_id}/Tenant/Setting")
    Observable<String> requestTenantSetting(@Path("tenant_id") String tenantId, @Path("user_id") String userId);

    /**
     * Uses the same tenant and user path pattern as the requests above, and its staff list
     * configuration is returned as raw text.
     */
    @GET("api/v1/{tenant_id}/{user_id}/staff/StaffListConfig")
    Observable<String> requestStaffListWaterMark(@Path("tenant_id") String tenantId, @Path("user_id") String userId);

    /**
     * PollService 轮询的提醒数 {Data:{redPaperCount, medalCount, blessingWallCount, surveyCount, summaryCount}}
     */
    @GET("api/v1/{tenant_id}/{user_id}/Indicator/PollCount")
    Observable<String> getPollCount(@Path("tenant_id") String tenantId, @Path("user_id") String userId);
}

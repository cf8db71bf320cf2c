package com.belrivik.hyibrid.platform.extra.jpush;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 推送消息的订阅和退订
 */
public interface JPushService {

    /**
     * 推送订阅接口
     * @param platform_type  推送平台
     * @param url  跳转URL地址
     * @param indicator_type  订阅的类型
     */
    @FormUrlEncoded
    @POST("Tita/{tenantId}/push/v2?format=json")
    Observable<String> bindingPushMsg(@Path("tenantId") String tenantId,
                                      @Field("tenant_id") String tenant_id,
                                      @Field("user_id") String user_id,
                                            @Field("platform_type") String platform_type,
                                            @Field("device_id") String device_id,
                                            @Field("url") String url,
                                            @Field("notification_type") String notification_type,
                                            @Field("page_info") String page_info,
                                            @Field("app_id") String app_id,
                                            @Field("indicator_type") String indicator_type);



    /**
     * 推送解绑接口
     * @param platform_type  推送平台
     * @param url  跳转URL地址
     * @param indicator_type  订阅的类型
     */
    @FormUrlEncoded
    @POST("Tita/{tenantId}/push/delete/v2?format=json")
    Observable<String> unbindingPushMsg(@Path("tenantId") String tenantId,
                                      @Field("tenant_id") String tenant_id,
                                      @Field("user_id") String user_id,
                                      @Field("platform_type") String platform_type,
                                      @Field("device_id") String device_id,
                                      @Field("url") String url,
                                      @Field("notification_type") String notification_type,
                                      @Field("page_info") String page_info,
                                      @Field("app_id") String app_id,
                                      @Field("indicator_type") String indicator_type);
}

package com.belrivik.hybrid.platform.engine.user;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * 启动配置接口，均返回原始报文。
 * 基地址：getNusionRuntimeConfig 为 ITALENTMOBILE_URL，getLocalPageRepairInfo 为 OFFLINE_URL，
 * getMobileSimpleDataMode 为 CLOUD_URL，requestWaterMarkConfig 为 ACCOUNT_URL。
 */
public interface InitService {

    @GET("/api/v1/Nusion/RuntimeConfig")
    Observable<String> getNusionRuntimeConfig();

    /**
     * 本地页面修复信息 {data:[...]}
     */
    @GET("/api/v1/Offline/LocalPageRepairInfo")
    Observable<String> getLocalPageRepairInfo();

    /**
     * 极简数据模式 {Data:true|false}
     */
    @GET("/api/v1/Gray/MobileSimpleDataMode")
    Observable<String> getMobileSimpleDataMode();

    /**
     * 平台水印 {Data:{Enabled, WatermarkText}}
     */
    @GET("/api/v1/Watermark/Config")
    Observable<String> requestWaterMarkConfig();
}

/*
 * Retrofit interface with two GET requests that return raw response strings: the key request takes
 * the a and u query parameters, and the patch request takes the version string v.
 */
package com.belrivik.hybrid.platform.engine.shasign;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 请求签名的密钥（SK）与分表补丁（TP），基地址 CLOUD_URL；路径同 core.net.PreProcessInterceptor 里的两个请求。
 */
public interface ShaSignServce {

    @GET("/quark/s/k")
    Observable<String> getQuarkSK(@Query("a") String appCode, @Query("u") String u);

    @GET("/quark/s/tp")
    Observable<String> getQuarkSTP(@Query("v") String version);
}

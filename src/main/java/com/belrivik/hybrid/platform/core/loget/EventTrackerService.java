/*
 * Retrofit API that form-encodes the given map as fields and POSTs it to api/ErrorTracker,
 * emitting the raw response body as a String.
 */
package com.belrivik.hybrid.platform.core.loget;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface EventTrackerService {
    @FormUrlEncoded
    @POST("api/ErrorTracker")
    Observable<String> reportEventTracker(@FieldMap Map<String, Object> map);
}

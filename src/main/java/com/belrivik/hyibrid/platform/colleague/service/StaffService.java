/*
 * Retrofit declarations for two staff lookups; each method returns an RxJava Observable that sends
 * the GET request when it is subscribed.
 */
package com.belrivik.hyibrid.platform.colleague.service;

import com.belrivik.hybrid.platform.core.bean.ContactInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface StaffService
{
    /**
     * Sends the scroll id as a query parameter, and the response body is converted into a
     * ContactInfo.
     */
    @GET("Contacts/GetAllContactInfo")
    Observable<ContactInfo> getAllContactInfo(@Query("scrollId") String scrollId);

    /**
     * The fixed sourceType=1 query stays in the path. The filter, pinyin and paging values are
     * added as further query parameters, and the raw body comes back as a String.
     */
    @GET("api/v2/{tenant_id}/{user_id}/Search/Staffs?sourceType=1")
    Observable<String> getAllStaffByFilter(@Path("tenant_id") String tenant_id,
                                           @Path("user_id") String user_id,
                                           @Query("filter") String filter,
                                           @Query("pinyin") String pinyin,
                                           @Query("page_num") int page_num,
                                           @Query("page_size") int page_size);
}

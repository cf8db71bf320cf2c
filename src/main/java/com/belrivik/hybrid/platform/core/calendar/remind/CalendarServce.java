/*
 * Retrofit interface for the two schedule-sync GET calls. Each call emits its response as a
 * String, which CalendarManager parses itself after binding the interface to URL.CLOUD_URL.
 */
package com.belrivik.hybrid.platform.core.calendar.remind;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface CalendarServce {


    /**
     * 是否允许同步日程
     *
     * @return
     */
    @GET("/UPaaSDemoMRest/100000/ScheduleSync/IsMobileSyncActive")
    Observable<String> getIsMobileSyncActive();


    /**
     * 轮询日程
     *
     * @return
     */
    @GET("/UPaaSDemoMRest/100000/ScheduleSync/MobileIncreasedList")
    Observable<String> getMobileIncreasedList();


}

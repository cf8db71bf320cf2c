/*
 * Declares the Retrofit calls for the robot backend. Two GET calls return, as raw strings, whether
 * the robot and the consultation feature are available for a given tenant and user. A POST sends
 * an Answer body and returns a RobotAnswerBean. Each call is an RxJava Observable, so no request
 * is sent until something subscribes to it.
 */
package com.belrivik.hybrid.platform.robot;

import com.belrivik.hybrid.platform.robot.model.Answer;
import com.belrivik.hybrid.platform.robot.model.RobotAnswerBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RobotService {

    /**
     * Because the path starts with "/", Retrofit resolves it against the host root and drops any
     * path that is part of the base URL.
     */
    @GET("/api/RobotConfigApi/GetRobotAvailableState")
    Observable<String> getRobotAvailableState(@Query("tenantId") String tenantId, @Query("userId") String userId);

    /**
     * @param tenantId 企业ID
     * @param userId   用户ID
     */
    @GET("/api/RobotConfigApi/GetConsultationAvailableState")
    Observable<String> getConsultationAvailableState(@Query("tenantId") String tenantId, @Query("userId") String userId);

    @POST("/api/KnowledgeApi/GetAnswer")
    Observable<RobotAnswerBean> getAnswer(@Body Answer answer);
}

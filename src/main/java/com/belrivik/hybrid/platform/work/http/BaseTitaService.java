/*
 * Declares Retrofit endpoints for tenant-scoped APIs: indicators, quick approvals, experiences,
 * user info, feed collection, image upload, feed comments, daily reports with their evaluations
 * and settings, subordinates, team dailies and plan reminders. Most methods return a Retrofit Call
 * of the raw String body, which runs once through execute or enqueue. notificationDailyNew and
 * remindWritePlan return RxJava Observables instead, and uploadImage converts its body into an
 * UploadFileResult. Paths are relative and start with Tita/, api/v1/ or the tenant id itself. The
 * tenant id always fills the {tenant_id} path segment, which must be non-null.
 */
package com.belrivik.hybrid.platform.work.http;

import com.belrivik.mole.platform.model.bean.UploadFileResult;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BaseTitaService {
    //===================================  接口方法  ========================================
    //获取指标，返回json
    @GET("Tita/{tenant_id}/indicators")
    Call<String> getIndicators(@Path("tenant_id") String tenantId,
                                                 @Query("user_id") String userId,
                                                 @Query("types") String typesinsta);


    /**
     * The path has no Tita/ prefix, unlike getIndicators, and date_time, types and plantable_id
     * all go in the query string.
     */
    @GET("{tenant_id}/plandaily/autov2")
    Call<String> autoSummaryDailyNews(@Path("tenant_id") String tenantId,
                                               @Query("user_id") String userId,
                                               @Query("date_time") String dateTime,
                                               @Query("types") String types,
                                               @Query("plantable_id") String plantableId);
    //===================================  接口方法  ========================================
    @GET("Tita/{tenant_id}/newtask/quickapproval/get")
    Call<String> getQuickApproval(@Path("tenant_id") String tenantId,
                                               @Query("user_id") String userId,
                                               @Query("task_id") String typesinsta);

    /**
     * Adds a quick approval from custom_data. Unlike the get call, user_id travels as a form field
     * rather than a query parameter.
     */
    @FormUrlEncoded
    @POST("Tita/{tenant_id}/newtask/quickapproval/add")
    Call<String> addQuickApproval(@Path("tenant_id") String tenantId,
                                  @Field("user_id") String userId,
                                  @Field("custom_data") String custom_data);

    /**
     * Uses the same form shape as add, plus task_id to name the quick approval being updated.
     */
    @FormUrlEncoded
    @POST("Tita/{tenant_id}/newtask/quickapproval/update")
    Call<String> updateQuickApproval(@Path("tenant_id") String tenantId, @Field("user_id") String userId,
                                     @Field("task_id") String task_id, @Field("custom_data") String custom_data);

    /**
     * The delete is sent as a form POST rather than an HTTP DELETE, carrying only the user and
     * task ids.
     */
    @FormUrlEncoded
    @POST("Tita/{tenant_id}/newtask/quickapproval/delete")
    Call<String> deleteQuickApproval(@Path("tenant_id") String tenantId,
                                  @Field("user_id") String userId,
                                  @Field("task_id") String task_id);

    /**
     * A GET with user_id and task_id in the query string; a null task_id is simply left out.
     */
    @GET("Tita/{tenant_id}/task/exprence/get")
    Call<String> getExperiences(@Path("tenant_id") String tenantId,
                                             @Query("user_id") String userId,
                                             @Query("task_id") String task_id);

    /**
     * Both ids go in the query string, and other_user_id is omitted from the URL when it is null.
     */
    @GET("Tita/{tenant_id}/userV2")
    Call<String> getUser(@Path("tenant_id") String tenantId,
                                          @Query("user_id") String userId,
                                          @Query("other_user_id") String otherUser);

    /**
     * This overload sends feed_id and an int status under the Tita/ prefix.
     */
    @FormUrlEncoded
    @POST("Tita/{tenant_id}/feed/collect")
    Call<String> collectFeed(@Path("tenant_id") String tenantId,
                                              @Field("user_id") String userId,
                                              @Field("feed_id") String feedId,
                                              @Field("status") int status);

    /**
     * This overload has no feed_id, takes status as a String and has no Tita/ prefix, so it posts
     * to a different URL from the other collectFeed.
     */
    @FormUrlEncoded
    @POST("{tenant_id}/feed/collect")
    Call<String> collectFeed(@Path("tenant_id") String tenantId,
                                              @Field("user_id") String userId,
                                              @Field("status") String status);
    //上传图片
    @FormUrlEncoded
    @POST("Tita/{tenant_id}/feed/upload?format=json")
    Call<UploadFileResult> uploadImage(@Path("tenant_id") String tenantId,
                                           @Field("user_id") String userId,
                                           @Field("fileBase64") String fileBase64,
                                           @Field("fileName") String fileName);

    //集市评论
    @FormUrlEncoded
    @POST("Tita/{tenant_id}/comment")
    Call<String> addFeedCommet(@Path("tenant_id") String tenantId,
                                 @Field("user_id") String userId,
                                 @Field("feed_id") String feedId,
                                 @Field("comment_id") String commentId,
                                 @Field("comment_body") String commentBody,
                                 @Field("attachment_url") String attachmentUrl,
                                 @Field("feed_type") String feedType,
                                 @Field("post_source") String postSource,
                                 @Field("comment_type") String commentType);

    //date_time	否	yyyyMMdd
    //reoprot_type	是	int	日报类型
    @GET("Tita/{tenant_id}/daily/userdaily/get")
    Call<String> getDailyNews(@Path("tenant_id") String tenantId,
                                               @Query("user_id") String user_id,
                                               @Query("date_time") String date_time,
                                               @Query("to_userid") String to_userid,
                                               @Query("reoprot_type") int reoprot_type,
                                               @Query("plantable_id") String plantable_id);


    /**
     * Uses the same queries as getDailyNews except plantable_id, sent to the feedinmonth path.
     */
    @GET("Tita/{tenant_id}/daily/feedinmonth/get")
    Call<String> getDailyNewsList(@Path("tenant_id") String tenantId,
                              @Query("user_id") String user_id,
                              @Query("date_time") String date_time,
                              @Query("to_userid") String to_userid,
                              @Query("reoprot_type") int reoprot_type);


    /**
     * The query name here is report_type, while the other daily calls send reoprot_type, so the
     * two are distinct parameters.
     */
    @GET("{tenant_id}/daily/notiflycontent/get")
    Call<String> remindDailyContent(@Path("tenant_id") String tenantId, @Query("user_id") String userId,
                                    @Query("report_type") int report_type);

    /**
     * Sends the same form to the same path as notificationDailyNew, but returns a Call that the
     * caller runs.
     */
    @FormUrlEncoded
    @POST("Tita/{tenant_id}/daily/notification/add")
    Call<String> notificationDaily(@Path("tenant_id") String tenantId,
                                                    @Field("user_id") String user_id,
                                                    @Field("model") String model);

    /**
     * The Observable version of notificationDaily. The request starts when the Observable is
     * subscribed, and each new subscription sends it again.
     */
    @FormUrlEncoded
    @POST("Tita/{tenant_id}/daily/notification/add")
    Observable<String> notificationDailyNew(@Path("tenant_id") String tenantId,
                                        @Field("user_id") String user_id,
                                        @Field("model") String model);



    //日志
    @FormUrlEncoded
    @POST("{tenant_id}/feed/daily/add")
    Call<String> submitDailyNews(@Path("tenant_id") String tenantId,
                               @Field("user_id") String user_id,
                               @Field("model_string") String model_string);

    //user_id	是	int	发布人ID
    //obj_id	否	string	ObjectId（计划ID、任务ID）
    //obj_type	否	int	对象类型
    @FormUrlEncoded
    @POST("{tenant_id}/plandaily/addv4")
    Call<String> submitDailyNews(@Path("tenant_id") String tenantId,
                               @Field("user_id") String user_id,
                               @Field("content") String model_string,
                               @Field("date_time") String date_time,
                               @Field("visibility") String plan_table_id,
                               @Field("obj_id") String obj_id,
                               @Field("obj_type") String obj_type,
                                 @Field("file_urls") String model_uri);


    //user_id	是	int	发布人ID
    //obj_id	否	string	ObjectId（计划ID、任务ID）
    //visibilty	否	int	可见性
    @FormUrlEncoded
    @POST("{tenant_id}/plandaily/updatev2")
    Call<String> modifyDaily(@Path("tenant_id") String tenantId,
                               @Field("user_id") int user_id,
                               @Field("daily_id") String daily_id,
                               @Field("content") String content,
                               @Field("file_urls") String model_uri,
                               @Field("obj_id") String obj_id,
                               @Field("visibilty") int visibilty);


    //================================ 工作日报评论相关 ===========================================


    @GET("Tita/{tenant_id}/daily/evaluatev2/get")
    Call<String> getDailyEva(@Path("tenant_id") String tenantId,
                         @Query("user_id") String userId,
                         @Query("obj_id") String objId);

    /**
     * Posts only model_string; unlike most calls here, it sends no user_id field.
     */
    @FormUrlEncoded
    @POST("Tita/{tenant_id}/daily/evaluatev2/add")
    Call<String> evaDaily(@Path("tenant_id") String tenantId,
                          @Field("model_string") String model_string);


//--------------日志评论设置-------------------

    //参数
    //
    //app_id 应用标识
    //obj_id 对象id
    //obj_type 对象类型
    @GET("Tita/{tenant_id}/daily/evaluatevsetting/get")
    Call<String> getDailyEvaSetting(@Path("tenant_id") String tenantId,
                              @Query("user_id") String userId,
                              @Query("app_id") String appId,
                              @Query("obj_type") String objType,
                              @Query("obj_id") String objId);

    /**
     * Uses the api/v1 style, with both tenant and user ids in the path. toUser_id is left out when
     * it is null.
     */
    @GET("api/v1/{tenant_id}/{user_id}/PlanDialy/Month")
    Call<String> getDailyNewDate(@Path("tenant_id") String tenantId,
                                   @Path("user_id") String userId,
                                   @Query("date") String date,
                                   @Query("type") String type,
                                   @Query("report_type") int report_type,
                                   @Query("toUser_id") String toUser_id);


    //================================ 工作日报评论相关 ===========================================


    //获取下属
    @GET("{tenant_id}/user/getsubordinates/total")
    Call<String> getSubordinates(@Path("tenant_id") String randomkey,
                                          @Query("user_id") int userId);

    //----------------团队日报----------------
    @GET("{tenant_id}/daily/teamdaily/get")
    Call<String> getTeamDailys(@Path("tenant_id") String randomkey,
                              @Query("user_id") String userId,
                              @Query("date_time") String dateTime,
                              @Query("reoprot_type") String reoprot_type,
                              @Query("plantable_id") String plantable_id);

    /**
     * The tenant id is sent twice, in the path and as the tenant_id form field, so callers pass it
     * twice. format=json is a fixed query written into the path.
     */
    @FormUrlEncoded
    @POST("Tita/{tenant_id}//plan/table/notification?format=json")
    Observable<String> remindWritePlan(@Path("tenant_id") String tenantId,
                                       @Field("tenant_id") String tenant_id,
                                       @Field("user_id") String userId,
                                       @Field("tag_id") String tagId,
                                       @Field("group_id") String groupId,
                                       @Field("plan_table_id") String planTableId,
                                       @Field("user_ids") String ueserIds,
                                       @Field("message_type") String message_type,
                                       @Field("email_content") String emailContent,
                                       @Field("message_content") String messageContent);


    /**
     * A PUT with only query parameters and no body, using the same user_id and types queries as
     * getIndicators.
     */
    @PUT("{tenant_id}/indicators/reset")
    Call<String> resetIndicator(@Path("tenant_id") String tenantId,
                               @Query("user_id") String userId,
                               @Query("types") String typesinsta);
}

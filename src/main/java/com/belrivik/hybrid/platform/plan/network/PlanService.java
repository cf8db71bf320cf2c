/*
 * Retrofit interface describing the plan, task, comment, feed and daily-evaluation HTTP endpoints;
 * Retrofit builds the implementation at runtime. {name} placeholders in each URL are filled from
 * the @Path arguments and @Query arguments are appended to the URL. @Field arguments go into a
 * form-encoded body, which is only sent where @FormUrlEncoded is present. Most methods return
 * Call<String> holding the raw response body for the caller to parse. uploadImage and
 * delExperience return beans built by the configured converter, and getTasks4Link and
 * remindWritePlan return RxJava Observables.
 */
package com.belrivik.hybrid.platform.plan.network;

import com.belrivik.mole.platform.model.bean.DelExperienceRespTemp;
import com.belrivik.mole.platform.model.bean.UploadFileResult;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Each returned Call can be executed or enqueued only once; use clone() to send the same request
 * again.
 */
public interface PlanService {

	/**
	 * Form field names are capitalized (FeedId, Content, IsSendSMS) and must match the server
	 * exactly. The int and boolean values are sent as their text form.
	 */
	@FormUrlEncoded
	@POST("api/v2/{tenant_id}/{user_id}/comment/Add")
	Call<String> addComment(@Path("tenant_id") String tenantId, @Path("user_id") String userId, @Field("FeedId") String FeedId, @Field("CommentId") String CommentId, @Field("Content") String Content, @Field("FileUrl") String FileUrl, @Field("ObjId") int ObjId, @Field("ObjType") int ObjType, @Field("IsSendSMS") boolean IsSendSMS);

	/**
	 * userId is an Integer here but a String in addComment; Retrofit turns either into text with
	 * toString before putting it in the path.
	 */
	@GET("api/v2/{tenant_id}/{user_id}/comment/Get")
	Call<String> getComment(@Path("tenant_id") String tenantId, @Path("user_id") Integer userId, @Query("feed_id") String feedId, @Query("comment_type") int commentType);

	/**
	 * DELETE request with no body, so both ids travel as query parameters.
	 */
	@DELETE("api/v2/{tenant_id}/{user_id}/comment/Delete")
	Call<String> delectFeedComment(@Path("tenant_id") String tenantId, @Path("user_id") String userId, @Query("comment_id") String commentId, @Query("feed_id") String feedId);

	/**
	 * The data query value is passed through as given; Retrofit URL-encodes it.
	 */
	@GET("api/v2/{tenant_id}/{user_id}/task/TaskInfo")
	Call<String> getTaskInfoDetail(@Path("tenant_id") String tenantId, @Path("user_id") Integer userId, @Query("task_id") String taskId, @Query("data") String data);

	@GET("api/v2/{tenant_id}/{user_id}/task/TaskInfoObj")
	Call<String> getTaskInfoObj(@Path("tenant_id") String tenantId, @Path("user_id") Integer userId, @Query("task_id") String taskId);
	
	/**
	 * Uses the v1 API prefix while the comment and TaskInfo calls use v2, so the two must not be
	 * swapped when editing paths.
	 */
	@GET("api/v1/{tenant_id}/{user_id}/task/GetCycleTask")
	Call<String> getGetCycleTaskInfo(@Path("tenant_id") String tenantId, @Path("user_id") Integer userId, @Query("cycle_id") Integer cycleId);

	@GET("api/v1/{tenant_id}/{user_id}/PlanV2/PersionlPlanItemList")
	Call<String> getPlanItemList(@Path("tenant_id") String tenantId, @Path("user_id") Integer userId, @Query("to_user_id") Integer toUserId, @Query("plan_table_id") String planTableId, @Query("plan_table_type") int planTableType, @Query("feed_id") String feedId, @Query("task_id") String taskId);

	@GET("api/v1/{tenant_id}/{user_id}/RemindV2/Get")
	Call<String> getTaskRemind(@Path("tenant_id") String tenantId, @Path("user_id") Integer userId, @Query("obj_id") String objId, @Query("obj_type") int objType);

	@GET("api/v1/{tenant_id}/{user_id}/WorkTime/Get")
	Call<String> getTaskWorkTimeInfo(@Path("tenant_id") String tenantId, @Path("user_id") Integer userId, @Query("obj_id") String objId, @Query("obj_type") int objType, @Query("work_time_id") String workTimeId);

	/**
	 * The file is sent inline as a base64 string in a form field, with format=json fixed in the
	 * path. The response is converted to UploadFileResult rather than returned as text.
	 */
	@FormUrlEncoded
	@POST("Tita/{tenant_id}/feed/upload?format=json")
	Call<UploadFileResult> uploadImage(@Path("tenant_id") String tenantId, @Field("user_id") String userId, @Field("fileBase64") String fileBase64, @Field("fileName") String fileName);

	@FormUrlEncoded
	@POST("api/v2/{tenant_id}/{user_id}/task/ChangeTask?{task_id}&{parent_task_id}&{old_parent_task_id}")
	Call<String> changeTaskRelation(@Path("tenant_id") String tenantId, @Path("user_id") Integer userId, @Path("task_id") String taskId, @Path("parent_task_id") String parentTaskId, @Path("old_parent_task_id") String oldParentTaskId);

	/**
	 * Status is sent as an int form field next to task_id.
	 */
	@FormUrlEncoded
	@POST("api/v1/{tenant_id}/{user_id}/task/UpdateStatus")
	Call<String> upDateTaskStatus(@Path("tenant_id") String tenantId, @Path("user_id") Integer userId, @Field("task_id") String taskId, @Field("status") int status);

	/**
	 * Builds the same request as getTaskWorkTimeInfo: same URL, same three query parameters.
	 */
	@GET("api/v1/{tenant_id}/{user_id}/WorkTime/Get")
	Call<String> getWorkTimeDetail(@Path("tenant_id") String tenantId, @Path("user_id") Integer userId, @Query("obj_id") String objId, @Query("obj_type") int objType, @Query("work_time_id") String workTimeId);

	/**
	 * The user id goes in the query string here rather than in the path as in the api/v2 calls.
	 */
	@GET("Tita/{tenant_id}/task/exprence/get")
	Call<String> getExperiences(@Path("tenant_id") String tenantId, @Query("user_id") String userId, @Query("task_id") String taskId);

	/**
	 * The body is converted into DelExperienceRespTemp by the converter.
	 */
	@FormUrlEncoded
	@POST("Tita/{tenant_id}/task/exprence/delete")
	Call<DelExperienceRespTemp> delExperience(@Path("tenant_id") String tenantId, @Field("user_id") String userId, @Field("task_id") String taskId, @Field("comment_id") String commentId);

	// 创建该数据评估任务
	@FormUrlEncoded
	@POST("Tita/{tenant_id}/daily/evaluatev2/add")
	Call<String> evaDaily(@Path("tenant_id") String tenantId, @Field("model_string") String modelString);

	// 获取该数据评估配置
	@GET("Tita/{tenant_id}/daily/evaluatevsetting/get")
	Call<String> getDailyEvaSetting(@Path("tenant_id") String tenantId, @Query("user_id") String userId, @Query("app_id") String appId, @Query("obj_type") String objType, @Query("obj_id") String objId);

	/**
	 * count is sent as a String, so the caller formats the number itself.
	 */
	@GET("Tita/{tenant_id}/feed/comments")
	Call<String> getFeedComments(@Path("tenant_id") String tenantId, @Query("user_id") String userId, @Query("feed_id") String feedId, @Query("count") String count);

	// 查询关联任务
	@FormUrlEncoded
	@POST("api/v2/{tenantId}/{userId}/task/plantable/tasks")
	Observable<String> getTasks4Link(@Path("tenantId") String TenantId, @Path("userId") Integer UserId, @Query("task_id") String taskId, @Field("task_id") String filterTaskId, @Field("type") String type, @Field("typ") String typ, @Field("to_user_id") String mTaskId, @Field("StartDate") String startDate, @Field("EndDate") String endDate, @Field("startNum") int startNum, @Field("count") int count, @Field("planTableId") String planTableId, @Field("planTableType") int planTableType, @Field("fromLevel") int fromLevel, @Field("toLevel") int toLevel);

	/**
	 * The tenant id is sent twice, once in the path and once as a tenant_id form field. As an
	 * Observable, the request only goes out when it is subscribed to.
	 */
	@FormUrlEncoded
	@POST("Tita/{tenant_id}//plan/table/notification?format=json")
	Observable<String> remindWritePlan(@Path("tenant_id") String TenantId, @Field("tenant_id") String formTenantId, @Field("user_id") String userId, @Field("tag_id") String tagId, @Field("group_id") String groupId, @Field("plan_table_id") String planTableId, @Field("user_ids") String userIds, @Field("message_type") String messageType, @Field("email_content") String emailContent, @Field("message_content") String messageContent);

	/**
	 * Form POST carrying the user and task ids that identify the quick approval to remove.
	 */
	@FormUrlEncoded
	@POST("Tita/{tenant_id}/newtask/quickapproval/delete")
	Call<String> deleteQuickApproval(@Path("tenant_id") String TenantId, @Field("user_id") String userId, @Field("task_id") String taskId);
}

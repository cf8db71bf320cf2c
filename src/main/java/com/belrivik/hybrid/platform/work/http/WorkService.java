/*
 * Declares, as a Retrofit interface, the HTTP endpoints for project work: creating, editing,
 * starting, closing and deleting projects, adding and removing members, progress, comments, feeds,
 * documents, tasks and project lists. Every method puts a tenant id and a user id into the URL
 * path. The remaining values go out as query parameters, form fields or a body object converted by
 * the Retrofit instance's converter, as each parameter's annotation says. Responses come back as
 * an undecoded String, so callers parse them; addComment returns a Retrofit Call, the rest an
 * RxJava Observable.
 */
package com.belrivik.hybrid.platform.work.http;

import com.belrivik.mole.platform.model.bean.ProjectProgressModifyVo;
import com.belrivik.mole.platform.model.domain.AddProjectUserVo;
import com.belrivik.mole.platform.model.domain.ProjectCreatorResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface WorkService {

    /**
     * 添加评论
     */
    @FormUrlEncoded
    @POST("api/v2/{tenant_id}/{user_id}/comment/Add")
    Call<String> addComment(@Path("tenant_id") String tenantId,
                            @Path("user_id") String userId,
                            @Field("FeedId") String feedId,
                            @Field("CommentId") String commentId,
                            @Field("Content") String content,
                            @Field("FileUrl") String fileUrl,
                            @Field("ObjId") int objId,
                            @Field("ObjType") int objType,
                            @Field("IsSendSMS") boolean isSendSMS
    );
    /**
     * 批量添加项目成员
     */
    @POST("api/v2/{tenantId}/{userId}/work/addUserByObj")
    Observable<String> addProjectUser(@Path("tenantId") String tenantId,
                                      @Path("userId") String userId,
                                      @Query("workId")String workId,
                                      @Query("relation")String relation,
                                      @Body List<AddProjectUserVo> users);

    /**
     *申请通过/拒绝
     */
    @FormUrlEncoded
    @POST("api/v1/{tenantId}/{userId}/Apply/Work/UpdateStateWork")
    Observable<String> applyProject(@Path("tenantId")String tenantId,
                              @Path("userId")String userId,
                              @Field("applyIds") int applyIds,
                              @Field("state")int state,
                              @Field("applyContent")String applyContent);

    /**
     * 关闭项目
     */
    @FormUrlEncoded
    @POST("api/v1/{tenantId}/{userId}/Work/Close")
    Observable<String> closeProject(@Path("tenantId")String tenantId,
                              @Path("userId")String userId,
                              @Field("work_id") String workId);

    /**
     * 创建项目
     */
    @POST("api/v2/{tenantId}/{userId}/work/create")
    Observable<String> createProject(@Path("tenantId")String tenantId,
                               @Path("userId")String userId,
                               @Body ProjectCreatorResult result);

    /**
     * 删除项目
     */
    @FormUrlEncoded
    @POST("api/v1/{tenantId}/{userId}/Work/Delete")
    Observable<String> delProject(@Path("tenantId")String tenantId,
                              @Path("userId")String userId,
                              @Field("work_id") String workId);

    /**
     * 批量删除项目成员
     */
    @DELETE("api/v2/{tenantId}/{userId}/work/deleteUser")
    Observable<String> deleteProjectUser(@Path("tenantId")String tenantId,
                              @Path("userId")String userId,
                              @Query("toUserIds")String toUserIds,
                              @Query("workId")String workId,
                              @Query("relation")String relation);

    /**
     * 编辑项目进度
     */
    @POST("api/v2/{tenantId}/{userId}/work/progress")
    Observable<String> editProjectProgress(@Path("tenantId")String tenantId,
                              @Path("userId")String userId,
                              @Body ProjectProgressModifyVo progressModifyVo);

    /**
     * 编辑项目基本信息
     */
    @FormUrlEncoded
    @PUT("api/v2/{tenantId}/{userId}/work/edit")
    Observable<String> editSimpleProjectInfo(@Path("tenantId")String tenantId,
                              @Path("userId")String userId,
                              @Field("workId") String workId,
                              @Field("workName") String workName,
                              @Field("description") String description,
                              @Field("startDate") String startDate,
                              @Field("endDate") String endDate,
                              @Field("visibility") int visibility,
                              @Field("isLong") boolean isLong,
                              @Field("departmentId") String departmentId,
                              @Field("lableId") String lableId);

    /**
     * Sends a GET to work/formRoleInfo with only the tenant and user path segments and no query
     * parameters, so the request is fixed by those two ids alone; the body comes back as an
     * undecoded String.
     */
    @GET("api/v2/{tenantId}/{userId}/work/formRoleInfo")
    Observable<String> formRoleInfo(@Path("tenantId")String tenantId,
                              @Path("userId")String userId);

    /**
     * 获取企业所有部门
     */
    @GET("api/v1/{tenantId}/{userId}/department/All")
    Observable<String> getAllDepartment(@Path("tenantId")String tenantId,
                              @Path("userId")String userId);

    /**
     * 获取项目动态
     */
    @GET("api/v2/{tenantId}/{userId}/objfeed/Get")
    Observable<String> getProFeeds(@Path("tenantId")String tenantId,
                              @Path("userId")String userId,
                              @Query("to_user_id") String toUserId,
                              @Query("obj_id") String objId,
                              @Query("obj_type" )String objType,
                              @Query("feed_count")String feedCount,
                              @Query("comment_count")String commentCount,
                              @Query("start")String start,
                              @Query("AppId")String appId,
                              @Query("AppType")String appType);

    /**
     * 获取项目二级页导航
     */
    @GET("api/v2/{tenantId}/{userId}/work/secondaryNavigation")
    Observable<String> getTopMenuList(@Path("tenantId")String tenantId,
                              @Path("userId")String userId,
                              @Query("toUserId") String toUserId,
                              @Query("appId")String appId,
                              @Query("appType")String appType);

    /**
     *获取项目分类
     */
    @GET("api/v1/{tenantId}/{userId}/lable/get")
    Observable<String> getWorkCategory(@Path("tenantId")String tenantId,
                              @Path("userId")String userId,
                              @Query("type") String type);

    /**
     * 获取项目文档
     */
    @GET("api/v1/{tenantId}/{userId}/Work/Documents")
    Observable<String> getWorkDocuments(@Path("tenantId")String tenantId,
                              @Path("userId")String userId,
                              @Query("work_id") String workId,
                              @Query("pageNum")String pageNum,
                              @Query("pageSize")String pageSize);

    /**
     * 获取基本信息
     */
    @GET("api/v2/{tenantId}/{userId}/work/headInfo")
    Observable<String> getWorkInfo(@Path("tenantId")String tenantId,
                              @Path("userId")String userId,
                              @Query("workId") String workId);

    /**
     * 新获取项目基本信息
     */
    @GET("api/v2/{tenantId}/{userId}/work/basicInfo")
    Observable<String> getWorkInfoNew(@Path("tenantId")String tenantId,
                              @Path("userId")String userId,
                              @Query("workId") String workId);

    /**
     * 获取项目列表
     */
    @FormUrlEncoded
    @POST("api/v2/{tenantId}/{userId}/work/list")
    Observable<String> getWorkList(@Path("tenantId")String tenantId,
            @Path("userId")String userId,
            @Query("toUserId")String toUserId,
            @Field("toUserId") String ToUserId,
            @Field("relation") String relation,
            @Field("appId")String appId,
            @Field("appType")String appType,
            @Field("pageSize")String pageSize,
            @Field("pageNum")String pageNum,
            @Field("keywords")String keywords,
            @Field("status")String status,
            @Field("userObjects")String userObjects,
            @Field("departmentIds")String departmentIds,
            @Field("categoryIds")String categoryIds,
            @Field("orderType")String orderType,
            @Field("startDate")String startDate,
            @Field("scope")String scope,
            @Field("endDate")String endDate);
    /**
     * 获取项目操作权限
     */
    @GET("api/v1/{tenantId}/{userId}/work/GetOperationV2")
    Observable<String> getWorkOperation(@Path("tenantId")String tenantId,
                              @Path("userId")String userId,
                              @Query("work_id") String workId);

    /**
     * 获取项目进度
     */
    @GET("api/v1/{tenantId}/{userId}/work/GetProgress")
    Observable<String> getWorkProgress(@Path("tenantId")String tenantId,
                              @Path("userId")String userId,
                              @Query("work_id") String workId,
                              @Query("count")int count);

    /**
     * 获取简单项目信息
     */
    @GET("api/v2/{tenantId}/{userId}/work/smipleInfo")
    Observable<String> getWorkSmipleInfo(@Path("tenantId")String tenantId,
                              @Path("userId")String userId,
                              @Query("workId") String workId);

    /**
     * 获取任务列表
     */
    @GET("api/v1/{tenantId}/{userId}/Work/Task")
    Observable<String> getWorkTask(@Path("tenantId")String tenantId,
                              @Path("userId")String userId,
                              @Query("workId") String workId,
                              @Query("mile_stone_id") String mileStoneId);

    /**
     * 获取项目干系人成员
     */
    @GET("api/v2/{tenantId}/{userId}/work/users")
    Observable<String> getWorkUser(@Path("tenantId")String tenantId,
                              @Path("userId")String userId,
                              @Query("workId") String workId);

    /**
     * 查询项目列表
     */
    @FormUrlEncoded
    @POST("api/v2/{tenantId}/{userId}/work/leftlist")
    Observable<String> searchWorks(@Path("tenantId")String tenantId,
                                      @Path("userId")String userId,
                                   @Query("toUserId") String ToUserId,
                                   @Field("appId") int appId,
                                   @Field("appType")int appType,
                                   @Field("appNum")int appNum,
                                   @Field("pageNum")int pageNum,
                                   @Field("pageSize")int pageSize,
                                   @Field("status")int status,
                                   @Field("applyStatus")int applyStatus,
                                   @Field("relation")int relation,
                                   @Field("orderType")int orderType,
                                   @Field("keywords")String keywords,
                                   @Field("isAll")boolean isAll,
                                   @Field("toUserId") int extToUserId);
    /**
     * 获取项目列表
     */
    @FormUrlEncoded
    @POST("api/v2/{tenantId}/{userId}/work/list")
    Observable<String> searchWorks(@Path("tenantId")String tenantId,
                                   @Path("userId")String userId,
                                   @Query("toUserId")String toUserId,
                                   @Field("toUserId") String ToUserId,
                                   @Field("relation") String relation,
                                   @Field("appId")String appId,
                                   @Field("appType")String appType,
                                   @Field("pageSize")String pageSize,
                                   @Field("pageNum")String pageNum,
                                   @Field("keywords")String keywords);

    /**
     * 启动项目
     */
    @FormUrlEncoded
    @POST("api/v1/{tenantId}/{userId}/Work/Start")
    Observable<String> startProject(@Path("tenantId")String tenantId,
                              @Path("userId")String userId,
                              @Field("work_id") String workId);
    /**
     * 更新申请人
     */
    @FormUrlEncoded
    @PUT("api/v2/{tenantId}/{userId}/work/updateApplyUser")
    Observable<String> updateApplyUser(@Path("tenantId")String tenantId,
                              @Path("userId")String userId,
                                       @Field("workId")String workId,
                                       @Field("user_id") String user_id,
                                       @Field("email")String email);

    /**
     * 转交负责人
     */
    @FormUrlEncoded
    @POST("api/v1/{tenantId}/{userId}/Work/Deliver")
    Observable<String> updateProjectFuze(@Path("tenantId")String tenantId,
                              @Path("userId")String userId,
                                         @Field("work_id")String workId,
                                         @Field("to_user_id") String toUserId,
                                         @Field("email")String email);
    /**
     * 更新项目进度
     */
    @FormUrlEncoded
    @POST("api/v1/{tenantId}/{userId}/Work/UpdateProgress")
    Observable<String> updateWorkProgress(@Path("tenantId")String tenantId,
                              @Path("userId")String userId,
                                          @Field("work_id")String workId,
                                          @Field("progress") String progress);

}

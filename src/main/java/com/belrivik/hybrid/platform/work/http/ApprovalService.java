/*
 * Declares Retrofit endpoints for work-plan approvals, each returning the raw response as a String
 * inside an RxJava Observable. Every path carries tenantId and userId as path segments, so both
 * must be non-null. Plan date, status and deletion changes are form requests that carry file URLs,
 * a remark and a @FieldMap of extra fields. The other methods read approval settings, flows,
 * types, labels and approval windows by object type or id, revoke an approval, or upload files as
 * multipart parts. The two updateProjectStatusV2 overloads hit the same path: one sends form
 * fields, the other sends a ProjectApproveFormInfo as the request body.
 */
package com.belrivik.hybrid.platform.work.http;

import com.belrivik.mole.platform.model.domain.ProjectApproveFormInfo;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApprovalService {

    /**
     * 修改计划的起止日期
     */
    @FormUrlEncoded
    @POST("api/v2/{tenantId}/{userId}/work/updateDateV2")
    Observable<String> updateProjectDateV2(@Path("tenantId") String tenantId, @Path("userId") String userId,
                                                  @Query("workId") String workId, @Field("fileUrls") String fileUrls,
                                                  @Field("remark") String remark,
                                           @Field("startDate") String startDate,
                                           @Field("endDate") String endDate,
                                           @Field("isLong") boolean isLong,
                                                  @FieldMap Map<String, String> medio_ids);



    /**
     * 撤回审批
     */
    @FormUrlEncoded
    @POST("api/v1/{tenantId}/{userId}/approval/revoke")
    Observable<String> revokeProjectApprove(@Path("tenantId") String tenantId, @Path("userId") String userId,
                                               @Field("objType") int objType, @Field("objId") String objId,
                                               @Field("remark") String remark);


    /**
     * 修改计划的状态
     */
    @FormUrlEncoded
    @POST("api/v2/{tenantId}/{userId}/work/updateStatusV2")
    Observable<String> updateProjectStatusV2(@Path("tenantId") String tenantId, @Path("userId") String userId,
                                             @Query("workId") String workId, @Field("fileUrls") String fileUrls,
                                             @Field("remark") String remark,
                                             @Field("status") int status,
                                             @FieldMap Map<String, String> medio_ids);



    /**
     * 获取审批设置
     */
    @GET("api/v1/{tenantId}/{userId}/approvalTypeSetting/get")
    Observable<String> getApprovalSetting(@Path("tenantId") String tenantId, @Path("userId") String userId
                                                          , @Query("obj_type") int obj_type);




    /**
     * 获取指定objType的审批标签关联的审批流程列表
     */
    @GET("api/v1/{tenantId}/{userId}/approvalFlow/getApprovalLabelFlowRelation")
    Observable<String> getApprovalLabelFlow(@Path("tenantId") String tenantId, @Path("userId") String userId
            , @Query("labelId") int labelId
            , @Query("obj_type") int obj_type
            , @Query("approval_type") int approval_type
            , @Query("isReCreated") boolean isReCreated
            , @Query("objId") String objId);


    /**
     * 获取审批窗口信息
     *
     * @param labelId 审批标签Id
     * @param isReCreated 是否重新发起
     */
    @GET("api/v1/{tenantId}/{userId}/approvalFlow/GetApprovalWindow")
    Observable<String> getApprovalWindow(@Path("tenantId") String tenantId, @Path("userId") String userId
            , @Query("objId") String objId
            , @Query("labelId") String labelId
            , @Query("objType") int objType
            , @Query("approvalType") int approvalType
            , @Query("isReCreated") String isReCreated);

    /**
     * 获取指定objType的审批流程
     */
    @GET("api/v1/{tenantId}/{userId}/approvalFlow/get")
    Observable<String> getApprovalFlow(@Path("tenantId") String tenantId, @Path("userId") String userId
            , @Query("obj_type") int obj_type);


    /**
     * 根据objId获取指定审批流程
     */
    @GET("api/v1/{tenantId}/{userId}/approvalFlow/GetApprovalInfo")
    Observable<String> getApprovalInfo(@Path("tenantId") String tenantId, @Path("userId") String userId
            , @Query("objType") int obj_type, @Query("objId") String planId);

    /**
     * 获取指定objType的审批类型
     */
    @GET("api/v1/{tenantId}/{userId}/approvalType/get")
    Observable<String> getApprovalType(@Path("tenantId") String tenantId, @Path("userId") String userId
            , @Query("obj_type") int obj_type);
    
	 /**
     * 获取指定objId的审批标签
     */
    @GET("api/v1/{tenantId}/{userId}/approvalFlow/getApprovalCenterTypes")
    Observable<String> getApprovalCenterTypes(@Path("tenantId") String tenantId, @Path("userId") String userId
            , @Query("objId") String objId);


    /**
     * 工作项目 - 删除项目
     *
     * @param planId 项目ID
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "api/v2/{tenantId}/{userId}/work/deleteV2", hasBody = true)
    Observable<String> deleteProjectV2(@Path("tenantId") String tenantId, @Path("userId") String userId,
                                       @Query("workId") String planId, @Field("fileUrls") String filePaths,
                                       @Field("remark") String remark,
                                       @Field("status") int status,
                                       @FieldMap Map<String, String> medio_ids);


    /**
     * 上传文件
     */
    @Multipart
    @POST("api/v1/{tenantId}/{userId}/Upload/PostFiles")
    Observable<String> uploadFiles(@Path("tenantId") String tenantId, @Path("userId") String userId,
                                   @Part("filename") String description,
                                                     @PartMap Map<String, RequestBody> maps);

    //更改工作计划状态
    @POST("api/v2/{tenantId}/{userId}/work/updateStatusV2")
    Observable<String> updateProjectStatusV2(@Path("tenantId") String tenantId, @Path("userId") String userId,
                                             @Query("workId") String workId, @Body ProjectApproveFormInfo body);

}

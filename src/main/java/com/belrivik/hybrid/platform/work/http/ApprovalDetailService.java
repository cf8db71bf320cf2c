/*
 * Declares Retrofit endpoints for approval details: the approval feed with its comments, the
 * detail page, the flow-chart snapshot, submitting a new approval, completing an approval task,
 * option data sources and the approval menu. Every method returns the raw response body as a
 * String, and each one except postAddNewApproval wraps it in an RxJava Observable.
 * postAddNewApprovalByRx and postAddNewApproval send the same request, one as an Observable and
 * one as a Call. All paths are relative and resolve against the Retrofit instance's base URL.
 */
package com.belrivik.hybrid.platform.work.http;

import com.belrivik.mole.platform.model.bean.AddApprovalAllBody;
import com.belrivik.mole.platform.model.bean.PostBody;
import com.belrivik.mole.platform.model.bean.PostData;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApprovalDetailService {

    //获取审批动态及评论
    @GET("api/v2/{tenant_id}/{user_id}/user/feed/GetById")
    Observable<String> getApprovalCommentByRx(@Path("tenant_id") String tanent_id,
                                              @Path("user_id") String user_id,
                                              @Query("feed_id") String feed_id,
                                              @Query("comment_count") int comment_count);

    //获取审批详情
    @GET("api/V2/UI/DetailPage")
    Observable<String> getApprovalDetailPageByRx(@Query("metaObjName") String metaObjName,
                                                    @Query("id") String id,
                                                    @Query("formstate") String formstate,
                                                 @Query("app") String app);
    //获取审批流程信息
    @GET("api/v1/WF/FlowChart/GetFowChartSnapshot")
    Observable<String> getFowChartSnapshotByRx(@Query("processInstanceId") String processInstanceId);

    //审批申请
    @POST("api/v2/Data/ObjectData")
    Observable<String> postAddNewApprovalByRx(@Query("metaObjName") String metaObjName,
                                              @Query("viewName") String viewName,
                                              @Query("app") String app,
                                              @Body AddApprovalAllBody requestBody);

    //完成审批任务
    @POST("ApprovalCentreMRest/100000/Task/CompleteTask")
    Observable<String> postApprovalAgreeByRx(@Query("taskObjectId") String taskObjectId,
                                             @Query("outcome") String outcome,
                                             @Query("formState") String formState,
                                             @Query("s") String s,
                                             @Query("id") String id,
                                             @Query("processInstanceId") String processInstanceId,
                                             @Query("app") String app,
                                             @Body PostBody body );

    //审批申请
    @POST("api/v2/Data/ObjectData")
    Call<String> postAddNewApproval(@Query("metaObjName") String metaObjName,
                                    @Query("viewName") String viewName,
                                    @Query("app") String app,
                                    @Body AddApprovalAllBody body);

    //获取选项数据源
    @POST("api/v2/data/datasource")
    Observable<String> postApprovalChooseByRx(@Query("metaObjName") String metaObjName,
                                              @Query("app") String app,
                                              @Body List<PostData> requestBody);


    /**
     * Tenant and user go in the query string here, not in the path as they do in
     * getApprovalCommentByRx.
     */
    @GET("BizApprovalCentreMRest/100000/TitaMobileAPI/GetBizApprovalMenu")
    Observable<String> getApplicationMenuByRx(@Query("tenantId") String tenantId,
                                              @Query("userId") String userId);

    /**
     * Sends the same request as getFowChartSnapshotByRx, with the same path and the single
     * processInstanceId query.
     */
    @GET("api/v1/WF/FlowChart/GetFowChartSnapshot")
    Observable<String> getApprovalProgress(@Query("processInstanceId") String processInstanceId);



}

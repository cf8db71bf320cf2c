/*
 * Declares the Retrofit HTTP endpoints the staff module uses, each returning an RxJava Observable
 * that runs its request when subscribed. Most paths carry the tenant and current user ids as path
 * segments, with the target user, department, filter and paging values sent as query parameters.
 * The contact endpoints use bare paths with no tenant or user segment. Responses map to staff,
 * department, contact and permission models, while the reporting-line and view-permission checks
 * come back as raw strings.
 */
package com.belrivik.hybrid.platform.staff.service;

import com.belrivik.hybrid.platform.core.bean.ContactInfo;
import com.belrivik.hybrid.platform.core.bean.ContactInfoByDept;
import com.belrivik.hybrid.platform.core.bean.StaffModel;
import com.belrivik.hybrid.platform.core.bean.StaffUserCountPermissionModel;
import com.belrivik.hybrid.platform.core.bean.StaffUserFieldsModel;
import com.belrivik.hybrid.platform.core.net.BSRespTemp;
import com.belrivik.hybrid.platform.staff.bean.DepartmentStaffModel;
import com.belrivik.hybrid.platform.staff.bean.ModifyTenantStaffObj;
import com.belrivik.hybrid.platform.staff.bean.StaffDepartmentModel;
import com.belrivik.hybrid.platform.staff.bean.StaffStructureResultTemp;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The annotation on each method fixes its HTTP verb and relative path, and Retrofit builds the
 * implementation from them.
 */
public interface StaffService {
    /**
     * The path values fill the {tenant_id} and {user_id} segments, so neither may be null.
     */
    @GET("api/v1/{tenant_id}/{user_id}/Department/AllSimpleV2")
    Observable<StaffDepartmentModel> getStaffDepartment(@Path("tenant_id") String tenantId, @Path("user_id") String userId);

    /**
     * to_userId names the person whose superiors and subordinates are loaded; sourceType is passed
     * through as an integer query value.
     */
    @GET("api/v1/{tenant_id}/{user_id}/org/GetSuperiorAndSubordinates")
    Observable<StaffStructureResultTemp> getSuperiorAndSubordinates(@Path("tenant_id") String tenantId, @Path("user_id") String userId, @Query("to_userId") String to_user_id, @Query("sourceType") int sourceType);

    /**
     * The fixed sourceType=1 in the URL is sent along with filter, pinyin and the
     * page_num/page_size pair, so each call returns one page of matching staff.
     */
    @GET("api/v1/{tenant_id}/{user_id}/Search/StaffsV2?sourceType=1")
    Observable<StaffModel> getStaffByFilter(@Path("tenant_id") String tenantId, @Path("user_id") String userId, @Query("filter") String filter, @Query("pinyin") String pinyin, @Query("page_num") int page_num, @Query("page_size") int page_size);
    /**
     * The reporting-line permission comes back as the raw response string, not as a parsed model.
     */
    @GET("api/v2/{tenant_id}/{user_id}/staff/reportinglinePermission")
    Observable<String> getReportinglinePermission(@Path("tenant_id") String tenantId, @Path("user_id") String userId);

    /**
     * id fills the department segment of the path; name narrows the staff list inside it, and
     * page_num/page_size select the page.
     */
    @GET("api/v1/{tenant_id}/{user_id}/staff/Staffs/{id}")
    Observable<DepartmentStaffModel> getDepartStaff(@Path("tenant_id") String tenantId,
                                                    @Path("user_id") String user_id,
                                                    @Path("id") int id,
                                                    @Query("name") String name,
                                                    @Query("page_num") int page_num,
                                                    @Query("page_size") int page_size,@Query("sourceType") int sourceType);


    /**
     * departmentId is a long sent as a query value.
     */
    @GET("Contacts/GetContactInfoByDeptId")
    Observable<ContactInfoByDept> getContactInfoByDeptId(@Query("departmentId") long departmentId);

    /**
     * This overload hits the same endpoint but sends no departmentId query at all.
     */
    @GET("Contacts/GetContactInfoByDeptId")
    Observable<ContactInfoByDept> getContactInfoByDeptId();

    /**
     * The scrollId is sent back to continue a scrolled listing of all contacts.
     */
    @GET("Contacts/GetAllContactInfo")
    Observable<ContactInfo> getAllContactInfo(@Query("scrollId") String scrollId);

    /**
     * 获取用户是否有权限的查看两个用户人员关系
     */
    @GET("api/v2/{tenant_id}/{user_id}/staff/hasViewPermission")
    Observable<String> hasViewPermission(@Path("tenant_id") String tenantId, @Path("user_id") String userId,@Query("toUserId") String toUserId);
    /**
     * 判断是否可以显示人员数
     */
    @GET("api/v2/{tenant_id}/{user_id}/staff/getLookUpUserCountSetting")
    Observable<StaffUserCountPermissionModel> getLookUpUserCountPermission(@Path("tenant_id") String tenantId, @Path("user_id") String userId, @Query("to_user_id") String toUserId, @Query("is_count") boolean isCount);
    /**
     * 需要显示的字段
     */
    @FormUrlEncoded
    @POST("api/v2/{tenant_id}/{user_id}/staff/mobileViewUserFields")
    Observable<StaffUserFieldsModel> mobileViewUserFields(@Path("tenant_id") String tenantId, @Path("user_id") String userId, @Field("toUserId") String toUserId, @Field("keys") String[] keys);

    /**
     * The last-modified time comes wrapped in BSRespTemp, whose payload is a ModifyTenantStaffObj.
     */
    @GET("api/v2/{tenant_id}/{user_id}/staff/tenantLastModifiedTime")
    Observable<BSRespTemp<ModifyTenantStaffObj>> tenantLastModifiedTime(@Path("tenant_id") String tenantId, @Path("user_id") String userId);
}

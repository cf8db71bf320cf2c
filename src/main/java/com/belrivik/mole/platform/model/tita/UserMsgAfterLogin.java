/*
 * Records what a tenant has enabled after login: a department flag and id, a sign-in region
 * radius, two invite flags and three app flags. fillOne reads the scalar values straight from JSON
 * keys. It then derives the three app flags from whether the install_apps array contains
 * particular code strings; apart from that, only their setters change them.
 */
package com.belrivik.mole.platform.model.tita;

import java.io.Serializable;
import java.util.ArrayList;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONObject;

/*
 * 用户信息-用来存储登录后是否开通部门
 */
public class UserMsgAfterLogin implements Serializable {

    private static final long serialVersionUID = -6027292388128910063L;
    private boolean hasdepartment = false; //是否还有开通部门
    private int departmentID = 0;//部门ID
    private double sigin_region = 0;//考勤地址半径
    private boolean hasSign = false; // 是否已开通考勤
    private boolean isUserInvite = false;//是否开启邀请
    private boolean isAllowInvite = false;//是否进入导航
    private boolean hasQuickApproval = false;// 是否已有快速审批
    private boolean hasApprovalCenter = false;// 是否已有审批中心
    // 设置是否已有审批中心
    public void setHasApprovalCenter(boolean hasApprovalCenter) {
        this.hasApprovalCenter = hasApprovalCenter;
    }
    // 获取是否已有审批中心
    public boolean getHasApprovalCenter() {
        return hasApprovalCenter;
    }

    // 设置是否已有快速审批
    public void setHasQuickApproval(boolean hasQuickApproval) {
        this.hasQuickApproval = hasQuickApproval;
    }

    // 获取是否已有快速审批
    public boolean getHasQuickApproval() {
        return hasQuickApproval;
    }

    /**
     * 设置是否还有开通部门
     */
    public void setHasDepartment(boolean hasdepartment) {
        this.hasdepartment = hasdepartment;
    }

    /**
     * 获取是否还有开通部门
     **/
    public boolean getHasDepartment() {
        return hasdepartment;
    }

    /**
     * 设置部门ID
     */
    public void setDepartmentID(int departmentID) {
        this.departmentID = departmentID;
    }

    /**
     *  获取部门ID
     **/
    public int getDepartmentID() {
        return departmentID;
    }

    /**
     * 签到地址半径
     **/
    public void setSigin_region(double sigin_region) {
        this.sigin_region = sigin_region;
    }

    public double getSigin_region() {
        return sigin_region;
    }

    // 设置页面是否有考勤的功能
    public void setHasSigin(boolean hasSign) {
        this.hasSign = hasSign;
    }

    // 获取页面是否已开通考勤功能
    public boolean getHasSigin() {
        return hasSign;
    }

    // 设置当前用户是否存邀请数
    public void setIsUserInvite(boolean isUserInvite) {
        this.isUserInvite = isUserInvite;
    }

    // 获取当前用户是否存邀请数
    public boolean getIsUserInvite() {
        return isUserInvite;
    }

    // 设置进入人脉导航页面是否需要弹dia
    public void setIsAllowInvite(boolean isAllowInvite) {
        this.isAllowInvite = isAllowInvite;
    }

    // 获取进入人脉导航页面是否需要弹dia
    public boolean getIsAllowInvite() {
        return isAllowInvite;
    }

    /**
     * JSON keys differ from the field names, for example has_department and is_useinvite. A
     * missing boolean becomes false and a missing department_id becomes 0.
     */
    public void fillOne(JSONObject json) {
        this.setHasDepartment(json.optBoolean("has_department"));
        this.setDepartmentID(json.optInt("department_id"));
        // jettison's optDouble returns NaN for a missing or non-numeric tenant_signin_region, so
        // this field can hold NaN instead of its 0 default, and any comparison with NaN is false.
        this.setSigin_region(json.optDouble("tenant_signin_region"));
        this.setIsUserInvite(json.optBoolean("is_useinvite"));
        this.setIsAllowInvite(json.optBoolean("is_allowinvite"));
        // When install_apps is missing or empty the whole block is skipped, so hasSign,
        // hasQuickApproval and hasApprovalCenter keep their previous values (false on a new
        // instance) instead of being reset.
        JSONArray jsonArray = json.optJSONArray("install_apps");
        if (jsonArray != null && jsonArray.length() > 0){
            ArrayList<String> list = new ArrayList<String>();
            for (int i = 0 ;i < jsonArray.length() ;i++){
                // Each element is read as text with optString, so the checks below match on exact
                // string equality.
                list.add(jsonArray.optString(i));
            }
            if (list.size() > 0){
                // Each flag is true exactly when its code appears anywhere in the list; for
                // ["99","907"] that gives hasSign true, hasQuickApproval false and
                // hasApprovalCenter true.
                boolean hasSign = list.contains("99");
                boolean hasQuickApproval = list.contains("901");
                boolean hasApprovalCenter = list.contains("907");
                if (hasSign){
                    this.setHasSigin(true);
                }else {
                    this.setHasSigin(false);
                }
                if (hasQuickApproval){
                    this.setHasQuickApproval(true);
                }else{
                    this.setHasQuickApproval(false);
                }
                if (hasApprovalCenter){
                    this.setHasApprovalCenter(true);
                }else{
                    this.setHasApprovalCenter(false);
                }
            }
        }
    }
}

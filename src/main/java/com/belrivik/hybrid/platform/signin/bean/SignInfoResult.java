/*
 * Holds one sign-in record as a serializable bean: where it was made (two coordinate strings,
 * address, site description and radius), how it was checked (wifi, Bluetooth, face and in-company
 * flags, device code, IP), when it happened (sign time and time zone), its attachments and its
 * approval state. Two display flags, hashead and isLast, sit beside the data and are read through
 * getHead and getIsLast. Each field has a plain get/set pair with no checks, so any value, null
 * included, is stored as given. Identity comes from localId alone: equals and hashCode both read
 * it and ignore id and every other field, so two records with the same localId match in lists and
 * sets even when everything else differs.
 */
package com.belrivik.hybrid.platform.signin.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class SignInfoResult implements Serializable {
    private String gcj_coordate;         //经纬度，GCJ坐标系
    private String device_code;
    /**
     * Kept as a double that reads 0.0 until set; no unit is fixed by this class.
     */
    private double site_region;
    /**
     * Stored as a plain String, like gcj_coordate; nothing in this class parses either one or
     * converts between them.
     */
    private String wgs_coordate;
    private String site_desc;
    private String address;
    private String remark;
    private String wifi_name;
    /**
     * These boolean flags read false until a setter runs, and their accessors carry an isIs_
     * prefix, for example isIs_usewifi.
     */
    private boolean is_usewifi;
    private boolean is_incompany;
    private String sign_ip;
    private String sign_time;
    /**
     * Has no default, so getAttachments returns null until setAttachments runs; the setter stores
     * the caller's list reference.
     */
    private List<AttachmentsTemp> attachments;
    /**
     * Starts true, unlike isLast, and its accessors are setHead and getHead, so accessor-based
     * tools see a property named head rather than hashead.
     */
    private boolean hashead = true;
    private boolean isLast = false;
    private String signinCare;
    private boolean careIsOpen;
    /**
     * A numeric id that reads 0 until set; equals and hashCode ignore it.
     */
    private long id;
    /**
     * The only field that equals and hashCode read; it is null until set.
     */
    private String localId;
    /**
     * Defaults to "normal", so a record built without a call to setSignType reports that type.
     */
    private String signType = "normal";//正常签到 "normal"
    private boolean is_usebluetooth;
    private boolean is_verifyface;
    private String approvalStatusTip = ""; //原因 和审批结果
    /**
     * Held as the String "0" rather than a number, so callers must compare it as text.
     */
    private String approvalStatus = "0";
    /**
     * This field, approvalStatusTip and the two time-zone fields start as empty strings, so their
     * getters return "" rather than null unless null is set.
     */
    private String approvalDetailUrl = "";
    private String timeZoneId = "";
    private String timeZone = "";

    public String getTimeZoneId() {
        return timeZoneId;
    }

    public void setTimeZoneId(String timeZoneId) {
        this.timeZoneId = timeZoneId;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getApprovalStatusTip() {
        return approvalStatusTip;
    }

    public void setApprovalStatusTip(String approvalStatusTip) {
        this.approvalStatusTip = approvalStatusTip;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getApprovalDetailUrl() {
        return approvalDetailUrl;
    }

    public void setApprovalDetailUrl(String approvalDetailUrl) {
        this.approvalDetailUrl = approvalDetailUrl;
    }

    public boolean isIs_verifyface() {
        return is_verifyface;
    }

    public void setIs_verifyface(boolean is_verifyface) {
        this.is_verifyface = is_verifyface;
    }

    public boolean isIs_usebluetooth() {
        return is_usebluetooth;
    }

    public void setIs_usebluetooth(boolean is_usebluetooth) {
        this.is_usebluetooth = is_usebluetooth;
    }

    public String getSignType() {
        return signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isCareIsOpen() {
        return careIsOpen;
    }

    public void setCareIsOpen(boolean careIsOpen) {
        this.careIsOpen = careIsOpen;
    }

    public String getSigninCare() {
        return signinCare;
    }

    public void setSigninCare(String signinCare) {
        this.signinCare = signinCare;
    }

    public String getGcj_coordate() {
        return gcj_coordate;
    }

    public void setGcj_coordate(String gcj_coordate) {
        this.gcj_coordate = gcj_coordate;
    }

    public String getDevice_code() {
        return device_code;
    }

    public void setDevice_code(String device_code) {
        this.device_code = device_code;
    }

    public double getSite_region() {
        return site_region;
    }

    public void setSite_region(double site_region) {
        this.site_region = site_region;
    }

    public String getWgs_coordate() {
        return wgs_coordate;
    }

    public void setWgs_coordate(String wgs_coordate) {
        this.wgs_coordate = wgs_coordate;
    }

    public String getSite_desc() {
        return site_desc;
    }

    public void setSite_desc(String site_desc) {
        this.site_desc = site_desc;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isIs_incompany() {
        return is_incompany;
    }

    public void setIs_incompany(boolean is_incompany) {
        this.is_incompany = is_incompany;
    }

    public String getWifi_name() {
        return wifi_name;
    }

    public void setWifi_name(String wifi_name) {
        this.wifi_name = wifi_name;
    }

    public boolean isIs_usewifi() {
        return is_usewifi;
    }

    public void setIs_usewifi(boolean is_usewifi) {
        this.is_usewifi = is_usewifi;
    }

    public String getSign_ip() {
        return sign_ip;
    }

    public void setSign_ip(String sign_ip) {
        this.sign_ip = sign_ip;
    }

    public List<AttachmentsTemp> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<AttachmentsTemp> attachments) {
        this.attachments = attachments;
    }

    public String getSign_time() {
        return sign_time;
    }

    public void setSign_time(String sign_time) {
        this.sign_time = sign_time;
    }

    public void setIsLast(boolean isLast) {
        this.isLast = isLast;
    }

    /**
     * Named getIsLast rather than isIsLast, although the field is a boolean.
     */
    public boolean getIsLast() {
        return isLast;
    }

    public void setHead(boolean hashead) {
        this.hashead = hashead;
    }

    public boolean getHead() {
        return hashead;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass is never equal to a
        // SignInfoResult, even with the same localId.
        if (o == null || getClass() != o.getClass()) return false;
        SignInfoResult that = (SignInfoResult) o;
        // A null localId makes this record unequal to every other object; it still equals itself
        // through the identity check above. Example: two records with localId "a1" and ids 3 and 7
        // are equal, while two separate records that both have a null localId are not.
        if (localId == null)
            return false;
        return localId.equals(that.localId);
    }

    /**
     * The hash covers only localId, in step with equals. Changing localId after putting the
     * record in a hash-based collection moves its bucket.
     */
    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for a null localId, so all records without one share a bucket.
        return Objects.hashCode(localId);
    }


}

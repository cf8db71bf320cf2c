/*
 * Serializable record of one sign-in, covering location text, coordinate strings, Wi-Fi and IP
 * details, attachments, time, device code and a numeric region. Each of these sits behind a
 * snake_case getter and setter that store and return the value as given. Two further flags,
 * hashead and isLast, start as true and false. Their accessors, getHead and getIsLast, break the
 * is-prefix pattern the other booleans use. Java serialization of an instance also serializes the
 * attachments list, so each AttachmentsTemp element must itself be serializable.
 */
package com.belrivik.mole.platform.model.domain;

import com.belrivik.hybrid.platform.signin.bean.AttachmentsTemp;

import java.io.Serializable;
import java.util.List;

public class SignInfoResult implements Serializable {

    private String address;
    private String remark;
    private boolean is_incompany;
    private String wifi_name;
    private boolean is_usewifi;
    private String sign_ip;
    private List<AttachmentsTemp> attachments;
    private String sign_time;
    /**
     * site_region is the only numeric location field. Both coordinate fields, wgs_coordate and
     * gcj_coordate, are kept as strings.
     */
    private double site_region;
    private String wgs_coordate;
    private String site_desc;

    private String gcj_coordate;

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

    private String device_code;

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

    /**
     * The bean is-prefix applied to fields already named is_… gives doubled names such as
     * isIs_incompany. Property-based tools derive their property names from these accessors.
     */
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

    /**
     * hashead starts true, so a new instance reports getHead() as true until setHead(false) is
     * called.
     */
    private boolean hashead = true;

    /**
     * isLast starts false. Under bean naming, getIsLast and setIsLast expose a property named
     * isLast.
     */
    private boolean isLast = false;

    public void setIsLast(boolean isLast) {
        this.isLast = isLast;
    }

    public boolean getIsLast() {
        return this.isLast;
    }

    /**
     * setHead and getHead expose hashead under the name head, so property-based mapping and
     * field-based mapping see different names.
     */
    public void setHead(boolean hashead) {
        this.hashead = hashead;
    }

    public boolean getHead() {
        return this.hashead;
    }
}

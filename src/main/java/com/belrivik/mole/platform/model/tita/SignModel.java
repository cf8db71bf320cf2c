/*
 * Holds a list of sign records with a total count; each EntitesEntity keeps one record's user id,
 * time, two coordinate texts, a device code, a region value and a site description. Nothing here
 * parses the texts, so the time and coordinate strings reach callers exactly as set.
 */
package com.belrivik.mole.platform.model.tita;

import java.util.List;

public class SignModel {

    /**
     * total : 签到记录总数
     * entites : 签到记录列表
     */

    private int total;
    /**
     * Null until set; total is a separate field and need not match the list size.
     */
    private List<EntitesEntity> entites;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<EntitesEntity> getEntites() {
        return entites;
    }

    public void setEntites(List<EntitesEntity> entites) {
        this.entites = entites;
    }

    public static class EntitesEntity {
        /**
         * user_id : int
         * sign_time : yyyy-MM-dd HH:mm
         * gcj_coordate : 经度,纬度
         * device_code : MAC地址
         * site_region : double
         * wgs_coordate : 经度,纬度
         * site_desc : 地点描述
         */

        private int user_id;
        /**
         * Stored as text, so comparing or sorting times needs parsing by the caller; plain string
         * order matches time order only while every value keeps the exact zero-padded yyyy-MM-dd
         * HH:mm form.
         */
        private String sign_time;
        /**
         * With longitude first and latitude second, splitting the string on the comma gives
         * longitude at index 0 and latitude at index 1; the same holds for wgs_coordate.
         */
        private String gcj_coordate;
        private String device_code;
        private double site_region;
        private String wgs_coordate;
        private String site_desc;

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getSign_time() {
            return sign_time;
        }

        public void setSign_time(String sign_time) {
            this.sign_time = sign_time;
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
    }
}

/*
 * Serializable carrier for one sign-in submission. It holds the local id, site description,
 * remark, image URL, Wi-Fi and in-company flags, day, time and time-zone fields. A nested Request
 * holds the sign-in way, data, signature and timestamp.
 */
package com.belrivik.hybrid.platform.signin.bean;

import java.io.Serializable;

public class ALiYunSignEnvRequest implements Serializable {

    /**
     * This flag and is_usebluetooth are private behind accessors, while every other field is
     * public.
     */
    private boolean is_verifyface;
    public String signMsg;
    public String localId;
    public String siteDesc;
    public String remark;
    public String imageUrl;
    public boolean is_usewifi;
    public boolean is_incompany;
    public String day;
    public String time;
    /**
     * The time-zone fields start as empty strings rather than null.
     */
    public String timeZoneId = "";
    public String timeZone = "";
    private boolean is_usebluetooth;//是否使用蓝牙定位
    public Request request;

    public boolean isIs_usebluetooth() {
        return is_usebluetooth;
    }

    public void setIs_usebluetooth(boolean is_usebluetooth) {
        this.is_usebluetooth = is_usebluetooth;
    }

    public boolean isIs_verifyface() {
        return is_verifyface;
    }

    public void setIs_verifyface(boolean is_verifyface) {
        this.is_verifyface = is_verifyface;
    }

    /**
     * Its fields are public and unchecked, and timestamp is a primitive long that reads 0 when
     * unset.
     */
    public static class Request implements Serializable {
        public int signinway;
        public String signindata;
        public String signature;
        public long timestamp;

        /**
         * Prints all four fields, including the signature.
         */
        @Override
        public String toString() {
            return "Request{" +
                    "signinway=" + signinway +
                    ", signindata='" + signindata + '\'' +
                    ", signature='" + signature + '\'' +
                    ", timestamp=" + timestamp +
                    '}';
        }
    }
}

package com.belrivik.hybrid.platform.signin.bean;

import java.util.List;

/**
 * GetStaffBusinessAndLocalTrip 的返回：员工当前的出差/外出单（名称、行程时间、可签到时间）。code "0" 为成功。
 */
public class StaffBusinessAndLocalTrip {

    private String code;
    private String message;
    private List<StaffBusinessAndLocalTripItem> datas;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<StaffBusinessAndLocalTripItem> getDatas() {
        return datas;
    }

    public void setDatas(List<StaffBusinessAndLocalTripItem> datas) {
        this.datas = datas;
    }

    public static class StaffBusinessAndLocalTripItem {
        public String TripName;
        public Range TripRangeList;
        public Range SignInRangeList;
    }

    public static class Range {
        public String Start;
        public String Stop;
    }
}

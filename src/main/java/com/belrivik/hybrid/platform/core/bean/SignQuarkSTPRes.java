package com.belrivik.hybrid.platform.core.bean;

/**
 * Response of the table-patch (TP) request; data.tp is encrypted.
 */
public class SignQuarkSTPRes {
    public int code;
    public DataBean data;

    public static class DataBean {
        public String tp;
    }
}

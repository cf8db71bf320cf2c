package com.belrivik.hybrid.platform.core.bean;

import java.util.ArrayList;

/**
 * Response of the signing-key (SK) request.
 */
public class SignQuarkSkInfoRes {
    public int code;
    public DataBean data;

    public static class DataBean {
        /** whether a table patch is to be fetched (for version vt) */
        public boolean io;
        /** whether intercepting requests is on */
        public boolean ib;
        /** key and iv of the table patch, joined */
        public String p;
        public Long vt;
        /** validity in seconds */
        public long tl;
        /** paths (lowercase, no leading '/') whose page query is signed */
        public ArrayList<String> mp;
    }
}

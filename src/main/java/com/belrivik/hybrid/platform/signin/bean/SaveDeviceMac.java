/*
 * Request to save a device MAC: tenant, user and language fields plus a DataBean holding the MAC
 * settings.
 */
package com.belrivik.hybrid.platform.signin.bean;

public class SaveDeviceMac {

    public long tenantId;
    public long userId;
    public int language;
    public DataBean Data;


    public static class DataBean {

        public String MAC;
        public String ItalentAppKey;
        public long StaffId;
        public String Remarks;
        public boolean IsOpen;
    }
}

/*
 * Response for a device sign-in setting. It holds a success flag, a message, and a DataBean with a
 * staff id, a MAC string, ItalentAppKey, remarks and an open flag, all behind getters and setters.
 */
package com.belrivik.hybrid.platform.signin.bean;

public class DeviceSignSettingModel {

    private boolean IsSucceed;
    private DataBean Data;
    private String Message;

    public boolean isIsSucceed() {
        return IsSucceed;
    }

    public void setIsSucceed(boolean IsSucceed) {
        this.IsSucceed = IsSucceed;
    }

    /**
     * Returns null until Data is set, so callers check it before reading the nested fields.
     */
    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    /**
     * These fields mirror SaveDeviceMac.DataBean, except that StaffId here is an int while there
     * it is a long.
     */
    public static class DataBean {

        private int StaffId;
        private String MAC;
        private String ItalentAppKey;
        private String Remarks;
        /**
         * Defaults to false when never set, and is read through isIsOpen.
         */
        private boolean IsOpen;

        public int getStaffId() {
            return StaffId;
        }

        public void setStaffId(int StaffId) {
            this.StaffId = StaffId;
        }

        public String getMAC() {
            return MAC;
        }

        public void setMAC(String MAC) {
            this.MAC = MAC;
        }

        public String getItalentAppKey() {
            return ItalentAppKey;
        }

        public void setItalentAppKey(String ItalentAppKey) {
            this.ItalentAppKey = ItalentAppKey;
        }

        public String getRemarks() {
            return Remarks;
        }

        public void setRemarks(String Remarks) {
            this.Remarks = Remarks;
        }

        public boolean isIsOpen() {
            return IsOpen;
        }

        public void setIsOpen(boolean IsOpen) {
            this.IsOpen = IsOpen;
        }

    }
}

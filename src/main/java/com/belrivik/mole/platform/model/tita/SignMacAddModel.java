/*
 * Holds a reply whose DataBean carries three check flags, two boolean flags held in public fields,
 * a range, a timestamp, an IP text, and two lists of wifi and address entries. These classes
 * contain no parsing or checking logic: values come in through setters or public fields, and
 * getters return them as stored.
 */
package com.belrivik.mole.platform.model.tita;

import java.util.List;

public class SignMacAddModel {

    private int Code;
    private Object Message;
    private DataBean Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public Object getMessage() {
        return Message;
    }

    public void setMessage(Object Message) {
        this.Message = Message;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Static nested, so instances need no outer SignMacAddModel; WifiListBean and AddressListBean
     * inside it are static as well.
     */
    public static class DataBean {
        /**
         * checkMacWifi : true
         * checkIPWifi : false
         * checkAddress : false
         * wifiList : [{"id":1,"wifiName":"...","macAddress":"...","wifiDesc":""}]
         * addressList : [{"id":1,"address":"...","addressDesc":"","gcjCoordate":"...","seekRegion":1000}]
         */

        private boolean checkMacWifi;
        private boolean checkIPWifi;
        private boolean checkAddress;
        /**
         * These two fields are public and share their names with the accessors isSideAdjust() and
         * isSignOutSide(); under JavaBean rules the accessor pairs name the properties sideAdjust
         * and signOutSide, while the fields keep the is prefix, so code that reads fields directly
         * sees different names from code that uses the accessors.
         */
        public boolean isSideAdjust;
        public boolean isSignOutSide;
        /**
         * Kept as a long and returned unchanged; no unit or range is enforced here.
         */
        private long adjustRange;
        /**
         * Kept as text and never parsed, so any format check falls to the caller.
         */
        private String timestamp;
        private String currentIp;

        public boolean isSideAdjust() {
            return isSideAdjust;
        }

        public void setSideAdjust(boolean sideAdjust) {
            isSideAdjust = sideAdjust;
        }

        public boolean isSignOutSide() {
            return isSignOutSide;
        }

        public void setSignOutSide(boolean signOutSide) {
            isSignOutSide = signOutSide;
        }

        public long getAdjustRange() {
            return adjustRange;
        }

        public void setAdjustRange(long adjustRange) {
            this.adjustRange = adjustRange;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getCurrentIp() {
            return currentIp;
        }

        public void setCurrentIp(String currentIp) {
            this.currentIp = currentIp;
        }

        public boolean isCheckMacWifi() {
            return checkMacWifi;
        }

        public void setCheckMacWifi(boolean checkMacWifi) {
            this.checkMacWifi = checkMacWifi;
        }

        public boolean isCheckIPWifi() {
            return checkIPWifi;
        }

        public void setCheckIPWifi(boolean checkIPWifi) {
            this.checkIPWifi = checkIPWifi;
        }

        public boolean isCheckAddress() {
            return checkAddress;
        }

        public void setCheckAddress(boolean checkAddress) {
            this.checkAddress = checkAddress;
        }

        /**
         * Both lists are declared after the accessors above but belong to the same DataBean; their
         * getters return null when nothing was set, so callers must check before iterating.
         */
        private List<WifiListBean> wifiList;
        private List<AddressListBean> addressList;

        public List<WifiListBean> getWifiList() {
            return wifiList;
        }

        public void setWifiList(List<WifiListBean> wifiList) {
            this.wifiList = wifiList;
        }

        public List<AddressListBean> getAddressList() {
            return addressList;
        }

        public void setAddressList(List<AddressListBean> addressList) {
            this.addressList = addressList;
        }

        /**
         * One wifi entry with a numeric id, a name, a MAC address text and a description, all
         * stored as given.
         */
        public static class WifiListBean {
            /**
             * id : 1
             * wifiName :
             * macAddress :
             * wifiDesc :
             */

            private int id;
            private String wifiName;
            private String macAddress;
            private String wifiDesc;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getWifiName() {
                return wifiName;
            }

            public void setWifiName(String wifiName) {
                this.wifiName = wifiName;
            }

            public String getMacAddress() {
                return macAddress;
            }

            public void setMacAddress(String macAddress) {
                this.macAddress = macAddress;
            }

            public String getWifiDesc() {
                return wifiDesc;
            }

            public void setWifiDesc(String wifiDesc) {
                this.wifiDesc = wifiDesc;
            }
        }

        /**
         * One address entry; gcjCoordate stays a single string and is never split into numbers
         * here, and seekRegion is a double, so a value such as 1000 is held as 1000.0.
         */
        public static class AddressListBean {
            /**
             * id : 1
             * address :
             * addressDesc :
             * gcjCoordate :
             * seekRegion : 1000.0
             */

            private int id;
            private String address;
            private String addressDesc;
            private String gcjCoordate;
            /**
             * No bounds are applied, so a zero or negative value is stored as is.
             */
            private double seekRegion;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getAddressDesc() {
                return addressDesc;
            }

            public void setAddressDesc(String addressDesc) {
                this.addressDesc = addressDesc;
            }

            public String getGcjCoordate() {
                return gcjCoordate;
            }

            public void setGcjCoordate(String gcjCoordate) {
                this.gcjCoordate = gcjCoordate;
            }

            public double getSeekRegion() {
                return seekRegion;
            }

            public void setSeekRegion(double seekRegion) {
                this.seekRegion = seekRegion;
            }
        }
    }
}

/*
 * Carries sign-in check settings in a response envelope of Code, Message and Data. DataBean
 * records which checks apply (wifi by MAC or by IP, address, Bluetooth, face) and holds the
 * allowed wifi, IP, address and Bluetooth entries as nested beans. It also holds the card and
 * quick sign-in time ranges, the outside sign-in rules and the time zone. AddressListBean and
 * WifiListBean have get/set pairs, while the other four nested beans expose public fields, and no
 * method checks or converts a value. Most lists start empty, but bluetoothList starts null, so
 * readers of that list need a null check.
 */
package com.belrivik.hybrid.platform.signin.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：签到上下班地址wifi获取
 */
public class SignMacAddModel {

    /**
     * A boxed Integer that is null until set, while getCode and setCode use int; getCode unboxes
     * it, so Code must be set before it is read or the call throws NullPointerException.
     */
    private Integer Code;
    /**
     * Typed as Object, so whatever value the mapping produces is kept without conversion and
     * getMessage hands it back as Object.
     */
    private Object Message;
    private DataBean Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public Object getMessage() {
        return Message;
    }

    public void setMessage(Object message) {
        Message = message;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        Data = data;
    }

    /**
     * Each flag here reads false and each String reads null unless its field declares a default;
     * the lists created with new ArrayList start empty.
     */
    public static class DataBean {
        private String timestamp;
        private String currentIp;
        private boolean checkMacWifi;
        private boolean checkIPWifi;
        private boolean checkAddress;
        private boolean isExistFaceImg;//是否设置基准照
        private boolean isInternalVerifyFace;//内网是否强制刷脸
        private boolean isExternalVerifyFace;//外网是否强制刷脸
        private boolean isOpenInternalVerifyFace;//内网是否设置出勤
        private boolean isOpenExternalVerifyFace;//外网是否设置出勤
        private String BasicFaceImgPath;//基准照路径
        private String TencentFacePersonId;//腾讯人像库个体Id
        private String TencentFaceImgId;//腾讯人像图片Id
        private String TencentFaceGroupId;//腾讯人像组Id

        private String internalVerifyFaceDate;//内网强制刷脸时间
        private String externalVerifyFaceDate;//外网强制刷脸时间

        private boolean isAvailableFaceService;//是否开通脸脸微服务

        /**
         * Starts true, unlike the other flags here, so isSubmitFeedback returns true until it is
         * set to false.
         */
        private boolean isSubmitFeedback = true;
        /**
         * These three lists start empty, so their getters return a usable list until a setter
         * passes null; each setter replaces the list reference and does not copy it.
         */
        private List<WifiIPListBean> wifiIPList = new ArrayList<>();
        private List<WifiListBean> wifiList = new ArrayList<>();
        private List<AddressListBean> addressList = new ArrayList<>();
        private boolean isOnlyCheckBle = false;
        private boolean isSignOutSide;         //外勤签到开关
        private boolean isSideAdjust;         //是否由位置调整判定，而非外勤
        /**
         * A boxed Long that starts null; both setAdjustRange overloads write to it, and
         * getAdjustRange unboxes it.
         */
        private Long adjustRange;              //位置调整时的偏移阀值
        private String bluetoothUUID;//uuid
        private boolean checkBluetooth;//是否校验蓝牙
        /**
         * Unlike the other lists in this class, this one has no default, so getBluetoothList
         * returns null until setBluetoothList runs.
         */
        private List<BleListBean> bluetoothList;
        /**
         * Its setter is named setCardTimeRangeRange, so tools that pair accessors by name treat it
         * apart from getCardTimeRange; the getter returns the empty list until that setter runs.
         */
        private List<CardTimeRangeListBean> cardTimeRange = new ArrayList<>();

        //快速签到功能
        private boolean isQuicklySignin; //快速签到开关
        private List<QuicklyTimeRangeListBean> quicklyTimeRange = new ArrayList<>();//快速签到时间范围
        private boolean isFieldClockingRemind;//是否外勤打卡开启办卡提醒
        private boolean isFieldClockingApproval;//是否外勤打卡开启办卡审批
        private boolean outsideCardMustTakePhoto;//外勤打卡必须拍照
        private boolean outsideCardMustHaveRemark;//外勤打卡必须填写备注
        private boolean notPunchingOutside;//必须在指定地点(wifi)刷卡才显示
        /**
         * Both are null until set, unlike SignInfoResult, where the same two fields start as "".
         */
        private String timeZoneId;
        private String timeZone;

        public List<WifiIPListBean> getWifiIPList() {
            return wifiIPList;
        }

        public void setWifiIPList(List<WifiIPListBean> wifiIPList) {
            this.wifiIPList = wifiIPList;
        }

        public String getTimeZone() {
            return timeZone;
        }

        public void setTimeZone(String timeZone) {
            this.timeZone = timeZone;
        }

        public String getTimeZoneId() {
            return timeZoneId;
        }

        public void setTimeZoneId(String timeZoneId) {
            this.timeZoneId = timeZoneId;
        }

        public boolean isNotPunchingOutside() {
            return notPunchingOutside;
        }

        public void setNotPunchingOutside(boolean notPunchingOutside) {
            this.notPunchingOutside = notPunchingOutside;
        }

        public List<CardTimeRangeListBean> getCardTimeRange() {
            return cardTimeRange;
        }

        public void setCardTimeRangeRange(List<CardTimeRangeListBean> cardTimeRange) {
            this.cardTimeRange = cardTimeRange;
        }

        /**
         * The is-prefixed flags use isX and setX accessors, so accessor-based tools name these
         * properties without the prefix, for example fieldClockingRemind, while the fields keep
         * it.
         */
        public boolean isFieldClockingRemind() {
            return isFieldClockingRemind;
        }

        public void setFieldClockingRemind(boolean fieldClockingRemind) {
            isFieldClockingRemind = fieldClockingRemind;
        }

        public boolean isFieldClockingApproval() {
            return isFieldClockingApproval;
        }

        public void setFieldClockingApproval(boolean fieldClockingApproval) {
            isFieldClockingApproval = fieldClockingApproval;
        }

        public List<QuicklyTimeRangeListBean> getQuicklyTimeRange() {
            return quicklyTimeRange;
        }

        public void setQuicklyTimeRange(List<QuicklyTimeRangeListBean> quicklyTimeRange) {
            this.quicklyTimeRange = quicklyTimeRange;
        }

        public boolean isQuicklySignin() {
            return isQuicklySignin;
        }

        public void setQuicklySignin(boolean quicklySignin) {
            isQuicklySignin = quicklySignin;
        }


        public boolean isOutsideCardMustTakePhoto() {
            return outsideCardMustTakePhoto;
        }

        public void setOutsideCardMustTakePhoto(boolean outsideCardMustTakePhoto) {
            this.outsideCardMustTakePhoto = outsideCardMustTakePhoto;
        }

        public boolean isOutsideCardMustHaveRemark() {
            return outsideCardMustHaveRemark;
        }

        public void setOutsideCardMustHaveRemark(boolean outsideCardMustHaveRemark) {
            this.outsideCardMustHaveRemark = outsideCardMustHaveRemark;
        }


        public String getTencentFaceGroupId() {
            return TencentFaceGroupId;
        }

        public void setTencentFaceGroupId(String tencentFaceGroupId) {
            TencentFaceGroupId = tencentFaceGroupId;
        }

        public String getTencentFacePersonId() {
            return TencentFacePersonId;
        }

        public void setTencentFacePersonId(String tencentFacePersonId) {
            TencentFacePersonId = tencentFacePersonId;
        }

        public String getTencentFaceImgId() {
            return TencentFaceImgId;
        }

        public void setTencentFaceImgId(String tencentFaceImgId) {
            TencentFaceImgId = tencentFaceImgId;
        }

        public String getBasicFaceImgPath() {
            return BasicFaceImgPath;
        }

        public void setBasicFaceImgPath(String basicFaceImgPath) {
            BasicFaceImgPath = basicFaceImgPath;
        }

        public boolean isOpenInternalVerifyFace() {
            return isOpenInternalVerifyFace;
        }

        public void setOpenInternalVerifyFace(boolean openInternalVerifyFace) {
            isOpenInternalVerifyFace = openInternalVerifyFace;
        }

        public boolean isOpenExternalVerifyFace() {
            return isOpenExternalVerifyFace;
        }

        public void setOpenExternalVerifyFace(boolean openExternalVerifyFace) {
            isOpenExternalVerifyFace = openExternalVerifyFace;
        }

        public boolean isAvailableFaceService() {
            return isAvailableFaceService;
        }

        public void setAvailableFaceService(boolean availableFaceService) {
            isAvailableFaceService = availableFaceService;
        }

        public boolean isInternalVerifyFace() {
            return isInternalVerifyFace;
        }

        public void setInternalVerifyFace(boolean internalVerifyFace) {
            isInternalVerifyFace = internalVerifyFace;
        }

        public boolean isExternalVerifyFace() {
            return isExternalVerifyFace;
        }

        public void setExternalVerifyFace(boolean externalVerifyFace) {
            isExternalVerifyFace = externalVerifyFace;
        }

        public String getInternalVerifyFaceDate() {
            return internalVerifyFaceDate;
        }

        public void setInternalVerifyFaceDate(String internalVerifyFaceDate) {
            this.internalVerifyFaceDate = internalVerifyFaceDate;
        }

        public String getExternalVerifyFaceDate() {
            return externalVerifyFaceDate;
        }

        public void setExternalVerifyFaceDate(String externalVerifyFaceDate) {
            this.externalVerifyFaceDate = externalVerifyFaceDate;
        }

        public boolean isExistFaceImg() {
            return isExistFaceImg;
        }

        public void setExistFaceImg(boolean existFaceImg) {
            isExistFaceImg = existFaceImg;
        }

        public boolean isOnlyCheckBle() {
            return isOnlyCheckBle;
        }

        public void setOnlyCheckBle(boolean onlyCheckBle) {
            isOnlyCheckBle = onlyCheckBle;
        }

        /**
         * Takes the boxed type, so a null argument stores null, and a later getAdjustRange call
         * then throws NullPointerException.
         */
        public void setAdjustRange(Long adjustRange) {
            this.adjustRange = adjustRange;
        }

        public boolean isCheckBluetooth() {
            return checkBluetooth;
        }

        public void setCheckBluetooth(boolean checkBluetooth) {
            this.checkBluetooth = checkBluetooth;
        }

        public String getBluetoothUUID() {
            return bluetoothUUID;
        }

        public void setBluetoothUUID(String bluetoothUUID) {
            this.bluetoothUUID = bluetoothUUID;
        }

        public List<BleListBean> getBluetoothList() {
            return bluetoothList;
        }

        public void setBluetoothList(List<BleListBean> bluetoothList) {
            this.bluetoothList = bluetoothList;
        }

        public boolean isSubmitFeedback() {
            return isSubmitFeedback;
        }

        public void setSubmitFeedback(boolean submitFeedback) {
            isSubmitFeedback = submitFeedback;
        }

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

        /**
         * Unboxes adjustRange, so one of the two setters must have stored a non-null value first.
         */
        public long getAdjustRange() {
            return adjustRange;
        }

        /**
         * The primitive overload: a long argument selects this one, while a Long argument selects
         * the boxed overload above, and both write the same field.
         */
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
         * Each address entry holds a text address, a description, a coordinate string and two
         * radii kept as boxed Doubles.
         */
        public static class AddressListBean {
            /**
             * A boxed Integer behind an int getId, so reading an id that was never set throws
             * NullPointerException; the same holds for WifiListBean.
             */
            private Integer id;
            private String address;
            private String addressDesc;
            private String gcjCoordate;
            /**
             * A boxed Double behind double accessors: getSeekRegion unboxes it and throws
             * NullPointerException while it is null, and setSeekRegion always stores a non-null
             * value.
             */
            private Double seekRegion;
            /**
             * Unlike seekRegion, its accessors use Double, so null passes through both ways
             * unchanged.
             */
            private Double seekRegionNew;

            public Double getSeekRegionNew() {
                return seekRegionNew;
            }

            public void setSeekRegionNew(Double seekRegionNew) {
                this.seekRegionNew = seekRegionNew;
            }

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

        public static class WifiListBean {

            private Integer id;
            /**
             * The name and MAC address are stored as given, with no change of case or format.
             */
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
         * Public fields with no accessors; both times stay raw strings, and nothing here parses or
         * orders them.
         */
        public static class CardTimeRangeListBean {
            // 签到时间范围的开始时间
            public String startDateTime;
            // 签到时间范围的结束时间
            public String stopDateTime ;
        }
        /**
         * Same shape as CardTimeRangeListBean but with capitalised field names, so the two are
         * matched by different field names and are not interchangeable.
         */
        public static class  QuicklyTimeRangeListBean{
            // 签到时间范围的开始时间
            public String StartDateTime;
            // 签到时间范围的结束时间
            public String StopDateTime ;
        }
        /**
         * The id is a primitive int, so an entry without one reads as 0, while the three String
         * fields are null until set.
         */
        public static class WifiIPListBean{
            // 子网的id
            public int id;
            // WIFI名称
            public String wifiName ;
            // WIFI的IP地址
            public String ipAddress ;
            // 名称描述
            public String wifiDesc;
        }
        /**
         * Public fields: id and bluetoothName are null until set, and major and minor read 0.
         */
        public static class BleListBean {
            // 蓝牙Mac Address
            public String id;
            // 蓝牙名称
            public String bluetoothName;
            public int major;
            public int minor;
        }
    }
}

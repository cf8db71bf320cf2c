/*
 * Carries one sign-in submission: the position as GCJ-02 and WGS coordinate strings in
 * "latitude,longitude" form, the sign-in range, address and detail text, a remark, the photo URL,
 * the Wi-Fi MAC and a once_tag, all as public fields; toString lists each of them.
 */
package com.belrivik.mole.platform.model.bean;

/**
 * 传给服务端的签到精度坐标
 * <p/>
 */
public class AddSignInTemp {


    /**
     * gcj_coordate : GCJ-02坐标，格式为"纬度,经度"
     * device_code : 设备码
     * site_region : 签到范围
     * wgs_coordate : WGS坐标，格式为"纬度,经度"
     * site_desc : 详细地址描述
     * <p/>
     * address : 地址
     * <p/>
     * remark : 备注
     * <p/>
     * image_url : 拍照图片的服务端地址
     * <p/>
     * wifi_macaddress : 此处要注意，如果用户签到时选择无wifi的话就传空
     * once_tag:"once_tag_20210628114509"
     */

    public String gcj_coordate;
    public String device_code;
    /**
     * The only numeric field, so toString prints it without quotes while every string is quoted.
     */
    public double site_region;
    public String wgs_coordate;
    public String site_desc;
    public String address;
    public String remark;
    public String image_url;
    public String wifi_macaddress;
    public String once_tag;

    @Override
    public String toString() {
        // A null string prints as 'null' inside quotes, so a missing address looks the same as the
        // literal text null.
        return "AddSignInTemp{" +
                "gcj_coordate='" + gcj_coordate + '\'' +
                ", device_code='" + device_code + '\'' +
                ", site_region=" + site_region +
                ", wgs_coordate='" + wgs_coordate + '\'' +
                ", site_desc='" + site_desc + '\'' +
                ", address='" + address + '\'' +
                ", remark='" + remark + '\'' +
                ", image_url='" + image_url + '\'' +
                ", wifi_macaddress='" + wifi_macaddress + '\'' +
                ", once_tag='" + once_tag + '\'' +
                '}';
    }
}

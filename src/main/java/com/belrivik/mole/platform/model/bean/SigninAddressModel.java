/*
 * Sign-in address: display and detailed text, GCJ-02 and WGS coordinate strings and an int search
 * region; toString prints all five fields.
 */
package com.belrivik.mole.platform.model.bean;

public class SigninAddressModel {


    /**
     * address 用户地址信息
     * addressDesc 详细描述，用户详细地址信息
     * gcjCoordate GCJ-02地址坐标
     * wgsCoordate 统一的wgs地址坐标
     * seekRegion 查询区域
     */

    public String address;
    public String addressDesc;
    public String gcjCoordate;
    public String wgsCoordate;
    /**
     * A whole number here, whereas AddSignInTemp.site_region is a double.
     */
    public int seekRegion;


    @Override
    public String toString() {
        return "SigninAddressModel{" +
                "address='" + address + '\'' +
                ", addressDesc='" + addressDesc + '\'' +
                ", gcjCoordate='" + gcjCoordate + '\'' +
                ", wgsCoordate='" + wgsCoordate + '\'' +
                ", seekRegion=" + seekRegion +
                '}';
    }
}

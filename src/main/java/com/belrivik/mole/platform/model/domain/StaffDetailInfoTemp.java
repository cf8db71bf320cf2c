/*
 * Envelope that nests a StaffDetailInfo under the userInfo key.
 */
package com.belrivik.mole.platform.model.domain;

public class StaffDetailInfoTemp {

    public StaffDetailInfo userInfo;

}

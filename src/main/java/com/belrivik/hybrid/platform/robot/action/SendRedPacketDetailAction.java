/*
 * Groups a SendRedPacketDetailModel, an isLoading flag, a String tag and a TitaGratuityParam as
 * public fields; with no constructor, each starts null or false until assigned.
 */
package com.belrivik.hybrid.platform.robot.action;

import com.belrivik.hybrid.platform.robot.model.SendRedPacketDetailModel;
import com.belrivik.hybrid.platform.robot.model.TitaGratuityParam;

/**
 * 赠送红包详情
 */
public class SendRedPacketDetailAction {
    public SendRedPacketDetailModel sendRedPacketDetailModel;
    public boolean isLoading;
    public String tag;
    public TitaGratuityParam titaGratuityParam;
}

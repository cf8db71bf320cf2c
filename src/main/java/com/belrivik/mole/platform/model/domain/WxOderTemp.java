/*
 * Serializable holder of the orderId, mchId, sign, prepayId, nonceStr and corpId strings, all
 * public.
 */
package com.belrivik.mole.platform.model.domain;

import java.io.Serializable;

/**
 * 微信支付的订单信息
 * @className: WxOderTemp
 */

public class WxOderTemp implements Serializable{
    public String orderId;

    public String mchId;

    public String sign;

    public String prepayId;

    public String nonceStr;

    public String corpId;

}

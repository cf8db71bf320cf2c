/*
 * Holds a payment app id and its parameter string as public fields.
 */
package com.belrivik.hybrid.platform.core.bean;

public class WeChatConfig {

	/**
	 * 微信支付参数对应的支付appID
	 */
	public String appId;
	/**
	 * 微信支付参数
	 */
	public String payParamSecurity;

}

package com.belrivik.mole.platform.model.dto;

/**
 * 消息数提示项（MessageCountDto/IndicatorInfo.indicators 的元素）；调用方未读取任何字段。
 */
public class MessageIndicatorDto {
}

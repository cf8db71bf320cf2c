package com.belrivik.mole.platform.model.bean;

/**
 * 获取选项数据源的请求项；调用方尚未填写任何字段。
 */
public class PostData {
}

package com.belrivik.mole.platform.model.bean;

/**
 * 完成审批任务的请求体；调用方尚未填写任何字段。
 */
public class PostBody {
}

package com.belrivik.mole.platform.model.bean;

/**
 * 审批表单中的一个字段（AddApprovalAllBody.metaFields 的元素）；调用方尚未填写任何字段。
 */
public class AddApproval {
}

/*
 * Wraps a list of DailyDetailInfoBean.DailyAttachmentBean entries under the field Docments.
 */
package com.belrivik.mole.platform.model.domain;

import java.util.List;

/**
 * 项目里的文件
 */
public class ProjectFileTemp {
    public List<DailyDetailInfoBean.DailyAttachmentBean> Docments;

}

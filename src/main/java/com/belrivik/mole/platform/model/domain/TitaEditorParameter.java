/*
 * Bundles the settings for opening an editor screen, namely title, hint, initial content, length
 * limit, attachments, and the ids and type codes the edited text belongs to, as public
 * Serializable fields. A new instance has visibleRange 2 and every other int field 0.
 */
package com.belrivik.mole.platform.model.domain;

import com.belrivik.mole.platform.model.bean.AttachUploadTemp;

import java.io.Serializable;
import java.util.List;

/**
 * 编辑器参数对象
 *
 */
public class TitaEditorParameter implements Serializable{

    public static final int DAILY_WRITE = 1;
    public static final int DAILY_EDIT = 2;

    /**
     * The CONTENT_TYPE_* constants start at 3 and continue the contentType codes after 1 (normal
     * comment) and 2 (forward), so 3 and 4 line up with summary and next-step plan.
     */
    public static final int CONTENT_TYPE_SUMMARY_HINDER = 3;
    public static final int CONTENT_TYPE_NEXT_FIXED = 4;
    public static final int CONTENT_TYPE_PROJECT_TARGET = 5;
    public static final int CONTENT_TYPE_APPROVE_REMARK = 6;
    public static final int CONTENT_TYPE_MODIFY_PRO_NAME = 7;

    /**
     * 编辑器标题
     */
    public String title;
    /**
     * 编辑内容提示
     */
    public String hint;
    /**
     * 编辑界面类型:0，日常编辑，1，评论，2，日常编辑
     */
    public int editorType;
    /**
     * 编辑的内容
     */

    public String content;
    /**
     * 字数限制
     */
    public int contentLimit;
    public String saveText;
    public List<AttachUploadTemp> attachs;
    /**
     * dateTime is a long here, while TitaCommenEditorUploadTemp keeps dateTime as a String, so
     * copying between the two needs a conversion.
     */
    public long dateTime;
    /**
     * 日报唯一ID(仅编辑用)
     */
    public String dailyId;
    public String planTableId;
    public boolean isEnableAutoSummary;
    /**
     * 是否显示底部信息右下角文字
     */
    public boolean isBottomShow;
    /**
     * 日报类型(1=工作日志，2=周期计划，3=目标)
     */
    public int dailyType;
    /**
     * 评论类型(1=正常评论，2=转发,3=工作总结4=下一步计划)
     */
    public int contentType;
    /**
     * 权限范围（1=上级＋个人，2=公开,3=自定义）默认值为2
     */
    public int visibleRange = 2;
    /**
     * 对象类型(0=普通目标，1=团队目标，2=个人目标)
     */
    public int objType;
}

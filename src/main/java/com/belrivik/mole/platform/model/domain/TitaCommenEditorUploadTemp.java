/*
 * Carries the fields of a comment or report post to be uploaded, namely target ids, content,
 * attachments, visibility and type codes, as public Serializable fields, with toString as its only
 * method.
 */
package com.belrivik.mole.platform.model.domain;

import java.io.Serializable;

/**
 *发布评论
 */
public class TitaCommenEditorUploadTemp implements Serializable{

    //日报唯一id
    public String planTableId;
    //日报内容
    public String content;
    //权限范围 0:个人 1,上级+个人 2,公开 3,自定义
    public int visiblityRange;
    //工作日志:1,指标:2，周期计划:3，计划:4，周期目标:5，目标:6
    public int dailyType;
    //评论附件推送
    public String attachs;


    //用户id
    public String userId;

    //时间
    public String dateTime;


    //objid(根Id（1，目标Id，2周计划ID）
    public String objId;

    //对应唯一类型Id（1,实体ID，2,空）
    public String objType;
    //租户id
    public String tenantId;

    //内容类型(1，正常评论,2，转发3：工作总结困难2：下一步计划4：审批时间5：目标6：审批备注)
    public int contentType;



    /**
     * Prints content, attachs, userId, dateTime, visiblityRange, objId, objType and tenantId but
     * not planTableId, dailyType or contentType; a null String shows up as null inside the quotes,
     * e.g. content='null'.
     */
    @Override
    public String toString() {
        return "TitaCommenEditorUploadTemp{" +
                "content='" + content + '\'' +
                ", attachs='" + attachs + '\'' +
                ", userId='" + userId + '\'' +
                ", dateTime='" + dateTime + '\'' +
                ", visiblityRange=" + visiblityRange +
                ", objId='" + objId + '\'' +
                ", objType='" + objType + '\'' +
                ", tenantId='" + tenantId + '\'' +
                '}';
    }
}

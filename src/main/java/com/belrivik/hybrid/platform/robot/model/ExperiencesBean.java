/*
 * Serializable record of one experience entry tied to a parent item. It holds the author and
 * parent user, content, date and time strings, a comment type and attachments. Fields are public
 * and unchecked, and dates and times stay as text in the formats of the sample above.
 */
package com.belrivik.hybrid.platform.robot.model;

import java.io.Serializable;
import java.util.List;

public class ExperiencesBean implements Serializable {

    /**
     * commentId : 55c5b12c-28ad-fb2a-b1c9-df5455988815
     * parentId : 74044aba-b73d-b9ee-d1d3-fae82e4cf3d1
     * startDate : 2018/4/17 00:00:00
     * endDate : 2018/4/17 23:59:59
     * startTime : 00:00
     * endTime : 23:59
     * parentUserId : 31376
     * Content : .
     * commentType : 2
     * userId : 31376
     * orderByUserId : 31376
     * createDate : 2018-04-17T00:00:00
     * createTime : 20180417000000
     * publishUser : {"name":"","email":"","avatar":{"Medium":"","Original":"","Big":"","Small":"","Color":"73, 145, 214","HasAvatar":true},"weixinPayDimensionCode":null,"type":0,"userId":31376,"jobState":0}
     * parentUser : {"name":"","email":"","avatar":{"Medium":"","Original":"","Big":"","Small":"","Color":"73, 145, 214","HasAvatar":true},"weixinPayDimensionCode":null,"type":0,"userId":31376,"jobState":0}
     * postSource : 0
     * attachment : [{"documentId":0,"relatedFileId":760954,"fileName":"軟體基礎架構師.docx","CreateDate":"2017/12/11 09:35:00","imageUrl":"","fileType":".docx","downloadUrl":"/Platform/Public/Document/GetFileStreamDownloadUrl?documentid=0&relatedfileid=760954&businessid=1152678&signature=<signature>","previewUrl":"","size":"15 KB","documentSource":0,"thumbnailGenerated":false,"deleteable":false}]
     * editable : true
     */

    public String commentId;
    public String parentId;
    public String startDate;
    public String endDate;
    public String startTime;
    public String endTime;
    /**
     * parentUserId, userId and orderByUserId are plain ints that read 0 when unset.
     */
    public int parentUserId;
    /**
     * Content keeps the capital C of its sample key, unlike the other fields of this class.
     */
    public String Content;
    public int commentType;
    public int userId;
    public int orderByUserId;
    public String createDate;
    /**
     * In the sample, createTime is a compact run of digits while createDate is a separated
     * timestamp, so each needs its own parse format.
     */
    public String createTime;
    public BSUser publishUser;
    public BSUser parentUser;
    public int postSource;
    public boolean editable;
    /**
     * This field is the singular attachment, whereas CommentBean uses attachments; both hold
     * AttachmentBean lists.
     */
    public List<AttachmentBean> attachment;

}

/*
 * Flat data holder for one comment on a feed. It carries the text, the author and parent-reply
 * links, an attachment list and several date strings kept as text. Nothing here parses or
 * validates, so each field holds whatever the filler sets, including null.
 */
package com.belrivik.hybrid.platform.robot.model;

import java.util.List;

public class CommentBean {

    /**
     * commentId : d5ffe176-6f8f-413b-b7da-e592c2b20751
     * content : 啊啊啊
     * publishUser : {"name":"","email":"","avatar":{"Medium":"","Original":"","Big":"","Small":"","Color":"73, 145, 214","HasAvatar":true},"weixinPayDimensionCode":null,"type":0,"userId":31376,"jobState":0}
     * parentCommentId : 00000000-0000-0000-0000-000000000000
     * parentUser : {"name":"","email":"","avatar":{"Medium":"","Original":"","Big":"","Small":"","Color":"","HasAvatar":false},"weixinPayDimensionCode":null,"type":0,"userId":0,"jobState":0}
     * attachments : [{"documentId":0,"relatedFileId":0,"fileName":"substitute_register.png","CreateDate":"2018/4/17 15:19:00","imageUrl":"","fileType":".png","downloadUrl":"/Platform/Public/Document/GetFileStreamDownloadUrl?documentid=0&relatedfileid=1013245&businessid=1152678&signature=<signature>","previewUrl":"","size":"4 KB","documentSource":0,"thumbnailGenerated":false,"deleteable":false}]
     * feedId : 08d508df-75cd-eb4a-eb9e-c16b1fb8c3cd
     * parentUserId : 0
     * commentType : 0
     * createDate : 2018-05-01T00:00:00
     * createTime : 2018/05/01 00:00:00
     * startDate : 2018/05/01 00:00:00
     * endDate : 2018/05/01 00:00:00
     * postSource : 1
     */

    public String commentId;
    public String content;
    public BSUser publishUser;
    public String parentCommentId;
    public BSUser parentUser;
    public String feedId;
    public int commentType;
    public String createDate;
    public String createTime;
    public String startDate;
    public String endDate;
    public int postSource;
    /**
     * attachments is null until filled; when present, each AttachmentBean carries its own file
     * name, type, size and download path.
     */
    public List<AttachmentBean> attachments;

    /**
     * isEdit does not appear in the sample data above, and nothing here sets it, so it stays false
     * until some caller assigns it.
     */
    public boolean isEdit;

}

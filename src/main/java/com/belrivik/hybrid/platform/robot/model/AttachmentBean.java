package com.belrivik.hybrid.platform.robot.model;

public class AttachmentBean {

    /**
     * documentId : 0
     * relatedFileId : 0
     * fileName : NLP语音识别&语义认知需求.docx
     * CreateDate : 2018/7/23 15:09:00
     * imageUrl :
     * fileType : .docx
     * downloadUrl : /Platform/Public/Document/GetFileStreamDownloadUrl?documentid=0&relatedfileid=1154940&businessid=651640&signature=<signature>
     * previewUrl :
     * size : 62 KB
     * documentSource : 0
     * thumbnailGenerated : false
     * deleteable : false
     */

    public int documentId;
    public int relatedFileId;
    public String fileName;
    public String createDate;
    public String imageUrl;
    public String fileType;
    /**
     * The sample downloadUrl is a site-relative path, so it needs a host before it can be fetched.
     */
    public String downloadUrl;
    public String previewUrl;
    /**
     * size is display text such as "62 KB" from the sample, not a byte count, so do not parse it
     * as a number.
     */
    public String size;
    public int documentSource;
    public boolean thumbnailGenerated;
    public boolean deleteable;

}

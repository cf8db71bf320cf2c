/*
 * Describes one entry in an attachment upload list, tracking its local path, name, type, upload
 * status and server results. The instance from createAddAttachButton stands for the list's add
 * button instead of a file.
 */
package com.belrivik.mole.platform.model.bean;

import java.io.Serializable;

public class AttachUploadTemp implements Serializable {

    /**
     * uploadStatus is meant to hold UPLOADING, UPLOADED or UPLOAD_FAILED; a new object starts at
     * 0, which matches none of them.
     */
    public static final int UPLOADING = 10100;
    public String attachPath;
    public String fileName;
    public AttachType type;
    public boolean isAddButton;   //是否是添加按钮
    public int uploadStatus;

    public static final int UPLOADED = 10101;
    public static final int UPLOAD_FAILED = 10102;
    public String uploadedUrl;  //上传成功的链接
    public int docId;
    public String attachDfs;

    /**
     * Only isAddButton is set; every other field keeps its default of null or 0.
     */
    public static AttachUploadTemp createAddAttachButton() {
        AttachUploadTemp addAttachButton = new AttachUploadTemp();
        addAttachButton.isAddButton = true;
        return addAttachButton;
    }
}

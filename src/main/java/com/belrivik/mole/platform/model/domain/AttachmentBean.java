/*
 * Holds one attachment's metadata (URLs, names, type, size, ids and flags) and implements
 * Serializable so it can be passed whole.
 */
package com.belrivik.mole.platform.model.domain;

import java.io.Serializable;

/**
 * 附件实体
 */
public class AttachmentBean implements Serializable {

    public String previewUrl;
    public int relatedFileId;
    public int documentSource;
    public String fileType;
    public String downloadUrl;
    public boolean thumbnailGenerated;
    public String createDate;
    /**
     * Size is kept as a String, so it must be parsed before any numeric comparison.
     */
    public String size;
    public String imageUrl;
    public String fileName;
    public boolean deleteable;
    public int documentId;

}

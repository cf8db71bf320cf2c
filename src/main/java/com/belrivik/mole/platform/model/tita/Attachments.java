/*
 * Holds one file attachment's metadata as public fields with matching accessors, plus a selected
 * flag that starts false. Several getters swap a null or empty string for "" and store that back,
 * but reading the public fields directly skips that step.
 */
package com.belrivik.mole.platform.model.tita;

import com.belrivik.mole.platform.model.dto.TextUtils;

import java.io.Serializable;

public class Attachments implements Serializable
{
    /**
     * Public and starts false; within this class only setSelected changes it.
     */
    public boolean            selected        = false;

    public boolean isSelected()
    {
        return selected;
    }

    public void setSelected(boolean selected)
    {
        this.selected = selected;
    }

    /**
     * A boxed Integer, so it can be null, unlike relatedFileId and documentSource, which default
     * to 0.
     */
    public Integer            documentId;
    /**
     * 创建时间
     */
    public String             createDate;
    /**
     * 文件名称
     */
    public String             fileName;
    /**
     * 文件类型
     */
    public String             fileType;
    /**
     * 文件大小
     */
    public String             size;
    /**
     * 下载路径
     */
    public String             downloadUrl;
    /**
     * 预览路径
     */
    public String             previewUrl;
    /**
     * 与文件相关联的ID ，关联的FileId
     */
    public int                relatedFileId;
    /**
     * 是否可以删除
     */
    public boolean            deleteable;
    /**
     * 文件来源
     */
    public int                documentSource;

    /**
     * 是否已生成缩略图
     */
    public boolean            thumbnailGenerated;

    /**
     * 缩略图路径
     */
    public String             imageUrl;

    /**
     * Returns the boxed value as it is. Unboxing a null result into an int throws
     * NullPointerException.
     */
    public Integer getDocumentId()
    {
        return documentId;
    }

    public void setDocumentId(Integer documentId)
    {
        this.documentId = documentId;
    }

    /**
     * Writes "" back into the field when it is null or empty, so the first read changes the
     * object's state. fileName, size, downloadUrl and previewUrl follow the same pattern.
     */
    public String getCreateDate()
    {
        if (TextUtils.isEmpty(createDate))
            createDate = "";
        return createDate;
    }

    public void setCreateDate(String createDate)
    {

        this.createDate = createDate;
    }

    public String getFileName()
    {
        if (TextUtils.isEmpty(fileName))
            fileName = "";
        return fileName;
    }

    public void setFileName(String fileName)
    {
        this.fileName = fileName;
    }

    /**
     * Unlike the defaulting string getters, this returns null when the field is unset.
     */
    public String getFileType()
    {
        return fileType;
    }

    public void setFileType(String fileType)
    {
        this.fileType = fileType;
    }

    /**
     * size is text, not a number, so no unit or arithmetic is applied here.
     */
    public String getSize()
    {
        if (TextUtils.isEmpty(size))
            size = "";
        return size;
    }

    public void setSize(String size)
    {
        this.size = size;
    }

    public String getDownloadUrl()
    {
        if (TextUtils.isEmpty(downloadUrl))
            downloadUrl = "";
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl)
    {
        this.downloadUrl = downloadUrl;
    }

    public String getPreviewUrl()
    {
        if (TextUtils.isEmpty(previewUrl))
            previewUrl = "";
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl)
    {
        this.previewUrl = previewUrl;
    }

    public int getRelatedFileId()
    {
        return relatedFileId;
    }

    public void setRelatedFileId(int relatedFileId)
    {
        this.relatedFileId = relatedFileId;
    }

    public boolean isDeleteable()
    {
        return deleteable;
    }

    public void setDeleteable(boolean deleteable)
    {
        this.deleteable = deleteable;
    }

    public int getDocumentSource()
    {
        return documentSource;
    }

    public void setDocumentSource(int documentSource)
    {
        this.documentSource = documentSource;
    }

    public boolean isThumbnailGenerated()
    {
        return thumbnailGenerated;
    }

    public void setThumbnailGenerated(boolean thumbnailGenerated)
    {
        this.thumbnailGenerated = thumbnailGenerated;
    }

    /**
     * Like getFileType, this can return null.
     */
    public String getImageUrl()
    {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl)
    {
        this.imageUrl = imageUrl;
    }

}

/*
 * Serializable holder for one attachment record: its identity, file name, type, size, creation
 * date, download, preview and image links, and flags for selection, deletion and thumbnails. Every
 * field is public and also has a getter and setter. Six string getters replace a value that
 * TextUtils.isEmpty reports as empty with "" and write that back into the field. Because of this,
 * reading one of these getters changes the object's serialized state. The other getters return the
 * stored value unchanged.
 */
package com.belrivik.hybrid.platform.plan.model;

import com.belrivik.mole.platform.model.dto.TextUtils;

import java.io.Serializable;

@SuppressWarnings("serial")
public class Attachments implements Serializable {
	/**
	 * Starts unselected; a fresh instance is never selected until setSelected(true) is called.
	 */
	public boolean selected = false;
	/**
	 * Boxed Integer, so it stays null until set, and unboxing it to an int throws
	 * NullPointerException.
	 */
	public Integer documentId;
	public String createDate;
	public String fileName;
	public String fileType;
	public String size;
	public String downloadUrl;
	public String previewUrl;
	/**
	 * Primitive int, so an unset value reads as 0 and cannot be told apart from a real id of 0.
	 */
	public int relatedFileId;
	public boolean deleteable;
	public int documentSource;
	public boolean thumbnailGenerated;
	public String imageUrl;
	public String smallImageUrl;

	/**
	 * Normalizes lazily: the first call on an empty value stores "" in smallImageUrl, so later
	 * direct field reads see "" too.
	 */
	public String getSmallImageUrl()
	{
		if(TextUtils.isEmpty(smallImageUrl)){
			smallImageUrl = "";
		}
		return smallImageUrl;
	}

	public void setSmallImageUrl(String smallImageUrl) {
		this.smallImageUrl = smallImageUrl;
	}
	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public Integer getDocumentId() {
		return documentId;
	}

	public void setDocumentId(Integer documentId) {
		this.documentId = documentId;
	}

	/**
	 * Like the other normalizing getters, calling this is a write. Reading it before serializing
	 * sends "" where the field was empty.
	 */
	public String getCreateDate() {
		if (TextUtils.isEmpty(createDate)){
			createDate = "";
		}
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public String getFileName() {
		if (TextUtils.isEmpty(fileName)){
			fileName = "";
		}
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	/**
	 * Returns the raw field, so this can be null, unlike getFileName or getSize.
	 */
	public String getFileType() {
		return fileType;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

	public String getSize() {
		if (TextUtils.isEmpty(size)){
			size = "";
		}
		return size;
	}

	public void setSize(String size) {
		this.size = size;
	}

	public String getDownloadUrl() {
		if (TextUtils.isEmpty(downloadUrl)){
			downloadUrl = "";
		}
		return downloadUrl;
	}

	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

	public String getPreviewUrl() {
		if (TextUtils.isEmpty(previewUrl)){
			previewUrl = "";
		}
		return previewUrl;
	}

	public void setPreviewUrl(String previewUrl) {
		this.previewUrl = previewUrl;
	}

	public int getRelatedFileId() {
		return relatedFileId;
	}

	public void setRelatedFileId(int relatedFileId) {
		this.relatedFileId = relatedFileId;
	}

	public boolean isDeleteable() {
		return deleteable;
	}

	public void setDeleteable(boolean deleteable) {
		this.deleteable = deleteable;
	}

	public int getDocumentSource() {
		return documentSource;
	}

	public void setDocumentSource(int documentSource) {
		this.documentSource = documentSource;
	}

	public boolean isThumbnailGenerated() {
		return thumbnailGenerated;
	}

	public void setThumbnailGenerated(boolean thumbnailGenerated) {
		this.thumbnailGenerated = thumbnailGenerated;
	}

	/**
	 * Not normalized, unlike getSmallImageUrl, so callers must handle null here themselves.
	 */
	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

}

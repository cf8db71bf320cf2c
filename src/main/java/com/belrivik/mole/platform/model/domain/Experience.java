/*
 * Holds one experience or comment record: text, date strings, an author user, an owner user, two
 * attachment lists, parent content and a post source. Every field is reachable both directly and
 * through a getter/setter pair. equals and hashCode cover the same fifteen fields, so two records
 * are equal only when every field matches, including the nested users through ExperienceUserTemp's
 * own equals. The fields are mutable, so changing one after the object is placed in a HashSet or
 * used as a HashMap key changes its hash and the collection can no longer find it.
 */
package com.belrivik.mole.platform.model.domain;

import java.io.Serializable;
import java.util.List;

public class Experience implements Serializable {
	/**
	 * content : 123456
	 * create_date : 2017-05-16T10:30:51.1468779Z
	 * start_date : 2017-05-09T00:00:00Z
	 * end_date : 2017-05-09T00:00:00Z
	 * comment_type : 日报
	 * commentid : 01c4000e796d512714a00664c97512ccab0a3d8d00610000
	 * feed_id : 01c4000e796d512714a00664c97512ccab0a3d8d00610000
	 */

	public String content;
	/**
	 * Dates are kept as strings and compared with String.equals, so the same instant written in
	 * two formats makes two records unequal.
	 */
	public String create_date;
	public String start_date;
	public String end_date;
	public String comment_type;
	public String content_attribute;
	public boolean editable;

	public String commentid;
	public String feed_id;
	public ExperienceUserTemp user;
	/**
	 * Second user reference, separate from user; both take part in equals and hashCode.
	 */
	public ExperienceUserTemp ower_user;
	/**
	 * Two distinct list fields, attachment and attachments, each with its own accessors. Both are
	 * compared and hashed, so records that differ only in which list is filled are unequal.
	 */
	public List<AttachmentBean> attachment;
	public List<AttachmentBean>attachments;
	public String parent_content;
	/**
	 * Boxed Integer so it can be null; a null value hashes as 0 and equals another null.
	 */
	public Integer post_source;

	public List<AttachmentBean> getAttachment() {
		return attachment;
	}

	public void setAttachment(List<AttachmentBean> attachment) {
		this.attachment = attachment;
	}

	public String getParent_content() {
		return parent_content;
	}

	public void setParent_content(String parent_content) {
		this.parent_content = parent_content;
	}

	public List<AttachmentBean> getAttachments() {
		return attachments;
	}

	public void setAttachments(List<AttachmentBean> attachments) {
		this.attachments = attachments;
	}

	public Integer getPost_source() {
		return post_source;
	}

	public void setPost_source(Integer post_source) {
		this.post_source = post_source;
	}

	public String getContent_attribute() {
		return content_attribute;
	}

	public void setContent_attribute(String content_attribute) {
		this.content_attribute = content_attribute;
	}

	public boolean isEditable() {
		return editable;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	public String getContent() {
		return content;
	}

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getComment_type() {
        return comment_type;
    }

    public void setComment_type(String comment_type) {
        this.comment_type = comment_type;
    }

    public String getCommentid() {
        return commentid;
    }

    public void setCommentid(String commentid) {
        this.commentid = commentid;
    }

    public String getFeed_id() {
        return feed_id;
    }

    public void setFeed_id(String feed_id) {
        this.feed_id = feed_id;
    }

    public ExperienceUserTemp getUser() {
        return user;
    }

    public void setUser(ExperienceUserTemp user) {
        this.user = user;
    }

	public ExperienceUserTemp getOwer_user() {
		return ower_user;
	}

	public void setOwer_user(ExperienceUserTemp ower_user) {
		this.ower_user = ower_user;
	}


	/**
	 * Prints every field; the users appear through ExperienceUserTemp.toString and the lists
	 * through List.toString.
	 */
	@Override
	public String toString() {
		return "Experience [attachment=" + attachment + ", parent_content="
				+ parent_content + ", attachments=" + attachments
				+ ", post_source=" + post_source + ", content_attribute="
				+ content_attribute + ", editable=" + editable + ", content="
				+ content + ", create_date=" + create_date + ", start_date="
				+ start_date + ", end_date=" + end_date + ", comment_type="
				+ comment_type + ", commentid=" + commentid + ", feed_id="
				+ feed_id + ", user=" + user + ", ower_user=" + ower_user + "]";
	}

	/**
	 * Folds the fields in a fixed order with result = 31 * result + fieldHash, where a null field
	 * adds 0. Starting from 1, a null attachment gives 31 and then a null attachments gives 961.
	 * Reordering these steps changes every hash value, and any field added to equals should also
	 * be added here so equal records keep equal hashes.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((attachment == null) ? 0 : attachment.hashCode());
		result = prime * result
				+ ((attachments == null) ? 0 : attachments.hashCode());
		result = prime * result
				+ ((comment_type == null) ? 0 : comment_type.hashCode());
		result = prime * result
				+ ((commentid == null) ? 0 : commentid.hashCode());
		result = prime * result + ((content == null) ? 0 : content.hashCode());
		result = prime
				* result
				+ ((content_attribute == null) ? 0 : content_attribute
						.hashCode());
		result = prime * result
				+ ((create_date == null) ? 0 : create_date.hashCode());
		// 1231 and 1237 are the values Boolean.hashCode uses for true and false.
		result = prime * result + (editable ? 1231 : 1237);
		result = prime * result + ((end_date == null) ? 0 : end_date.hashCode());
		result = prime * result + ((feed_id == null) ? 0 : feed_id.hashCode());
		result = prime * result
				+ ((ower_user == null) ? 0 : ower_user.hashCode());
		result = prime * result
				+ ((parent_content == null) ? 0 : parent_content.hashCode());
		result = prime * result
				+ ((post_source == null) ? 0 : post_source.hashCode());
		result = prime * result
				+ ((start_date == null) ? 0 : start_date.hashCode());
		result = prime * result + ((user == null) ? 0 : user.hashCode());
		return result;
	}

	/**
	 * Each field is compared null-safely: two nulls match, one null fails, and otherwise the
	 * field's own equals decides. The first mismatch returns false immediately.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Uses an exact class match rather than instanceof, so a subclass instance never equals an
		// Experience.
		if (getClass() != obj.getClass())
			return false;
		Experience other = (Experience) obj;
		// List.equals compares elements pairwise in order, so the same attachments in a different
		// order make the records unequal.
		if (attachment == null) {
			if (other.attachment != null)
				return false;
		} else if (!attachment.equals(other.attachment))
			return false;
		if (attachments == null) {
			if (other.attachments != null)
				return false;
		} else if (!attachments.equals(other.attachments))
			return false;
		if (comment_type == null) {
			if (other.comment_type != null)
				return false;
		} else if (!comment_type.equals(other.comment_type))
			return false;
		if (commentid == null) {
			if (other.commentid != null)
				return false;
		} else if (!commentid.equals(other.commentid))
			return false;
		if (content == null) {
			if (other.content != null)
				return false;
		} else if (!content.equals(other.content))
			return false;
		if (content_attribute == null) {
			if (other.content_attribute != null)
				return false;
		} else if (!content_attribute.equals(other.content_attribute))
			return false;
		if (create_date == null) {
			if (other.create_date != null)
				return false;
		} else if (!create_date.equals(other.create_date))
			return false;
		if (editable != other.editable)
			return false;
		if (end_date == null) {
			if (other.end_date != null)
				return false;
		} else if (!end_date.equals(other.end_date))
			return false;
		if (feed_id == null) {
			if (other.feed_id != null)
				return false;
		} else if (!feed_id.equals(other.feed_id))
			return false;
		if (ower_user == null) {
			if (other.ower_user != null)
				return false;
		} else if (!ower_user.equals(other.ower_user))
			return false;
		if (parent_content == null) {
			if (other.parent_content != null)
				return false;
		} else if (!parent_content.equals(other.parent_content))
			return false;
		if (post_source == null) {
			if (other.post_source != null)
				return false;
		} else if (!post_source.equals(other.post_source))
			return false;
		if (start_date == null) {
			if (other.start_date != null)
				return false;
		} else if (!start_date.equals(other.start_date))
			return false;
		// Delegates to ExperienceUserTemp.equals, which compares all seven of its own fields.
		if (user == null) {
			if (other.user != null)
				return false;
		} else if (!user.equals(other.user))
			return false;
		return true;
	}
    
    
}

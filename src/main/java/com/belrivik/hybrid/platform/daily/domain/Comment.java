/*
 * Holds one comment record: its text and dates, a type, author and owner users, and both a single
 * attachment and an attachment array. Several getters lazily replace a missing value with a
 * default and store it. Null strings become "". Users become a new empty User. The attachment
 * array becomes a zero-length array. create_date also maps the text "null" to "". The Boolean and
 * Integer fields and the single attachment are returned as stored and may be null.
 */
package com.belrivik.hybrid.platform.daily.domain;

import android.text.TextUtils;

import com.belrivik.mole.platform.model.tita.User;

import java.io.Serializable;

public class Comment implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized Comments readable across builds while the field
     * layout stays compatible. Changing it makes earlier serialized instances unreadable.
     */
    public static final long serialVersionUID = -1543292529503410730L;

    public String feed_id;
    public String commentid;
    public String content;
    public String start_date;
    public String end_date;
    public String create_date;
    public String content_attribute;
    /**
     * Boxed, so it is null when no type has been set; unboxing getComment_type() into an int then
     * throws NullPointerException.
     */
    public Integer comment_type;
    public Attachment attachment;
    public Attachment[] attachments;
    public int post_source;
    public Boolean editable;
    public User user;
    public User ower_user;
    /**
     * Has no accessor and is read and written directly.
     */
    public int feedType;
    public String parent_content;

    public String getParent_content() {
        if (parent_content == null) {
            parent_content = "";
        }
        return parent_content;
    }

    public void setParent_content(String parent_content) {
        this.parent_content = parent_content;
    }

    public String getCommentid() {
        if (commentid == null) {
            commentid = "";
        }
        return commentid;
    }

    public void setCommentid(String commentid) {
        this.commentid = commentid;
    }

    public void setStartDate(String startDate) {
        this.start_date = startDate;
    }

    /**
     * TextUtils.isEmpty also matches "", so only a null start_date is actually replaced; either
     * way the result is never null.
     */
    public String getStartDate() {
        if (TextUtils.isEmpty(start_date)) {
            start_date = "";
        }
        return start_date;
    }

    public void setEndDate(String endDate) {
        this.end_date = endDate;
    }

    public String getEndDate() {
        if (TextUtils.isEmpty(end_date)) {
            end_date = "";
        }
        return end_date;
    }

    public String getFeed_id() {
        if (feed_id == null) {
            feed_id = "";
        }
        return feed_id;
    }

    public void setFeed_id(String feed_id) {
        this.feed_id = feed_id;
    }

    /**
     * Creates and stores an empty User on the first call. Later calls return that same instance,
     * so changes made to it stay on this Comment.
     */
    public User getUser() {
        if (user == null) {
            user = new User();
        }
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public User getOwer_user() {
        if (ower_user == null) {
            ower_user = new User();
        }
        return ower_user;
    }

    public void setOwer_user(User ower_user) {
        this.ower_user = ower_user;
    }

    public Boolean getEditable() {
        return editable;
    }

    public void setEditable(Boolean editable) {
        this.editable = editable;
    }

    public String getContent() {
        if (content == null) {
            content = "";
        }
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentAttribute() {
        if (content_attribute == null) {
            content_attribute = "";
        }
        return content_attribute;
    }

    public void setContentAttribute(String content_attribute) {
        this.content_attribute = content_attribute;
    }

    public String getCreate_date() {
        if (TextUtils.isEmpty(create_date) || create_date.equals("null")) {
            create_date = "";
        }
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public Integer getComment_type() {
        return comment_type;
    }

    public void setComment_type(Integer comment_type) {
        this.comment_type = comment_type;
    }

    /**
     * Unlike getAttachments, this returns null when no attachment has been set.
     */
    public Attachment getAttachment() {
        return attachment;
    }

    public void setAttachment(Attachment attachment) {
        this.attachment = attachment;
    }

    /**
     * A null array is replaced by a zero-length array kept on this instance, so callers can loop
     * without a null check. setAttachments(null) brings back the null until the next read.
     */
    public Attachment[] getAttachments() {
        if (attachments == null) {
            attachments = new Attachment[0];
        }
        return attachments;
    }

    public void setAttachments(Attachment[] attachments) {
        this.attachments = attachments;
    }

    public int getPost_source() {
        return post_source;
    }

    public void setPost_source(int post_source) {
        this.post_source = post_source;
    }
}

/*
 * Serializable model of one comment on a feed item, filled from a JSON object by fillOne. Most
 * getters replace a null field with an empty value (empty string, new User or zero-length array)
 * and store it, so callers read non-null results. getEditable, getComment_type and getAttachment
 * return the field unchanged and may give null. fillOne builds fresh nested User and Attachment
 * objects and leaves their contents to their own fillOne methods.
 */
package com.belrivik.hybrid.platform.core.bean;

import android.text.TextUtils;

import com.belrivik.hybrid.platform.core.attach.Attachment;
import com.belrivik.mole.platform.model.tita.User;

import java.io.Serializable;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONObject;

public class Comment implements Serializable {
    /**
     * Changing this id makes previously serialized Comment objects fail to deserialize.
     */
    private static final long serialVersionUID = -1543292529503410730L;

    private String start_date;
    private String end_date;
    private String commentid;// varchar 评论编号，主键，唯一标识，系统自动生成
    private String feed_id;// varchar 动态编号，与Feed的feed_id进行关联，标识评论属于那个动态
    private User user;//Entity<User> 评论发布者
    private User ower_user;//Entity<User> 动态接受者
    private Boolean editable;//bool 是否可编辑
    private String content;// varchar 评论内容
    private String create_date;// varchar 评论时间
    private String parent_content;

    /**
     * Lazy default: null becomes "" and is written back, so the field itself is no longer null
     * after the first read.
     */
    public String getParent_content() {
        if (parent_content == null)
            parent_content = "";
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

    public void setStartDate(String start_date) {
        this.start_date = start_date;
    }

    /**
     * TextUtils.isEmpty covers both null and "", so either one comes back as "".
     */
    public String getStartDate() {
        if (TextUtils.isEmpty(start_date)) {
            start_date = "";
        }
        return start_date;
    }

    public void setEndDate(String end_date) {
        this.end_date = end_date;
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
     * Creates and keeps an empty User when none is set, so callers can chain getUser() calls
     * without a null check.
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

    /**
     * Boxed Boolean returned unchanged, so it is null before fillOne runs or after
     * setEditable(null).
     */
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

    // 1:审批 2:内容
    private Integer comment_type;// int 评论类型

    private String content_attribute;// varchar
    private Attachment attachment;// Attachment 评论附件
    private Attachment[] attachments; // Attachment[] 评论附件集合
    private int post_source; //int 来源渠道
    /**
     * Public, and neither read nor written by fillOne; callers set it directly.
     */
    public int feedType; // 当前的类型

    public String getContentAttribute() {
        if (content_attribute == null) {
            content_attribute = "";
        }
        return content_attribute;
    }

    public void setContentAttribute(String content_attribute) {
        this.content_attribute = content_attribute;
    }

    /**
     * Besides null and "", the literal text "null" is also turned into "".
     */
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

    public Attachment getAttachment() {
        return attachment;
    }

    public void setAttachment(Attachment attachment) {
        this.attachment = attachment;
    }

    /**
     * Stores and returns a zero-length array when unset, so callers can loop over it without a
     * null check.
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

    /**
     * Overwrites every mapped field from the object. Missing keys get the JSON library's defaults,
     * such as 0 for ints and false for booleans, so comment_type becomes 0 rather than null when
     * its key is absent. feedType is left untouched.
     */
    public void fillOne(JSONObject object) {
        setCommentid(object.optString("commentid"));
        setFeed_id(object.optString("feed_id"));
        // user and ower_user are always replaced by new instances and filled only when the key
        // holds a JSON object; otherwise they stay empty.
        user = new User();
        if (object.optJSONObject("user") != null) {
            user.fillOne(object.optJSONObject("user"));
        }
        ower_user = new User();
        if (object.optJSONObject("ower_user") != null) {
            ower_user.fillOne(object.optJSONObject("ower_user"));
        }
        // optBoolean's result is autoboxed, so editable is never null after fillOne.
        setEditable(object.optBoolean("editable"));
        setContent(object.optString("content"));
        setCreate_date(object.optString("create_date"));
        setComment_type(object.optInt("comment_type"));
        setContentAttribute(object.optString("content_attribute"));
        setStartDate(object.optString("start_date"));
        setEndDate(object.optString("end_date"));

        // Same rule for attachment: a fresh, empty Attachment is kept even when the key is
        // missing.
        attachment = new Attachment();
        if (object.optJSONObject("attachment") != null) {
            attachment.fillOne(object.optJSONObject("attachment"));
        }

        // Example: an array of three entries whose second is not an object gives three
        // Attachments, with the second left empty. A missing or empty array gives a zero-length
        // array, never null.
        JSONArray attachments_arry = object.optJSONArray("attachments");
        if (attachments_arry != null && attachments_arry.length() > 0) {
            Attachment[] attachments = new Attachment[attachments_arry.length()];

            for (int i = 0; i < attachments_arry.length(); i++) {
                attachments[i] = new Attachment();
                if (attachments_arry.optJSONObject(i) != null) {
                    attachments[i].fillOne(attachments_arry.optJSONObject(i));
                }
            }
            setAttachments(attachments);
        } else {
            setAttachments(new Attachment[0]);
        }
        setPost_source(object.optInt("post_source"));
        setParent_content(object.optString("parent_content"));


    }
}

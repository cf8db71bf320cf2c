/*
 * Holds one comment's fields for other code to fill through its setters; it has no JSON parsing of
 * its own. The object and list getters create and store an empty instance when the field is null.
 * The string getters store "" whenever TextUtils.isEmpty reports the field empty, so a plain read
 * can change the object's state. The two int fields and the boolean are returned as they stand,
 * defaulting to 0 and false.
 */
package com.belrivik.mole.platform.model.tita;

import com.belrivik.mole.platform.model.dto.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 评论
 * */
public class CommentsEntity implements Serializable{
    
	/**
	 * Both user fields stay null until a setter or the matching getter runs; the getter then
	 * stores a new empty instance.
	 */
	private FeedModelNew.PublishUserEntity publishUser;
    private FeedModelNew.ParentUserEntity parentUser;
    private String commentId;
    private int commentType;
    private String parentCommentId;
    private boolean isEdit;
    private String content;
    private String createDate;
    private String createTime;
    private String startDate;
    private String endDate;
    private int postSource;
    /**
     * setAttachments keeps the caller's list by reference, so later changes the caller makes to
     * that list show up here.
     */
    private List<Attachments> attachments;
    /**
     * feedId's accessors sit after getAttachments, but they follow the same empty-to-"" rule as
     * the other strings.
     */
    private String feedId;
    	
	public void setPublishUser(FeedModelNew.PublishUserEntity publishUser) 
	{
		this.publishUser = publishUser;
	}
		
	public void setParentUser(FeedModelNew.ParentUserEntity parentUser) 
	{
		this.parentUser = parentUser;
	}
		
	public void setCommentId(String commentId) 
	{
		this.commentId = commentId;
	}
		
	public void setCommentType(int commentType) 
	{
		this.commentType = commentType;
	}
		
	public void setParentCommentId(String parentCommentId) 
	{
		this.parentCommentId = parentCommentId;
	}
		
	public void setIsEdit(boolean isEdit) 
	{
		this.isEdit = isEdit;
	}
		
	public void setContent(String content) 
	{
		this.content = content;
	}
		
	public void setCreateDate(String createDate) 
	{
		this.createDate = createDate;
	}
		
	public void setCreateTime(String createTime) 
	{
		this.createTime = createTime;
	}
		
	public void setStartDate(String startDate) 
	{
		this.startDate = startDate;
	}
		
	public void setEndDate(String endDate) 
	{
		this.endDate = endDate;
	}
		
	public void setPostSource(int postSource) 
	{
		this.postSource = postSource;
	}
		
	public void setAttachments(List<Attachments> attachments)
	{
		this.attachments = attachments;
	}
	
    public FeedModelNew.PublishUserEntity getPublishUser() {
    	// The new PublishUserEntity is kept in the field, so later reads and edits all work on
    	// that same object, and callers can chain calls on the result.
    	if(publishUser == null){
    		publishUser = new FeedModelNew.PublishUserEntity();
    	}
        return publishUser;
    }

    public FeedModelNew.ParentUserEntity getParentUser() {
    	if(parentUser == null){
    		parentUser = new FeedModelNew.ParentUserEntity();
    	}
        return parentUser;
    }

    public String getCommentId() {
    	// Whatever TextUtils.isEmpty counts as empty is overwritten with "" in the field itself,
    	// so the stored value changes on first read. Every string getter below repeats this
    	// pattern.
    	if(TextUtils.isEmpty(commentId)){
    		commentId = "";
    	}
        return commentId;
    }

    public int getCommentType() {
        return commentType;
    }

    public String getParentCommentId() {
    	if(TextUtils.isEmpty(parentCommentId)){
    		parentCommentId = "";
    	}
        return parentCommentId;
    }

    public boolean isIsEdit() {
        return isEdit;
    }

    public String getContent() {
    	if(TextUtils.isEmpty(content)){
    		content = "";
    	}
        return content;
    }

    public String getCreateDate() {
    	if(TextUtils.isEmpty(createDate)){
    		createDate = "";
    	}
        return createDate;
    }

    public String getCreateTime() {
    	if(TextUtils.isEmpty(createTime)){
    		createTime = "";
    	}
        return createTime;
    }

    public String getStartDate() {
    	if(TextUtils.isEmpty(startDate)){
    		startDate = "";
    	}
        return startDate;
    }

    public String getEndDate() {
    	if(TextUtils.isEmpty(endDate)){
    		endDate = "";
    	}
        return endDate;
    }

    public int getPostSource() {
        return postSource;
    }

    public List<Attachments> getAttachments() {
    	// The fresh ArrayList is stored, not just returned, so items a caller adds through the
    	// returned list stay on this comment.
    	if(attachments == null){
    		attachments = new ArrayList<Attachments>();
    	}
        return attachments;
    }
    
    public void setFeedId(String feedId) {
		this.feedId = feedId;
	}
    
    public String getFeedId() {
    	if(TextUtils.isEmpty(feedId)){
    		feedId = "";
    	}
		return feedId;
	}

}

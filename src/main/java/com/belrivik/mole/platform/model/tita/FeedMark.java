/*
 * Holds a bundle of values for one feed action: a FeedType, numeric and string ids, a plan name,
 * reply-to contact strings, an embedded feed entity and boolean switches. Fields are public and
 * also reachable through getters and setters. String getters replace null with "" and store it,
 * while every flag starts false. The class has no parsing, so values arrive only through direct
 * field writes or setters.
 */
package com.belrivik.mole.platform.model.tita;

import com.belrivik.mole.platform.model.tita.Enum.FeedType;

import java.io.Serializable;

public class FeedMark implements Serializable {

	private static final long serialVersionUID = -7157415522872680234L;
	
	/**
	 * feedType has no default, so getFeedType returns null until it is set.
	 */
	public FeedType feedType;
	public int workId;
	public String planName;
	public String feed_id;
	public String comment_id;
	/**
	 * feed starts as an empty FeedsEntity, and getFeed recreates one if the field is later set to
	 * null, so getFeed never returns null.
	 */
	public FeedModelNew.FeedsEntity feed = new FeedModelNew.FeedsEntity();
	public int user_id;
	public String replyToUsername;
	public String replyToEmail;
	public String replyToMobile;
	/**
	 * Unlike workId and user_id, this boxed Integer can be null, and getPlanItem_id then returns
	 * null instead of 0. Unboxing that null into an int throws NullPointerException.
	 */
	public Integer planItem_id;
	public boolean is_private = false;
	public boolean is_new = false;
	public boolean is_sms = false;
	public boolean is_feedback = false;
	public boolean is_mention = false;
	public boolean is_show = false;
	public boolean is_work = false;
	public boolean is_share = false;		//加载分享
	public boolean is_planTable = false;	//加载计划表

	public FeedType getFeedType() {
		return feedType;
	}

	public void setFeedType(FeedType feedType) {
		this.feedType = feedType;
	}

	/**
	 * Because "" is written back to the public field, direct reads of feed_id after any getter
	 * call see "" rather than null.
	 */
	public String getFeed_id() {
		if(feed_id == null){
			feed_id = "";
		}
		return feed_id;
	}

	public void setFeed_id(String feed_id) {
		this.feed_id = feed_id;
	}

	public String getComment_id() {
		if(comment_id == null){
			comment_id = "";
		}
		return comment_id;
	}

	public void setComment_id(String comment_id) {
		this.comment_id = comment_id;
	}

	public FeedModelNew.FeedsEntity getFeed() {
		if(feed == null){
			feed = new FeedModelNew.FeedsEntity();
		}
		return feed;
	}

	public void setFeed(FeedModelNew.FeedsEntity feed) {
		this.feed = feed;
	}

	public int getUser_id() {
		return user_id;
	}

	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}

	public boolean isIs_private() {
		return is_private;
	}

	public void setIs_private(boolean is_private) {
		this.is_private = is_private;
	}

	public boolean isIs_new() {
		return is_new;
	}

	public void setIs_new(boolean is_new) {
		this.is_new = is_new;
	}

	public boolean isIs_sms() {
		return is_sms;
	}

	public void setIs_sms(boolean is_sms) {
		this.is_sms = is_sms;
	}

	public boolean isIs_feedback() {
		return is_feedback;
	}

	public void setIs_feedback(boolean is_feedback) {
		this.is_feedback = is_feedback;
	}

	public boolean isIs_mention() {
		return is_mention;
	}

	public void setIs_mention(boolean is_mention) {
		this.is_mention = is_mention;
	}

	public boolean isIs_show() {
		return is_show;
	}

	public void setIs_show(boolean is_show) {
		this.is_show = is_show;
	}
	
	public boolean isIs_share() {
		return is_share;
	}

	public void setIs_share(boolean is_share) {
		this.is_share = is_share;
	}
	
	public boolean isIs_planTable() {
		return is_planTable;
	}

	public void setIs_planTable(boolean is_planTable) {
		this.is_planTable = is_planTable;
	}

	public Integer getPlanItem_id() {
		return planItem_id;
	}

	public void setPlanItem_id(Integer planItem_id) {
		this.planItem_id = planItem_id;
	}

	public String getPlanName() {
		if(planName == null){
			planName = "";
		}
		return planName;
	}

	public void setPlanName(String planName) {
		this.planName = planName;
	}

	public String getReplyToUsername() {
		 if(replyToUsername == null){
			 replyToUsername = "";
		 }
		return replyToUsername;
	}

	public void setReplyToUsername(String replyToUsername) {
		this.replyToUsername = replyToUsername;
	}

	public String getReplyToEmail() {
		 if(replyToEmail == null){
			 replyToEmail = "";
		 }
		return replyToEmail;
	}

	public void setReplyToEmail(String replyToEmail) {
		this.replyToEmail = replyToEmail;
	}

	public String getReplyToMobile() {
		 if(replyToMobile == null){
			 replyToMobile = "";
		 }
		return replyToMobile;
	}

	public void setReplyToMobile(String replyToMobile) {
		this.replyToMobile = replyToMobile;
	}

	public boolean isIs_work() {
		return is_work;
	}

	public void setIs_work(boolean is_work) {
		this.is_work = is_work;
	}

	public int getWorkId() {
		return workId;
	}

	public void setWorkId(int workId) {
		this.workId = workId;
	}

	/**
	 * Static accessor for the serialization id; it needs no instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}

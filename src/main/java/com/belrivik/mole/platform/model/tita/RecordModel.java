/*
 * Holds one record with from and to users, type ids, texts and a creation time, filled only
 * through setters, and sorts by its Block value through Comparable. Most String and Integer
 * getters replace null with "" or 0 and store it, while Type starts at 0 and Total at 1. Title,
 * Block, parentType, messageTypeName and the from and to user names are returned as set, possibly
 * null.
 */
package com.belrivik.mole.platform.model.tita;

import java.io.Serializable;

public class RecordModel implements Serializable,Comparable<RecordModel>{
	private Integer UserId;
	private String Avatar;
	private Integer Type = 0;
	private String ObjectId;
	private String ParentId;
	
	private Integer parentType;
	/**
	 * getParentType and intent() both return parentType unchanged, with no null default.
	 */
	public Integer getParentType(){
		return parentType;
	}
	
	private int msgTypeId;
	
	public void setMsgTypeId(int data){
		msgTypeId = data;
	}
	
	public int getMsgTypeId(){
		return msgTypeId;
	}
	
	private String messageTypeName;
	
	public void setMessageTypeName(String data){
		messageTypeName = data;
	}
	
	public String getMessageTypeName(){
		return messageTypeName;
	}
	
	private String from_user_name;
	public void setFrom_user_name(String data){
		from_user_name = data;
	}
	
	public String getFrom_user_name(){
		return from_user_name;
	}
	
	private String to_user_name;
	public void setTo_user_name(String data){
		to_user_name = data;
	}
	
	public String getTo_user_name(){
		return to_user_name;
	}
	
	private User fromUser;
	public void setFromUser(User user){
		fromUser = user;
	}
	
	/**
	 * Creates and stores a blank User when none was set, so callers can read its fields without a
	 * null check; getToUser does the same.
	 */
	public User getFromUser(){
		if (fromUser == null) {
			fromUser = new User();
		}
		return fromUser;
	}
	
	private User toUser;
	public void setToUser(User user){
		toUser = user;
	}
	
	public User getToUser(){
		if (toUser == null) {
			toUser = new User();
		}
		return toUser;
	}
	
	private String UserName;
	public String getUserName(){
		if (UserName == null) {
			UserName = "";
		}
		return UserName;
	}
	public void setUserName(String data){
		UserName = data;
	}
	
	/**
	 * currentUser reads as 0 when unset; the setter accepts null, which the next read turns back
	 * into 0.
	 */
	private Integer currentUser;
	public Integer getCurrentUser(){
		if (currentUser == null) {
			currentUser = 0;
		}
		return currentUser;
	}
	
	public void setCurrentUser(Integer data){
		currentUser = data;
	}
	
	/**
	 * Total starts at 1, not 0, and has no null guard, so setTotal(null) makes getTotal return
	 * null.
	 */
	private Integer Total = 1;
	public Integer getTotal(){
		return Total;
	}
	
	public void setTotal(Integer value){
		Total = value;
	}
	
	private boolean is_open = false;
	public boolean isIs_open() {
		return is_open;
	}

	public void setIs_open(boolean is_open) {
		this.is_open = is_open;
	}

	public String getAvatar() {
		if (Avatar == null) {
			Avatar = "";
		}
		return Avatar;
	}

	public void setAvatar(String avatar) {
		Avatar = avatar;
	}

	public Integer getType() {
		return Type;
	}

	public void setType(Integer type) {
		Type = type;
	}

	public String getObjectId() {
		if (ObjectId == null) {
			ObjectId = "";
		}
		return ObjectId;
	}

	public void setObjectId(String objectId) {
		ObjectId = objectId;
	}

	public String getParentId() {
		if (ParentId == null) {
			ParentId = "";
		}
		return ParentId;
	}

	public void setParentId(String parentId) {
		ParentId = parentId;
	}
	
	public Integer intent(){
		return parentType;
	}

	public void setParentType(Integer parentType) {
		this.parentType = parentType;
	}

	private String Title;

	public String getTitle() {
		return Title;
	}

	public void setTitle(String title) {
		Title = title;
	}

	private String Desc;

	public String getDesc() {
		if (Desc == null) {
			Desc = "";
		}
		return Desc;
	}

	public void setDesc(String desc) {
		Desc = desc;
	}

	private String CreateTime;

	public String getCreateTime() {
		if (CreateTime == null) {
			CreateTime = "";
		}
		return CreateTime;
	}

	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}

	private String reserve;

	public String getReserve() {
		if (reserve == null) {
			reserve = "";
		}
		return reserve;
	}

	public void setReserve(String reserve) {
		this.reserve = reserve;
	}

	private Integer Block;

	public Integer getBlock() {
		return Block;
	}

	public void setBlock(Integer block) {
		Block = block;
	}

	public Integer getUserId() {
		if (UserId == null) {
			UserId = 0;
		}
		return UserId;
	}

	public void setUserId(Integer userId) {
		UserId = userId;
	}

	private static final long serialVersionUID = -7271409853708829898L;

	/**
	 * Orders by Block ascending: Block 3 against Block 7 gives a negative result, so the first
	 * record sorts earlier. Both records must have Block set, because getBlock applies no default
	 * and Integer.compareTo throws NullPointerException on a null on either side.
	 */
	@Override
	public int compareTo(RecordModel other) {
		return this.getBlock().compareTo(other.getBlock());
	}
}

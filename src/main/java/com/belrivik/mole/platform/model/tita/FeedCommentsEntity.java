/*
 * Holds a count and a list of CommentsEntity. total is set on its own and is not derived from the
 * list size. getComments stores an empty list when none has been set.
 */
package com.belrivik.mole.platform.model.tita;

import java.util.ArrayList;
import java.util.List;

/**
 * 一条动态下的评论
 * */
public class FeedCommentsEntity {

	private int total;
	private List<CommentsEntity> comments;
		
	public void setTotal(int total) {
		this.total = total;
	}
	
	public void setComments(List<CommentsEntity> comments) 
	{
		this.comments = comments;
	}
		
	public int getTotal()
	{
		return total;
	}
		
	public List<CommentsEntity> getComments() {
		if(comments == null){
			comments = new ArrayList<CommentsEntity>();
		}
		return comments;
	}
	
}

/*
 * Holds one page of feed entities with its paging markers in public fields. Both lists and
 * start_id start empty and isEnd starts false, while endId starts null.
 */
package com.belrivik.mole.platform.model.tita;

import java.util.ArrayList;
import java.util.List;

/**
 * 一次获取的一页动态
 * */
public class FeedsPage {

	public ArrayList<FeedModelNew.FeedsEntity> feeds = new ArrayList<FeedModelNew.FeedsEntity>();
	public String endId;
	public String start_id = "";
	public int page;
	public Boolean isEnd = false;
	public List<FeedModelNew.FeedsEntity> feedList = new ArrayList<FeedModelNew.FeedsEntity>();
}

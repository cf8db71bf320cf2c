/*
 * Holds the paging state and the feeds collected so far for one list.
 */
package com.belrivik.hybrid.platform.plan.attach;

import com.belrivik.mole.platform.model.tita.FeedModelNew;

import java.util.ArrayList;
import java.util.List;

public class FeedsPage {
    //结束的id
    public String endId;
    //页数
    public int page;
    //分页的数据
    public ArrayList<Feed> feeds = new ArrayList<>();
    /**
     * Starts as "" rather than null.
     */
    public String start_id = "";
    //是否已到末尾
    public Boolean isEnd = false;
    public List<FeedModelNew.FeedsEntity> feedList = new ArrayList<>();
}

/*
 * Query for searching feeds by keywords, date range, feed type, app and channel, with paging
 * through pageNum and pageSize and a list of users given as Id, Name and Email.
 */
package com.belrivik.mole.platform.model.bean;

import java.util.List;

/**
 * 搜索动态接口
 *
 */
public class SearchGlobalFeedVo {

    public String appId;
    public String channelId;
    public int commentCount;
    public String endDate;
    public String feedType;
    public boolean isExact;
    public String keywords;
    public int pageNum;
    public int pageSize;
    public String startDate;

    public List<UserObjectsBean> userObjects;

    public static class UserObjectsBean {
        public String Id;
        public String Name;
        public String Email;
    }
}

/*
 * Holds one work record: content and separate date and time strings, an int comment type, ids for
 * the record and its parent, the publishing and parent users, a post source and an attachment
 * list.
 */
package com.belrivik.mole.platform.model.domain;

import com.belrivik.mole.platform.model.bean.BSUser;

import java.io.Serializable;
import java.util.List;

/**
 * 任务工作工作记录bean
 */
public class ExperiencesBean implements Serializable{

    /**
     * Capitalized, unlike the other fields, so any name-based mapper looks for Content with that
     * exact case.
     */
    public String Content;
    public String createDate;
    public String createTime;
    public String startDate;
    public String endDate;
    public String startTime;
    public String endTime;
    /**
     * An int code here, unlike the string comment_type in Experience.
     */
    public int commentType;
    public String commentId;
    public String parentId;
    public int userId;
    public BSUser publishUser;
    public int parentUserId;
    public BSUser parentUser;
    public int postSource;
    public boolean editable;
    public int orderByUserId;
    public List<AttachmentBean> attachment;


}

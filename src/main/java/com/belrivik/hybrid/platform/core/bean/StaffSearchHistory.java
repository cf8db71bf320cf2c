/*
 * One saved contacts-search keyword, stored by StaffSearchHistoryDao as a row of
 * STAFF_SEARCH_HISTORY. The public fields and the bean accessors read and write the same state. It
 * implements Serializable, so instances can be put into an Intent or Bundle extra.
 */
package com.belrivik.hybrid.platform.core.bean;

import java.io.Serializable;

/**
 * 通讯录搜索历史（greenDAO entity, table STAFF_SEARCH_HISTORY）
 */
public class StaffSearchHistory implements Serializable {

    /**
     * id is a boxed Long: null means the row has not been inserted yet, and the DAO fills it in
     * from the new row id after the insert.
     */
    public Long id;
    public String keyWord;
    public long createTime;
    /**
     * Stored in a NOT NULL column, so an unset value is written as 0.
     */
    public int cUserId;

    public StaffSearchHistory() {
    }

    public StaffSearchHistory(Long id, String keyWord, long createTime, int cUserId) {
        this.id = id;
        this.keyWord = keyWord;
        this.createTime = createTime;
        this.cUserId = cUserId;
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getKeyWord() { return keyWord; }
    public void setKeyWord(String keyWord) { this.keyWord = keyWord; }
    public long getCreateTime() { return createTime; }
    public void setCreateTime(long createTime) { this.createTime = createTime; }
    public int getCUserId() { return cUserId; }
    public void setCUserId(int cUserId) { this.cUserId = cUserId; }
}

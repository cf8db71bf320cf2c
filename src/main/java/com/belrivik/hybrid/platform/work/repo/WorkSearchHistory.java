/*
 * Realm-stored record of one keyword a user searched for and when it was saved;
 * WorkSearchHistoryHelper lists a user's eight newest by createTime, refreshes a repeated
 * keyword's time and deletes all of a user's entries.
 */
package com.belrivik.hybrid.platform.work.repo;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class WorkSearchHistory extends RealmObject implements Serializable {
    @PrimaryKey
    public Long id;
    public String keyWord;
    /**
     * The helper's queries name createTime and cUserId as strings, so renaming either field breaks
     * those queries.
     */
    public long createTime;
    public int cUserId;

    /**
     * Realm needs a public no-argument constructor to build instances when reading.
     */
    public WorkSearchHistory() {

    }

    public WorkSearchHistory(Long id, String keyWord, long createTime, int cUserId) {
        this.id = id;
        this.keyWord = keyWord;
        this.createTime = createTime;
        this.cUserId = cUserId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getCUserId() {
        return cUserId;
    }

    public void setCUserId(int cUserId) {
        this.cUserId = cUserId;
    }
}

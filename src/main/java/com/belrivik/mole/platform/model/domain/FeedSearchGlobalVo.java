/*
 * Holds one search result page: a flag named isEnd and a list of feed entities.
 */
package com.belrivik.mole.platform.model.domain;

import com.belrivik.mole.platform.model.tita.FeedModelNew;

import java.util.List;

public class FeedSearchGlobalVo {

    public boolean isEnd;
    public List<FeedModelNew.FeedsEntity> feeds;

}

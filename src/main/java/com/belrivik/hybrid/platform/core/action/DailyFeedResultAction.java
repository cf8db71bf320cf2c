/*
 * Pairs an int code with a list of NewFeedBean items, initially null.
 */
package com.belrivik.hybrid.platform.core.action;

import com.belrivik.mole.platform.model.domain.NewFeedBean;

import java.util.List;

public class DailyFeedResultAction {

    public int code;
    public List<NewFeedBean> feeds;
}

/*
 * Carries a URL, a title and four display flags for a web view, all false unless set.
 */
package com.belrivik.mole.platform.model.domain;

import java.io.Serializable;

public class WebViewParamsVo implements Serializable{

    public String url;
    public String title;
    public boolean isShowTitle;
    public boolean isShowTitleText;
    public boolean isHorizontalScrollBarEnabled;
    public boolean isVerticalScrollBarEnabled;
}

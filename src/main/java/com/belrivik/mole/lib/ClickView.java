package com.belrivik.mole.lib;

import android.view.View;

/**
 * Mutable search state holding the current view, its depth and the path built so far.
 */
public class ClickView {
    /** view 节点所在的层级值，从 1 开始递增 */
    public int level = 0;
    /** 最外三层过滤标示，非常用组件则添加遍历次数 */
    public int filterLevelCount = 3;
    /** 当前级 view 节点对象 */
    public View view;
    /** 树根路径 */
    public String viewTree;
    /** 获取大数据对象指定额外的 View Tag */
    public String specifyTag;

    public ClickView(View view, String viewTree) {
        this.view = view;
        this.viewTree = viewTree;
    }
}

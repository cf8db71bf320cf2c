/*
 * Plain data holder for a bottom action sheet's title, button labels and cancel text.
 */
package com.belrivik.hybrid.platform.core.component.dialog;

import java.util.List;

public class BottomActionSheetInfo {
    /**
     * 接收对话框标题
     */
    public String title;
    /**
     * 按钮数据列表
     **/
    public List<String> buttons;

    public String cancelText;
}

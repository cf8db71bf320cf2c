/*
 * An action code plus a list of entries, each pairing a display label with an app id, an app type
 * and an app name.
 */
package com.belrivik.mole.platform.model.dto;

import java.util.List;

/**
 * 画师卡底部弹框
 */

public class WebBottomDialogDto {

    public int action;
    public List<ItemsBean> items;

    public static class ItemsBean {
        /**
         * label : 只看员工10
         * appId : 18
         * appType : 1
         * appName : 等级
         */

        public String label;
        public int appId;
        public int appType;
        public String appName;
    }
}

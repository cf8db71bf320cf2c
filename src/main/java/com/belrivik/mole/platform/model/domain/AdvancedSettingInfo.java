/*
 * Describes the personal settings tree in three levels. A group holds categories, and each
 * category holds items, which carry the value, display name and key. Either list may be null when
 * the source omits it.
 */
package com.belrivik.mole.platform.model.domain;

import java.util.List;

/**
 * 个人设置的基础配置实体
 */
public class AdvancedSettingInfo {

    /**
     * 分组名称
     */
    public String groupName;
    public int id;
    /*
    子级Setting
     */
    public List<AdvancedCategories> categories;

    public static class AdvancedCategories {
        /*
        分级名称
         */
        public String categoryName;
        public int id;
        /*
        详情信息
         */
        public List<AdvancedCategoryItem> items;
    }

    public static class AdvancedCategoryItem {
        /*
         字段内容id
         */
        public int id;
        /*
         是否选择(是否跳转当前页)
         */
        public int itemValue;
        /*
        显示名称
         */
        public String itemName;
        /**
         * Not documented like the other item fields. It is a free-form String key alongside the
         * numeric id.
         */
        public String itemKey;
    }
}

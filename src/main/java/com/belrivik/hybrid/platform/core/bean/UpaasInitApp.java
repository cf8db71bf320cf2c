/*
 * Models the start-up init response through nested types only: the logged-in user's info and the
 * bottom menu items. LoginUserInfoBean uses public fields named after the server keys.
 * MenulistBean keeps private fields behind getters, and two of its fields are filled in locally
 * after parsing.
 */
package com.belrivik.hybrid.platform.core.bean;

import java.io.Serializable;

/**
 * 启动初始化返回的数据：登录用户信息（loginUserInfo，fastjson 按字段名解析）和首页底部菜单（italentMenulist，Gson 解析）。
 */
public class UpaasInitApp {

    public static class DataBean {

        /**
         * 登录用户信息，字段名同服务端键名。
         */
        public static class LoginUserInfoBean {
            public int UserId;
            public int TenantId;
            public String Name;
            public String Email;
            public int DepartmentId;
            public String Department;
            public int Role;
            public int Type;
            public int UserType;
            public int JobState;// 1：在职
            public boolean IsWorkManager;
            /**
             * UserAvatar stays null when the response has no avatar object, so read Small or
             * Medium only after a null check.
             */
            public UserAvatarBean UserAvatar;

            public static class UserAvatarBean {
                public String Small;
                public String Medium;
            }
        }

        /**
         * A Serializable holder with no fields of its own; it only scopes the nested item type.
         */
        public static class ItalentMenulist implements Serializable {

            /**
             * 底部菜单项，按 orderId 排序，按 code 区分（italent-work、italent-message、italent-contact、italent-my）。
             * 两个图标 id 由底部栏设置，不来自服务端。
             */
            public static class MenulistBean {
                /**
                 * code and orderId have no setters and are written only by the JSON parser, which
                 * sets private fields directly.
                 */
                private String code;
                private int orderId;
                /**
                 * Both ids are 0 after parsing, which is not a valid resource id, so they must be
                 * set before the item is drawn.
                 */
                private int defaultDrawableId;
                private int clickDrawableId;

                public String getCode() {
                    return code;
                }

                public int getOrderId() {
                    return orderId;
                }

                public int getDefaultDrawableId() {
                    return defaultDrawableId;
                }

                public void setDefaultDrawableId(int defaultDrawableId) {
                    this.defaultDrawableId = defaultDrawableId;
                }

                public int getClickDrawableId() {
                    return clickDrawableId;
                }

                public void setClickDrawableId(int clickDrawableId) {
                    this.clickDrawableId = clickDrawableId;
                }
            }
        }
    }
}

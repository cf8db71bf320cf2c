/*
 * Wraps a menu response. A Code and a Message surround a DataBean that holds a menu type and a
 * list of entries. Each entry has an id, a title, an app id, a link, an icon name and a logo
 * source.
 */
package com.belrivik.hybrid.platform.robot.model;

import java.util.List;

public class MainMenuInfoModel {

    /**
     * Code : 0
     * Data : {"menuType":1,"menulist":[{"id":50001,"title":"自助","appId":"<app-id>","href":"","iconName":"bsp_self_service","DataSource":{"logoUrl":""}},{"id":50002,"title":"自助2","appId":"<app-id>","href":"","iconName":"bsp_self_service","DataSource":{"logoUrl":""}}]}
     * Message : 【菜单调试】请求成功
     */

    public int Code;
    public DataBean Data;
    public String Message;

    public static class DataBean {
        /**
         * menuType : 1
         * menulist : [{"id":50001,"title":"自助","appId":"<app-id>","href":"","iconName":"bsp_self_service","DataSource":{"logoUrl":""}},{"id":50002,"title":"自助2","appId":"<app-id>","href":"","iconName":"bsp_self_service","DataSource":{"logoUrl":""}}]
         */

        public int menuType;
        /**
         * menulist stays null when nothing fills it, so check it before iterating.
         */
        public List<MenulistBean> menulist;

        public static class MenulistBean {
            /**
             * id : 50001
             * title : 自助
             * appId : <app-id>
             * href :
             * iconName : bsp_self_service
             * DataSource : {"logoUrl":""}
             */

            public int id;
            public String title;
            /**
             * appId is declared int here, whereas TaskBean keeps its appId as a String.
             */
            public int appId;
            public String href;
            public String iconName;
            /**
             * DataSource nests one more object that carries only logoUrl.
             */
            public DataSourceBean DataSource;
            public static class DataSourceBean {

                public String logoUrl;

            }
        }
    }
}

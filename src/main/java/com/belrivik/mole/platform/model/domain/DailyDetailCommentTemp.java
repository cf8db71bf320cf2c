/*
 * Holds one page of comments: a total, an is_end flag, an end_id cursor and the CommentBean list.
 * It also defines a separate snake_case comment model with nested attachment and user types.
 */
package com.belrivik.mole.platform.model.domain;

import java.util.List;

public class DailyDetailCommentTemp {


    /**
     * 记录总数
     */
    public int total;
    /**
     * 是否加载完
     */
    public boolean is_end;
    /**
     * 请求参数 加载更多的参数
     */
    public String end_id;

    /**
     * Holds the comments of this page. It is typed as CommentBean, not the nested EntitesEntity
     * declared below.
     */
    public List<CommentBean> entites;

    /**
     * A comment shape with snake_case fields, separate from CommentBean. Its nested types are
     * referenced by qualified names such as EntitesEntity.AttachmentEntity.
     */
    public static class EntitesEntity {
        public EntitesEntity.OwerUserEntity user;
        public String commentid;
        public String feed_id;
        public String comment_type;
        public String content_attribute;
        public String create_date;
        public String content;
        public String parent_content;
        /**
         * A comment can carry a single attachment here and also a list in attachments. The two
         * fields are independent, and either may be null.
         */
        public EntitesEntity.AttachmentEntity attachment;
        public List<EntitesEntity.AttachmentEntity> attachments;
        public EntitesEntity.OwerUserEntity ower_user;
        public boolean editable;
        /**
         * 1网页 2IOS 12安卓 3手动输入摘要 51内部id
         */
        public int post_source;
        public String start_date;
        public String end_date;
        public static class AttachmentEntity {
            public String client_url;
            public String big_image_url;
            public String download_url;
            public String dfs_url;
            public String small_image_url;
            public String preview_url;
            public String file_type_ico_url;
            public int file_type;
            public int id;
            public String attachment_key;
            /**
             * Size is a double here, while AttachmentBean keeps size as a String.
             */
            public double size;
            public String file_name;
            public boolean is_image;
            public boolean support_preview;
            public String create_date;
            public int create_userid;
            public String create_username;
            public int tenantid;
        }

        /**
         * Describes the comment's user with name, email, user and tenant ids, and a nested set of
         * avatar URLs.
         */
        public static class OwerUserEntity {
            public String name;
            public String email;
            public int user_id;
            public int tenant_id;
            public String h_userid;
            public String h_password;
            /**
             * Holds only small, medium and original URLs, fewer variants than the top-level
             * AvatarEntity.
             */
            public EntitesEntity.OwerUserEntity.AvatarsEntity avatars;

            public static class AvatarsEntity {
                public String small;
                public String medium;
                public String original;
            }
        }
    }
}

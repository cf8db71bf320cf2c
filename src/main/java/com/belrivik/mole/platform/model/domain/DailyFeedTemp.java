/*
 * Holds one page of daily feed entries as plain public fields. A page carries a count, an end_id
 * value and an is_end flag, plus a list of entries. Each entry nests its author (with three avatar
 * URL strings), an attachment list and a comment list. There are no methods, so nothing validates
 * or defaults these values, and whatever fills the object writes the fields directly.
 */
package com.belrivik.mole.platform.model.domain;

import java.util.List;

public class DailyFeedTemp {
    public int total;
    /**
     * Typed as Object, so any value shape can be stored here; readers must check the runtime type
     * before casting it.
     */
    public Object end_id;
    public boolean is_end;
    /**
     * Stays null until something assigns it, so code iterating the entries must check for null
     * first.
     */
    public List<EntitesEntity> entites;

    /**
     * One feed entry. Its int and boolean fields default to 0 and false when nothing sets them, so
     * an unset value cannot be told apart from a real zero or false.
     */
    public static class EntitesEntity {
        public String deparment_name;
        public int feed_type;
        public String app_name;
        public String daily_date;
        public String daily_id;
        public String app_type;
        public Object evaluate;
        public UserEntity user;
        public Object custom_data;
        public String content_attribute;
        public int obj_type;
        public boolean editable;
        public String plan_table_name;
        public int remind;
        public String content;
        public int report_type;
        public int application_Source;
        public String feed_id;
        public String plan_table_id;
        public String create_date;
        public String app_id;
        public String obj_name;
        public int comment_total;
        public int deparment_id;
        public int group_id;
        public String obj_id;
        public boolean feedEdit;
        public boolean is_private;
        public List<AttachmentBean> attachment;
        public List<CommentBean> commends;
        public Object app;
        public boolean is_emmpty;
        public int is_new;
        public String name;
        public Object obj_color;
        public String obj_logo;
        public String obj_url;
        public int post_source;
        public int submit_type;
        public int tag_id;

        public static class UserEntity {
            public AvatarsEntity avatars;
            public Object h_userid;
            public int tenant_id;
            public String email;
            public String name;
            public Object h_password;
            public int user_id;

            public static class AvatarsEntity {
                public String original;
                public String small;
                public String medium;
            }
        }

        /**
         * Attachment record with file metadata and several URL strings; size is a double and id an
         * int, and both read 0 when unset.
         */
        public static class AttachmentEntity {
            public Object attachment_key;
            public String create_date;
            public String create_username;
            public String file_name;
            public int file_type;
            public String file_type_ico_url;
            public int create_userid;
            public String download_url;
            public String preview_url;
            public String big_image_url;
            public String small_image_url;
            public boolean is_image;
            public boolean support_preview;
            public String dfs_url;
            public int tenantid;
            public double size;
            public String client_url;
            public int id;
        }
    }
}

/*
 * Holds a comment list result made of a total count, an end flag, an end id and the Comment
 * objects in entites. The nested EntitesEntity types describe the same comment shape with plain
 * public fields. However, entites is typed as List<Comment>, so the list holds Comment instances,
 * not EntitesEntity.
 */
package com.belrivik.hybrid.platform.daily.domain;

import java.util.List;

public class DailyDetailCommentTemp {

    public int total;
    public boolean is_end;
    public String end_id;

    public List<Comment> entites;

    public static class EntitesEntity {
        public String feed_id;
        public String commentid;
        public String content;
        public String parent_content;
        public String start_date;
        public String end_date;
        public int post_source;
        /**
         * Primitive, so it defaults to false, whereas Comment.editable is a Boolean that can be
         * null.
         */
        public boolean editable;
        public String content_attribute;
        /**
         * A String here, while Comment.comment_type is an Integer, so moving data between the two
         * shapes needs a conversion.
         */
        public String comment_type;
        public AttachmentEntity attachment;
        public List<AttachmentEntity> attachments;

        public OwerUserEntity user;
        public OwerUserEntity ower_user;
        public String create_date;

        public static class OwerUserEntity {
            public int user_id;
            public String name;
            public String email;
            public String h_userid;
            public String h_password;
            public int tenant_id;
            public AvatarsEntity avatars;

            public static class AvatarsEntity {
                public String original;
                public String medium;
                public String small;
            }
        }

        public static class AttachmentEntity {
            public String attachment_key;
            public int tenantid;
            public String file_name;
            public int file_type;
            public String file_type_ico_url;
            public String download_url;
            public String client_url;
            public String big_image_url;
            public String small_image_url;
            /**
             * An int here, while Attachment.id is a String whose getter maps null or "null" to "".
             */
            public int id;
            public boolean support_preview;
            public String create_date;
            public int create_userid;
            public String create_username;
            public double size;
            public boolean is_image;
            public String dfs_url;
            public String preview_url;
        }

    }


}

/*
 * Gson mapping target for one message record. @SerializedName ties snake_case JSON keys to
 * camel-case fields. Fields without the annotation, such as content, count and total, map by their
 * own names. Nested static classes describe the sender and the recipient, each with its own avatar
 * URL holder. A key missing from the JSON leaves ints at 0 and references at their initial value.
 */
package com.belrivik.mole.platform.model.domain;

import com.google.gson.annotations.SerializedName;

public class ReadedMessageTemp {


    @SerializedName("app_id")
    public int appId;
    @SerializedName("app_name")
    public String appName;
    @SerializedName("app_type")
    public int appType;
    public String content;
    public int count;
    @SerializedName("from_user")
    public FromUserEntity fromUser;
    @SerializedName("message_key")
    public String messageKey;
    @SerializedName("message_type_id")
    public int messageTypeId;
    @SerializedName("message_type_name")
    public String messageTypeName;
    @SerializedName("send_time")
    public String sendTime;
    @SerializedName("tenant_id")
    public int tenantId;
    @SerializedName("to_user")
    public ToUserEntity toUser;
    public int total;


    /**
     * FromUserEntity starts email and name as empty strings, so they stay non-null when the JSON
     * omits those keys. ToUserEntity leaves the same fields null.
     */
    public static class FromUserEntity {
        public String email = "";
        /**
         * h_password and h_userid are typed Object, so Gson fills them with whatever shape the
         * JSON holds, such as a string, number, map or list.
         */
        public Object h_password;
        public Object h_userid;
        public String name = "";
        public int tenant_id;
        public int user_id;
        public AvatarsEntity avatars;


        /**
         * This AvatarsEntity and the one inside ToUserEntity are separate types despite having
         * identical fields, so one cannot be assigned to the other.
         */
        public static class AvatarsEntity {


            public String medium;
            public String small;
            public String original;

        }
    }

    public static class ToUserEntity {
        public String email;
        public Object h_password;
        public Object h_userid;
        public String name;
        public int tenant_id;
        public int user_id;
        public AvatarsEntity avatars;


        public static class AvatarsEntity {


            public String medium;
            public String small;
            public String original;

        }
    }
}

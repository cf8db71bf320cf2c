/*
 * Holds one team daily-report result as plain mutable data: a success flag, a message, a total,
 * and two lists of entries. EntitesInfoEntity carries the full content of each report, including
 * author, department, attachments, comments and evaluation, while EntitesEntity carries a compact
 * per-user row with submission and evaluation state. Every field is public and every accessor only
 * reads or writes its own field, so callers may use either route and no method checks or derives
 * anything. The outer and nested classes implement Serializable, so a whole result can go through
 * Java serialization as long as every object it reaches is serializable as well.
 */
package com.belrivik.mole.platform.model.domain;

import com.belrivik.mole.platform.model.tita.Avatar;
import com.belrivik.mole.platform.model.tita.EvaluateModel;
import com.belrivik.mole.platform.model.tita.User;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level container; nothing ties total to the size of either list, so it keeps whatever count
 * was assigned, and a fresh instance has result false, total 0 and null lists.
 */
public class TeamDailyTemp implements Serializable{

    public boolean result;
    public String message;
    public int total;
    /**
     * Full report entries; null until assigned, so code iterating it has to handle null first.
     */
    public List<EntitesInfoEntity> entites_info;
    /**
     * Compact per-user rows kept independently of entites_info; no code here keeps the two lists
     * the same length or in the same order.
     */
    public List<EntitesEntity> entites;

    /**
     * Full report entry with public fields plus get/set pairs for most of them; daily_id, feed_id
     * and plan_table_id are Strings while group_id, tag_id and deparment_id are ints, so
     * identifiers in one entry do not share a type.
     */
    public static class EntitesInfoEntity implements Serializable{

        public boolean editable;
        public User user;
        public int deparment_id;
        public String deparment_name;
        public int report_type;
        public String feed_id;
        public int feed_type;
        public String create_date;
        public String content;
        public int submit_type;
        public String daily_date;
        public String daily_id;
        public boolean is_emmpty;
        public boolean is_private;
        /**
         * comment_total is a stored count, not computed from commends, so it can differ from
         * commends.size() when only one of them is set.
         */
        public int comment_total;
        /**
         * is_new is an int rather than a boolean, so any int value can be stored, not just 0 or 1.
         */
        public int is_new;
        public int group_id;
        public String plan_table_name;
        public String content_attribute;
        public String name;
        public String plan_table_id;


        public String app_id;
        public String app_type;
        public int obj_type;
        /**
         * app, custom_data and obj_color are typed Object, so their contents are opaque here;
         * under Java serialization the runtime objects in these fields must themselves be
         * Serializable, or writing fails with NotSerializableException.
         */
        public Object app;
        public EvaluateModel evaluate;
        public Object custom_data;
        public int application_Source;
        public int post_source;
        public int remind;

        public List<AttachmentBean> attachment;
        public Object obj_color;


        public int tag_id;

        public String obj_id;
        public String obj_name;
        public String obj_logo;
        public String obj_url;


        public List<CommentBean> commends;
        public boolean feedEdit;

        public String getApp_id() {
            return app_id;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        /**
         * Reads app_name, which is declared further down the class; Java resolves fields anywhere
         * in the class body, so the declaration order has no effect on these accessors.
         */
        public String getApp_name() {
            return app_name;
        }

        public void setApp_name(String app_name) {
            this.app_name = app_name;
        }

        public String getApp_type() {
            return app_type;
        }

        public void setApp_type(String app_type) {
            this.app_type = app_type;
        }

        public String getObj_id() {
            return obj_id;
        }

        public void setObj_id(String obj_id) {
            this.obj_id = obj_id;
        }

        public String getObj_name() {
            return obj_name;
        }

        public void setObj_name(String obj_name) {
            this.obj_name = obj_name;
        }

        public String getObj_url() {
            return obj_url;
        }

        public void setObj_url(String obj_url) {
            this.obj_url = obj_url;
        }

        public String getObj_logo() {
            return obj_logo;
        }

        public void setObj_logo(String obj_logo) {
            this.obj_logo = obj_logo;
        }

        public int getIs_new() {
            return is_new;
        }

        public void setIs_new(int is_new) {
            this.is_new = is_new;
        }

        public String getPlan_table_name() {
            return plan_table_name;
        }

        public void setPlan_table_name(String plan_table_name) {
            this.plan_table_name = plan_table_name;
        }

        public int getGroup_id() {
            return group_id;
        }

        public void setGroup_id(int group_id) {
            this.group_id = group_id;
        }

        public int getTag_id() {
            return tag_id;
        }

        public void setTag_id(int tag_id) {
            this.tag_id = tag_id;
        }


        public String getPlan_table_id() {
            return plan_table_id;
        }

        public void setPlan_table_id(String plan_table_id) {
            this.plan_table_id = plan_table_id;
        }


        /**
         * Declared after the accessors that use it; apart from its position it is an ordinary
         * public field like the rest.
         */
        public String app_name;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDaily_id() {
            return daily_id;
        }

        public void setDaily_id(String daily_id) {
            this.daily_id = daily_id;
        }


        public String getDaily_date() {
            return daily_date;
        }

        public void setDaily_date(String daily_date) {
            this.daily_date = daily_date;
        }

        public int getSubmit_type() {
            return submit_type;
        }

        public void setSubmit_type(int submit_type) {
            this.submit_type = submit_type;
        }

        public int getReport_type() {
            return report_type;
        }

        public void setReport_type(int report_type) {
            this.report_type = report_type;
        }

        public String getFeed_id() {
            return feed_id;
        }

        public void setFeed_id(String feed_id) {
            this.feed_id = feed_id;
        }


        public User getUser() {
            return user;
        }

        public void setUser(User user) {
            this.user = user;
        }

        public boolean isEditable() {
            return editable;
        }

        public void setEditable(boolean editable) {
            this.editable = editable;
        }

        public int getFeed_type() {
            return feed_type;
        }

        public void setFeed_type(int feed_type) {
            this.feed_type = feed_type;
        }

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        /**
         * Method and field share the name is_emmpty, which Java allows because methods and fields
         * are separate namespaces; with no get or is prefix on a bean-style name, introspection
         * tools will not pair this method with setIs_emmpty as one property.
         */
        public boolean is_emmpty() {
            return is_emmpty;
        }

        public void setIs_emmpty(boolean is_emmpty) {
            this.is_emmpty = is_emmpty;
        }

        /**
         * Same naming pattern as is_emmpty(): the accessor is named exactly like its field.
         */
        public boolean is_private() {
            return is_private;
        }

        public void setIs_private(boolean is_private) {
            this.is_private = is_private;
        }

        public int getComment_total() {
            return comment_total;
        }

        public void setComment_total(int comment_total) {
            this.comment_total = comment_total;
        }

        /**
         * isFeedEdit and isEditable read two separate fields; setting one leaves the other
         * unchanged.
         */
        public boolean isFeedEdit() {
            return feedEdit;
        }

        public void setFeedEdit(boolean feedEdit) {
            this.feedEdit = feedEdit;
        }

        public List<AttachmentBean> getAttachment() {
            return attachment;
        }

        public void setAttachment(List<AttachmentBean> attachment) {
            this.attachment = attachment;
        }



        public int getApplication_Source() {
            return application_Source;
        }

        public void setApplication_Source(int application_Source) {
            this.application_Source = application_Source;
        }

        public int getPost_source() {
            return post_source;
        }

        public void setPost_source(int post_source) {
            this.post_source = post_source;
        }

        public int getObj_type() {
            return obj_type;
        }

        public void setObj_type(int obj_type) {
            this.obj_type = obj_type;
        }

        public Object getApp() {
            return app;
        }

        public void setApp(Object app) {
            this.app = app;
        }

        public int getRemind() {
            return remind;
        }

        public void setRemind(int remind) {
            this.remind = remind;
        }

        public int getDeparment_id() {
            return deparment_id;
        }

        public void setDeparment_id(int deparment_id) {
            this.deparment_id = deparment_id;
        }

        public String getDeparment_name() {
            return deparment_name;
        }

        public void setDeparment_name(String deparment_name) {
            this.deparment_name = deparment_name;
        }

        public String getContent_attribute() {
            return content_attribute;
        }

        public void setContent_attribute(String content_attribute) {
            this.content_attribute = content_attribute;
        }


        public EvaluateModel getEvaluate() {
            return evaluate;
        }

        public void setEvaluate(EvaluateModel evaluate) {
            this.evaluate = evaluate;
        }

        public Object getObj_color() {
            return obj_color;
        }

        public void setObj_color(Object obj_color) {
            this.obj_color = obj_color;
        }

        public Object getCustom_data() {
            return custom_data;
        }

        public void setCustom_data(Object custom_data) {
            this.custom_data = custom_data;
        }

        public List<CommentBean> getCommends() {
            return commends;
        }

        public void setCommends(List<CommentBean> commends) {
            this.commends = commends;
        }


        /**
         * Nested user record with public fields and no accessors; EntitesInfoEntity stores its
         * author in the user field of type User, not in this class.
         */
        public static class UserEntity implements Serializable{

            public int user_id;
            public Avatar avatars;
            public String email;
            public int h_userid;
            public int h_password;
            public int tenant_id;
            public String name;


        }

    }

    /**
     * Compact per-user row; evaluation state is spread over is_evaluate, evaluate_type,
     * evaluate_goal and evaluate_value, and nothing keeps them consistent, so for example
     * evaluate_value may be set while is_evaluate stays false.
     */
    public static class EntitesEntity implements Serializable{

        public int user_id;
        public String user_name;
        public String avatar_url;
        public String daily_id;
        public String feed_id;
        public String daily_date;
        public int submit_type;
        public boolean is_evaluate;
        public int evaluate_type;
        /**
         * evaluate_goal has no getter or setter, so it is read and written only through the public
         * field.
         */
        public int evaluate_goal;
        public String evaluate_value;
        /**
         * is_select starts true on every new instance, unlike the other booleans, which default to
         * false; it also has no accessor.
         */
        public boolean is_select = true;

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public int getSubmit_type() {
            return submit_type;
        }

        public void setSubmit_type(int submit_type) {
            this.submit_type = submit_type;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public String getDaily_id() {
            return daily_id;
        }

        public void setDaily_id(String daily_id) {
            this.daily_id = daily_id;
        }

        public String getFeed_id() {
            return feed_id;
        }

        public void setFeed_id(String feed_id) {
            this.feed_id = feed_id;
        }

        public String getDaily_date() {
            return daily_date;
        }

        public void setDaily_date(String daily_date) {
            this.daily_date = daily_date;
        }

        /**
         * Named like the field, without a get or is prefix, matching the is_emmpty() pattern in
         * EntitesInfoEntity.
         */
        public boolean is_evaluate() {
            return is_evaluate;
        }

        public void setIs_evaluate(boolean is_evaluate) {
            this.is_evaluate = is_evaluate;
        }

        public int getEvaluate_type() {
            return evaluate_type;
        }

        public void setEvaluate_type(int evaluate_type) {
            this.evaluate_type = evaluate_type;
        }


        public String getEvaluate_value() {
            return evaluate_value;
        }

        public void setEvaluate_value(String evaluate_value) {
            this.evaluate_value = evaluate_value;
        }
    }
}

/*
 * Holds a task-reminder response as plain nested beans: a status code, an untyped message and
 * extended data, and a list of reminder entries. Each entry names the user who owns the reminder
 * and the users it targets. Nothing is parsed here; values arrive only through the setters. Every
 * getter except getDate returns its field unchanged, so unset references read as null and unset
 * ints as 0. The nested classes are static, so each can be built on its own without an enclosing
 * instance.
 */
package com.belrivik.mole.platform.model.tita;

import com.belrivik.mole.platform.model.dto.TextUtils;

import java.util.List;

public class TaskRemindModel {

    /**
     * A primitive int, so an instance that was never given a code reports 0.
     */
    private int Code;
    /**
     * Message and ExtendedData are typed Object, so callers must check and cast whatever value was
     * stored in them.
     */
    private Object Message;
    private Object ExtendedData;

    /**
     * Stays null until setData is called; no empty list is created, so code that iterates it must
     * guard against null.
     */
    private List<DataEntity> Data;

    public int getCode() { return Code;}

    public void setCode(int Code) { this.Code = Code;}

    public Object getMessage() { return Message;}

    public void setMessage(Object Message) { this.Message = Message;}

    public Object getExtendedData() { return ExtendedData;}

    public void setExtendedData(Object ExtendedData) { this.ExtendedData = ExtendedData;}

    public List<DataEntity> getData() { return Data;}

    public void setData(List<DataEntity> Data) { this.Data = Data;}

    /**
     * One reminder entry; its fields are kept exactly as set, and only the date is normalised when
     * read.
     */
    public static class DataEntity {
        private int Id;
        /**
         * Kept under the name OjbId exactly as spelled; it is text, separate from the numeric Id
         * above.
         */
        private String OjbId;
        private int ObjType;
        private int Type;
        private String CycType;
        private String Date;
        private String Content;

        private RemindUserEntity RemindUser;

        /**
         * Unlike the single RemindUser, this is a list and may be null or empty when no targets
         * were set.
         */
        private List<UsersEntity> Users;

        public int getId() { return Id;}

        public void setId(int Id) { this.Id = Id;}

        public String getOjbId() { return OjbId;}

        public void setOjbId(String OjbId) { this.OjbId = OjbId;}

        public int getObjType() { return ObjType;}

        public void setObjType(int ObjType) { this.ObjType = ObjType;}

        public int getType() { return Type;}

        public void setType(int Type) { this.Type = Type;}

        public String getCycType() { return CycType;}

        public void setCycType(String CycType) { this.CycType = CycType;}

        /**
         * Normalises the date lazily: when TextUtils.isEmpty reports it empty, the field itself is
         * overwritten with "" and that is returned. The first read therefore also changes the
         * stored state that later reads see.
         */
        public String getDate() {
            if(TextUtils.isEmpty(this.Date)){
                this.Date = "";
            }
            return Date;
        }

        public void setDate(String Date) { this.Date = Date;}

        public String getContent() { return Content;}

        public void setContent(String Content) { this.Content = Content;}

        public RemindUserEntity getRemindUser() { return RemindUser;}

        public void setRemindUser(RemindUserEntity RemindUser) { this.RemindUser = RemindUser;}

        public List<UsersEntity> getUsers() { return Users;}

        public void setUsers(List<UsersEntity> Users) { this.Users = Users;}

        /**
         * The user who owns the reminder; it mirrors UsersEntity field for field and differs only
         * in its nested avatar type.
         */
        public static class RemindUserEntity {
            private int UserId;
            private int Role;
            private String Name;
            private String Email;
            private String HomeUrl;
            private int Online;

            private AvatarEntity Avatar;

            public int getUserId() { return UserId;}

            public void setUserId(int UserId) { this.UserId = UserId;}

            public int getRole() { return Role;}

            public void setRole(int Role) { this.Role = Role;}

            public String getName() { return Name;}

            public void setName(String Name) { this.Name = Name;}

            public String getEmail() { return Email;}

            public void setEmail(String Email) { this.Email = Email;}

            public String getHomeUrl() { return HomeUrl;}

            public void setHomeUrl(String HomeUrl) { this.HomeUrl = HomeUrl;}

            public int getOnline() { return Online;}

            public void setOnline(int Online) { this.Online = Online;}

            public AvatarEntity getAvatar() { return Avatar;}

            public void setAvatar(AvatarEntity Avatar) { this.Avatar = Avatar;}

            /**
             * A separate class from UsersEntity.AvatarEntity: here Big and Color are Object, so
             * the two avatar types are not interchangeable and values cannot move between them
             * without conversion.
             */
            public static class AvatarEntity {
                private String Original;
                private String Small;
                private String Medium;
                private Object Big;
                /**
                 * A primitive flag, so it reads false until set.
                 */
                private boolean HasAvatar;
                private Object Color;

                public String getOriginal() { return Original;}

                public void setOriginal(String Original) { this.Original = Original;}

                public String getSmall() { return Small;}

                public void setSmall(String Small) { this.Small = Small;}

                public String getMedium() { return Medium;}

                public void setMedium(String Medium) { this.Medium = Medium;}

                public Object getBig() { return Big;}

                public void setBig(Object Big) { this.Big = Big;}

                public boolean isHasAvatar() { return HasAvatar;}

                public void setHasAvatar(boolean HasAvatar) { this.HasAvatar = HasAvatar;}

                public Object getColor() { return Color;}

                public void setColor(Object Color) { this.Color = Color;}
            }
        }

        /**
         * One target user of the reminder, held as one element of the Users list.
         */
        public static class UsersEntity {
            private int UserId;
            private int Role;
            private String Name;
            private String Email;
            private String HomeUrl;
            private int Online;

            private AvatarEntity Avatar;

            public int getUserId() { return UserId;}

            public void setUserId(int UserId) { this.UserId = UserId;}

            public int getRole() { return Role;}

            public void setRole(int Role) { this.Role = Role;}

            public String getName() { return Name;}

            public void setName(String Name) { this.Name = Name;}

            public String getEmail() { return Email;}

            public void setEmail(String Email) { this.Email = Email;}

            public String getHomeUrl() { return HomeUrl;}

            public void setHomeUrl(String HomeUrl) { this.HomeUrl = HomeUrl;}

            public int getOnline() { return Online;}

            public void setOnline(int Online) { this.Online = Online;}

            public AvatarEntity getAvatar() { return Avatar;}

            public void setAvatar(AvatarEntity Avatar) { this.Avatar = Avatar;}

            /**
             * Same shape as the other avatar class, but Big and Color are String here, so code
             * that handles both user kinds must treat the two avatar classes separately.
             */
            public static class AvatarEntity {
                private String Original;
                private String Small;
                private String Medium;
                private String Big;
                private boolean HasAvatar;
                private String Color;

                public String getOriginal() { return Original;}

                public void setOriginal(String Original) { this.Original = Original;}

                public String getSmall() { return Small;}

                public void setSmall(String Small) { this.Small = Small;}

                public String getMedium() { return Medium;}

                public void setMedium(String Medium) { this.Medium = Medium;}

                public String getBig() { return Big;}

                public void setBig(String Big) { this.Big = Big;}

                public boolean isHasAvatar() { return HasAvatar;}

                public void setHasAvatar(boolean HasAvatar) { this.HasAvatar = HasAvatar;}

                public String getColor() { return Color;}

                public void setColor(String Color) { this.Color = Color;}
            }
        }
    }
}

/*
 * Response model for the check made before viewing a colleague's details. It holds a code, a
 * message and a data part with the viewed count, whether this person was already viewed, a
 * hide-field flag and a list of settings. Each setting is a numeric key with an integer value and
 * its own enable flag.
 */
package com.belrivik.hybrid.platform.core.bean;

import java.util.List;

/**
 * Response of the look-up-user-count permission request: how many people the user has viewed,
 * whether this one was viewed, and the limit settings (22079 upper, 22078 floor, 22080 step).
 */
public class StaffUserCountPermissionModel {

    private int Code;
    private String Message;
    private DataBean Data;

    public int getCode() { return Code; }
    public void setCode(int code) { Code = code; }
    public String getMessage() { return Message; }
    public void setMessage(String message) { Message = message; }
    public DataBean getData() { return Data; }
    public void setData(DataBean data) { Data = data; }

    public static class DataBean {
        private int lookUserCount;
        /**
         * Java booleans default to false, so if the response leaves this out it reads as not yet
         * viewed.
         */
        private boolean isLooked;
        private boolean setHideField;
        /**
         * settings stays null when the response has no list, so check it before iterating.
         */
        private List<SettingsBean> settings;

        public int getLookUserCount() { return lookUserCount; }
        public void setLookUserCount(int lookUserCount) { this.lookUserCount = lookUserCount; }
        public boolean isIsLooked() { return isLooked; }
        public void setIsLooked(boolean isLooked) { this.isLooked = isLooked; }
        public boolean isSetHideField() { return setHideField; }
        public void setSetHideField(boolean setHideField) { this.setHideField = setHideField; }
        public List<SettingsBean> getSettings() { return settings; }
        public void setSettings(List<SettingsBean> settings) { this.settings = settings; }

        public static class SettingsBean {
            private int key;
            /**
             * value belongs with key; isEnable is a separate flag, and value is kept even when
             * isEnable is false.
             */
            private int value;
            private boolean isEnable;

            public int getKey() { return key; }
            public void setKey(int key) { this.key = key; }
            public int getValue() { return value; }
            public void setValue(int value) { this.value = value; }
            public boolean isIsEnable() { return isEnable; }
            public void setIsEnable(boolean isEnable) { this.isEnable = isEnable; }
        }
    }
}

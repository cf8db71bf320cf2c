/*
 * Holds a type, an object type, an object id and an app id in private fields with getters and
 * setters.
 */
package com.belrivik.mole.platform.model.domain;

public class IMTeamerExt {
    /**
     * Field names start with a capital letter, so setters assign them without this and no clash
     * arises with the lowercase parameters.
     */
    private int Type;
    private String ObjectType;
    private String ObjectId;
    private int AppId;

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getObjectType() {
        return ObjectType;
    }

    public void setObjectType(String objectType) {
        ObjectType = objectType;
    }

    public String getObjectId() {
        return ObjectId;
    }

    public void setObjectId(String objectId) {
        ObjectId = objectId;
    }

    public int getAppId() {
        return AppId;
    }

    public void setAppId(int appId) {
        AppId = appId;
    }
}

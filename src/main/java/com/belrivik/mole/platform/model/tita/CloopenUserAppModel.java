/*
 * Pairs an application id with an account model and fills both from one JSON object, reading the
 * account from a nested object.
 */
package com.belrivik.mole.platform.model.tita;

import java.io.Serializable;

import org.codehaus.jettison.json.JSONObject;

/**
 * 云通讯权限控制实体
 */
public class CloopenUserAppModel implements Serializable {
    /**
     * A fixed version id for Java serialization; changing it makes previously serialized instances
     * fail to deserialize.
     */
    private static final long serialVersionUID = -4676767269650810597L;
    /**
     * 云通信应用ID
     */
    private String appID;
    /**
     * 云通信账号信息实体
     */
    private CloopenUserModel model;

    public String getAppID() {
        if (appID == null) {
            appID = "";
        }
        return appID;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public CloopenUserModel getModel() {
        // Lazily creates an empty model so callers never get null, and keeps it for later calls.
        if (model == null) {
            model = new CloopenUserModel();
        }
        return model;
    }

    public void setModel(CloopenUserModel model) {
        this.model = model;
    }

    public void fillOne(JSONObject jsonObject) {
        CloopenUserModel model = new CloopenUserModel();
        // optJSONObject yields null when "clo_open_user_model" is absent, and the nested fillOne
        // then throws on that null, so the payload must carry that key.
        model.fillOne(jsonObject.optJSONObject("clo_open_user_model"));
        setModel(model);
        setAppID(jsonObject.optString("app_id"));
    }

}

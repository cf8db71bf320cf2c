/*
 * Holds a message payload (text, title, subtitle, date, url, object id and name, several int
 * codes) filled from a JSON object with capitalised keys. The string getters replace unusable
 * values with "" and store the result, but in two ways. Content, SubTitle and Title also treat an
 * empty value or the text "null" as missing. DateM, Url, ObjId and ObjName only replace null.
 */
package com.belrivik.mole.platform.model.tita;

import com.belrivik.mole.platform.model.dto.TextUtils;

import java.io.Serializable;

import org.codehaus.jettison.json.JSONObject;

public class MessageContent implements Serializable {
    private static final long serialVersionUID = 1L;

    private String Content;// 消息文字
    private String DateM;// 时间戳：年月日
    private String Url;
    private int Type;
    private String ObjId;
    /**
     * The field is named objtype, but its accessors are getObjType and setObjType and the JSON key
     * is "ObjType".
     */
    private int objtype; // 对象类型
    private int PlanUserId;
    private int SubType;
    /**
     * These four fields are public, so reading them directly bypasses the getter normalisation and
     * can return null or "null".
     */
    public String SubTitle;
    public String ObjName;
    public String Title;
    public int PushType;// 跳转页面

    public String getSubTitle() {
        // For example, a JSON null read through optString arrives as "null" and is turned into ""
        // here, then stored.
        if (TextUtils.isEmpty(SubTitle) || SubTitle.equals("null"))
            SubTitle = "";
        return SubTitle;
    }

    public void setSubTitle(String subTitle) {
        SubTitle = subTitle;
    }

    public int getSubType() {
        return SubType;
    }

    public void setSubType(int subType) {
        SubType = subType;
    }

    public String getDateM() {
        if (DateM == null)
            DateM = "";
        return DateM;
    }

    public void setDateM(String dateM) {
        DateM = dateM;
    }

    public String getUrl() {
        if (Url == null)
            Url = "";
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public int getPlanUserId() {
        return PlanUserId;
    }

    public void setPlanUserId(int PlanUserId) {
        this.PlanUserId = PlanUserId;
    }

    public String getContent() {
        if (TextUtils.isEmpty(Content) || Content.equals("null"))
            Content = "";
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    /**
     * Only null is replaced, so an ObjId holding the text "null" passes through unchanged.
     */
    public String getObjId() {
        if (ObjId == null)
            ObjId = "";
        return ObjId;
    }

    public void setObjId(String ObjId) {
        this.ObjId = ObjId;
    }

    public void setObjType(int objtype) {
        this.objtype = objtype;
    }

    public int getObjType() {
        return objtype;
    }

    public int getPushType() {
        return PushType;
    }

    public void setPushType(int pushType) {
        PushType = pushType;
    }

    public String getTitle() {
        if (TextUtils.isEmpty(Title) || Title.equals("null"))
            Title = "";
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getObjName() {
        if (ObjName == null)
            ObjName = "";
        return ObjName;
    }

    public void setObjName(String objName) {
        ObjName = objName;
    }

    /**
     * The opt readers never throw, so missing keys leave strings at "" and numbers at 0. Each key
     * is read once, and no step depends on another.
     */
    public void fillOne(JSONObject j) {
        setContent(j.optString("Content"));
        setType(j.optInt("Type"));
        setObjId(j.optString("ObjId"));
        setPlanUserId(j.optInt("PlanUserId"));
        setObjType(j.optInt("ObjType"));
        setSubType(j.optInt("SubType"));
        setDateM(j.optString("DateM"));
        setUrl(j.optString("Url"));
        setSubTitle(j.optString("SubTitle"));
        setPushType(j.optInt("PushType"));
        setTitle(j.optString("Title"));
        setObjName(j.optString("ObjName"));
    }
}

package com.belrivik.hybrid.platform.robot.model;

/**
 * Reply of /api/KnowledgeApi/GetAnswer. code 200 means answered; result is a JSON array of
 * {type, detail} groups (type 应用/问题/同事/项目), commonMsg the text to show and speak, and action
 * what a single perfect match does ("hello", "call", "profile_page" ...).
 */
public class RobotAnswerBean {

    private int code;
    private String commonMsg;
    private String action;
    private String result;
    private boolean isPerfectMatchAction;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getCommonMsg() {
        return commonMsg;
    }

    public void setCommonMsg(String commonMsg) {
        this.commonMsg = commonMsg;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public boolean isPerfectMatchAction() {
        return isPerfectMatchAction;
    }

    public void setPerfectMatchAction(boolean perfectMatchAction) {
        isPerfectMatchAction = perfectMatchAction;
    }
}

/*
 * Holds the outcome of a file upload read from an org.json JSONObject. fillOne copies each key
 * through its setter, and the String getters turn a null field into an empty string so callers can
 * use the URLs and message without null checks.
 */
package com.belrivik.hybrid.platform.signin.bean;

import org.json.JSONObject;

public class UploadFileResult {

    public String fileName;
    public String ClientUrl;
    public String DfsUrl;
    public String DownloadUrl;
    private boolean IsSuccess;
    public String Message;
    private double AllowUploadSize;


    /**
     * Writes the empty string back into the field on first read; toString reads the fields
     * directly, so it prints null for any field whose getter has not yet run.
     */
    public String getClientUrl() {
        if(ClientUrl == null){
            ClientUrl = "";
        }
        return ClientUrl;
    }

    public void setClientUrl(String clientUrl) {
        ClientUrl = clientUrl;
    }

    public String getDfsUrl() {
        if(DfsUrl == null){
            DfsUrl = "";
        }
        return DfsUrl;
    }

    public void setDfsUrl(String dfsUrl) {
        DfsUrl = dfsUrl;
    }

    public String getDownloadUrl() {
        if(DownloadUrl == null){
            DownloadUrl = "";
        }
        return DownloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        DownloadUrl = downloadUrl;
    }

    public String getMessage() {
        if(Message == null){
            Message = "";
        }
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setSuccess(boolean success) {
        IsSuccess = success;
    }

    public boolean getSuccess() {
        return IsSuccess;
    }

    public void setAllowUploadSize(double allowUploadSize) {
        this.AllowUploadSize = allowUploadSize;
    }

    public double getAllowUploadSize() {
        return this.AllowUploadSize;
    }

    /**
     * Missing keys fall back to the org.json defaults: optString gives an empty string, optBoolean
     * gives false and optDouble gives NaN. For example, {"IsSuccess":true} yields success true,
     * three empty URLs, an empty message and AllowUploadSize NaN. fileName is not touched here.
     */
    public void fillOne(JSONObject jsonItem){
        setClientUrl(jsonItem.optString("ClientUrl"));
        setDfsUrl(jsonItem.optString("DfsUrl"));
        setDownloadUrl(jsonItem.optString("DownloadUrl"));
        setMessage(jsonItem.optString("Message"));
        setSuccess(jsonItem.optBoolean("IsSuccess"));
        setAllowUploadSize(jsonItem.optDouble("AllowUploadSize"));
    }

    @Override
    public String toString() {
        return "UploadFileResult{" +
                "ClientUrl='" + ClientUrl + '\'' +
                ", DfsUrl='" + DfsUrl + '\'' +
                ", DownloadUrl='" + DownloadUrl + '\'' +
                ", Message='" + Message + '\'' +
                '}';
    }
}

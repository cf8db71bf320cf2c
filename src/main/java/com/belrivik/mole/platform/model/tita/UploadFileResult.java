/*
 * Holds the outcome of a file upload: client, storage and download URLs, a message, a success flag
 * and an allowed upload size, all filled from a JSONObject by fillOne. The URL and message getters
 * replace null with "" and store it back. toString reads the public fields directly, so it shows
 * null for values never set and leaves out the success flag and the size.
 */
package com.belrivik.mole.platform.model.tita;

import org.codehaus.jettison.json.JSONObject;

public class UploadFileResult {
    /**
     * The four text fields are public, so code may read them directly and bypass the getters'
     * null-to-"" normalisation.
     */
    public String ClientUrl;
    public String DfsUrl;
    public String DownloadUrl;
    public String Message;
    private boolean IsSuccess;
    private double AllowUploadSize;

    public String getClientUrl() {
        if (ClientUrl == null) {
            ClientUrl = "";
        }

        return ClientUrl;
    }

    public void setClientUrl(String clientUrl) {
        ClientUrl = clientUrl;
    }

    public String getDfsUrl() {
        if (DfsUrl == null) {
            DfsUrl = "";
        }

        return DfsUrl;
    }

    public void setDfsUrl(String dfsUrl) {
        DfsUrl = dfsUrl;
    }

    public String getDownloadUrl() {
        if (DownloadUrl == null) {
            DownloadUrl = "";
        }

        return DownloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        DownloadUrl = downloadUrl;
    }

    public String getMessage() {
        if (Message == null) {
            Message = "";
        }

        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    /**
     * Public, and neither fillOne nor toString touches it; it holds whatever a caller assigns.
     */
    public String fileName;

    public void setSuccess(boolean isSuccess) {
        IsSuccess = isSuccess;
    }

    public boolean getSuccess() {
        return IsSuccess;
    }

    public void setAllowUploadSize(double allowUploadSize) {
        AllowUploadSize = allowUploadSize;
    }

    public double getAllowUploadSize() {
        return AllowUploadSize;
    }

    /**
     * Overwrites every parsed field on each call. A missing AllowUploadSize comes back from
     * optDouble as NaN rather than 0, so numeric comparisons against it are false.
     */
    public void fillOne(JSONObject object) {
        setClientUrl(object.optString("ClientUrl"));
        setDfsUrl(object.optString("DfsUrl"));
        setDownloadUrl(object.optString("DownloadUrl"));
        setMessage(object.optString("Message"));
        setSuccess(object.optBoolean("IsSuccess"));
        setAllowUploadSize(object.optDouble("AllowUploadSize"));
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

/*
 * Result of a file upload, holding client, Dfs and download URLs, a file name and a message. The
 * getters for the four capitalized fields turn null into an empty string and store it back, so the
 * field itself is no longer null after a get; fileName has no getter and can stay null.
 */
package com.belrivik.mole.platform.model.bean;

public class UploadFileResult {

    /**
     * DfsUrl : 4C857DA59A24D2C6236FDA774829CFC4E3C
     */

    public String ClientUrl;
    public String DfsUrl;
    public String DownloadUrl;
    public String fileName;
    public String Message;

    public String getClientUrl() {
        // Writes "" into the field, not only into the return value, so a later toString shows ''
        // instead of null.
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

    /**
     * Reads the fields directly, so a value never passed through its getter prints as null;
     * fileName is left out.
     */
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

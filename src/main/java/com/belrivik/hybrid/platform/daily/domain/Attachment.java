/*
 * Holds the metadata of one attachment: keys, file name and type, several URLs, size, preview
 * flags and creator details. It also carries two local UI flags and an in-memory bitmap. fillOne
 * copies 18 JSON-backed fields from a Jettison JSONObject through the setters, and callers then
 * read them through the getters. Each String getter replaces a null field with "" and stores it
 * back, so after the first read the field itself is no longer null. The numeric and Boolean
 * getters return the raw value. The bitmap is transient, so a serialized copy comes back without
 * it.
 */
package com.belrivik.hybrid.platform.daily.domain;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.Serializable;

import org.codehaus.jettison.json.JSONObject;

public class Attachment implements Serializable {

    public String attachment_key;
    public int tenantid;
    public String file_name;
    public int file_type;
    public String file_type_ico_url;
    public String download_url;
    public String client_url;
    public String big_image_url;
    public String small_image_url;
    public double size;
    public String dfs_url;
    /**
     * Boxed, so it stays null until set. fillOne assigns it from optBoolean, which returns a
     * primitive that is boxed on assignment, so after fillOne it is never null.
     */
    public Boolean is_image;
    public Boolean support_preview;
    public String preview_url;
    public String id;
    public String create_userid;
    public String create_date;
    public String create_username;
    /**
     * Transient, so Java serialization skips it and a deserialized Attachment has photo null until
     * setPhoto is called again.
     */
    public transient Bitmap photo;
    /**
     * Local flag that is not part of the JSON. fillOne never touches it, selected or photo, so
     * refilling an existing instance keeps all three.
     */
    public boolean is_open = false;
    public boolean selected = false;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isIs_open() {
        return is_open;
    }

    public void setIs_open(boolean is_open) {
        this.is_open = is_open;
    }

    /**
     * Returns the bitmap exactly as stored; null means none has been set on this instance.
     */
    public Bitmap getPhoto() {
        if (photo == null) {
            photo = null;
        }
        return photo;
    }

    public void setPhoto(Bitmap photo) {
        this.photo = photo;
    }

    /**
     * Like every String getter here, it writes "" back into a null field, so the call mutates
     * state and a missing value reads the same as an empty one.
     */
    public String getCreate_date() {
        if (create_date == null) {
            create_date = "";
        }
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public String getCreate_userid() {
        if (create_userid == null) {
            create_userid = "";
        }
        return create_userid;
    }

    public void setCreate_userid(String create_userid) {
        this.create_userid = create_userid;
    }

    public String getCreate_username() {
        if (create_username == null) {
            create_username = "";
        }
        return create_username;
    }

    public void setCreate_username(String create_username) {
        this.create_username = create_username;
    }

    public Boolean getSupport_preview() {
        return support_preview;
    }

    public void setSupport_preview(Boolean support_preview) {
        this.support_preview = support_preview;
    }

    public String getPreview_url() {
        if (preview_url == null) {
            preview_url = "";
        }
        return preview_url;
    }

    public void setPreview_url(String preview_url) {
        this.preview_url = preview_url;
    }

    /**
     * Also treats the literal text "null" as missing: after setId("null"), getId() returns "" and
     * the field itself becomes "".
     */
    public String getId() {
        if (id == null || id.equals("null")) {
            id = "";
        }
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAttachment_key() {
        if (attachment_key == null) {
            attachment_key = "";
        }
        return attachment_key;
    }

    public void setAttachment_key(String attachment_key) {
        this.attachment_key = attachment_key;
    }

    public int getTenantid() {
        return tenantid;
    }

    public void setTenantid(int tenantid) {
        this.tenantid = tenantid;
    }

    public String getFile_name() {
        if (file_name == null) {
            file_name = "";
        }
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public int getFile_type() {
        return file_type;
    }

    public void setFile_type(int file_type) {
        this.file_type = file_type;
    }

    public String getFile_type_ico_url() {
        if (file_type_ico_url == null) {
            file_type_ico_url = "";
        }
        return file_type_ico_url;
    }

    public void setFile_type_ico_url(String file_type_ico_url) {
        this.file_type_ico_url = file_type_ico_url;
    }

    public String getDownload_url() {
        if (download_url == null) {
            download_url = "";
        }
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public String getClient_url() {
        if (client_url == null) {
            client_url = "";
        }
        return client_url;
    }

    public void setClient_url(String client_url) {
        this.client_url = client_url;
    }

    public String getBig_image_url() {
        if (big_image_url == null) {
            big_image_url = "";
        }
        return big_image_url;
    }

    public void setBig_image_url(String big_image_url) {
        this.big_image_url = big_image_url;
    }

    /**
     * Has the same "null"-text guard as getId, but the other URL getters do not: getBig_image_url
     * would return "null" unchanged.
     */
    public String getSmall_image_url() {
        if (small_image_url == null || small_image_url.equals("null")) {
            small_image_url = "";
        }
        return small_image_url;
    }

    public void setSmall_image_url(String small_image_url) {
        this.small_image_url = small_image_url;
    }

    public double getSize() {
        return size;
    }

    public void setSize(double size) {
        this.size = size;
    }

    /**
     * TextUtils.isEmpty covers both null and "", so the equals call is only reached for a
     * non-empty value. That is where the text "null" is also mapped to "".
     */
    public String getDfs_url() {
        if (TextUtils.isEmpty(dfs_url) || dfs_url.equals("null")) {
            dfs_url = "";
        }
        return dfs_url;
    }

    public void setDfs_url(String dfs_url) {
        this.dfs_url = dfs_url;
    }

    public Boolean getIs_image() {
        return is_image;
    }

    public void setIs_image(Boolean is_image) {
        this.is_image = is_image;
    }

    /**
     * Overwrites each JSON-backed field through the opt accessors, which return a default instead
     * of throwing when a key is missing. Values pass through the plain setters, so no
     * normalization happens here. Cleanup of null or "null" strings happens lazily in the getters.
     */
    public void fillOne(JSONObject json) {
        this.setAttachment_key(json.optString("attachment_key"));
        this.setTenantid(json.optInt("tenantid"));
        this.setFile_name(json.optString("file_name"));
        this.setFile_type(json.optInt("file_type"));
        this.setFile_type_ico_url(json.optString("file_type_ico_url"));
        this.setDownload_url(json.optString("download_url"));
        this.setClient_url(json.optString("client_url"));
        this.setBig_image_url(json.optString("big_image_url"));
        this.setSmall_image_url(json.optString("small_image_url"));
        this.setSize(json.optDouble("size"));
        this.setDfs_url(json.optString("dfs_url"));
        // optBoolean yields a primitive that is boxed on assignment, so is_image and
        // support_preview are non-null once this runs.
        this.setIs_image(json.optBoolean("is_image"));
        this.setSupport_preview(json.optBoolean("support_preview"));
        this.setPreview_url(json.optString("preview_url"));
        this.setId(json.optString("id"));
        this.setCreate_userid(json.optString("create_userid"));
        this.setCreate_date(json.optString("create_date"));
        this.setCreate_username(json.optString("create_username"));
    }
}

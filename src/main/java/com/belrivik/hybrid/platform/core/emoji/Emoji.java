/*
 * Parcelable holder for an emoji's code, drawable id and drawable name, so it can travel in
 * intents and bundles. All three fields start null and are set through setters.
 */
package com.belrivik.hybrid.platform.core.emoji;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One emoji: its text code (e.g. "tita微笑"), drawable id (markId) and drawable name (markName).
 */
public class Emoji implements Parcelable {

    private Integer markId;
    private String markName;
    private String code;

    public Emoji() {
    }

    protected Emoji(Parcel in) {
        // The read order must match writeToParcel: id, name, then code. readValue restores a null
        // id as null, which readInt could not do.
        markId = (Integer) in.readValue(Integer.class.getClassLoader());
        markName = in.readString();
        code = in.readString();
    }

    public static final Creator<Emoji> CREATOR = new Creator<Emoji>() {
        @Override
        public Emoji createFromParcel(Parcel in) {
            return new Emoji(in);
        }

        @Override
        public Emoji[] newArray(int size) {
            return new Emoji[size];
        }
    };

    public Integer getMarkId() { return markId; }
    public void setMarkId(Integer markId) { this.markId = markId; }
    public String getMarkName() { return markName; }
    public void setMarkName(String markName) { this.markName = markName; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag with the Integer, so a null markId survives the round trip.
        dest.writeValue(markId);
        dest.writeString(markName);
        dest.writeString(code);
    }
}

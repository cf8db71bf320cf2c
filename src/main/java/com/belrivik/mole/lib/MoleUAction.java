package com.belrivik.mole.lib;

import android.content.Context;

import com.example.upload.LogType;
import com.example.upload.LogUploadManager;

/**
 * 用户行为采集：持有共用的行为信息（点击事件直接改写它），并把序列化后的事件写入 UserAction 日志，由日志上传统一上报。
 */
public class MoleUAction {
    /** 是否自动采集点击事件 */
    public boolean isAutoCollectEvent;
    /** 本地与服务器的时间差（毫秒） */
    public long diffLocAndServerTime;
    private UActionInfoVo uActionInfo;

    private MoleUAction(Builder builder) {
        this.isAutoCollectEvent = builder.isAutoCollectEvent;
        this.diffLocAndServerTime = builder.diffLocAndServerTime;
        this.uActionInfo = builder.uActionInfo;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * The shared info object itself, so writes to it show in every later event.
     */
    public UActionInfoVo getuActionInfo() {
        return uActionInfo;
    }

    /**
     * A copy of the shared info for one event, so its changes stay off the shared object.
     */
    public UActionInfoVo cloneUActionInfo() {
        try {
            return uActionInfo.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Appends one event (the JSON of a UActionInfoVo) to the UserAction log.
     */
    public static void submitMoleUActionInfo(Context context, String uActionInfoJson) {
        LogUploadManager.getIntance(context, LogType.UserAction).log(uActionInfoJson);
    }

    public static final class Builder {
        private boolean isAutoCollectEvent;
        private long diffLocAndServerTime;
        private UActionInfoVo uActionInfo;

        private Builder() {
        }

        public Builder isAutoCollectEvent(boolean val) {
            isAutoCollectEvent = val;
            return this;
        }

        public Builder diffLocAndServerTime(long val) {
            diffLocAndServerTime = val;
            return this;
        }

        public Builder withUActionInfo(UActionInfoVo val) {
            uActionInfo = val;
            return this;
        }

        public MoleUAction build() {
            return new MoleUAction(this);
        }
    }
}

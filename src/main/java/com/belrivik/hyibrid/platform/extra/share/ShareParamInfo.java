/*
 * Describes a share request: its type, a default item, the channel list, and optional per-channel
 * items that replace the default.
 */
package com.belrivik.hyibrid.platform.extra.share;

import java.util.List;

@SuppressWarnings("unused")
public class ShareParamInfo {

    public String type;
    public ShareItemInfo item;
    public List<String> channels;
    public List<ParamTemp> itemInfos;

    public static class ParamTemp{
        public String channel;
        public ShareItemInfo itemInfo;


    }

}

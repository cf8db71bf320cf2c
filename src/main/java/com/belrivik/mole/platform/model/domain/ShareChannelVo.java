/*
 * Describes one share option by id, name and drawable id, plus a ChannelMode. Each ChannelMode
 * constant carries a fixed int that is read through getVal.
 */
package com.belrivik.mole.platform.model.domain;

public class ShareChannelVo {
    public int id;
    public String channelName;
    public ChannelMode channelMode;
    public int channelDrawableId;

    public enum ChannelMode {
        /**
         * The int values do not follow declaration order: QQ is 2 and WX is 1. Code that stores or
         * compares modes should use getVal(), not ordinal().
         */
        QQ(2), WX(1), SMS(3),EMAIL(4),COPY_LINK(5),DING_DING(6);

        private int val;

        public int getVal() {
            return val;
        }

        ChannelMode(int val) {
            this.val = val;
        }
    }


}

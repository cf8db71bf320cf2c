/*
 * Describes one row in a daily-detail list. ItemType selects the row kind, order sorts the rows,
 * and only the payload field matching the kind (detail, attachments, evaluation or comment) is
 * expected to be set.
 */
package com.belrivik.mole.platform.model.domain;

import java.util.List;

public class DailyDetailListItemObj {
    public static final int ITEM_TYPE_DAILY_CONTENT = 1;
    public static final int ITEM_TYPE_DAILY_EVA = 2;
    /**
     * The numbers are not in declaration order: attachment is 6 even though it is listed third.
     * Compare type values, not positions.
     */
    public static final int ITEM_TYPE_DAILY_ATTACH = 6;

    public static final int ITEM_TYPE_DAILY_COMMENT = 3;
    public static final int ITEM_TYPE_DAILY_CONTENT_TITLE = 4;
    public static final int ITEM_TYPE_DAILY_SYSTEM_COMMENT = 5;
    /*按照时间戳进行排序 如果没有则按照配置顺序*/
    public ItemType itemType;
    public int order;//排序id
    public DailyDetailInfoBean dailyDetailInfo;
    public List<DailyDetailInfoBean.DailyAttachmentBean> attachmentBeens;
    public DailyEvaTemp dailyEvaTemp;
    public CommentBean comment;

    /**
     * Each constant carries its own int type, independent of ordinal(). For example,
     * daily_attach.ordinal() is 2 but daily_attach.type is 6, and daily_comments_title.type is 4.
     */
    public enum ItemType {
        daily_content(ITEM_TYPE_DAILY_CONTENT),
        daily_eva(ITEM_TYPE_DAILY_EVA),
        daily_attach(ITEM_TYPE_DAILY_ATTACH),
        daily_comments(ITEM_TYPE_DAILY_COMMENT),
        daily_comments_title(ITEM_TYPE_DAILY_CONTENT_TITLE),
        daily_system_comment(ITEM_TYPE_DAILY_SYSTEM_COMMENT);
        /**
         * Public and not final, so any caller can change a constant's type value for the whole
         * process.
         */
        public int type;

        ItemType(int i) {
            type = i;
        }
    }
}

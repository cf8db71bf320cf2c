/*
 * Describes one row of a daily detail list. The row's kind is given both as int constants and as
 * the ItemType enum, alongside the payload fields a row can carry.
 */
package com.belrivik.hybrid.platform.daily.domain;

import com.belrivik.mole.platform.model.domain.DailyDetailInfoBean;
import com.belrivik.mole.platform.model.domain.DailyEvaTemp;

import java.util.List;

public class DailyDetailListItemObj {

    public static final int ITEM_TYPE_DAILY_CONTENT = 1;
    public static final int ITEM_TYPE_DAILY_EVA = 2;
    public static final int ITEM_TYPE_DAILY_ATTACH = 6;
    public static final int ITEM_TYPE_DAILY_COMMENT = 3;
    public static final int ITEM_TYPE_DAILY_CONTENT_TITLE = 4;
    public static final int ITEM_TYPE_DAILY_SYSTEM_COMMENT = 5;

    public ItemType itemType;
    public DailyDetailInfoBean dailyDetailInfo;
    public int order;
    public DailyEvaTemp dailyEvaTemp;
    public Comment comment;
    public List<DailyDetailInfoBean.DailyAttachmentBean> attachmentBeens;

    public enum ItemType {
        daily_content(1), // 1--日志,2--评语,3--用户回复
        daily_eva(2),
        daily_attach(6),
        daily_comments(3),
        daily_comments_title(4),
        daily_system_comment(5);


        /**
         * Compare this value with the ITEM_TYPE constants, not the ordinal. daily_attach is
         * declared third (ordinal 2) but has type 6.
         */
        public int type;

        private ItemType(int type) {
            this.type = type;
        }
    }

}

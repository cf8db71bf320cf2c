package com.belrivik.hybrid.platform.work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;
import com.belrivik.mole.platform.model.tita.FeedModelNew;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FeedAdapterNew extends BaseAdapter {

    public Context context;
    public LayoutInflater mInflater;
    List<FeedModelNew.FeedsEntity> feedList = new ArrayList<>();
    int mLastPosition = -1;
    String type = "";
    String feedType = "";
    public static final int FEEDCHOOSESTAFF = 17;
    public static final int TYPE_ASSESSMENT = 11;
    public static final int TYPE_COUNT = 13;
    public static final int TYPE_TASK = 3;
    public static final int TYPE_PERFORMANCE = 8;
    public static final int TYPE_PERFORMANCEAPP = 9;
    public static final int TYPE_QUICKAPPROVAL = 10;
    public static final int TYPE_REWARD = 12;
    public static final int TYPE_SHARE = 0;
    public static final int TYPE_POSITION = 5;
    public static final int TYPE_POSITION_ADV = 7;
    public static final int TYPE_DAILY = 2;
    public static final int TYPE_SIGN = 1;
    public static final int TYPE_PLANTABLE = 4;
    public static final int TYPE_RECRUIT_TASK = 6;

    boolean isFromWork = false;
    boolean isFromNotice = false;
    int fromwork = 0;
    public static final String FROMFEEDADAPTER = "fromfeedadapter";
    public boolean isHighlight;
    public String keyword;
    SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    SimpleDateFormat format1 = new SimpleDateFormat("yyyy/MM/dd");
    ArrayList<FeedModelNew.TimeSites> infoList = new ArrayList<>();
    ArrayList<String> urlList = new ArrayList<>();
    int channel_id;

    public FeedAdapterNew(Context context, String type) {
        this.context = context;
        this.type = type;
        mInflater = LayoutInflater.from(context);
    }

    public FeedAdapterNew(Context context, String type, String feedtype) {
        this.context = context;
        this.type = type;
        this.feedType = feedtype;
        mInflater = LayoutInflater.from(context);
    }

    public FeedAdapterNew(Context context, int channelId, String type) {
        this.context = context;
        this.channel_id = channelId;
        this.type = type;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return feedList.size();
    }

    public void clear() {
        if (feedList != null && feedList.size() > 0) {
            feedList.removeAll(feedList);
        }
        // Observers are notified even when the list was already empty.
        notifyDataSetChanged();
    }

    public void refresh(List<FeedModelNew.FeedsEntity> temp) {
        feedList.clear();
        feedList.addAll(temp);
        // The list is replaced, so the id kept by refreshComment is cleared.
        feedid = "";
        // Each comment is stamped with its feed's id. Every feed must carry a non-null comment
        // block here, or the loop throws.
        for (FeedModelNew.FeedsEntity feedsEntity : feedList) {
            for (FeedModelNew.CommentsEntity commentsEntity : feedsEntity.getFeedComments().getComments()) {
                commentsEntity.setFeedId(feedsEntity.getFeedId());
            }
        }
        notifyDataSetChanged();
    }

    public void removeFromSetTop(String feedID) {
        Iterator<FeedModelNew.FeedsEntity> iterator = feedList.iterator();
        while (iterator.hasNext()) {
            // Only the first feed with this id is removed. feedID must not be null.
            if (feedID.equals(iterator.next().getFeedId())) {
                iterator.remove();
                break;
            }
        }
        notifyDataSetChanged();
    }

    public void setData(List<FeedModelNew.FeedsEntity> temp) {
        // This appends without notifying. Call refresh() afterwards so the list redraws.
        feedList.addAll(temp);
    }

    public void setSearchUIInfo(String keyword, boolean isHighlight) {
        this.keyword = keyword;
        this.isHighlight = isHighlight;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void refreshComment(FeedModelNew.CommentsEntity comment, String feedid) {
        this.feedid = feedid;
        comment.setFeedId(feedid);
        // Every feed with a matching id gets the comment, and its total grows by one, e.g. 4
        // becomes 5. The loop does not stop at the first match.
        for (int i = 0; i < feedList.size(); i++) {
            FeedModelNew.FeedsEntity temp = feedList.get(i);
            temp.getApp().getAppId();
            if (temp.getFeedId().equals(this.feedid)) {
                if (temp.getFeedComments() != null) {
                    temp.getFeedComments().getComments().add(comment);
                    int count = temp.getFeedComments().getTotal();
                    temp.getFeedComments().setTotal(++count);
                } else {
                    // A feed with no comment block gets a new one before the comment is added.
                    temp.setFeedComments(new FeedModelNew.FeedCommentsEntity());
                    temp.getFeedComments().getComments().add(comment);
                    int count = temp.getFeedComments().getTotal();
                    temp.getFeedComments().setTotal(++count);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public FeedModelNew.FeedsEntity getItem(int position) {
        return feedList.get(position);
    }
    String feedid;
    PopupWindow feedpopupWindow;

    /**
     * This format is shared by all adapters. SimpleDateFormat is not thread-safe, so use it from
     * one thread only.
     */
    static SimpleDateFormat format6 = new SimpleDateFormat("yyyy/MM/dd HH:mm");
    @Override
    public int getItemViewType(int position) {
        // View types returned here stay within 0 to 12, one less than TYPE_COUNT. Every feed needs
        // a non-null app with a non-null id, or this call throws.
        FeedModelNew.FeedsEntity feedsEntity = feedList.get(position);
        int feedtype = feedsEntity.getFeedType();
        String appid = feedsEntity.getApp().getAppId();
        switch (feedtype) {
            // Feed type 20 splits by app. App "203" gives a recruit task, "901" gives a quick
            // approval, and any other app gives a plain task.
            case 20:
                if (appid.equals("203")) {
                    return TYPE_RECRUIT_TASK;
                } else if (appid.equals("901")) {
                    return TYPE_QUICKAPPROVAL;
                } else {
                    return TYPE_TASK;
                }

            case 11:
                return TYPE_REWARD;
            case 2:
            case 7:
            case 8:
            case 9:
            case 10:
                return TYPE_ASSESSMENT;
            case 5:
                return TYPE_DAILY;
            case 4:
                return TYPE_PLANTABLE;
            case 6:
                // A type 6 feed whose object type is 4 reuses the assessment layout. Every other
                // type 6 feed uses the position layout.
                if (feedsEntity.getObj().getObjType() == 4) {
                    return TYPE_ASSESSMENT;
                }
                return TYPE_POSITION;
            case 1:
                if (appid.equals("203")) {
                    return TYPE_POSITION_ADV;
                } else {
                    return TYPE_SHARE;
                }
            case 3:
                return TYPE_PERFORMANCE;
            case 80:
                return TYPE_SIGN;
            // Unlisted feed types fall back to the share layout.
            default:
                return TYPE_SHARE;
        }
    }
}

package com.belrivik.hybrid.platform.work.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belrivik.hybrid.platform.core.Constants;
import com.belrivik.hybrid.platform.core.action.ProjectFeedShowBottomAction;
import com.belrivik.hybrid.platform.core.arouter.Page2Web;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.core.net.NetUrlConstants;
import com.belrivik.hybrid.platform.core.net.OkHttpUtil;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.TextUtil;
import com.belrivik.hybrid.platform.work.R;
import com.belrivik.hybrid.platform.work.R2;
import com.belrivik.hybrid.platform.work.WorkApp;
import com.belrivik.mole.platform.model.tita.FeedModelNew;
import com.belrivik.mole.platform.model.tita.Result;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;

/**
 * List adapter for feed rows. It holds the feed list, builds the per-feed action popup and fills
 * the progress, star and custom-field areas of a row.
 */
public class FeedAdapterNew extends BaseAdapter {

    List<FeedModelNew.FeedsEntity> feedList = new ArrayList<>();
    public Context context;
    public LayoutInflater mInflater;

    int channel_id;

    PopupWindow feedpopupWindow;
    int mLastPosition = -1;//记录上次显示的popwindow的位置
    String type = "";
    String feedType = "";


    public String keyword;

    static class ViewHolder {
        @BindView(R2.id.tv_start_end_time)
        TextView tvStartEndTime;
        @BindView(R2.id.tv_progress_percent)
        TextView tvProgressPercent;
        @BindView(R2.id.progressBar)
        ProgressBar progressBar;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Replaces whatever is in layout with one row showing the date span and the progress. progess
     * must be non-null, and the text before its last '%' must parse as a float.
     */
    void setProjectFeedProgress(String starttime, String endtime, String progess, LinearLayout layout, int ProjectType) {
        if (layout != null && layout.getChildCount() > 0) {
            layout.removeAllViews();
        }
        View convertView = mInflater.inflate(R.layout.projectfeed_extend_layout, null);
        ViewHolder holder = new ViewHolder(convertView);
        String mendtime;
        // ProjectType 2 shows "长期" in place of endtime.
        if (2 == ProjectType) {
            mendtime = "长期";
        } else {
            mendtime = endtime;
        }

        holder.tvStartEndTime.setText(starttime + "-" + mendtime);
        // A bare "%" with no number is shown as "0%".
        if (progess.equals("%")) {
            progess = "0%";
        }
        holder.tvProgressPercent.setText(progess);
        String value = "0";
        if (!TextUtils.isEmpty(progess)) {
            String a = progess;
            try {
                // With no '%', lastIndexOf returns -1 and substring throws. The catch then leaves
                // value at "0".
                a = progess.substring(0, progess.lastIndexOf("%"));
                if (!TextUtils.isEmpty(a)) {
                    value = a;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Fractions are truncated, so "37.5%" sets the bar to 37.
        holder.progressBar.setProgress(new Float(value).intValue());

        layout.addView(convertView);
    }


    class StarHolder {
        ImageView img_star;
    }

    //动态星级
    void setStar_Task(int starNum, int maxstarNum, LinearLayout starLinearLayout) {
        // Returns early when starNum is 0, because it is the divisor below. Stars are appended, so
        // children already in starLinearLayout are kept.
        if (starNum == 0)
            return;
        int fillstarnum = 0;
        // The filled count is maxstarNum / starNum, rounded up by one when the remainder is at
        // least 5 and the count is under 5. For example 47 / 10 gives 4 with remainder 7, so 5
        // stars are filled.
        fillstarnum = maxstarNum / starNum;
        if (maxstarNum % starNum >= 5 && fillstarnum < 5) {
            fillstarnum++;
        }
        for (int i = 0; i < fillstarnum; i++) {
            StarHolder holder = new StarHolder();
            View convertView = null;
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.teamdaily_star_item, null);
            holder.img_star = (ImageView) convertView.findViewById(R.id.img_star);
            holder.img_star.setImageResource(R.drawable.img_star_1);
            starLinearLayout.addView(convertView);
        }
        // Pads the row to five stars with empty ones. If the filled count is above 5, this loop
        // does not run and no empty star is drawn.
        for (int i = 0; i < 5 - fillstarnum; i++) {
            StarHolder holder = new StarHolder();
            View convertView = null;
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.teamdaily_star_item, null);
            holder.img_star = (ImageView) convertView.findViewById(R.id.img_star);
            holder.img_star.setImageResource(R.drawable.img_star_2);
            starLinearLayout.addView(convertView);
        }
    }


    void goToFeedDetail(String FeedId, int Feedtype, int isManager) {
        try {
            String url = Constants.FEED_DETAIL_PAGE_URL + "?" + "feedId=" + FeedId + "&commentCount=" + 5;
            ARouter.getInstance().build("/web/WebActivity").withString("url",url).navigation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void goToUserInfor(int userID) {

        Page2Web.getInstance().toProfile("" + userID);
    }


    void getPopupWindow(View feedToobarView, int position, FeedModelNew.FeedsEntity item) {

        // When a popup is open and another row is tapped, this only closes it and records the row.
        // A second tap is needed to open the popup for the new row. mLastPosition changes only
        // here.
        if (null != feedpopupWindow && position != mLastPosition) {
            feedpopupWindow.dismiss();
            feedpopupWindow = null;
            mLastPosition = position;
            return;
        }
        initPopuptWindow(feedToobarView, item);

    }

    /**
     * Builds and shows the action popup for one feed and stores it in feedpopupWindow. The
     * handlers below set the field to null after dismissing, so getPopupWindow treats the popup as
     * closed.
     */
    void initPopuptWindow(View feedToolbar, final FeedModelNew.FeedsEntity feed) {

        View popupWindow_view = LayoutInflater.from(context).inflate(R.layout.pop_feed_action, null);

        TextView tv_GratuityAction = (TextView) popupWindow_view.findViewById(R.id.tv_feed_gratuity);
        TextView tv_GratuityDes = (TextView) popupWindow_view.findViewById(R.id.tv_feed_for_gratuity);
        final TextView tv_Collection = (TextView) popupWindow_view.findViewById(R.id.tv_feed_collection);
        TextView tv_Comment = (TextView) popupWindow_view.findViewById(R.id.tv_feed_comment);
        LinearLayout gratuiyLayout = (LinearLayout) popupWindow_view.findViewById(R.id.ll_feed_gratuiy_action_container);

        // The reward area is always hidden. tv_GratuityAction sits inside it, so its handler
        // cannot be reached from this layout.
        gratuiyLayout.setVisibility(View.GONE);


        tv_GratuityDes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        tv_GratuityAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                feedpopupWindow.dismiss();

                String url;

                String appcenter = URL.APPCENTER_URL;
                String rewardUrl = appcenter + "MobileReward/reward?objId=" + feed.getFeedId();

                url = rewardUrl;

                ARouter.getInstance().build("/web/WebActivity").withString("url",url).navigation();

            }
        });


        // The popup is 40dp high, and it is focusable because the last argument is true.
        feedpopupWindow = new PopupWindow(popupWindow_view,
                ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.dip2px(context, 40), true);

        feedpopupWindow.setAnimationStyle(R.style.PopupAnimation_2);
        feedpopupWindow.setTouchable(true);
        feedpopupWindow.setOutsideTouchable(true);

        if (channel_id == 5 || feedType.equals("CollectFeeds")) {
            tv_Collection.setText("取消");
        } else {
            tv_Collection.setText("收藏");
        }

        // On older platform versions a background is needed for outside touches to dismiss the
        // popup.
        feedpopupWindow.setBackgroundDrawable(new BitmapDrawable());

        popupWindow_view.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                if (null != feedpopupWindow && feedpopupWindow.isShowing()) {
                    feedpopupWindow.dismiss();
                    feedpopupWindow = null;
                }
                // Returning false leaves the touch unconsumed after the popup is closed.
                return false;
            }
        });

        tv_Collection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (null != feedpopupWindow && feedpopupWindow.isShowing()) {
                    feedpopupWindow.dismiss();
                    feedpopupWindow = null;
                }

                // The button reads "取消" in these same two cases. The feed is removed locally
                // before the request with status 2 is sent, whatever the server returns.
                if (feedType.equals("CollectFeeds") || channel_id == 5) {
                    removeCollectFeed(feed.getFeedId());

                    collectFeed(feed.getFeedId(), 2);
                } else {

                    collectFeed(feed.getFeedId(), 1);
                }
            }
        });

        tv_Comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != feedpopupWindow && feedpopupWindow.isShowing()) {
                    feedpopupWindow.dismiss();
                    feedpopupWindow = null;
                }

                // Only the screen passing type "f_workinfoactivity" receives the comment event.
                // Elsewhere, tapping the button just closes the popup.
                if (type != null && type.equals("f_workinfoactivity")) {
                    BusManager.getInstance().post(new ProjectFeedShowBottomAction(feed.getFeedId()));
                }

            }
        });

        // The y offset is the toolbar's height plus 20 px, so the popup sits above the toolbar and
        // ends at its left edge.
        popupWindow_view.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        //在控件左上方显示，所以先测量popupWindow_view的宽度
        feedpopupWindow.showAsDropDown(feedToolbar, -popupWindow_view.getMeasuredWidth(), -(feedToolbar.getHeight() + 20));
        feedpopupWindow.update();

    }


    /**
     * Removes only the first feed whose id matches. The list is refreshed even when nothing
     * matched.
     */
    void removeCollectFeed(String feedId) {

        Iterator<FeedModelNew.FeedsEntity> it = feedList.iterator();
        while (it.hasNext()) {
            FeedModelNew.FeedsEntity bean = it.next();
            if (bean.getFeedId().equals(feedId)) {
                it.remove();
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * status 1 collects and status 2 uncollects. Only status 1 shows a toast. Responses for status
     * 2, and JSON errors, are not shown to the user.
     */
    void collectFeed(String feedId, final int status) {

        HttpParams httpParams = new HttpParams();
        httpParams.put("user_id", WorkApp.getLoginedUserId());
        httpParams.put("feed_id", feedId);
        httpParams.put("status", status);
        OkHttpUtil.post(NetUrlConstants.COLLECT_FEED, httpParams, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    JSONObject jsonValue;
                    try {
                        jsonValue = new JSONObject(response.body());
                        Result result = new Result();
                        result.fillOne(jsonValue);

                        //收藏
                        if (1 == status) {
                            if (result.getOperation_result()) {
                                Toast.makeText(context.getApplicationContext(), "收藏成功！", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(context.getApplicationContext(), "收藏失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }
        });
    }

    /**
     * 设置自定义字段
     */
    void SetCusttom(FeedModelNew.FeedsEntity item, final List<FeedModelNew.CustomizeData> customizeData_list, LinearLayout mgridLayout) {

        if (mgridLayout != null && mgridLayout.getChildCount() > 0) {
            mgridLayout.removeAllViews();
        }

        List<FeedModelNew.CustomizeData> dataList = new ArrayList<>();

        // Feed types 8 and 9 with more than eight fields show the first eight, then a ninth
        // "......" row with an empty value, and return. Eight or fewer fields fall through to the
        // general loop.
        if (item.getFeedType() == 9 || 8 == item.getFeedType()) {

            if (customizeData_list.size() > 8) {
                for (int i = 0; i < 9; i++) {
                    View convertView = mInflater.inflate(R.layout.custom_item, null);
                    LinearLayout ll_custom_item_base = (LinearLayout) convertView.findViewById(R.id.ll_custom_item_base);
                    TextView tag_name = (TextView) convertView.findViewById(R.id.tag_name);
                    TextView tag_value = (TextView) convertView.findViewById(R.id.tag_value);
                    tag_value.setSingleLine(true);
                    tag_value.setEllipsize(TextUtils.TruncateAt.END);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                    // The first branch can never match here, since the list has more than eight
                    // entries. So row 0 gets only a top margin of 11dp, and row 8 gets 11dp at the
                    // bottom.
                    if (i == 0 && i == customizeData_list.size() - 1) {
                        params.setMargins(0, DensityUtil.dip2px(context, 11), 0, DensityUtil.dip2px(context, 11));
                    } else if (i == 8) {
                        params.setMargins(0, DensityUtil.dip2px(context, 2), 0, DensityUtil.dip2px(context, 11));
                    } else if (i == 0 && i != customizeData_list.size() - 1) {
                        params.setMargins(0, DensityUtil.dip2px(context, 11), 0, 0);
                    } else {
                        params.setMargins(0, DensityUtil.dip2px(context, 2), 0, 0);
                    }

                    ll_custom_item_base.setBackgroundColor(Color.parseColor("#f0f9ff"));

                    if (i != 8) {
                        tag_name.setText(customizeData_list.get(i).getName() + " ：");

                    } else {
                        tag_name.setText("......");
                    }

                    if (i != 8) {
                        String value = TextUtil.formatText(customizeData_list.get(i).getValue());
                        Spanned span = Html.fromHtml(TextUtil.formatTextHtml(value));
                        tag_value.setText(span);
                        tag_value.setMovementMethod(LinkMovementMethod.getInstance());//这句话必须加，不然不触发
                        TextUtil.setTextURLSpan(tag_value.getText(), tag_value, context, true);

                        TextUtil.handlerKeywordHighlight(tag_value, keyword, tag_value.getText().toString());
                    } else {
                        tag_value.setText("");
                    }

                    mgridLayout.addView(convertView, params);
                }
                return;
            }
            dataList = customizeData_list;
        } else {
            dataList = customizeData_list;
        }

        CharSequence text;
        // Types other than 8 and 9 skip fields with an empty value. Types 8 and 9 show them.
        for (int i = 0; i < dataList.size(); i++) {

            //只有非8、9类型的feed跳过空值
            if (item.getFeedType() != 9 && 8 != item.getFeedType()
                    && TextUtils.isEmpty(dataList.get(i).getValue())) {
                continue;
            }


            View convertView = mInflater.inflate(R.layout.custom_item, null);
            LinearLayout ll_custom_item_base = (LinearLayout) convertView.findViewById(R.id.ll_custom_item_base);
            TextView tag_name = (TextView) convertView.findViewById(R.id.tag_name);
            TextView tag_value = (TextView) convertView.findViewById(R.id.tag_value);
            tag_value.setSingleLine(true);
            tag_value.setEllipsize(TextUtils.TruncateAt.END);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            // Margins follow the index in dataList, not the number of rows actually added. A lone
            // field gets 11dp above and below. With three fields, the first gets 11dp on top, the
            // others 2dp on top, and the last also 11dp at the bottom.
            if (i == 0 && i == dataList.size() - 1) {
                params.setMargins(0, DensityUtil.dip2px(context, 11), 0, DensityUtil.dip2px(context, 11));
            } else if (i == dataList.size() - 1) {
                params.setMargins(0, DensityUtil.dip2px(context, 2), 0, DensityUtil.dip2px(context, 11));
            } else if (i == 0 && i != dataList.size() - 1) {
                params.setMargins(0, DensityUtil.dip2px(context, 11), 0, 0);
            } else {
                params.setMargins(0, DensityUtil.dip2px(context, 2), 0, 0);
            }

            ll_custom_item_base.setBackgroundColor(Color.parseColor("#f0f9ff"));

            tag_name.setText(dataList.get(i).getName() + " ：");

            String value = TextUtil.formatText(dataList.get(i).getValue());
            Spanned span = Html.fromHtml(TextUtil.formatTextHtml(value));
            tag_value.setText(span);
            tag_value.setMovementMethod(LinkMovementMethod.getInstance());//这句话必须加，不然不触发
            text = tag_value.getText();
            TextUtil.setTextURLSpan(text, tag_value, context, true);

            TextUtil.handlerKeywordHighlight(tag_value, keyword, text.toString());

            mgridLayout.addView(convertView, params);
        }
    }

}

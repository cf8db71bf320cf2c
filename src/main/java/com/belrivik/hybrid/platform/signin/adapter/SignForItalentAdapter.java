/*
 * Binds sign-in records into a vertical timeline list, one row per SignInfoResult. convert picks
 * the timeline dot and connector lines from the row's position against the data size. It then
 * fills the time, zone, location, remark, photo grid, approval tip, sign type badge, face icon and
 * offline section from the record. Photos go into a per-row ImageAdapter whose taps open
 * ImagePagerActivity. A tap on the approval tip opens the detail page on the web route, first
 * fetching the URL and caching it on the record when it is empty.
 */
package com.belrivik.hybrid.platform.signin.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.bean.HandlerPageInfo;
import com.belrivik.hybrid.platform.core.net.RequestHelper;
import com.belrivik.hybrid.platform.core.net.RxUtil;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.core.utils.TextUtil;
import com.belrivik.hybrid.platform.core.utils.image.CommenImageLoader;
import com.belrivik.hybrid.platform.signin.R;
import com.belrivik.hybrid.platform.signin.SignService;
import com.belrivik.hybrid.platform.signin.bean.AttachmentsTemp;
import com.belrivik.hybrid.platform.signin.bean.SignInfoResult;
import com.belrivik.hybrid.platform.signin.imagepage.ImagePagerActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;

import io.reactivex.functions.Consumer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SignForItalentAdapter extends BaseQuickAdapter<SignInfoResult> {
    private LayoutInflater inflater;
    /**
     * Reassigned to a fresh list on every row that has attachments, so each row's ImageAdapter
     * keeps the list it was handed; refreshAdapter stores that reference rather than a copy.
     */
    private List<String> imgurls;
    private Context ctx;
    /**
     * Output pattern for the row's time: hour and minute only, 24-hour clock.
     */
    private SimpleDateFormat format1 = new SimpleDateFormat("HH:mm");
    /**
     * Pattern the record's sign_time must match; a value that does not parse skips the whole time
     * block in convert.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Scratch value overwritten on each bind, so it only ever holds the most recently formatted
     * time.
     */
    private String sign_time;


    /**
     * The only constructor that sets ctx, imgurls and inflater, which convert and
     * ImageAdapter.getView read; the other two constructors leave them unset, so this is the one
     * to use when rows will be bound.
     */
    public SignForItalentAdapter(int layoutResId, List<SignInfoResult> data, Context ctx) {
        super(layoutResId, data);
        this.ctx = ctx;
        imgurls = new ArrayList<String>();
        inflater = LayoutInflater.from(ctx);
    }

    public SignForItalentAdapter(List<SignInfoResult> data) {
        super(data);
    }

    public SignForItalentAdapter(View contentView, List<SignInfoResult> data) {
        super(contentView, data);

    }

    @Override
    protected void convert(final BaseViewHolder holder, final SignInfoResult signmodelsEntity) {
        // The first row gets the start icon unless it is the only row, in which case it gets the
        // themed end dot. Rows strictly between first and last get the start icon, and the last
        // row falls to the themed end dot. With three rows, positions 0 and 1 show the start icon
        // and position 2 the end dot.
        if (getData() != null && getData().size() > 0 && holder.getLayoutPosition() == 0) {
            if (getData().size() == 1) {
                // The layer list holds GradientDrawables at layers 0 and 1; the outer one takes
                // the hexColorAlpha(hexS6, 20) color and the inner one the plain hexS6 color.
                LayerDrawable layerDrawable = (LayerDrawable) ctx.getDrawable(R.drawable.sign_start_italent_end);
                GradientDrawable rectOut = (GradientDrawable) layerDrawable.getDrawable(0);
                GradientDrawable rectIn = (GradientDrawable) layerDrawable.getDrawable(1);
                // Color.parseColor throws on a malformed hex; the catch keeps binding going, and
                // the drawable is still set with whatever colors it held when the exception hit.
                try {
                    rectOut.setColor(Color.parseColor(ThemeColorUtils.hexColorAlpha(ThemeColorUtils.hexS6, 20)));
                    rectIn.setColor(Color.parseColor(ThemeColorUtils.hexS6));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                holder.setImageDrawable(R.id.iv_sign_left_icon, layerDrawable);
            } else {
                holder.setImageResource(R.id.iv_sign_left_icon, R.drawable.sign_start_italent);
            }
        } else if (getData() != null && getData().size() > 0 && holder.getLayoutPosition() != (getData().size() - 1) && holder.getLayoutPosition() != 0) {
            holder.setImageResource(R.id.iv_sign_left_icon, R.drawable.sign_start_italent);
        } else {
            LayerDrawable layerDrawable = null;
            // Unlike the first-row branch, the drawable fetch and casts sit inside the try as
            // well, so a failure there is only printed too.
            try {
                layerDrawable = (LayerDrawable) ctx.getDrawable(R.drawable.sign_start_italent_end);
                GradientDrawable rectOut = (GradientDrawable) layerDrawable.getDrawable(0);
                GradientDrawable rectIn = (GradientDrawable) layerDrawable.getDrawable(1);
                rectOut.setColor(Color.parseColor(ThemeColorUtils.hexColorAlpha(ThemeColorUtils.hexS6, 20)));
                rectIn.setColor(Color.parseColor(ThemeColorUtils.hexS6));
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.setImageDrawable(R.id.iv_sign_left_icon, layerDrawable);
        }

        // The first row never shows its top line and shows its bottom line only when more rows
        // follow. The last row shows only its top line, painted solid in the theme color, and the
        // row before last shows both with a gradient bottom line. All other rows show both in a
        // fixed color. Because the checks run in this order, with two rows position 0 takes the
        // first-row branch, not the before-last one.
        if (getData() != null && getData().size() > 0) {
            if (holder.getLayoutPosition() == 0) {
                if (holder.getLayoutPosition() == 0 && 1 == getData().size()) {
                    holder.setVisible(R.id.view_left_top, false);
                    holder.setVisible(R.id.view_left_bottom, false);
                } else {
                    holder.setVisible(R.id.view_left_top, false);
                    holder.setVisible(R.id.view_left_bottom, true);
                }
            } else if (holder.getLayoutPosition() == (getData().size() - 1)) {
                try {
                    holder.setVisible(R.id.view_left_bottom, false);
                    holder.setVisible(R.id.view_left_top, true);
                    // Both gradient stops are the same color, which gives a solid fill; building
                    // it from the theme hex keeps parseColor errors inside the catch.
                    GradientDrawable top = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                            new int[]{Color.parseColor(ThemeColorUtils.hexS6), Color.parseColor(ThemeColorUtils.hexS6)});
                    holder.getView(R.id.view_left_top).setBackground(top);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (holder.getLayoutPosition() == (getData().size() - 2)) {
                try {
                    holder.setVisible(R.id.view_left_top, true);
                    holder.setVisible(R.id.view_left_bottom, true);
                    // Runs top to bottom from the hexColorAlpha(hexS6, 20) color to the full hexS6
                    // color, so it meets the last row's solid top line in the same color.
                    GradientDrawable top = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                            new int[]{Color.parseColor(ThemeColorUtils.hexColorAlpha(ThemeColorUtils.hexS6, 20)),
                                    Color.parseColor(ThemeColorUtils.hexS6)});
                    holder.getView(R.id.view_left_bottom).setBackground(top);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                holder.setVisible(R.id.view_left_top, true);
                holder.setVisible(R.id.view_left_bottom, true);
                View leftBottomLine = holder.getView(R.id.view_left_bottom);
                View leftTopLine = holder.getView(R.id.view_left_top);
                // Setting the color explicitly replaces any gradient background a reused row view
                // received in the branches above.
                leftBottomLine.setBackgroundColor(0xffbfc4c7);
                leftTopLine.setBackgroundColor(0xffbfc4c7);
            }

        }


        Date date1 = new Date();
        try {
            // Parses the full timestamp and re-formats it: a sign_time whose time part is 08:05:30
            // shows as 08:05. A ParseException jumps past the time text, zone and color steps,
            // leaving them unchanged for this bind.
            Date date = format.parse(signmodelsEntity.getSign_time());
            sign_time = format1.format(date);
            holder.setText(R.id.tv_time, sign_time);
            // Only when the logon flag is set does the stored boolean (true when never stored)
            // decide the visibility of the time layout, vertical line, time and zone; true hides
            // them all.
            if (ModuleCore.isDidLogonExec) {
                boolean isSimpleDataModle = MMKVUtils.getBoolean("mobile_simple_data_mode_keyd6da83", true);
                holder.setVisible(R.id.tv_time_layout, !isSimpleDataModle).setVisible(R.id.v_vertical_line, !isSimpleDataModle);
                holder.setVisible(R.id.tv_time, !isSimpleDataModle);
                holder.setVisible(R.id.tv_timezone, !isSimpleDataModle);
            }
            // A non-empty zone is wrapped in parentheses, so UTC+8 shows as (UTC+8); an empty zone
            // hides its view even if the step above showed it.
            if (!TextUtils.isEmpty(signmodelsEntity.getTimeZone())) {
                holder.setText(R.id.tv_timezone, "(" + signmodelsEntity.getTimeZone() + ")");
            } else {
                holder.setVisible(R.id.tv_timezone, false);
            }
            // The last row's time takes the theme color, or a fixed fallback when hexS6 is empty;
            // every other row uses one fixed color.
            if ((holder.getLayoutPosition() == getData().size() - 1)) {
                if (!TextUtils.isEmpty(ThemeColorUtils.hexS6))
                    holder.setTextColor(R.id.tv_time, Color.parseColor(ThemeColorUtils.hexS6));
                else {
                    holder.setTextColor(R.id.tv_time, Color.parseColor("#349af6"));
                }
            } else {
                holder.setTextColor(R.id.tv_time, Color.parseColor("#3a4247"));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // When isIs_usewifi is false, an empty site_desc shows "--" without calling
        // formatTextCommon. In every other case the formatted text is shown, with "--" when
        // formatTextCommon returns an empty string.
        if (!signmodelsEntity.isIs_usewifi()) {
            if (TextUtils.isEmpty(signmodelsEntity.getSite_desc())) {
                holder.setText(R.id.sign_location, "--");
            } else {
                holder.setText(R.id.sign_location, !"".equals(TextUtil.formatTextCommon(signmodelsEntity.getSite_desc())) ? TextUtil.formatTextCommon(signmodelsEntity.getSite_desc()) : "--");
            }
        } else {
            holder.setText(R.id.sign_location, !"".equals(TextUtil.formatTextCommon(signmodelsEntity.getSite_desc())) ? TextUtil.formatTextCommon(signmodelsEntity.getSite_desc()) : "--");
        }
        if (TextUtils.isEmpty(signmodelsEntity.getRemark())) {
            //隐藏备注
            holder.setVisible(R.id.sign_remark, false);
        } else {
            //显示备注
            holder.setVisible(R.id.sign_remark, true);
            holder.setText(R.id.sign_remark, signmodelsEntity.getRemark());
        }

        //设置图片信息
        if (signmodelsEntity.getAttachments() != null && signmodelsEntity.getAttachments().size() > 0) {
            //显示图片信息
            holder.setVisible(R.id.grid_sign_photo, true);

            // A new grid adapter is built on every bind, so a reused row view never keeps the
            // previous record's photos.
            ImageAdapter imageAdapter = new ImageAdapter();
            ((GridView) holder.getView(R.id.grid_sign_photo)).setAdapter(imageAdapter);
            // A fresh list instead of clearing the old one, because the adapter bound to an
            // earlier row still holds the earlier list by reference.
            imgurls = new ArrayList<String>();
            for (AttachmentsTemp attachmentsTemp : signmodelsEntity.getAttachments()) {
                // One previewUrl per attachment, kept in attachment order; that order later fixes
                // the pager's start index.
                String urlstr = attachmentsTemp.getPreviewUrl();
                imgurls.add(urlstr);
            }
            imageAdapter.refreshAdapter(imgurls);
        } else {
            //隐藏图片信息
            holder.setVisible(R.id.grid_sign_photo, false);
        }
        // The tip row shows only with non-empty tip text. Status "2" and any unlisted status share
        // one color, "3" has its own, and "4", "5" and "99" share a third. Each color is applied
        // to both the icon's color filter and the tip text.
        if (!TextUtils.isEmpty(signmodelsEntity.getApprovalStatusTip())) {
            holder.setText(R.id.tvApprovalStatusTip, signmodelsEntity.getApprovalStatusTip());
            holder.setVisible(R.id.rlApprovalStatusTip, true);
            ImageView ivApprovalStatusTip = (ImageView) holder.getView(R.id.ivApprovalStatusTip);
            if (signmodelsEntity.getApprovalStatus().equals("2")) {
                ivApprovalStatusTip.setColorFilter(0xff1790ff);
                holder.setTextColor(R.id.tvApprovalStatusTip, Color.parseColor("#ff1790ff"));
            } else if (signmodelsEntity.getApprovalStatus().equals("3")) {
                ivApprovalStatusTip.setColorFilter(0xff52c41a);
                holder.setTextColor(R.id.tvApprovalStatusTip, Color.parseColor("#ff52c41a"));
            } else if (signmodelsEntity.getApprovalStatus().equals("4") || signmodelsEntity.getApprovalStatus().equals("5") || signmodelsEntity.getApprovalStatus().equals("99")) {
                ivApprovalStatusTip.setColorFilter(0xffff4d4e);
                holder.setTextColor(R.id.tvApprovalStatusTip, Color.parseColor("#ffff4d4e"));
            } else {
                ivApprovalStatusTip.setColorFilter(0xff1790ff);
                holder.setTextColor(R.id.tvApprovalStatusTip, Color.parseColor("#ff1790ff"));
            }

            // A new listener is attached on every bind, replacing the one from the view's previous
            // record.
            holder.setOnClickListener(R.id.rlApprovalStatusTip, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no cached detail URL, the tap requests one by the record's local id;
                    // otherwise it opens the cached URL directly.
                    if (TextUtils.isEmpty(signmodelsEntity.getApprovalDetailUrl())) {
                        RequestHelper.getInstance().create(SignService.class, URL.CLOUD_URL).getMapSigninDetailUrl(signmodelsEntity.getLocalId())
                                .compose(RxUtil.observableToMain())
                                .subscribe(new Consumer<String>() {
                                    @Override
                                    public void accept(String s) throws Exception {
                                        JSONObject data = JSON.parseObject(s);

                                        try {
                                            // Success needs Code 200 and a non-empty
                                            // Data.approvalDetailUrl; any other response toasts
                                            // the server's Message, and a missing Data object
                                            // throws into the catch below.
                                            if (data.getIntValue("Code") == 200) {
                                                if (!TextUtils.isEmpty(data.getJSONObject("Data").getString("approvalDetailUrl"))) {
                                                    // Stored on the record so the next tap on this row
                                                    // skips the request.
                                                    signmodelsEntity.setApprovalDetailUrl(data.getJSONObject("Data").getString("approvalDetailUrl"));

                                                    HandlerPageInfo handlerPageInfo = new HandlerPageInfo();
                                                    handlerPageInfo.showNavBar = true;
                                                    handlerPageInfo.useDocumentTitle = false;
                                                    String url = signmodelsEntity.getApprovalDetailUrl();
                                                    if (url.startsWith("//")) {
                                                        url = "https:" + url;
                                                    } else if (url.startsWith("/")) {
                                                        url = "https:/" + url;
                                                    } else if (!url.toLowerCase().startsWith("https:") && !url.toLowerCase().startsWith("http:")) {
                                                        url = "https://" + url;
                                                    }
                                                    handlerPageInfo.url = url;

                                                    // The web route receives the page settings
                                                    // serialized as JSON and the URL again as a separate
                                                    // extra.
                                                    ARouter.getInstance().build("/web/WebActivity")
                                                            .withString("handlerPageInfoJson", JSON.toJSONString(handlerPageInfo))
                                                            .withString("url", handlerPageInfo.url).navigation();
                                                } else {
                                                    ToastUtils.show(data.getString("Message"));
                                                }
                                            } else {
                                                ToastUtils.show(data.getString("Message"));
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        // Any request failure toasts the LangUtils text for key
                                        // Sign_Home_Tip_NoNet, with the bundled string passed
                                        // alongside.
                                        ToastUtils.show(LangUtils.getNewLangValue("Sign_Home_Tip_NoNet", mContext.getString(R.string.Sign_Home_Tip_NoNet)));
                                    }
                                });
                    } else {
                        // Same URL handling and navigation as the success path above, using the
                        // URL already cached on the record.
                        HandlerPageInfo handlerPageInfo = new HandlerPageInfo();
                        handlerPageInfo.showNavBar = true;
                        handlerPageInfo.useDocumentTitle = false;
                        String url = signmodelsEntity.getApprovalDetailUrl();
                        if (url.startsWith("//")) {
                            url = "https:" + url;
                        } else if (url.startsWith("/")) {
                            url = "https:/" + url;
                        } else if (!url.toLowerCase().startsWith("https:") && !url.toLowerCase().startsWith("http:")) {
                            url = "https://" + url;
                        }
                        handlerPageInfo.url = url;

                        ARouter.getInstance().build("/web/WebActivity")
                                .withString("handlerPageInfoJson", JSON.toJSONString(handlerPageInfo))
                                .withString("url", handlerPageInfo.url).navigation();
                    }
                }
            });
        } else {
            holder.setVisible(R.id.rlApprovalStatusTip, false);
        }


        // The badge checks isIs_usewifi first, then isIs_incompany, then isIs_usebluetooth, so a
        // record with several flags shows only the first. Records with none get the
        // Sign_Home_Field label, a different color and the outside shape. The badge is made
        // visible in every case.
        if (signmodelsEntity.isIs_usewifi()) {
            holder.setVisible(R.id.tv_sign_type, true);
            holder.setText(R.id.tv_sign_type, LangUtils.getNewLangValue("Sign_Home_OfficeWifi", ctx.getString(R.string.Sign_Home_OfficeWifi)));
            holder.setTextColor(R.id.tv_sign_type, Color.parseColor("#ffc300"));
            holder.setBackgroundRes(R.id.tv_sign_type, R.drawable.sign_type_shape);
        } else if (signmodelsEntity.isIs_incompany()) {
            holder.setVisible(R.id.tv_sign_type, true);
            holder.setText(R.id.tv_sign_type, LangUtils.getNewLangValue("Sign_Home_OfficeLocate", ctx.getString(R.string.Sign_Home_OfficeLocate)));
            holder.setTextColor(R.id.tv_sign_type, Color.parseColor("#ffc300"));
            holder.setBackgroundRes(R.id.tv_sign_type, R.drawable.sign_type_shape);
        } else if (signmodelsEntity.isIs_usebluetooth()) {
            holder.setVisible(R.id.tv_sign_type, true);
            holder.setText(R.id.tv_sign_type, LangUtils.getNewLangValue("Sign_Home_OfficeBluetooth", ctx.getString(R.string.Sign_Home_OfficeBluetooth)));
            holder.setTextColor(R.id.tv_sign_type, Color.parseColor("#ffc300"));
            holder.setBackgroundRes(R.id.tv_sign_type, R.drawable.sign_type_shape);
        } else {
            holder.setVisible(R.id.tv_sign_type, true);
            holder.setText(R.id.tv_sign_type, LangUtils.getNewLangValue("Sign_Home_Field", ctx.getString(R.string.Sign_Home_Field)));
            holder.setTextColor(R.id.tv_sign_type, Color.parseColor("#8BDA44"));
            holder.setBackgroundRes(R.id.tv_sign_type, R.drawable.sign_type_shape_outside);
        }

        holder.setVisible(R.id.iv_icon_signlist_faceused, signmodelsEntity.isIs_verifyface());

        Log.i(" signdebug111", signmodelsEntity.getSite_desc() + "  离线type = " + signmodelsEntity.getSignType());
        // Only the exact value "OffLine" matches. The offline section then gets its status, delete
        // and re-upload texts, and the re-upload text and icon are tinted with the theme color.
        if (!TextUtils.isEmpty(signmodelsEntity.getSignType()) && "OffLine".equals(signmodelsEntity.getSignType())) {
            //离线签到
            holder.setVisible(R.id.view_offline, true);

            try {
                holder.setTextColor(R.id.tv_reupload, Color.parseColor(ThemeColorUtils.hexS6));

                Drawable drawable = ThemeColorUtils.tintDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_sign_upload), Color.parseColor(ThemeColorUtils.hexS6));
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its minimum size first, or the icon would not appear.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

                TextView textView = (TextView) holder.getView(R.id.tv_upload);
                textView.setText(LangUtils.getNewLangValue("Sign_Home_LocalSignStatus", mContext.getString(R.string.Sign_Home_LocalSignStatus)));

                TextView textView1 = (TextView) holder.getView(R.id.tv_uploadDelete);
                textView1.setText(LangUtils.getNewLangValue("Sign_Home_Tip_LocalSignDelete", mContext.getString(R.string.Sign_Home_Tip_LocalSignDelete)));

                TextView textView2 = (TextView) holder.getView(R.id.tv_reupload);
                textView2.setText(LangUtils.getNewLangValue("Sign_Home_ReUpload", mContext.getString(R.string.Sign_Home_ReUpload)));
                textView2.setCompoundDrawables(null, null, drawable, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            holder.setVisible(R.id.view_offline, false);
        }

        // Registered on every row, offline or not; BaseQuickAdapter's OnItemChildClickListener
        // passes the click on to the adapter's item-child click handling.
        holder.setOnClickListener(R.id.tv_reupload, new OnItemChildClickListener());
    }


    /**
     * 图片显示适配器
     */
    class ImageAdapter extends BaseAdapter {
        /**
         * Starts empty, so getCount returns 0 until refreshAdapter is called.
         */
        private List<String> img_list = new ArrayList<String>();

        /**
         * The caller's list itself becomes the backing list, so later changes to it appear on the
         * next redraw.
         */
        public void refreshAdapter(List<String> imgurls) {
            img_list = new ArrayList<String>();
            img_list = imgurls;
            this.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return img_list.size();
        }

        @Override
        public Object getItem(int position) {
            return img_list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Holder pattern: a cell is inflated only when no view is offered for reuse, and its
         * ImageView is cached in the view's tag.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            GridHoldeer img_holder = null;
            if (convertView == null) {
                img_holder = new GridHoldeer();
                //获取布局文件

                convertView = inflater.inflate(R.layout.signphotosmall_itemlayout, null);
                img_holder.img_photo = (ImageView) convertView.findViewById(R.id.img_photo);
                convertView.setTag(img_holder);
            } else {
                img_holder = (GridHoldeer) convertView.getTag();
            }

            // The click listener is replaced on each call, so it always reads the position this
            // view is currently bound to.
            CommenImageLoader.newInstance(ctx).loader.displayImage(img_list.get(position), img_holder.img_photo);
            img_holder.img_photo.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String imgUrl = img_list.get(position);

                    Intent intent = new Intent(ctx, ImagePagerActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("imgUrl", imgUrl);
                    // Copied into an ArrayList because putStringArrayList requires one and
                    // img_list is typed only as List; the pager gets the full list plus the tapped
                    // index.
                    bundle.putStringArrayList("urlList", new ArrayList<>(img_list));
                    bundle.putInt("position", position);
                    intent.putExtra("data", bundle);
                    ctx.startActivity(intent);
                }
            });
            return convertView;
        }


    }

    /**
     * 图片存储类
     */
    final class GridHoldeer {
        private ImageView img_photo;
    }
}

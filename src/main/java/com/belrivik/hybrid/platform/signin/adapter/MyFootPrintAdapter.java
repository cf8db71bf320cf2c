/*
 * Binds SignInfoResult records into footprint list rows through BaseQuickAdapter. Each row shows
 * the sign time, the location text, an optional remark, a photo grid, a face-verified icon and a
 * sign-type badge. Photos go through the nested ImageAdapter on a GridView, and tapping one opens
 * ImagePagerActivity with every url and the tapped position. Only the three-argument constructor
 * sets ctx and inflater. convert and ImageAdapter both use those fields, so the other constructors
 * leave the adapter unable to bind rows.
 */
package com.belrivik.hybrid.platform.signin.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.core.utils.TextUtil;
import com.belrivik.hybrid.platform.core.utils.image.CommenImageLoader;
import com.belrivik.hybrid.platform.signin.R;
import com.belrivik.hybrid.platform.signin.bean.AttachmentsTemp;
import com.belrivik.hybrid.platform.signin.bean.SignInfoResult;
import com.belrivik.hybrid.platform.signin.imagepage.ImagePagerActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyFootPrintAdapter extends BaseQuickAdapter<SignInfoResult> {
    private LayoutInflater inflater;
    private Context ctx;
    /**
     * Replaced with a new list on every bind that has attachments, so each row's ImageAdapter
     * keeps its own urls rather than sharing one list.
     */
    private List<String> imgurls;
    /**
     * The first format parses the server time and the second keeps only hour and minute. For
     * example, a time part of 09:05:30 becomes 09:05.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private SimpleDateFormat format1 = new SimpleDateFormat("HH:mm");
    /**
     * Shared across binds; it only holds the most recently formatted time.
     */
    private String sign_time;
    /**
     * The only constructor that sets ctx and inflater, which convert and ImageAdapter need.
     */
    public MyFootPrintAdapter(int layoutResId, List<SignInfoResult> data, Context context) {
        super(layoutResId,data);
        this.ctx=context;
        imgurls=new ArrayList<>();
        inflater=LayoutInflater.from(ctx);
    }



    /**
     * Leaves ctx and inflater null, yet convert calls ctx.getString when it binds a row.
     */
    public MyFootPrintAdapter(View contentView, List<SignInfoResult> data) {
        super(contentView, data);
    }

    public MyFootPrintAdapter(List<SignInfoResult> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignInfoResult item) {

        // If parsing fails, the stack trace is printed and tv_time is neither shown, hidden nor
        // updated, so a recycled row keeps whatever it showed before.
        try {
            Date now = new Date();
            Date date_time = format.parse(item.getSign_time());
            sign_time = format1.format(date_time);
            // The stored flag defaults to true when absent, and true hides the time.
            boolean isBigLife =
                    MMKVUtils.getBoolean("mobile_simple_data_mode_keyd6da83", true);
            helper.setVisible(R.id.tv_time,!isBigLife);
            helper.setText(R.id.tv_time, sign_time);
        }catch (ParseException e){
            e.printStackTrace();
        }

        // A list with exactly one record hides the divider. With two or more records, every row
        // shows it.
        if(getData()!=null && getData().size() == 1){
            helper.setVisible(R.id.view_line,false);
        }else{
            helper.setVisible(R.id.view_line,true);
        }

        // A non-wifi sign with empty site text shows the localized unable-to-locate message. A
        // wifi sign always shows the formatted site text, even when it is empty.
        if (!item.isIs_usewifi()) {
            if(TextUtils.isEmpty(item.getSite_desc())) {
                helper.setText(R.id.sign_location, LangUtils.getNewLangValue("Sign_Home_Tip_UnableLocate",
                        ctx.getString(R.string.Sign_Home_Tip_UnableLocate)));
            } else {
                helper.setText(R.id.sign_location, TextUtil.formatTextCommon(item.getSite_desc()));
            }
        } else {
            helper.setText(R.id.sign_location, TextUtil.formatTextCommon(item.getSite_desc()));
        }

        if(TextUtils.isEmpty(item.getRemark())){
            helper.setVisible(R.id.sign_remark,false);
        }else {
            helper.setVisible(R.id.sign_remark,true);
            helper.setText(R.id.sign_remark,item.getRemark());
        }
        // Each bind builds a fresh ImageAdapter and url list from the attachments' preview urls.
        // With no attachments, the grid is hidden.
        if(item.getAttachments() !=null && item.getAttachments().size()>0){
            helper.setVisible(R.id.grid_sign_photo,true);
            MyFootPrintAdapter.ImageAdapter imgAdapter=new ImageAdapter();
            GridView grid_sign_photo=helper.getView(R.id.grid_sign_photo);
            grid_sign_photo.setAdapter(imgAdapter);
            imgurls=new ArrayList<>();
            for(AttachmentsTemp img:item.getAttachments()){
                String uri=img.getPreviewUrl();
                imgurls.add(uri);
            }
            imgAdapter.refreshAdapter(imgurls);

        }else{
            helper.setVisible(R.id.grid_sign_photo,false);

        }
        helper.setVisible(R.id.iv_icon_signlist_faceused,item.isIs_verifyface());
        // Only the first true flag decides the badge, in the order wifi, in-company, bluetooth.
        // For example, a record marked both wifi and in-company is labelled wifi. Office kinds get
        // yellow text on one shape, and the fallback field sign gets green text on the outside
        // shape.
        if(item.isIs_usewifi()){
            helper.setVisible(R.id.tv_sign_type,true);
            helper.setText(R.id.tv_sign_type, LangUtils.getNewLangValue("Sign_Home_OfficeWifi",ctx.getString(R.string.Sign_Home_OfficeWifi)));
            helper.setTextColor(R.id.tv_sign_type,Color.parseColor("#ffc300"));
            helper.setBackgroundRes(R.id.tv_sign_type,R.drawable.sign_type_shape);
        }else if(item.isIs_incompany()){
            helper.setVisible(R.id.tv_sign_type,true);
            helper.setText(R.id.tv_sign_type, LangUtils.getNewLangValue("Sign_Home_OfficeLocate",ctx.getString(R.string.Sign_Home_OfficeLocate)));
            helper.setTextColor(R.id.tv_sign_type,Color.parseColor("#ffc300"));
            helper.setBackgroundRes(R.id.tv_sign_type,R.drawable.sign_type_shape);
        }else if(item.isIs_usebluetooth()){
            helper.setVisible(R.id.tv_sign_type,true);
            helper.setText(R.id.tv_sign_type, LangUtils.getNewLangValue("Sign_Home_OfficeBluetooth",ctx.getString(R.string.Sign_Home_OfficeBluetooth)));
            helper.setTextColor(R.id.tv_sign_type,Color.parseColor("#ffc300"));
            helper.setBackgroundRes(R.id.tv_sign_type,R.drawable.sign_type_shape);
        }else{
            helper.setVisible(R.id.tv_sign_type,true);
            helper.setText(R.id.tv_sign_type, LangUtils.getNewLangValue("Sign_Home_Field",ctx.getString(R.string.Sign_Home_Field)));
            helper.setTextColor(R.id.tv_sign_type,Color.parseColor("#8BDA44"));
            helper.setBackgroundRes(R.id.tv_sign_type,R.drawable.sign_type_shape_outside);
        }

    }
    /**
     * Grid adapter for one row's photos. Its list is empty until refreshAdapter hands it that
     * row's urls.
     */
    class ImageAdapter extends BaseAdapter {
        private List<String> img_list=new ArrayList<>();

        /**
         * Keeps the given list by reference, not as a copy, and redraws.
         */
        public void refreshAdapter(List<String> list){
            this.img_list=list;
            notifyDataSetChanged();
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

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            MyFootPrintAdapter.GridHolder holder=null;
            if(convertView==null){
                holder = new MyFootPrintAdapter.GridHolder();
                convertView=inflater.inflate(R.layout.item_footprint_sign_image,null);
                holder.img_photo = (ImageView) convertView.findViewById(R.id.img_photo);
                convertView.setTag(holder);
            }else{
                holder=(MyFootPrintAdapter.GridHolder) convertView.getTag();
            }
            // Runs on every bind, recycled views included, so each cell loads the url at its
            // current position.
            CommenImageLoader.newInstance(ctx).loader.displayImage(img_list.get(position), holder.img_photo);
            // The listener is set again on each bind so that the captured position matches the
            // current cell.
            holder.img_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = img_list.get(position);
                    Intent intent=new Intent(ctx, ImagePagerActivity.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("imgUrl",url);
                    // The urls are copied into an ArrayList because putStringArrayList needs one.
                    // The tapped url, the full list and the position travel in a bundle placed
                    // under the data extra.
                    ArrayList<String> imgUrlList=new ArrayList<String>(img_list);
                    bundle.putStringArrayList("urlList",imgUrlList);
                    bundle.putInt("position",position);
                    intent.putExtra("data",bundle);
                    ctx.startActivity(intent);
                }
            });
            return convertView;
        }
    }
    /**
     * Holds the single image view of a grid cell, stored as that cell's tag for reuse.
     */
    final class GridHolder {
        private ImageView img_photo;
    }

}

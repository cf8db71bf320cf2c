/*
 * Backs a list view of date choices, each a DateSelectorBean whose label is shown and whose
 * isSelected flag shows a theme-tinted check mark. The list is kept by reference, so changes the
 * caller makes to it show after notifyDataSetChanged. Each row carries its bean as the view tag,
 * so a click handler can recover the chosen item from the clicked view.
 */
package com.belrivik.hybrid.platform.daily.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.belrivik.hybrid.platform.core.bean.DateSelectorBean;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.daily.R;

import java.util.List;

public class DailyDateSelectorAdapter extends BaseAdapter {

    private List<DateSelectorBean> dateSelectorBeans;
    private final LayoutInflater inflater;
    Context context;

    public DailyDateSelectorAdapter(Context context, List<DateSelectorBean> dateSelectorBeans) {
        this.dateSelectorBeans = dateSelectorBeans;
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getCount() {
        return dateSelectorBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return dateSelectorBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item's id shifts when items before it are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused, so nothing from an
        // earlier row carries over.
        convertView = inflater.inflate(R.layout.item_daily_date_list, null);
        DateSelectorBean item = (DateSelectorBean) getItem(position);

        TextView tv_daily_date_item_lable = (TextView) convertView.findViewById(R.id.tv_daily_date_item_lable);
        ImageView iv_daily_date_checked = (ImageView) convertView.findViewById(R.id.iv_daily_date_checked);
        // GONE rather than INVISIBLE, so unselected rows reserve no space for the icon.
        iv_daily_date_checked.setVisibility(item.isSelected ? View.VISIBLE : View.GONE);
        tv_daily_date_item_lable.setText(item.lable);


        Drawable checkIcon = ContextCompat.getDrawable(context, R.drawable.cyc_select);
        Drawable wrap = DrawableCompat.wrap(checkIcon);
        DrawableCompat.setTint(wrap, Color.parseColor(ThemeColorUtils.hexS6));

        iv_daily_date_checked.setImageDrawable(checkIcon);
        // Lets a click listener read the bean straight from the row view.
        convertView.setTag(item);
        return convertView;
    }
}

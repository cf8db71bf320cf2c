/*
 * Feeds a list of menu entries, each an icon and a title, to an adapter view, reusing item views
 * when they are offered back.
 */
package com.belrivik.hybrid.platform.plan.view.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrivik.hybrid.platform.plan.R;

import java.util.List;

//计划表底部菜单（提醒上级、评价沟通、工作日报……）的格子适配器
public class MenuAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    /**
     * Held, not copied: later edits to the caller's list show on the next refresh, and its size is
     * the item count.
     */
    private final List<MenuInfo> list;

    public MenuAdapter(Context context, List<MenuInfo> list) {
        this.inflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public MenuInfo getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated only when no view is offered for reuse; a reused view just gets the new
            // icon and title.
            convertView = inflater.inflate(R.layout.f_menu_item, parent, false);
        }
        // imgsrc is used as a drawable resource id and title as the text.
        MenuInfo info = list.get(position);
        ((ImageView) convertView.findViewById(R.id.menu_img)).setImageResource(info.imgsrc);
        ((TextView) convertView.findViewById(R.id.menu_title)).setText(info.title);
        return convertView;
    }
}

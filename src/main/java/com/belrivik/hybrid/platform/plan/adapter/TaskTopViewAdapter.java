/*
 * Backs a menu of TaskTopViewTemp items, showing each item's title in one TextView per row and
 * coloring the selected item's text differently. refresh swaps in a new list and refreshSelect
 * marks a single position as selected, and both redraw the list. ViewHolder binds its TextView
 * through ButterKnife when a row is first inflated, and recycled rows reuse that holder from the
 * view's tag.
 */
package com.belrivik.hybrid.platform.plan.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.mole.platform.model.domain.TaskTopViewTemp;

import java.util.ArrayList;
import java.util.List;

public class TaskTopViewAdapter extends BaseAdapter {
    private Context ctx;
    private List<TaskTopViewTemp> list;
    private LayoutInflater inflater;

    public TaskTopViewAdapter(Context context) {
        this.ctx = context;
        list = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    /**
     * 刷新数据
     * @param list
     */
    public void refresh(List<TaskTopViewTemp> list){
        // Keeps the caller's list by reference. refreshSelect later writes isSelect straight onto
        // those items.
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Sets isSelect on the given position and clears it on every other item. For example, position
     * 2 in a list of 4 leaves only item 2 selected, while a position outside 0..size-1 leaves
     * nothing selected.
     */
    public void refreshSelect(int position){
        for (int i = 0; i < list.size(); i++) {
            if(i==position) {
                list.get(i).isSelect = true;
            }else{
                list.get(i).isSelect = false;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.work_top_menu_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        TaskTopViewTemp menu = list.get(position);
        // The color is set on every bind because a recycled row may still hold the color of the
        // item it showed before.
        if(menu.isSelect){
            holder.tvName.setTextColor(Color.parseColor("#91cff1"));
        }else{
            holder.tvName.setTextColor(Color.parseColor("#11abe8"));
        }
        holder.tvName.setText(menu.title);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

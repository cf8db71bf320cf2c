/*
 * Adapts a list of PlanItemModel entries for a spinner, showing each item's name in the
 * plan_spinner layout, and can look an entry up by that name. The list keeps the order it is given
 * in. setData swaps it in without a redraw, while refresh swaps it in and redraws.
 */
package com.belrivik.hybrid.platform.plan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.mole.platform.model.tita.PlanItemModel;

import java.util.ArrayList;

public class ListItemSpinner3Adaper extends BaseAdapter {
    private LayoutInflater inflater;
    public ArrayList<PlanItemModel> list = new ArrayList<>();
    private ImageView imageView;

    public ListItemSpinner3Adaper(Context context) {
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        return list.size();
    }

    public void setData(ArrayList<PlanItemModel> list) {
        this.list = list;
    }

    public void refresh(ArrayList<PlanItemModel> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    /**
     * Scans the list in order and returns the first entry whose name equals the argument, or null
     * if none does. The argument must not be null, because equals is called on it. When names are
     * duplicated, the earliest position wins.
     */
    public PlanItemModel getSelectedByName(String name) {
        for (PlanItemModel model : list) {
            if (name.equals(model.getName())) {
                return model;
            }
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.plan_spinner, null);
            holder = new ViewHolder();
            holder.textView = ((TextView) view.findViewById(R.id.plan_spinner_iterm));
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        PlanItemModel model = list.get(i);
        holder.textView.setText(model.getName());
        return view;
    }

    static class ViewHolder {
        TextView textView;
        ImageView imageView;
    }
}

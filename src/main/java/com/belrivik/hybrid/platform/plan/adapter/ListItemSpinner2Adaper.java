/*
 * Feeds a spinner or list with PlanTableModels rows, showing each row's tag name in the
 * plan_spinner layout. A list passed to setData is adopted as it is. A list passed to refresh is
 * sorted by tag id, adopted and then redrawn.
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
import com.belrivik.mole.platform.model.tita.PlanTableModels;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class ListItemSpinner2Adaper extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Holds the caller's list by reference once setData or refresh has run, and getCount, getItem
     * and getView all read it by position.
     */
    public ArrayList<PlanTableModels> list = new ArrayList<>();
    private ImageView imageView;

    public ListItemSpinner2Adaper(Context context) {
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    public void setData(ArrayList<PlanTableModels> list) {
        this.list = list;
    }

    /**
     * Sorts the given list in place, so the caller's own list is reordered too, in ascending order
     * by the natural ordering of the tag ids. Every tag id must be non-null, because compareTo is
     * called on it.
     */
    public void refresh(ArrayList<PlanTableModels> list) {
        Collections.sort(list, new Comparator<PlanTableModels>() {
            @Override
            public int compare(PlanTableModels lhs, PlanTableModels rhs) {
                return lhs.getTag_id().compareTo(rhs.getTag_id());
            }
        });
        this.list = list;
        this.notifyDataSetChanged();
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
        PlanTableModels model = list.get(i);
        holder.textView.setText(model.getTag_name());
        return view;
    }

    static class ViewHolder {
        TextView textView;
        ImageView imageView;
    }
}

/*
 * Lists plan item collection entries by formatted name, with a marker image showing which entries
 * are selected. refresh copies new entries into the adapter's own list, so the reference handed
 * out by getList keeps seeing the current contents. setData instead swaps in the caller's list,
 * and getList returns that list from then on.
 */
package com.belrivik.hybrid.platform.plan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrivik.hybrid.platform.core.utils.TextUtil;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.mole.platform.model.tita.PlanItemListModel;

import java.util.ArrayList;

public class PlanActivity_New_ChangePtaskActivityAdaper extends BaseAdapter {
    public ArrayList<PlanItemListModel.DataEntity.PlanItemCollectionModelsEntity> list = new ArrayList<PlanItemListModel.DataEntity.PlanItemCollectionModelsEntity>();
    private LayoutInflater inflater;

    public PlanActivity_New_ChangePtaskActivityAdaper(Context context) {
        inflater = LayoutInflater.from(context);
    }


    /**
     * Clears the list before adding, so its contents match list_arr exactly. list_arr itself is
     * not kept, so later changes to it are not seen.
     */
    public void refresh(ArrayList<PlanItemListModel.DataEntity.PlanItemCollectionModelsEntity> list_arr) {
        this.list.clear();
        this.list.addAll(list_arr);
        this.notifyDataSetChanged();
    }

    public ArrayList<PlanItemListModel.DataEntity.PlanItemCollectionModelsEntity> getList() {
        return list;
    }

    /**
     * Removing every element of the list from itself empties it. No redraw is requested here, so a
     * displayed list changes only on the next notify.
     */
    public void clear() {
        this.list.removeAll(list);
    }

    public void setData(ArrayList<PlanItemListModel.DataEntity.PlanItemCollectionModelsEntity> arr) {
        this.list = arr;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public PlanItemListModel.DataEntity.PlanItemCollectionModelsEntity getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PlanItemListModel.DataEntity.PlanItemCollectionModelsEntity model = list.get(position);
        View view;
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with no parent, so the layout parameters of the row root in the XML are not
            // applied.
            view = inflater.inflate(R.layout.change_ptask_item, null);
            holder.base = (RelativeLayout) view.findViewById(R.id.base);
            holder.name = (TextView) view.findViewById(R.id.name);
            holder.select = (ImageView) view.findViewById(R.id.pic);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }


        // Both branches set the visibility because rows are recycled, and a row reused from a
        // selected entry would otherwise keep its marker.
        if (model.getIsSelect()) {
            holder.select.setVisibility(View.VISIBLE);
        } else {
            holder.select.setVisibility(View.GONE);
        }
        holder.name.setText(TextUtil.formatText(model.getName()));


        return view;
    }

    static class ViewHolder {
        RelativeLayout base;
        ImageView select;
        TextView name;
    }
}

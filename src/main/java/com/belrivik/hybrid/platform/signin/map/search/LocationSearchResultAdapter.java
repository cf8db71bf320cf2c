/*
 * Backs a RecyclerView list of location search results: one row per LocationSearchResult, with the
 * search keyword highlighted in name and description through StringFormatUtil, and a themed icon
 * on rows marked selected. refreshData replaces the list, addData extends it and clear empties it,
 * and each notifies the RecyclerView. setKeyword only stores the keyword, and rows pick it up the
 * next time they bind, so callers should set it before refreshing data. Row clicks reach the
 * listener set with setOnItemClickListener.
 */
package com.belrivik.hybrid.platform.signin.map.search;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.IViewHolder;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.StringFormatUtil;
import com.belrivik.hybrid.platform.signin.R;

import java.util.ArrayList;
import java.util.List;

public class LocationSearchResultAdapter extends RecyclerView.Adapter<IViewHolder> {
    /**
     * Owned by the adapter: refreshData and addData copy the caller's items into it with addAll,
     * so later changes to the caller's list don't show up here.
     */
    private List<LocationSearchResult> dataSource = new ArrayList<>();
    private OnItemClickListener<LocationSearchResult> mOnItemClickListener;
    /**
     * Keyword to highlight. It is read only while binding, so changing it affects only rows bound
     * afterwards.
     */
    private String keyword;
    private Context context;

    public LocationSearchResultAdapter(Context context){
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener<LocationSearchResult> mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void refreshData(List<LocationSearchResult> lists){
        dataSource.clear();
        dataSource.addAll(lists);
        notifyDataSetChanged();
    }

    public void addData(List<LocationSearchResult> lists){
        // When the list already had items and new ones arrive, only the appended range is
        // announced. For example, 10 existing plus 5 new notifies inserts at positions 10 to 14.
        // Starting from empty, or adding nothing, falls back to a full refresh.
        int position = dataSource.size();
        int addSize = lists.size();
        dataSource.addAll(lists);
        if (position > 0 && addSize > 0)
            notifyItemRangeInserted(position, addSize);
        else
            notifyDataSetChanged();
    }

    public void clear(){
        dataSource.clear();
        notifyDataSetChanged();
    }

    /**
     * This sets the flag on one item but never clears it on others, so several rows can show the
     * icon. The position must be in range, or List.get throws.
     */
    public void selectItem(int position) {
        dataSource.get(position).isSelected = true;
        notifyItemChanged(position);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_location_search_list, parent, false);
        final IViewHolder holder = new ViewHolder(contentView);
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at creation, because the
                // holder is reused for different rows. A negative value means the row is no longer
                // bound to an item, so the click is dropped.
                int position = holder.getIAdapterPosition();
                if (position < 0) {
                    return;
                }
                LocationSearchResult item = dataSource.get(position);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, item, v);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(IViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        LocationSearchResult item = dataSource.get(position);

        // When fillColor yields null, the plain name is shown instead of highlighted text.
        StringFormatUtil locationFormat = new StringFormatUtil(context,R.color.poi_search_keyword_color);
        locationFormat.StringFormatUtilSetKey(item.locationAddressName,keyword);
        StringFormatUtil temp = locationFormat.fillColor();
        if(temp != null){
            viewHolder.tvLocationName.setText(temp.getResult());
        }else{
            viewHolder.tvLocationName.setText(item.locationAddressName);
        }

        // The same keyword highlighting, with the same null fallback, applied to the description.
        StringFormatUtil descFormat = new StringFormatUtil(context,R.color.poi_search_keyword_color);
        descFormat.StringFormatUtilSetKey(item.locationAddressDesc,keyword);
        StringFormatUtil temp2 = descFormat.fillColor();
        if(temp2 != null){
            viewHolder.tvLocationDesc.setText(temp2.getResult());
        }else{
            viewHolder.tvLocationDesc.setText(item.locationAddressDesc);
        }

        // The icon is shown only for a selected row. Any exception from loading or tinting the drawable is
        // ignored, so the text fields still bind.
        try {
            viewHolder.ivSelected.setVisibility(item.isSelected ? View.VISIBLE : View.GONE);
            Drawable drawable = ContextCompat.getDrawable(context,R.drawable.ic_sign_search_location_selected);
            drawable = ThemeColorUtils.tintDrawable(drawable,Color.parseColor(ThemeColorUtils.hexS6));
            viewHolder.ivSelected.setImageDrawable(drawable);
        }catch (Exception exception){
        }
    }

    @Override
    public int getItemCount() {
        return dataSource.size();
    }

    /**
     * Caches the row's two text views and selection icon so binding doesn't look them up again.
     */
    static class ViewHolder extends IViewHolder {

        TextView tvLocationName;
        TextView tvLocationDesc;
        ImageView ivSelected;

        public ViewHolder(View itemView) {
            super(itemView);
            tvLocationName = (TextView) itemView.findViewById(R.id.tvLocationName);
            tvLocationDesc = (TextView) itemView.findViewById(R.id.tvLocationDesc);
            ivSelected = (ImageView) itemView.findViewById(R.id.iv_selected_icon);
        }
    }
}

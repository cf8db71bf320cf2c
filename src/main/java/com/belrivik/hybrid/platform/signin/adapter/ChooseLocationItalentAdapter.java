/*
 * List adapter for choosing a location. The caller either hands over a whole list with refresh or
 * appends a page with addPoiItem, and getView draws each ChooseLocationTemp as a title, a composed
 * address line and a tick. The highlight comes from each item's own select flag, while the
 * selected position is only stored and returned for the caller. Both refresh and addPoiItem
 * redraw; clear and setSelectPosition do not.
 */
package com.belrivik.hybrid.platform.signin.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrivik.hybrid.platform.signin.R;
import com.belrivik.hybrid.platform.signin.bean.ChooseLocationTemp;

import java.util.ArrayList;
import java.util.List;

/**
 * 自己构建list适配器
 * 地理位置选择adapter
 */
public class ChooseLocationItalentAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	/**
	 * Starts as an empty list owned by the adapter. refresh swaps in the caller's list by
	 * reference, so later clear and addPoiItem calls change that caller list. A null passed to
	 * refresh would make getCount throw.
	 */
	private List<ChooseLocationTemp> poiItems;
	/**
	 * -1 means nothing is chosen. refreshRightPic redraws after storing, but setSelectPosition
	 * only stores.
	 */
	private int selectPosition = -1;
	private boolean isRigthVisible = false;

	public ChooseLocationItalentAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.poiItems = new ArrayList<ChooseLocationTemp>();
	}

	public ChooseLocationItalentAdapter(Context context, boolean b) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.poiItems = new ArrayList<ChooseLocationTemp>();
		this.isRigthVisible = b;
	}

	public int getCount() {
		return poiItems.size();
	}

	/**
	 * No notifyDataSetChanged here, so the list view keeps showing the old rows until something
	 * else triggers a redraw.
	 */
	public void clear() {
		this.poiItems.clear();
	}

	@Override
	public ChooseLocationTemp getItem(int position) {
		// An empty list gives null. A non-empty list with an out-of-range position still throws
		// IndexOutOfBoundsException.
		if (poiItems != null && poiItems.size() > 0) {
			return this.poiItems.get(position);
		}
		return null;
	}

	public void refresh(List<ChooseLocationTemp> poiItems) {
		this.poiItems = poiItems;
		notifyDataSetChanged();
	}

	/**
	 * 获取数据集合
	 *
	 * @return
	 */
	public List<ChooseLocationTemp> getList() {
		return poiItems;
	}

	/**
	 * 下一页加载出来的数据集合添加 并刷新
	 *
	 * @param poiItems
	 */
	public void addPoiItem(List<ChooseLocationTemp> poiItems) {
		this.poiItems.addAll(poiItems);
		notifyDataSetChanged();
	}

	/**
	 * 刷新更新右侧小图标
	 * @param positon
	 */
	public void refreshRightPic(int positon){
		selectPosition=positon;
		notifyDataSetChanged();
	}

	/**
	 * 获取选中位置
	 * @return
     */
	public int getSelectPosition() {
		return selectPosition;
	}

	public void setSelectPosition(int selectPosition) {
		this.selectPosition = selectPosition;
	}

	@Override
	@SuppressLint("ResourceAsColor")
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		ChooseLocationTemp poiItem = poiItems.get(position);
		// A new row inflates its views and stores the holder as the tag; a recycled row reuses the
		// holder it already carries.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.chooselocation_item_italent, null);
			holder.tv_place_name = (TextView) convertView.findViewById(R.id.tv_place_name);
			holder.tv_place_name_address = (TextView) convertView.findViewById(R.id.tv_place_name_address);
			holder.img_right = (ImageView) convertView.findViewById(R.id.img_right);
			holder.view_line_bottome = convertView.findViewById(R.id.view_line_bottome);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		poiItem.getPoiItem().getDirection();
		holder.tv_place_name.setText(poiItem.getPoiItem().getTitle());
		String ProvinceName = poiItem.getPoiItem().getProvinceName();
		String CityName = poiItem.getPoiItem().getCityName();
		String AdName = poiItem.getPoiItem().getAdName();
		// When the province and city names match, the city is left out so it is not shown twice.
		// For example, province A, city A, district B and snippet C give ABC. If the city were D,
		// the line would be ADBC. The province name must not be null.
		if (ProvinceName.equals(CityName)) {
			holder.tv_place_name_address.setText(ProvinceName + AdName + poiItem.getPoiItem().getSnippet());
		} else {
			holder.tv_place_name_address.setText(ProvinceName + CityName + AdName + poiItem.getPoiItem().getSnippet());
		}
		// Both branches set the colour and the tick visibility, because a recycled row otherwise
		// keeps the look of the item it showed before.
		if (poiItem.isSelect()){
			holder.tv_place_name.setTextColor(Color.parseColor("#1d80c7"));
			holder.img_right.setVisibility(View.VISIBLE);
		}else{
			holder.tv_place_name.setTextColor(Color.parseColor("#3a4247"));
			holder.img_right.setVisibility(View.INVISIBLE);
		}
		holder.view_line_bottome.setBackgroundColor(Color.parseColor("#e6e7e8"));
		return convertView;
	}
	
	final class ViewHolder {
		private TextView tv_place_name;// 地点名称
		private TextView tv_place_name_address;// 详情地址描述
		private ImageView img_right;//选中后的标志
		private View view_line_bottome;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

}

/*
 * Feeds a popup menu of task actions, pairing each label with an icon from a fixed four-entry
 * table by position. When relation is 5, the top divider of each entry is shown except on the
 * fourth.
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

public class TaskDetailTitleActionPopAdapter extends BaseAdapter
{

	private String[] lables;
	private Context ctx;
	/**
	 * Stays 0 when the two-argument constructor is used, which leaves the divider as the layout
	 * defines it.
	 */
	private int relation;

	LayoutInflater mInflater;

	public TaskDetailTitleActionPopAdapter(String[] lables, Context ctx)
	{
		this.lables = lables;
		this.ctx = ctx;
		mInflater = LayoutInflater.from(ctx);
	}

	public TaskDetailTitleActionPopAdapter(String[] lables, Context ctx,
			int relation)
	{
		this.lables = lables;
		this.ctx = ctx;
		this.relation = relation;
		mInflater = LayoutInflater.from(ctx);
	}

	/**
	 * Only four icons exist, so the labels array must have at most four entries. A fifth position
	 * would index past this table in getView.
	 */
	int[] resId = { R.drawable.ic_taskdetail_resolve,
			R.drawable.ic_taskdetail_add_time,
			R.drawable.ic_taskdetail_add_note,
			R.drawable.ic_taskdetail_attach };

	@Override
	public int getCount()
	{
		return lables.length;
	}

	@Override
	public Object getItem(int position)
	{
		return lables[position];
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// Inflates a fresh row on each call instead of reusing convertView.
		convertView = mInflater.inflate(
				R.layout.item_taskdetail_title_action_pop_lable, null);
		TextView tv = (TextView) convertView
				.findViewById(R.id.tv_taskdetail_action_pop_lable);
		ImageView iv = (ImageView) convertView
				.findViewById(R.id.iv_taskdetail_action_pop_icon);
		View view_top = convertView.findViewById(R.id.view_top);

		// For any relation other than 5, view_top's visibility is not touched.
		if (relation == 5)
		{
			// the top divider is hidden only for the fourth entry
			if (3 != position)
				view_top.setVisibility(View.VISIBLE);
			else
				view_top.setVisibility(View.GONE);

			iv.setImageResource(resId[position]);
			tv.setText(lables[position]);
		}
		else
		{
			iv.setImageResource(resId[position]);
			tv.setText(lables[position]);

		}

		return convertView;
	}
}

/*
 * Lists PlanTag entries in a spinner by group name, borrowing the ViewHolder of
 * ListItemSpinner2Adaper for the same plan_spinner row layout. refresh sorts the incoming list by
 * group id before adopting it and redrawing. setData adopts a list unsorted and without a redraw.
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
import com.belrivik.mole.platform.model.tita.PlanTag;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;

public class ListItemSpinnerAdaper extends BaseAdapter {
	private LayoutInflater inflater;
	public LinkedList<PlanTag> list = new LinkedList<PlanTag>();
	private ImageView imageView;

	public ListItemSpinnerAdaper(Context context) {
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return list.size();
	}

	/**
	 * Returns PlanTag directly, so callers need no cast. On a LinkedList, get walks the nodes from
	 * the nearer end.
	 */
	@Override
	public PlanTag getItem(int i) {
		return list.get(i);
	}

	public void setData(LinkedList<PlanTag> list) {
		this.list = list;
	}

	/**
	 * Reorders the caller's list in place by ascending group id. Each group id must be non-null,
	 * because compareTo is called on it.
	 */
	public void refresh(LinkedList<PlanTag> list) {
		Collections.sort(list, new Comparator<PlanTag>() {
			@Override
			public int compare(PlanTag lhs, PlanTag rhs) {
				return lhs.getGroup_id().compareTo(rhs.getGroup_id());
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
		ListItemSpinner2Adaper.ViewHolder holder;
		if (view == null) {
			view = inflater.inflate(R.layout.plan_spinner, null);
			holder = new ListItemSpinner2Adaper.ViewHolder();
			holder.textView = ((TextView) view.findViewById(R.id.plan_spinner_iterm));
			view.setTag(holder);
		} else {
			holder = (ListItemSpinner2Adaper.ViewHolder) view.getTag();
		}
		PlanTag model = list.get(i);
		// Reads the public group_name field rather than a getter.
		holder.textView.setText(model.group_name);
		return view;
	}
}

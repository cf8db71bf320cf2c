/*
 * Serves an expandable list of named groups, each holding a list of Work items. setGroups appends
 * group names, and each setChilds call appends one child list. Group i's children therefore come
 * from the i-th setChilds call, and callers must keep the two in the same order. setSelectID flags
 * the first Work whose id matches. Group rows show the title with an expanded or collapsed arrow;
 * child rows show a type icon, the work name and a check mark when selected.
 */
package com.belrivik.hybrid.platform.plan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.mole.platform.model.tita.Work;

import java.util.ArrayList;

/**
 * 大事计划显选择
 * 
 */
public class AddTaskProjectAdapter extends BaseExpandableListAdapter {
	/**
	 * 组名的数据
	 */
	private ArrayList<String> groups = new ArrayList<String>();
	/**
	 * 组的数据
	 */
	private ArrayList<ArrayList<Work>> childs = new ArrayList<ArrayList<Work>>();
	
	/**
	 * 控制显示左侧图标
	 */
	private int type;
	private LayoutInflater inflater;
	private Context mcontext;
	/**
	 * The last id passed to setSelectID; it starts at -1.
	 */
	private int selectworkID = -1;

	public AddTaskProjectAdapter(Context context,int type) {
		this.mcontext = context;
		this.inflater = LayoutInflater.from(mcontext);
		this.type = type;
	}
	
	public void setGroups(ArrayList<String> groups) {
		// Appends rather than replaces, so calling this twice repeats the group names.
		this.groups.addAll(groups);
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public int getGroupTypeCount() {
		return super.getGroupTypeCount();
	}
	
	/**
	 * Scans groups then children in order and flags only the first Work with a matching id. For
	 * example, with ids [3, 8] in group 0 and [8] in group 1, only group 0's second child is
	 * flagged. Earlier flags are not cleared and the list is not notified, so the caller must
	 * refresh it.
	 */
	public void setSelectID(int selectworkID) {
		this.selectworkID = selectworkID;
		int g_count = getGroupCount();
		for(int i = 0 ;i < g_count;i ++){
			int c_count = getChildrenCount(i);
			for(int j = 0;j < c_count;j ++){
				if(getChild(i, j).getWork_id() == this.selectworkID){
					getChild(i, j).setIsSelect(true);
					
					return;
				}
			}
		}
	}

	public void setChilds(ArrayList<Work> childs) {
		// Copies the elements into a new list, so later changes to the caller's list do not alter
		// this group's children.
		ArrayList<Work> tempChilds = new ArrayList<Work>();
		for (int i = 0; i < childs.size(); ++i) {
			tempChilds.add(childs.get(i));
		}
		this.childs.add(tempChilds);
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Returns 0 for a missing or empty child list. A groupPosition past the end of childs is
		// not covered by these checks, so each group needs its own setChilds call.
		if(null == childs || childs.size() <= 0 || null == childs.get(groupPosition) || childs.get(groupPosition).size() <= 0)
			return 0;
		return childs.get(groupPosition).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	@Override
	public Work getChild(int groupPosition, int childPosition) {
		return childs.get(groupPosition).get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Ids are plain positions; child ids restart at 0 in every group.
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		GroupViewHolder holder =	null;
		// Reuses the holder stored in the view's tag when a recycled row is passed in.
		if(convertView == null){
			holder = new GroupViewHolder();
			convertView = inflater.inflate(R.layout.project_group_layout, null);
			holder.tv_title = (TextView) convertView.findViewById(R.id.tv_group);
			holder.img_group_left = (ImageView) convertView.findViewById(R.id.img_group_left);
			convertView.setTag(holder);
		}else{
			holder = (GroupViewHolder) convertView.getTag();
		}
		holder.tv_title.setText(groups.get(groupPosition));
		// img_root_2 marks an expanded group and img_root_1 a collapsed one.
		if(isExpanded){
			holder.img_group_left.setImageResource(R.drawable.img_root_2);
		}else{
			holder.img_group_left.setImageResource(R.drawable.img_root_1);
		}

		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if(convertView == null){
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.project_child_item, null);
			holder.img_left = (ImageView) convertView.findViewById(R.id.img_left);
			holder.img_right = (ImageView) convertView.findViewById(R.id.img_right);
			holder.tv_name = (TextView) convertView.findViewById(R.id.tv_title);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		
		// A type of 1 shows the p_631 icon on every child row; any other value shows p_619.
		if(type == 1){
			holder.img_left.setImageResource(R.drawable.p_631);
		}else{
			holder.img_left.setImageResource(R.drawable.p_619);
		}
		holder.tv_name.setText(childs.get(groupPosition).get(childPosition).getWork_name());
		// The check mark stays INVISIBLE rather than GONE when unselected, so the row keeps the
		// same layout.
		if(childs.get(groupPosition).get(childPosition).getIsSelect()){
			holder.img_right.setVisibility(View.VISIBLE);
		}else{
			holder.img_right.setVisibility(View.INVISIBLE);
		}
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	final class GroupViewHolder{
		private TextView tv_title;
		private ImageView img_group_left;
	}
	
	final class ViewHolder{
		private ImageView img_left;
		private TextView tv_name;
		private ImageView img_right;
	}

}

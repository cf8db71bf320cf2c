/*
 * Renders the rows of a tree list for the base TreeListViewAdapter. Root nodes (pId 0) use the
 * classifylist_item layout and all other nodes use classifylistchild_item. Each row shows a tag
 * icon chosen by obj_type, a check mark for selected nodes, the node's own icon and its name.
 * Tapping the row's left area expands or collapses that position through the base class.
 */
package com.belrivik.hybrid.platform.plan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrivik.hybrid.platform.core.view.treeview.Node;
import com.belrivik.hybrid.platform.core.view.treeview.TreeListViewAdapter;
import com.belrivik.hybrid.platform.plan.R;

/**
 * 
 * 树状adapter
 * 
 */
public class AddTaskClassifyAdapter<T> extends TreeListViewAdapter<T> {
	int type;
	/**
	 * Read on every getConvertView call, so a change takes effect on the next redraw.
	 */
	boolean isShowItemIcon=true;
	
	public void setShowItemIcon(boolean isShowItemIcon) {
		this.isShowItemIcon = isShowItemIcon;
	}
	
	public AddTaskClassifyAdapter(Context context,ListView mTree) {
		super(context,mTree);
	}

	@Override
	public View getConvertView(Node node, int position, View convertView,
			ViewGroup parent) {
		ViewHolder holder = null;

		// A pId of 0 marks a root node; every other node gets the child layout.
		if(node.getpId() == 0)
		{
       
			// A fresh view and holder are inflated on every call and convertView is never reused,
			// so no state from an earlier row carries over.
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.classifylist_item, parent, false);
        	       holder.icon = (ImageView) convertView.findViewById(R.id.img_root);
        	       holder.label = (TextView) convertView.findViewById(R.id.tv_rootdecr);
        	       holder.img_right = (ImageView) convertView.findViewById(R.id.img_right);
        	       holder.rl_item = (RelativeLayout) convertView.findViewById(R.id.rl_item);
	               holder.click_left=convertView.findViewById(R.id.click_left);
        	       holder.lab_pic=(ImageView) convertView.findViewById(R.id.lab_pic);
			convertView.setTag(holder);
		}else{	
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.classifylistchild_item,parent, false);
			holder.icon = (ImageView) convertView.findViewById(R.id.img_root);
			holder.label = (TextView) convertView.findViewById(R.id.tv_rootdecr);
			holder.img_right = (ImageView) convertView.findViewById(R.id.img_right);
			holder.rl_item = (RelativeLayout) convertView.findViewById(R.id.rl_item);		        	         holder.click_left=convertView.findViewById(R.id.click_left);
                    	      holder.lab_pic=(ImageView) convertView.findViewById(R.id.lab_pic);              	      
			convertView.setTag(holder);
			}

		if(isShowItemIcon){
			// obj_type 1 shows lab_1; any other value shows lab_2.
			if(node.getObj_type()==1){
				holder.lab_pic.setImageResource(R.drawable.lab_1);
			}else{
				holder.lab_pic.setImageResource(R.drawable.lab_2);
			}
		}
		else {
			// GONE removes the tag icon's space from the row entirely.
			holder.lab_pic.setVisibility(View.GONE);
		}

		if(node.getIsSelect()){
			holder.img_right.setVisibility(View.VISIBLE);
		}
		else{
			holder.img_right.setVisibility(View.INVISIBLE);
		}
		// An icon of -1 means the node has none; INVISIBLE hides the icon but keeps its slot, so
		// labels stay aligned.
		if (node.getIcon() == -1) {
			holder.icon.setVisibility(View.INVISIBLE);
		} else {
			holder.icon.setVisibility(View.VISIBLE);
			holder.icon.setImageResource(node.getIcon());
		}
		holder.click_left.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Uses the position of this row at the time it was bound.
				expandOrCollapse(position);
			}
		});
		holder.label.setText(node.getName());
		return convertView;
	}
	
	private final class ViewHolder {
		ImageView icon;
		TextView label;
		ImageView img_right;
		RelativeLayout rl_item;
		View click_left;
		ImageView lab_pic;
	}

}

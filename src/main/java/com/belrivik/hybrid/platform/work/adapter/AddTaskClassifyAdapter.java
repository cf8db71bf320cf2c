/*
 * Draws the rows of a tree list for choosing a task classification, on top of TreeListViewAdapter,
 * which supplies the nodes, mInflater and expandOrCollapse. getConvertView picks a root or child
 * layout from the node's parent id and fills a ViewHolder. It then sets the label picture,
 * selection mark, expander icon and name from the node. Tapping a row's left area expands or
 * collapses the node at that list position, and setShowItemIcon switches the label picture on or
 * off for all rows.
 */
package com.belrivik.hybrid.platform.work.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrivik.hybrid.platform.core.view.treeview.Node;
import com.belrivik.hybrid.platform.core.view.treeview.TreeListViewAdapter;
import com.belrivik.hybrid.platform.work.R;

public class AddTaskClassifyAdapter<T> extends TreeListViewAdapter<T> {

    int type;
    /**
     * Defaults to true; when false, the label picture is hidden in every row that is drawn
     * afterwards.
     */
    boolean isShowItemIcon=true;
    public void setShowItemIcon(boolean showItemIcon) {
        isShowItemIcon = showItemIcon;
    }
    public AddTaskClassifyAdapter(Context context,
                                  ListView tree) {
        super(context,   tree);
    }

    @Override
    public View getConvertView(Node node, final int position, View convertView,
                               ViewGroup parent) {
        // Each call inflates a fresh row, so the passed convertView is never reused. Nodes with
        // parent id 0 get classifylist_item and all other nodes get classifylistchild_item, and
        // both layouts are searched for the same view ids.
        final ViewHolder holder;
        {
            if(node.getpId()==0)
            {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.classifylist_item, parent, false);
                holder.icon = (ImageView) convertView
                        .findViewById(R.id.img_root);
                holder.label = (TextView) convertView
                        .findViewById(R.id.tv_rootdecr);
                holder.img_right = (ImageView) convertView
                        .findViewById(R.id.img_right);
                holder.rl_item=(RelativeLayout)convertView.findViewById(R.id.rl_item);
                holder.click_left=convertView.findViewById(R.id.click_left);
                holder.lab_pic=(ImageView) convertView
                        .findViewById(R.id.lab_pic);
                convertView.setTag(holder);
            }
            else
            {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.classifylistchild_item, parent, false);
                holder.icon = (ImageView) convertView
                        .findViewById(R.id.img_root);
                holder.label = (TextView) convertView
                        .findViewById(R.id.tv_rootdecr);
                holder.img_right = (ImageView) convertView
                        .findViewById(R.id.img_right);
                holder.rl_item=(RelativeLayout)convertView.findViewById(R.id.rl_item);
                holder.click_left=convertView.findViewById(R.id.click_left);
                holder.lab_pic=(ImageView) convertView
                        .findViewById(R.id.lab_pic);
                convertView.setTag(holder);
            }
        }

        // Nodes with obj_type 1 show lab_1, and any other obj_type value shows lab_2.
        if(isShowItemIcon){

            if(node.getObj_type()==1){
                holder.lab_pic.setImageResource(R.drawable.lab_1);
            }else{
                holder.lab_pic.setImageResource(R.drawable.lab_2);
            }

        }else{
            holder.lab_pic.setVisibility(View.GONE);
        }
        // INVISIBLE keeps the mark's space in the layout, so selected and unselected rows keep the
        // same width.
        if(node.getIsSelect())
        {
            holder.img_right.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.img_right.setVisibility(View.INVISIBLE);
        }

        // An icon value of -1 means the node has no expander image; the view is hidden but still
        // takes its space.
        if (node.getIcon() == -1) {
            holder.icon.setVisibility(View.INVISIBLE);
        } else {
            holder.icon.setVisibility(View.VISIBLE);
            holder.icon.setImageResource(node.getIcon());
        }
        // The listener captures the list position rather than the node, so expandOrCollapse acts
        // on whatever node sits at that position when it runs.
        holder.click_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                expandOrCollapse(position);
            }
        });
        holder.label.setText(node.getName());

        return convertView;
    }

    /**
     * Caches the looked-up child views of one row; click_left is kept as a plain View because only
     * its click listener is used.
     */
    private final class ViewHolder {
        View click_left;
        ImageView icon;
        TextView label;
        RelativeLayout rl_item;
        ImageView img_right;
        ImageView lab_pic;
    }

}

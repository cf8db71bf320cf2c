/*
 * Backs a ListView with a flattened tree of Nodes built from beans of type T.
 * refreshTreeListViewAdapter rebuilds mAllNodes through TreeHelper, then derives mNodes, the rows
 * actually shown, by keeping the visible nodes under maxLevel. expandOrCollapse flips one node and
 * derives mNodes again from the same mAllNodes. Row clicks are mapped past header views onto
 * mNodes and passed to the listener. Subclasses build each row view, and getView then indents it
 * by depth.
 */
package com.belrivik.hybrid.platform.core.view.treeview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter over a tree: mAllNodes holds the whole sorted tree and mNodes the visible rows,
 * limited to maxLevel levels. Row clicks are passed on with the visible list.
 */
public abstract class TreeListViewAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected List<Node> mNodes = new ArrayList<>();
    protected List<Node> mAllNodes = new ArrayList<>();
    protected LayoutInflater mInflater;
    /**
     * How many levels are shown; deeper nodes stay hidden.
     */
    public int maxLevel = Integer.MAX_VALUE;
    /**
     * Read only during a refresh, so setSelectID has to come before refreshTreeListViewAdapter to
     * take effect.
     */
    private int selectId = -1;
    private OnTreeNodeClickListener onTreeNodeClickListener;

    public interface OnTreeNodeClickListener {
        void onClick(Node node, int position, List<Node> nodes);
    }

    public TreeListViewAdapter(Context context, final ListView mTree) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mTree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // ListView positions count header views first; with one header, position 1 is row
                // 0 of mNodes.
                int index = position - mTree.getHeaderViewsCount();
                // Clicks on headers or footers fall outside 0..size-1 and are ignored.
                if (onTreeNodeClickListener != null && index >= 0 && index < mNodes.size()) {
                    onTreeNodeClickListener.onClick(mNodes.get(index), index, mNodes);
                }
            }
        });
    }

    public void setOnTreeNodeClickListener(OnTreeNodeClickListener onTreeNodeClickListener) {
        this.onTreeNodeClickListener = onTreeNodeClickListener;
    }

    /**
     * Marks the visible node with this id as selected on the next refresh; -1 selects none.
     */
    public void setSelectID(int ID) {
        selectId = ID;
    }

    /**
     * Replaces the whole tree with new Nodes, so expand flags from earlier expandOrCollapse calls
     * are not kept. It returns the same list the adapter now shows.
     */
    public List<Node> refreshTreeListViewAdapter(List<T> datas, int defaultExpandLevel)
            throws IllegalArgumentException, IllegalAccessException {
        mAllNodes = TreeHelper.getSortedNodes(datas, defaultExpandLevel);
        mNodes = visibleNodes();
        if (selectId != -1) {
            for (Node node : mNodes) {
                // Only visible rows are matched, so a node hidden under a collapsed parent or
                // beyond maxLevel is not marked.
                if (node.getId() == selectId) {
                    node.setIsSelect(true, selectId);
                }
            }
        }
        notifyDataSetChanged();
        return mNodes;
    }

    /**
     * Toggles the visible node at position and shows or hides its children.
     */
    public void expandOrCollapse(int position) {
        if (position < 0 || position >= mNodes.size()) {
            return;
        }
        Node node = mNodes.get(position);
        // Only the flag on the shared Node changes; mAllNodes keeps its order, and re-filtering
        // makes the node's subtree appear or disappear.
        node.setExpand(!node.isExpand());
        mNodes = visibleNodes();
        notifyDataSetChanged();
    }

    private List<Node> visibleNodes() {
        List<Node> visible = TreeHelper.filterVisibleNode(mAllNodes);
        List<Node> result = new ArrayList<>();
        for (Node node : visible) {
            // Strict less-than: a node is dropped once its getLevel value reaches maxLevel; the
            // default Integer.MAX_VALUE keeps every visible node.
            if (node.getLevel() < maxLevel) {
                result.add(node);
            }
        }
        return result;
    }

    @Override
    public int getCount() {
        return mNodes.size();
    }

    @Override
    public Object getItem(int position) {
        return mNodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position is used as the id, so ids shift when rows above are expanded or
        // collapsed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Node node = mNodes.get(position);
        View view = getConvertView(node, position, convertView, parent);
        // Indents by tree depth, 30 px a level.
        view.setPadding(node.getLevel() * 30, 3, 3, 3);
        return view;
    }

    /**
     * Builds or reuses the row view; getView overwrites its padding afterwards, so padding set
     * here is lost.
     */
    public abstract View getConvertView(Node node, int position, View convertView, ViewGroup parent);
}

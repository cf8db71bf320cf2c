/*
 * Shows F_PlanUsers groups in an ExpandableListView, with each group's children taken from its
 * getNodes() list and the group and child views supplied by subclasses through getGroupConvertView
 * and getConvertView. Separately, the refresh methods build mAllNodes with
 * TreeHelper.getSortedNodes and derive the visible mNodes with TreeHelper.filterVisibleNode,
 * marking any node whose id equals selectId. The expand and collapse methods toggle a node and
 * rebuild mNodes from mAllNodes. Child clicks are forwarded to an OnTreeNodeClickListener together
 * with the clicked group's node list.
 */
package com.belrivik.hybrid.platform.core.view.treeview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

import com.belrivik.hybrid.platform.core.bean.F_PlanUsers;
import com.belrivik.mole.platform.model.tita.PlanItem;

import java.util.ArrayList;
import java.util.List;

/**
 * T is the bean type that the refresh methods pass to TreeHelper.getSortedNodes.
 */
public abstract class TreeListViewExpandAdapter<T> extends BaseExpandableListAdapter {
    protected Context mContext;
    /**
     * Visible subset of mAllNodes, rebuilt on every refresh and every expand or collapse toggle.
     */
    protected List<Node> mNodes;
    protected LayoutInflater mInflater;
    /**
     * Full sorted node list. Filtering always starts from this list, so collapsed nodes are kept
     * here.
     */
    protected List<Node> mAllNodes;
    protected List<T> list_old;
    protected List<T> list_now;
    protected List<T> list_old_present;
    protected List<T> list_now_present;
    /**
     * -1 means no selection; any other value is matched against node ids during refresh.
     */
    private int selectId = -1;

    /**
     * The constructor registers the child click listener on the given view; it does not set itself
     * as that view's adapter.
     */
    public TreeListViewExpandAdapter(Context context, ExpandableListView mExpandableListView) {
        mNodes = new ArrayList<>();
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        list_old = new ArrayList<>();
        list_now = new ArrayList<>();

        /**
         * 将ItemClick事件继续往外公布
         */
        mExpandableListView
                .setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

                    @Override
                    public boolean onChildClick(ExpandableListView parent, View view,
                                                int groupPosition, int childPosition, long id) {
                        // childPosition indexes the clicked group's own node list.
                        List<Node> nodes = users.get(groupPosition).getNodes();
                        // With no listener set, the click is only left to the view's default
                        // handling.
                        if (onTreeNodeClickListener != null)
                            onTreeNodeClickListener.onClick(nodes.get(childPosition),
                                    childPosition, nodes);
                        // Returning false reports the click as not consumed, so ExpandableListView
                        // still runs its own click handling.
                        return false;
                    }

                });
    }

    private OnTreeNodeClickListener onTreeNodeClickListener;

    public void setOnTreeNodeClickListener(
            OnTreeNodeClickListener onTreeNodeClickListener) {
        this.onTreeNodeClickListener = onTreeNodeClickListener;
    }

    /**
     * 点击的回调接口
     */
    public interface OnTreeNodeClickListener {
        /**
         * position is the node's index within the nodes list, which is the clicked group's node
         * list.
         */
        void onClick(Node node, int position, List<Node> nodes);
    }

    /**
     * 分组数据
     */
    protected List<F_PlanUsers> users = new ArrayList<>();

    /**
     * 设置分组选择指定ID下的节点
     *
     * @param ID : 选择的目标控件ID
     */
    public void setSelectID(int ID) {
        // Takes effect only at the next refresh call; nothing is redrawn and earlier selections
        // are not cleared here.
        selectId = ID;
    }

    /**
     * 根据数据，刷新Adapter
     *
     * @throws IllegalArgumentException
     * @throws IllegalAccessException
     */
    public List<Node> refreshTreeListViewAdapter(List<T> list_user, int defaultExpandLevel)
            throws IllegalArgumentException, IllegalAccessException {
        // Reflection errors from TreeHelper propagate as the declared IllegalArgumentException or
        // IllegalAccessException.
        mAllNodes = TreeHelper.getSortedNodes(list_user, defaultExpandLevel);
        mNodes = TreeHelper.filterVisibleNode(mAllNodes);
        if (selectId != -1) {
            for (int i = 0; i < mNodes.size(); i++) {
                // Matching is by id, so every visible node with that id is marked, not just the
                // first.
                if (mNodes.get(i).getId() == selectId)
                    mNodes.get(i).setIsSelect(true, selectId);
            }
        }
        // 通知界面已经改变
        notifyDataSetChanged();
        // Only this overload calls notifyDataSetChanged; callers of the other refresh methods must
        // notify themselves.
        return mNodes;
    }


    /**
     * 根据数据，刷新Adapter
     *
     * @throws IllegalArgumentException
     * @throws IllegalAccessException
     */
    public List<Node> refreshTreeListViewAdapter(F_PlanUsers plan_users, List<T> list_old, List<T> list_now, int defaultExpandLevel)
            throws IllegalArgumentException, IllegalAccessException {

        list_now_present = new ArrayList<>();
        list_old_present = new ArrayList<>();
        // list_old and list_now must be non-null, because addAll runs before the null checks
        // below.
        list_old_present.addAll(list_old);
        list_now_present.addAll(list_now);


        mAllNodes = new ArrayList<>();
        List<Node> mNodes_old;
        List<Node> mNodes_now;
        // A null or empty list yields a null node list, which is skipped when mAllNodes is
        // assembled.
        if (list_old != null && list_old.size() > 0)
            mNodes_old = TreeHelper.getSortedNodes(list_old, defaultExpandLevel);
        else
            mNodes_old = null;


        if (list_now != null && list_now.size() > 0)
            mNodes_now = TreeHelper.getSortedNodes(list_now, defaultExpandLevel);
        else
            mNodes_now = null;

        // Old nodes are added before new ones, so in mAllNodes and mNodes the old tree comes
        // first.
        if (mNodes_old != null && mNodes_old.size() > 0) {
            mAllNodes.addAll(mNodes_old);
        }
        if (mNodes_now != null && mNodes_now.size() > 0) {
            mAllNodes.addAll(mNodes_now);
        }

        mNodes = TreeHelper.filterVisibleNode(mAllNodes);

        if (selectId != -1) {
            for (int i = 0; i < mNodes.size(); i++) {
                if (mNodes.get(i).getId() == selectId)
                    mNodes.get(i).setIsSelect(true, selectId);
            }
        }

        // Returns without notifying the view.
        return mNodes;
    }

    /**
     * 根据数据，刷新Adapter
     *
     * @throws IllegalArgumentException
     * @throws IllegalAccessException
     */
    public List<Node> refreshTreeListOldAdapter(F_PlanUsers plan_users, List<T> list_old_p, int defaultExpandLevel)
            throws IllegalArgumentException, IllegalAccessException {

        list_old_present = new ArrayList<>();
        // Only the old copy is replaced here; list_now_present keeps its previous contents.
        list_old_present.addAll(list_old_p);


        mAllNodes = new ArrayList<>();
        // The tree is built from the full old and now lists of plan_users, not from list_old_p.
        List<Node> mNodes_old = TreeHelper.getSortedNodes(plan_users.getOldListAll(),
                defaultExpandLevel);
        List<Node> mNodes_now = TreeHelper.getSortedNodes(plan_users.getNowListAll(),
                defaultExpandLevel);

        if (mNodes_old != null && mNodes_old.size() > 0) {
            mAllNodes.addAll(mNodes_old);
        }
        if (mNodes_now != null && mNodes_now.size() > 0) {
            mAllNodes.addAll(mNodes_now);
        }

        mNodes = TreeHelper.filterVisibleNode(mAllNodes);

        if (selectId != -1) {
            for (int i = 0; i < mNodes.size(); i++) {
                if (mNodes.get(i).getId() == selectId)
                    mNodes.get(i).setIsSelect(true, selectId);
            }
        }

        return mNodes;
    }


    /**
     * 根据数据，刷新Adapter
     *
     * @throws IllegalArgumentException
     * @throws IllegalAccessException
     */
    public List<Node> refreshTreeListNowAdapter(F_PlanUsers plan_users, List<T> list_now_p, int defaultExpandLevel)
            throws IllegalArgumentException, IllegalAccessException {
        list_now_present = new ArrayList<>();
        // list_old_present is reset to an empty list rather than refilled.
        list_old_present = new ArrayList<>();
        list_now_present.addAll(list_now_p);


        mAllNodes = new ArrayList<>();
        // As in refreshTreeListOldAdapter, both trees come from plan_users and are merged old
        // first.
        List<Node> mNodes_old = TreeHelper.getSortedNodes(plan_users.getOldListAll(),
                defaultExpandLevel);
        List<Node> mNodes_now = TreeHelper.getSortedNodes(plan_users.getNowListAll(),
                defaultExpandLevel);

        if (mNodes_old != null && mNodes_old.size() > 0) {
            mAllNodes.addAll(mNodes_old);
        }
        if (mNodes_now != null && mNodes_now.size() > 0) {
            mAllNodes.addAll(mNodes_now);
        }

        mNodes = TreeHelper.filterVisibleNode(mAllNodes);

        if (selectId != -1) {
            for (int i = 0; i < mNodes.size(); i++) {
                if (mNodes.get(i).getId() == selectId)
                    mNodes.get(i).setIsSelect(true, selectId);
            }
        }

        return mNodes;
    }

    /**
     * 相应ListView的点击事件 展开或关闭某节点
     *
     * @param position
     */
    public void expandOrCollapse(int position) {
        // A position outside mNodes throws IndexOutOfBoundsException before the null check is
        // reached.
        Node n = mNodes.get(position);

        if (n != null) {// 排除传入参数错误异常
            n.setExpand(!n.isExpand());
            //点击后mNodes发生改变
            mNodes = TreeHelper.filterVisibleNode(mAllNodes);
            notifyDataSetChanged();// 刷新视图
        }

    }

    /**
     * 相应ListView的点击事件 展开或关闭某节点
     */
    public void expandOrCollapseExpandList(int groupPosition, int childPosition) {
        // The toggled node comes from the group's list, while the visible list is rebuilt from
        // mAllNodes.
        Node n = users.get(groupPosition).getNodes().get(childPosition);

        if (n != null) {// 排除传入参数错误异常
            n.setExpand(!n.isExpand());
            //点击后mNodes发生改变
            mNodes = TreeHelper.filterVisibleNode(mAllNodes);
            notifyDataSetChanged();// 刷新视图
        }

    }


    /**
     * 清除所有
     */
    public void clear() {
        // removeAll with the list itself empties it in place, so a list passed to refrsh is
        // emptied as well.
        if (users != null && users.size() > 0)
            users.removeAll(users);
        notifyDataSetChanged();
    }

    public void refrsh(List<F_PlanUsers> users) {
        // Keeps the caller's list by reference without notifying; later add and clear calls change
        // that same list.
        this.users = users;
    }

    /**
     * 添加选人
     *
     * @param users
     */
    public void add(List<F_PlanUsers> users) {
        this.users.addAll(users);
        notifyDataSetChanged();
    }

    /**
     * 添加选人
     *
     * @param user
     */
    public void add(F_PlanUsers user) {
        this.users.add(user);
        notifyDataSetChanged();
    }

    public PlanItem GetPlanItem(int groupPosition, int childPosition) {
        // getChild returns the group's Node, whose item is cast to PlanItem, so a non-PlanItem
        // throws ClassCastException.
        Node node=(Node) getChild(groupPosition, childPosition);
        return (PlanItem) node.getPlanItem();
    }

    @Override
    public int getGroupCount() {
        return users.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return users.get(groupPosition).getNodes().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return users.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return users.get(groupPosition).getNodes().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, consistent with hasStableIds returning false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return getGroupConvertView(users.get(groupPosition), groupPosition, isExpanded, convertView, parent);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        Node node = users.get(groupPosition).getNodes().get(childPosition);
        // The abstract method's fourth argument, named isExpanded, receives isLastChild here.
        View view = getConvertView(node, groupPosition, childPosition, isLastChild, convertView, parent);
        // Indents by depth in pixels: a level-2 node gets 60 on the left and 3 on the other sides,
        // overriding any padding set by the subclass.
        view.setPadding(node.getLevel() * 30, 3, 3, 3);
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children must be selectable for ExpandableListView to call the child click listener set
        // in the constructor.
        return true;
    }

    public abstract View getConvertView(Node node, int groupPosition, int childPosition, boolean isExpanded, View convertView, ViewGroup parent);

    public abstract View getGroupConvertView(F_PlanUsers group, int groupPosition, boolean isExpanded, View convertView, ViewGroup parent);
}

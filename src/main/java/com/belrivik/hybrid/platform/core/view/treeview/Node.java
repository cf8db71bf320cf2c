package com.belrivik.hybrid.platform.core.view.treeview;

import com.belrivik.hybrid.platform.core.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One tree entry built by TreeHelper. key and pKey link a node to its parent (for numeric ids they
 * are the ids as text); id and pId are the numeric ids. The icon is -1 for a leaf, otherwise the
 * expanded or collapsed arrow.
 */
public class Node implements Serializable {
    private int id;
    private int pId;
    private String key;
    private String pKey;
    private String name;
    private int obj_type;
    private Object planItem;
    private int icon = -1;
    private boolean isExpand = false;
    private boolean isSelect = false;
    private Node parent;
    private List<Node> children = new ArrayList<>();

    public int getId() {
        return id;
    }

    void setId(int id) {
        this.id = id;
    }

    public int getpId() {
        return pId;
    }

    void setpId(int pId) {
        this.pId = pId;
    }

    String getKey() {
        return key != null ? key : String.valueOf(id);
    }

    void setKey(String key) {
        this.key = key;
    }

    String getpKey() {
        return pKey != null ? pKey : String.valueOf(pId);
    }

    void setpKey(String pKey) {
        this.pKey = pKey;
    }

    public String getName() {
        return name;
    }

    void setName(String name) {
        this.name = name;
    }

    public int getObj_type() {
        return obj_type;
    }

    void setObj_type(int obj_type) {
        this.obj_type = obj_type;
    }

    public Object getPlanItem() {
        return planItem;
    }

    void setPlanItem(Object planItem) {
        this.planItem = planItem;
    }

    public int getIcon() {
        return icon;
    }

    /**
     * Selects the node only when id is its own id; false always clears it.
     */
    public void setIsSelect(boolean isSelect, int id) {
        this.isSelect = isSelect && id == this.id;
    }

    public boolean getIsSelect() {
        return isSelect;
    }

    public boolean isExpand() {
        return isExpand;
    }

    /**
     * Collapsing a node collapses all its descendants too, so re-expanding shows one level.
     */
    public void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
        if (!isExpand) {
            for (Node child : children) {
                child.setExpand(false);
            }
        }
        updateIcon();
    }

    public int getLevel() {
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    boolean isRoot() {
        return parent == null;
    }

    boolean isParentExpand() {
        return parent != null && parent.isExpand();
    }

    boolean isLeaf() {
        return children.isEmpty();
    }

    Node getParent() {
        return parent;
    }

    void setParent(Node parent) {
        this.parent = parent;
    }

    List<Node> getChildren() {
        return children;
    }

    void updateIcon() {
        icon = isLeaf() ? -1 : (isExpand ? R.drawable.tree_ex : R.drawable.tree_ec);
    }
}

/*
 * Turns a list of annotated beans into a flat, depth-first list of tree Nodes for display.
 * getSortedNodes reads each bean's annotated fields by reflection into a new Node. It links every
 * node to a parent by matching parent keys against other nodes' keys. It then walks from each
 * root, adding the node and its subtree in order and marking shallow levels expanded.
 * filterVisibleNode later takes that ordered list, keeps the rows the current expand flags allow,
 * and refreshes each kept node's icon.
 */
package com.belrivik.hybrid.platform.core.view.treeview;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds Nodes from beans whose fields carry the TreeNode annotations, links them by parent id,
 * and lists them depth first.
 */
public class TreeHelper {

    /**
     * Roots first, each followed by its subtree. Nodes down to defaultExpandLevel levels (roots
     * are level 1) start expanded.
     */
    public static <T> List<Node> getSortedNodes(List<T> datas, int defaultExpandLevel)
            throws IllegalArgumentException, IllegalAccessException {
        List<Node> result = new ArrayList<>();
        if (datas == null) {
            return result;
        }
        // Conversion also fills each node's children list, which addNode needs in order to
        // recurse.
        List<Node> nodes = convertDatas2Nodes(datas);
        for (Node node : nodes) {
            if (node.isRoot()) {
                // Roots start at level 1, so a defaultExpandLevel of 1 expands only the roots and
                // a value of 0 expands nothing.
                addNode(result, node, defaultExpandLevel, 1);
            }
        }
        return result;
    }

    /**
     * Roots and the nodes whose parent is expanded; a collapsed node hides its whole subtree.
     */
    public static List<Node> filterVisibleNode(List<Node> nodes) {
        List<Node> result = new ArrayList<>();
        if (nodes == null) {
            return result;
        }
        // Depends on the depth-first order from getSortedNodes, since nothing is reordered here.
        for (Node node : nodes) {
            if (node.isRoot() || node.isParentExpand()) {
                node.updateIcon();
                result.add(node);
            }
        }
        return result;
    }

    private static <T> List<Node> convertDatas2Nodes(List<T> datas) throws IllegalAccessException {
        List<Node> nodes = new ArrayList<>();
        for (T t : datas) {
            Node node = new Node();
            // The bean itself is the default item; a non-null TreeNodeObj field replaces it
            // further down.
            node.setPlanItem(t);
            for (Field f : t.getClass().getDeclaredFields()) {
                // Needed so private fields can be read; every declared field is read, annotated or
                // not.
                f.setAccessible(true);
                Object value = f.get(t);
                if (f.getAnnotation(TreeNodeId.class) != null) {
                    // The annotation's type picks between the string key and the numeric id; a
                    // null string value leaves the key unset.
                    if (f.getAnnotation(TreeNodeId.class).type() == String.class) {
                        if (value != null) {
                            node.setKey((String) value);
                        }
                    } else {
                        node.setId(((Number) value).intValue());
                    }
                } else if (f.getAnnotation(TreeNodePid.class) != null) {
                    if (f.getAnnotation(TreeNodePid.class).type() == String.class) {
                        if (value != null) {
                            node.setpKey((String) value);
                        }
                    } else {
                        node.setpId(((Number) value).intValue());
                    }
                } else if (f.getAnnotation(TreeNodeLabel.class) != null) {
                    node.setName((String) value);
                } else if (f.getAnnotation(TreeNodeObjType.class) != null) {
                    node.setObj_type(((Number) value).intValue());
                } else if (f.getAnnotation(TreeNodeObj.class) != null && value != null) {
                    node.setPlanItem(value);
                }
            }
            nodes.add(node);
        }
        // Each child takes the first other node whose key equals its parent key, and the break
        // stops it from being added under a second matching parent.
        for (Node child : nodes) {
            for (Node parent : nodes) {
                if (parent != child && child.getpKey().equals(parent.getKey())) {
                    child.setParent(parent);
                    parent.getChildren().add(child);
                    break;
                }
            }
        }
        return nodes;
    }

    private static void addNode(List<Node> result, Node node, int defaultExpandLevel, int currentLevel) {
        result.add(node);
        // Example: with defaultExpandLevel 2, roots (level 1) and their children (level 2) are
        // expanded, while grandchildren (level 3) are not touched here.
        if (defaultExpandLevel >= currentLevel) {
            node.setExpand(true);
        }
        // Runs after setExpand, so the icon is chosen with the flag just set.
        node.updateIcon();
        for (Node child : node.getChildren()) {
            addNode(result, child, defaultExpandLevel, currentLevel + 1);
        }
    }
}

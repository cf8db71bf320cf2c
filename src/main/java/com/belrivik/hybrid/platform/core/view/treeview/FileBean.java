package com.belrivik.hybrid.platform.core.view.treeview;

import com.belrivik.mole.platform.model.tita.PlanItem;

/**
 * Tree entry source for TreeHelper: either numeric ids with an object type (classifies,
 * departments) or the text ids of a plan item, which it carries along.
 */
public class FileBean {
    @TreeNodeId(type = Integer.class)
    private int id;
    @TreeNodePid(type = Integer.class)
    private int pId;
    @TreeNodeId(type = String.class)
    private String taskId;
    @TreeNodePid(type = String.class)
    private String parentTaskId;
    @TreeNodeLabel
    private String label;
    @TreeNodeObjType
    private int obj_type;
    @TreeNodeObj
    private PlanItem planItem;

    public FileBean(int id, int pId, String label, int obj_type) {
        this.id = id;
        this.pId = pId;
        this.label = label;
        this.obj_type = obj_type;
    }

    public FileBean(String taskId, String parentTaskId, String label, PlanItem planItem) {
        this.taskId = taskId;
        this.parentTaskId = parentTaskId;
        this.label = label;
        this.planItem = planItem;
    }
}

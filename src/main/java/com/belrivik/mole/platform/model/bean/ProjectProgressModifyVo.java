/*
 * Request to change a work item's progress, carrying its id, the progress as a string and a
 * description.
 */
package com.belrivik.mole.platform.model.bean;

public class ProjectProgressModifyVo {
    public String workId;
    public String progress;
    public String progressDescription;
}

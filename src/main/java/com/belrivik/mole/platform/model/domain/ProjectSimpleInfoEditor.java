/*
 * Mutable holder of a work item's editable fields. Dates and progress are plain strings with no
 * format check, and lableId, visiblity and departmentId are bare ints that default to 0.
 */
package com.belrivik.mole.platform.model.domain;

public class ProjectSimpleInfoEditor {

    public String workName;
    public String progress;
    public String progressDescription;
    public String description;
    public String startDate;
    public String endDate;
    public boolean isLong;
    public int lableId;
    public int workId;
    public int visiblity;
    public int departmentId;
}

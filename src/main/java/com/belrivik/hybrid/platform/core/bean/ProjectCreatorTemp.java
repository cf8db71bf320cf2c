/*
 * Holds the choices gathered while creating a project: lead user, department, date range,
 * long-term flag, category, visibility and target.
 */
package com.belrivik.hybrid.platform.core.bean;

import com.belrivik.mole.platform.model.bean.BSUser;

/**
 * The fields of the project being created.
 */
public class ProjectCreatorTemp {
    public BSUser headerUser;
    public int department;
    public String startDate;
    public String endDate;
    public boolean isLong;
    public String projectCategory;
    public int visibility;
    public String target;
}

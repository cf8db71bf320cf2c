package com.belrivik.hybrid.platform.core.bean;

/**
 * A row of the project basic-info list.
 */
public class ProjectSimpleInfoVo {
    public String key;
    public String value;
    public boolean editable;
    public boolean isBlodLine;
    /** 1 name, 2 dates, 4 department, 5 visibility, 6 goal */
    public int actionCode;
}

/*
 * Plain holder for one label's data, with public mutable fields and no accessors or logic.
 */
package com.belrivik.mole.platform.model.domain;

/**
 * 标签信息
 */
public class LableInfo {

    public String id;
    public String name;
    public String Path;
    public String parent_id;
    public String lvl;
    public boolean IsAllowSetPersonalLable;
    public int ObjType;
}

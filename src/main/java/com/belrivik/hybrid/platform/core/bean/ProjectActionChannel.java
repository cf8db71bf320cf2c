package com.belrivik.hybrid.platform.core.bean;

/**
 * An entry of the project actions menu: its label and code; status is the join state of the
 * role entry.
 */
public class ProjectActionChannel {
    public String lable;
    public int value;
    public int status;

    public ProjectActionChannel(String lable, int value) {
        this.lable = lable;
        this.value = value;
    }

    public ProjectActionChannel(String lable, int value, boolean status) {
        this(lable, value);
        this.status = status ? 1 : 0;
    }
}

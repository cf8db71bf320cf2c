/*
 * Holds one visibility choice as a display label paired with its int code. The constructor takes
 * the label first and the code second, which is the reverse of the field order.
 */
package com.belrivik.mole.platform.model.domain;

/**
 *
 * 类描述：项目可见性 选择 的 类型 对象
 */
public class ProjectVisibilityChannel {

    public int visibility;
    public String lable;

    public ProjectVisibilityChannel(String lable, int visibility) {
        this.visibility = visibility;
        this.lable = lable;
    }
}

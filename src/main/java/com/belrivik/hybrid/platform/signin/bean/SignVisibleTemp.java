package com.belrivik.hybrid.platform.signin.bean;

/**
 * 签到可见范围的一个选项：名称和是否选中。
 */
public class SignVisibleTemp {

    private String name;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

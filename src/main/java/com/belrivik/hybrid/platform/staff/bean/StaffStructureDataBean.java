/*
 * Pairs one superior user with a list of subordinate entries; both may be null, since nothing sets
 * defaults.
 */
package com.belrivik.hybrid.platform.staff.bean;

import java.util.List;

public class StaffStructureDataBean {

    private SuperiorUserBean SuperiorUser;
    /**
     * Each entry wraps its own UserBean, not a SuperiorUserBean.
     */
    private List<SubordinatesBean> Subordinates;

    public SuperiorUserBean getSuperiorUser() {
        return SuperiorUser;
    }

    public void setSuperiorUser(SuperiorUserBean SuperiorUser) {
        this.SuperiorUser = SuperiorUser;
    }

    public List<SubordinatesBean> getSubordinates() {
        return Subordinates;
    }

    public void setSubordinates(List<SubordinatesBean> Subordinates) {
        this.Subordinates = Subordinates;
    }

}

/*
 * Holds a SuperiorUserBean and a list of SubordinatesBean entries. The plain getters and setters
 * store and return the same references with no copying or null checks. The capitalized field names
 * are the keys that field-based mapping would read.
 */
package com.belrivik.mole.platform.model.domain;

import java.util.List;

public class StaffStructureDataBean {

    private SuperiorUserBean SuperiorUser;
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

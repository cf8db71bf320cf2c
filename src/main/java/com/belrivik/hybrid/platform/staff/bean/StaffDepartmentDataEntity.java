/*
 * Describes a serializable department node with its Id, parent PId, Name and child list, with
 * getters that never return null and equality by Id and PId.
 */
package com.belrivik.hybrid.platform.staff.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StaffDepartmentDataEntity implements Serializable {

    private int Id;
    private int PId;
    private String Name;
    private List<StaffDepartmentDataEntity> child;
    private boolean isLastOne;

    public boolean isLastOne() {
        return isLastOne;
    }

    public void setLastOne(boolean lastOne) {
        isLastOne = lastOne;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getPId() {
        return PId;
    }

    public void setPId(int PId) {
        this.PId = PId;
    }

    public String getName() {
        // A null or empty Name is replaced by an empty string in the field itself, so later reads
        // never return null.
        if (TextUtils.isEmpty(Name))
            this.Name = "";
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setChild(List<StaffDepartmentDataEntity> child) {
        this.child = child;
    }

    public List<StaffDepartmentDataEntity> getChild() {
        // An empty list passed to setChild is also swapped for a new ArrayList, so the caller's
        // list is no longer the stored one.
        if (child == null || child.size() <= 0)
            child = new ArrayList<>();
        return child;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof StaffDepartmentDataEntity)) {
            return false;
        }
        StaffDepartmentDataEntity entity = (StaffDepartmentDataEntity) obj;
        // Name, child and isLastOne are ignored, so two entries with Id 5 and PId 2 are equal
        // whatever their names or children.
        return !(getId() != entity.getId() || getPId() != entity.getPId());
    }
}

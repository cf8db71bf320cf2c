/*
 * Node of a tree: each entity has an Id, a parent Id (PId), a Name, an isLastOne flag and a list
 * of child entities of the same type, so a whole tree is built by nesting. The Name and child
 * getters substitute defaults and store them back.
 */
package com.belrivik.mole.platform.model.tita;

import com.belrivik.mole.platform.model.dto.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StaffStructureDataEntity implements Serializable {
	private List<StaffStructureDataEntity> child;
	private int Id;
	private int PId;
	private String Name;
	private boolean isLastOne;

	public boolean isLastOne() {
		return isLastOne;
	}

	public void setLastOne(boolean isLastOne) {
		this.isLastOne = isLastOne;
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

	/**
	 * A Name that TextUtils.isEmpty reports as empty is replaced by "" and kept.
	 */
	public String getName() {
		if (TextUtils.isEmpty(Name)) {
			Name = "";
		}
		return Name;
	}

	public void setName(String Name) {
		this.Name = Name;
	}

	public void setChild(List<StaffStructureDataEntity> child) {
		this.child = child;
	}

	/**
	 * An empty list, not only null, is swapped for a fresh ArrayList, so items later added through
	 * a caller's own reference to that earlier empty list are not seen here.
	 */
	public List<StaffStructureDataEntity> getChild() {
		if (child == null || child.size() <= 0) {
			child = new ArrayList<StaffStructureDataEntity>();
		}
		return child;
	}
}

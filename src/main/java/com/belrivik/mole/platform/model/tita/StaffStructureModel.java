/*
 * Response wrapper whose Data is a list of StaffStructureDataEntity root nodes, each holding its
 * subtree in child. Message and ExtendedData are untyped Object values. Unlike the node class,
 * getData returns null until set.
 */
package com.belrivik.mole.platform.model.tita;

import java.io.Serializable;
import java.util.List;

public class StaffStructureModel implements Serializable {

	private int Code;
	private Object Message;
	private Object ExtendedData;

	private List<StaffStructureDataEntity> Data;

	public int getCode() {
		return Code;
	}

	public void setCode(int Code) {
		this.Code = Code;
	}

	public Object getMessage() {
		return Message;
	}

	public void setMessage(Object Message) {
		this.Message = Message;
	}

	public Object getExtendedData() {
		return ExtendedData;
	}

	public void setExtendedData(Object ExtendedData) {
		this.ExtendedData = ExtendedData;
	}

	public List<StaffStructureDataEntity> getData() {
		return Data;
	}

	public void setData(List<StaffStructureDataEntity> Data) {
		this.Data = Data;
	}

}

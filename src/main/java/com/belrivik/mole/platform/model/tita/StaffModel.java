/*
 * Response wrapper for a staff list: Code, an untyped Message and ExtendedData, and a Data payload
 * holding a Total and an ArrayList of users. The user type is reused from
 * TaskRemindModel.DataEntity.UsersEntity, so changing that class changes what this list carries.
 * No getter supplies a default, so each reference field is null until set.
 */
package com.belrivik.mole.platform.model.tita;

import java.util.ArrayList;

public class StaffModel {

	private int Code;
	private Object Message;
	private DataEntity Data;
	private Object ExtendedData;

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

	public DataEntity getData() {
		return Data;
	}

	public void setData(DataEntity Data) {
		this.Data = Data;
	}

	public Object getExtendedData() {
		return ExtendedData;
	}

	public void setExtendedData(Object ExtendedData) {
		this.ExtendedData = ExtendedData;
	}

	public static class DataEntity {

		private int Total;
		private ArrayList<TaskRemindModel.DataEntity.UsersEntity> Users;

		public int getTotal() {
			return Total;
		}

		public void setTotal(int Total) {
			this.Total = Total;
		}

		public ArrayList<TaskRemindModel.DataEntity.UsersEntity> getUsers() {
			return Users;
		}

		public void setUsers(ArrayList<TaskRemindModel.DataEntity.UsersEntity> Users) {
			this.Users = Users;
		}
	}
}

/*
 * Response wrapper with an integer Code, a Message and a Data payload whose only content is an
 * integer level; it has no parsing logic and is filled only through its setters.
 */
package com.belrivik.mole.platform.model.tita;

public class SignVisibleModel {

	private int Code;
	private String Message;
	private DataEntity Data;

	public int getCode() {
		return Code;
	}

	public void setCode(int Code) {
		this.Code = Code;
	}

	public String getMessage() {
		return Message;
	}

	public void setMessage(String Message) {
		this.Message = Message;
	}

	public DataEntity getData() {
		return Data;
	}

	public void setData(DataEntity Data) {
		this.Data = Data;
	}

	public static class DataEntity {

		private int level;

		public int getLevel() {
			return level;
		}

		public void setLevel(int level) {
			this.level = level;
		}
	}
}

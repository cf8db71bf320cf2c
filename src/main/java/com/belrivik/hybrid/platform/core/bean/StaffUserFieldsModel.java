/*
 * Response model for a colleague's contact fields: a code, a message and a data part whose
 * fieldDic holds the mobile and work phone numbers. Any level can be null when the server leaves
 * it out, so callers must check Data, fieldDic and each string in turn.
 */
package com.belrivik.hybrid.platform.core.bean;

/**
 * Response of the view-user-fields request: the asked fields of a colleague.
 */
public class StaffUserFieldsModel {

    private int Code;
    private String Message;
    private DataBean Data;

    public int getCode() { return Code; }
    public void setCode(int code) { Code = code; }
    public String getMessage() { return Message; }
    public void setMessage(String message) { Message = message; }
    public DataBean getData() { return Data; }
    public void setData(DataBean data) { Data = data; }

    public static class DataBean {
        private FieldDicBean fieldDic;

        public FieldDicBean getFieldDic() { return fieldDic; }
        public void setFieldDic(FieldDicBean fieldDic) { this.fieldDic = fieldDic; }

        public static class FieldDicBean {
            /**
             * Either phone number may be null or empty; code that displays them must handle both
             * cases.
             */
            private String Mobile;
            private String WorkPhone;

            public String getMobile() { return Mobile; }
            public void setMobile(String mobile) { Mobile = mobile; }
            public String getWorkPhone() { return WorkPhone; }
            public void setWorkPhone(String workPhone) { WorkPhone = workPhone; }
        }
    }
}

package com.belrivik.hybrid.platform.signin.bean;

import java.util.List;

/**
 * 离线签到上传（OffLineAdd）的返回：成功的 localId 列表和失败列表（errorType、localId、errorInfo）。
 */
public class AddSignUpLoadModel {

    private int Code;
    private String Message;
    private DataBean Data;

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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {
        private List<String> successIdList;
        private List<ErrorListBean> errorList;

        public List<String> getSuccessIdList() {
            return successIdList;
        }

        public void setSuccessIdList(List<String> successIdList) {
            this.successIdList = successIdList;
        }

        public List<ErrorListBean> getErrorList() {
            return errorList;
        }

        public void setErrorList(List<ErrorListBean> errorList) {
            this.errorList = errorList;
        }

        public static class ErrorListBean {
            private int errorType;
            private String localId;
            private String errorInfo;

            public int getErrorType() {
                return errorType;
            }

            public void setErrorType(int errorType) {
                this.errorType = errorType;
            }

            public String getLocalId() {
                return localId;
            }

            public void setLocalId(String localId) {
                this.localId = localId;
            }

            public String getErrorInfo() {
                return errorInfo;
            }

            public void setErrorInfo(String errorInfo) {
                this.errorInfo = errorInfo;
            }
        }
    }
}

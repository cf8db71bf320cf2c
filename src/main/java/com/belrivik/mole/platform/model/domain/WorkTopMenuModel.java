/*
 * Wraps a response of an integer code, a message text and a list of role entries, each with a role
 * type, a label, a selected flag, a display order and an untyped customQueryModel. Field names
 * match the sample payload keys exactly, capitals included, and no key annotations are present.
 * All state is private and is reached only through the getters and setters, which store and return
 * values without checks.
 */
package com.belrivik.mole.platform.model.domain;

import java.util.List;

public class WorkTopMenuModel {

    /**
     * Code : 200
     * Message : 请求正常
     * Data : [{"roleType":1,"roleName":"我作为负责人","isSelect":true,"order":1,"customQueryModel":null},{"roleType":2,"roleName":"我作为执行人","isSelect":false,"order":2,"customQueryModel":null},{"roleType":3,"roleName":"我作为参与人","isSelect":false,"order":3,"customQueryModel":null},{"roleType":24,"roleName":"我作为负责人2","isSelect":false,"order":4,"customQueryModel":null}]
     */

    private int Code;
    private String Message;
    private List<DataBean> Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    /**
     * Returns null when no Data was set; nothing here substitutes an empty list.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        Data = data;
    }

    /**
     * One role entry; in the sample only the first entry has isSelect true, and order runs 1 to 4
     * in list order.
     */
    public static class DataBean {
        /**
         * roleType : 1
         * roleName : 我作为负责人
         * isSelect : true
         * order : 1
         * customQueryModel : null
         */

        private int roleType;
        private String roleName;
        private boolean isSelect;
        private int order;
        private Object customQueryModel;

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public int getRoleType() {
            return roleType;
        }

        public void setRoleType(int roleType) {
            this.roleType = roleType;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public int getOrder() {
            return order;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        /**
         * Object typed and null in the sample, so its runtime shape depends on what was stored.
         */
        public Object getCustomQueryModel() {
            return customQueryModel;
        }

        public void setCustomQueryModel(Object customQueryModel) {
            this.customQueryModel = customQueryModel;
        }
    }
}

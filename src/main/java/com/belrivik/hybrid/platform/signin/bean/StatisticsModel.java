package com.belrivik.hybrid.platform.signin.bean;

import java.util.List;

/**
 * Signin/team/statistics 的返回（code 0 为成功）：每名成员和他当天最后一次签到。
 */
public class StatisticsModel {

    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private TeamPrintPerson user;
        private LastSignBean lastSign;

        public TeamPrintPerson getUser() {
            return user;
        }

        public void setUser(TeamPrintPerson user) {
            this.user = user;
        }

        public LastSignBean getLastSign() {
            return lastSign;
        }

        public void setLastSign(LastSignBean lastSign) {
            this.lastSign = lastSign;
        }

        public static class LastSignBean {
            private String gcj_coordate;

            public String getGcj_coordate() {
                return gcj_coordate;
            }

            public void setGcj_coordate(String gcj_coordate) {
                this.gcj_coordate = gcj_coordate;
            }
        }
    }
}

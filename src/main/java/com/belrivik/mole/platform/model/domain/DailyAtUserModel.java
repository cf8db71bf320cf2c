/*
 * Names a plan or daily entry by id, says whether to send email, and lists the users to remind by
 * id, name and email.
 */
package com.belrivik.mole.platform.model.domain;

import java.util.List;

public class DailyAtUserModel {
    public String planDailyId;
    public boolean isSendEmail;
    public List<RemindUserModel> remindUserIds;

    public static class RemindUserModel {
        /**
         * Id is a String here, while other user models in this package use int ids.
         */
        public String Id;
        public String Name;
        public String Email;
    }
}

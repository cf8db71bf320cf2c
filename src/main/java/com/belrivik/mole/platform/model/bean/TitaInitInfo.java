/*
 * Initialization data for a user: department and subordinate flags, invite and safe-staff flags,
 * installed app ids, a guide-display flag, staff count and the tenant sign-in region. Nested
 * classes hold the tenant identity and the authentication details.
 */
package com.belrivik.mole.platform.model.bean;

import java.util.List;

public class TitaInitInfo {

    public boolean has_department;
    public boolean has_subordinates;
    public int department_id;
    public boolean is_allowinvite;
    public boolean is_useinvite;
    public boolean is_setsafestaff;
    /**
     * Installed apps are listed only by integer id.
     */
    public List<Integer> install_apps;
    public boolean isShowUserGuide;
    public boolean operation_result;
    public TenantEntity tenant;
    public AuthenticationEntity authentication;
    public int staffCount;
    public double tenant_signin_region;

    public static class TenantEntity {
        /**
         * tenant_id : 10756
         * tenant_name : 测试组织
         * source : 0
         * short_name :
         */
        public int tenant_id;
        public String tenant_name;
        public int source;
        public String short_name;
    }

    /**
     * deadLine is free text (the sample holds a phrase, not a date), while surplus_days is an int
     * count.
     */
    public static class AuthenticationEntity {
        /**
         * tenant_id : 10756
         * deadLine : 永久授权
         * is_remind : true
         * version : 16777216
         * surplus_days : 2147482647
         */

        public int tenant_id;
        public String deadLine;
        public boolean is_remind;
        public int version;
        public int surplus_days;
    }
}

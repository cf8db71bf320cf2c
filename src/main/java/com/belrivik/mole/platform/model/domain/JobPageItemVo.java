/*
 * Describes one job page item by name, code, icon id and href. JobItemCode holds six negative item
 * codes.
 */
package com.belrivik.mole.platform.model.domain;

public class JobPageItemVo {
    /**
     * These codes are static but not final, so any code can reassign them for every reader at
     * runtime.
     */
    public static class JobItemCode{
        public static int feed = -1;
        public static int plan = -2;
        public static int task = -3;
        /**
         * daily is -5 while project is -4, so the codes are not in declaration order.
         */
        public static int daily = -5;
        public static int project = -4;
        public static int sign = -6;
    }

    public String name;
    public int code;
    public int iconId;
    public String href;

}

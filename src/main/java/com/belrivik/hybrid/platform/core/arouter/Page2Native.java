/*
 * Singleton that starts native pages through ARouter, one method per destination. Each method
 * builds a route from an ARoutURL constant, attaches string extras under fixed keys, and calls
 * navigation(). The receiving page reads those same keys, so a key renamed here has to be renamed
 * there too.
 */
package com.belrivik.hybrid.platform.core.arouter;

import com.alibaba.android.arouter.launcher.ARouter;

public class Page2Native {

    private Page2Native() {

    }

    /**
     * The instance lives in a nested holder class. The JVM creates it lazily and only once, the
     * first time this method runs.
     */
    public static Page2Native getInstance() {
        return Native2NativebHolder.INSTANCE;
    }

    private static class Native2NativebHolder {
        private final static Page2Native INSTANCE = new Page2Native();

    }

    /**
     * The work id travels under the key "WorkExtra.workId", not a plain "workId".
     */
    public void toProjectDetail(String workId){
        ARouter.getInstance()
                .build(ARoutURL.ACTIVITY_URL_WORK_DETAIL)
                .withString("WorkExtra.workId",workId)
                .navigation();
    }

    /**
     * The parameters are not stored under their own names: entryKey goes under "displayMode" and
     * direction goes under "userid".
     */
    public void toOrgStructure(String entryKey,String direction) {
        ARouter.getInstance()
                .build(ARoutURL.ACTIVITY_URL_STAFF_ORGANIZATION)
                .withString("displayMode", entryKey)
                .withString("userid",direction)
                .navigation();
    }

    public void toStaffPage(String entryKey) {
        ARouter.getInstance()
                .build(ARoutURL.ACTIVITY_URL_STAFF_PAGE)
                .withString("displayMode", entryKey)
                .navigation();
    }

    public void toSignin(String displayMode) {
        ARouter.getInstance()
                .build(ARoutURL.ACTIVITY_URL_SIGNIN)
                .withString("displayMode", displayMode)
                .navigation();
    }

    public void toMyTrack(String displayMode) {
        ARouter.getInstance()
                .build(ARoutURL.ACTIVITY_URL_MYTRACK)
                .withString("displayMode", displayMode)
                .navigation();
    }

    /**
     * All three values are passed as strings. A null argument is attached as a null extra rather
     * than left out.
     */
    public void toTeamTrack(String displayMode,String teamMember, String currentDate) {
        ARouter.getInstance()
                .build(ARoutURL.ACTIVITY_URL_TEAMTRACK)
                .withString("displayMode", displayMode)
                .withString("teamMember", teamMember)
                .withString("currentDate", currentDate)
                .navigation();
    }

    /**
     * Opens the project list with no extras. toDaily and toPlan below work the same way for their
     * own routes.
     */
    public void toProject() {
        ARouter.getInstance()
                .build(ARoutURL.ACTIVITY_URL_WORK_LIST)
                .navigation();
    }

    public void toDaily() {
        ARouter.getInstance()
                .build(ARoutURL.ACTIVITY_URL_DAILY_HOME)
                .navigation();
    }
    public void toPlan() {
        ARouter.getInstance()
                .build(ARoutURL.ACTIVITY_URL_PLAN_TABLE)
                .navigation();
    }


}

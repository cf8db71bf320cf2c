package com.belrivik.hybrid.platform.staff;

import static org.junit.Assert.assertArrayEquals;

import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.bean.StaffUserCountPermissionModel;

import org.junit.Test;

/**
 * The look-up limits behind the contact field permissions: 22078 floor, 22079 upper limit, 22080
 * step. The listener answers (apply for permission, over the limit).
 */
public class StaffUtilsTest {

    private static boolean[] check(int count, boolean looked, boolean upperOn) {
        return check(count, looked, upperOn, true, true);
    }

    private static boolean[] check(int count, boolean looked, boolean upperOn, boolean floorOn, boolean stepOn) {
        StaffUserCountPermissionModel model = JSON.parseObject("{\"Code\":1,\"Data\":{\"lookUserCount\":" + count
                + ",\"isLooked\":" + looked + ",\"setHideField\":true,\"settings\":["
                + "{\"key\":22078,\"value\":10,\"isEnable\":" + floorOn + "},"
                + "{\"key\":22079,\"value\":30,\"isEnable\":" + upperOn + "},"
                + "{\"key\":22080,\"value\":5,\"isEnable\":" + stepOn + "}]}}", StaffUserCountPermissionModel.class);
        final boolean[][] answer = new boolean[1][];
        new StaffUtils().initData(model, (apply, limited) -> answer[0] = new boolean[]{apply, limited});
        return answer[0];
    }

    @Test
    public void countOnAStepAsksForPermissionUntilLooked() {
        assertArrayEquals(new boolean[]{true, false}, check(15, false, true));
        assertArrayEquals(new boolean[]{false, false}, check(15, true, true));
        assertArrayEquals(new boolean[]{false, false}, check(12, false, true));
        assertArrayEquals(new boolean[]{false, false}, check(9, false, true));
    }

    @Test
    public void countOverTheUpperLimitIsLimited() {
        assertArrayEquals(new boolean[]{true, true}, check(31, false, true));
        assertArrayEquals(new boolean[]{false, true}, check(31, true, true));
        // without the upper limit the same count only follows the step
        assertArrayEquals(new boolean[]{false, false}, check(31, false, false));
    }

    @Test
    public void upperLimitWithoutTheStepStillAnswers() {
        // upper and floor on, step off: over the limit is limited, any other count is shown
        assertArrayEquals(new boolean[]{true, true}, check(31, false, true, true, false));
        assertArrayEquals(new boolean[]{false, false}, check(15, false, true, true, false));
        // only the upper limit on
        assertArrayEquals(new boolean[]{true, true}, check(31, false, true, false, false));
        assertArrayEquals(new boolean[]{false, false}, check(9, false, true, false, false));
    }
}

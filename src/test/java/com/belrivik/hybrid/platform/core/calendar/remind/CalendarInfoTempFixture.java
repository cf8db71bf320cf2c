/*
 * Builds a one-schedule backend payload from the given id, name and operation code, parses it with
 * fastjson and passes it straight to syncCalendar, with no polling. The name goes in unescaped, so
 * it must not contain quotes.
 */
package com.belrivik.hybrid.platform.core.calendar.remind;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.bean.CalendarInfoTemp;

/** One schedule change as the backend sends it, handed to CalendarManager.syncCalendar. */
class CalendarInfoTempFixture {
    static void sync(Context context, String id, String name, int operation) {
        String json = "{\"Code\":200,\"OperationObject\":{\"user\":{\"Name\":\"Li Lei\"},\"schedules\":[{\"id\":\"" + id
                + "\",\"name\":\"" + name + "\",\"start\":\"2030-05-06T10:00:00\",\"end\":\"2030-05-06T11:00:00\",\"operation\":" + operation + "}]}}";
        CalendarManager.getInstance().syncCalendar(context, JSON.parseObject(json, CalendarInfoTemp.class));
    }
}

package com.belrivik.hybrid.platform.daily;

/** A team member of user 100 who has not written today's report. */
final class TeamTestData {

    static final String MEMBER_LI = "{\"user\":{\"userId\":7,\"name\":\"Li\",\"email\":\"li@example.com\",\"avatar\":{\"medium\":\"\"}},"
            + "\"userDaily\":{\"dailyId\":\"\",\"dailyDate\":\"2024/05/03\",\"dailySubmit\":{\"submitType\":3,\"submitContent\":\"\"}}}";

    private TeamTestData() {
    }
}

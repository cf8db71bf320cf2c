/*
 * Listens to a full sign attempt: start and finish bracket it, and failures arrive one at a time
 * or as a map keyed by MatchType.
 */
package com.belrivik.hybrid.platform.signin.home.match;

import java.util.HashMap;

/**
 * 监听蓝牙和地址
 */

public interface BsSignListener {
    void start();

    void finish();

    void onMatchSuccess(MatchType matchType, MatchSuccessData matchSuccessData);

    void onMatchFailed(MatchType matchType, MatchFailedData matchFailedData);

    void onMatchFailed(HashMap<MatchType, MatchFailedData> matchFailedList);
}

/*
 * Receives one match handler's result, tagged with its MatchType.
 */
package com.belrivik.hybrid.platform.signin.home.match;

public interface BsMatchListener {
    void onMatchSuccess(MatchType matchType, MatchSuccessData matchSuccessData);

    void onMatchFailed(MatchType matchType, MatchFailedData matchFailedData);
}

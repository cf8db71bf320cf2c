/*
 * Lifecycle of a matcher: init and setBsMatchListener return T for chaining, then start runs the
 * check and stop cancels it.
 */
package com.belrivik.hybrid.platform.signin.home.match;

import android.content.Context;

import com.belrivik.hybrid.platform.signin.bean.SignMacAddModel;

public interface MatchHander<T> {
    T init(Context mContext, SignMacAddModel model);

    void start();

    void stop();

    T setBsMatchListener(BsMatchListener bsMatchListener);
}

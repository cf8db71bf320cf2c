/*
 * Template for fingerprint sources. startIdentify resets the attempt state and calls the
 * subclass's doIdentify. The subclass reports platform results back through the protected on*
 * methods, which count misses and forward to the listener. After cancelIdentify has run, whether
 * called from outside or after a final outcome, those methods ignore further results until the
 * next startIdentify.
 */
package com.belrivik.hybrid.platform.core.finger.base;

/**
 * One fingerprint source. startIdentify allows up to maxAvailableTimes non-matching fingers; each
 * miss reports the tries left, the last one ends the check as failed. A source reports its
 * outcome through onSucceed, onNotMatch, onFailed and onStartFailed.
 */
public abstract class BaseFingerprint {

    public interface IdentifyListener {
        void onSucceed();

        void onNotMatch(int availableTimes);

        void onFailed(boolean isDeviceLocked);

        void onStartFailedByDeviceLocked();
    }

    private IdentifyListener mIdentifyListener;
    private int mNumberOfFailures;
    private int mMaxAvailableTimes;
    private boolean mIsCalledStartIdentify;
    private boolean mIsCanceledIdentify;

    public void startIdentify(int maxAvailableTimes, IdentifyListener listener) {
        mMaxAvailableTimes = maxAvailableTimes;
        mIsCalledStartIdentify = true;
        mIdentifyListener = listener;
        mIsCanceledIdentify = false;
        mNumberOfFailures = 0;
        doIdentify();
    }

    public void cancelIdentify() {
        mIsCanceledIdentify = true;
        doCancelIdentify();
    }

    protected void onSucceed() {
        if (mIsCanceledIdentify) {
            return;
        }
        if (mIdentifyListener != null) {
            mIdentifyListener.onSucceed();
        }
        cancelIdentify();
    }

    protected void onNotMatch() {
        if (mIsCanceledIdentify) {
            return;
        }
        // The count is incremented before the test. With maxAvailableTimes 3, the first two misses
        // report 2 and then 1 tries left, and the third ends as onFailed(false). With 1 or less,
        // the first miss fails.
        if (++mNumberOfFailures < mMaxAvailableTimes) {
            if (mIdentifyListener != null) {
                mIdentifyListener.onNotMatch(mMaxAvailableTimes - mNumberOfFailures);
            }
            return;
        }
        onFailed(false);
    }

    protected void onFailed(boolean isDeviceLocked) {
        if (mIsCanceledIdentify) {
            return;
        }
        // A lockout before any miss means the sensor was already locked when the check began. It
        // is reported as a start failure rather than as onFailed(true).
        boolean isStartFailedByDeviceLocked = isDeviceLocked && mNumberOfFailures == 0;
        // Cancelling before notifying marks the attempt over, so a late platform callback, or one
        // triggered by the listener, is dropped.
        cancelIdentify();
        if (mIdentifyListener == null) {
            return;
        }
        if (isStartFailedByDeviceLocked) {
            mIdentifyListener.onStartFailedByDeviceLocked();
        } else {
            mIdentifyListener.onFailed(isDeviceLocked);
        }
    }

    public boolean isIdentifying() {
        return mIsCalledStartIdentify && !mIsCanceledIdentify;
    }

    public boolean isEnable() {
        return isHardwareEnable() && isRegisteredFingerprint();
    }

    public abstract boolean isHardwareEnable();

    public abstract boolean isRegisteredFingerprint();

    protected abstract void doIdentify();

    protected abstract void doCancelIdentify();
}

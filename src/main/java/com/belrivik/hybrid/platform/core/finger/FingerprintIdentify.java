/*
 * Fingerprint check built on FingerprintManagerCompat. init() creates the private
 * AndroidFingerprint source only if setSupportAndroidL(true) came first. Every query null-checks
 * that source, so before init(), or with support off, the queries answer false and startIdentify
 * fails at once. Miss counting, cancellation and the choice of listener callback live in
 * BaseFingerprint. This class only turns platform callbacks into calls on it.
 */
package com.belrivik.hybrid.platform.core.finger;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import com.belrivik.hybrid.platform.core.finger.base.BaseFingerprint;

/**
 * Fingerprint check on the platform fingerprint service. With setSupportAndroidL(false) no source
 * is used and the hardware counts as absent. init() must run before the other calls.
 */
public class FingerprintIdentify {
    private final Context mContext;
    private boolean mSupportAndroidL;
    private BaseFingerprint mFingerprint;

    public FingerprintIdentify(Context context) {
        mContext = context;
    }

    public void setSupportAndroidL(boolean supportAndroidL) {
        mSupportAndroidL = supportAndroidL;
    }

    public void init() {
        // The support flag is read only here, so changing it later takes effect only on the next
        // init().
        mFingerprint = mSupportAndroidL ? new AndroidFingerprint(mContext) : null;
    }

    public void startIdentify(int maxAvailableTimes, BaseFingerprint.IdentifyListener listener) {
        // Covers both a missing source and a source without hardware or enrolled fingers. The
        // listener hears onFailed(false) at once, which is never a locked state.
        if (!isFingerprintEnable()) {
            listener.onFailed(false);
            return;
        }
        mFingerprint.startIdentify(maxAvailableTimes, listener);
    }

    public void cancelIdentify() {
        if (mFingerprint != null) {
            mFingerprint.cancelIdentify();
        }
    }

    public boolean isFingerprintEnable() {
        return mFingerprint != null && mFingerprint.isEnable();
    }

    public boolean isHardwareEnable() {
        return mFingerprint != null && mFingerprint.isHardwareEnable();
    }

    public boolean isRegisteredFingerprint() {
        return mFingerprint != null && mFingerprint.isRegisteredFingerprint();
    }

    private static class AndroidFingerprint extends BaseFingerprint {
        private final FingerprintManagerCompat mManager;
        private CancellationSignal mCancellationSignal;

        AndroidFingerprint(Context context) {
            mManager = FingerprintManagerCompat.from(context);
        }

        @Override
        public boolean isHardwareEnable() {
            // A SecurityException from the manager counts as no hardware, so isEnable() returns
            // false instead of propagating the exception.
            try {
                return mManager.isHardwareDetected();
            } catch (SecurityException e) {
                return false;
            }
        }

        @Override
        public boolean isRegisteredFingerprint() {
            try {
                return mManager.hasEnrolledFingerprints();
            } catch (SecurityException e) {
                return false;
            }
        }

        @Override
        protected void doIdentify() {
            // Each attempt gets a fresh signal. doCancelIdentify cancels and clears it, so
            // cancelling before a start, or twice, does nothing.
            mCancellationSignal = new CancellationSignal();
            // No crypto object and flags 0, so the outcome only says whether an enrolled finger
            // matched.
            mManager.authenticate(null, 0, mCancellationSignal, new FingerprintManagerCompat.AuthenticationCallback() {
                @Override
                public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                    onSucceed();
                }

                @Override
                public void onAuthenticationFailed() {
                    // The finger was read but did not match. BaseFingerprint counts this against
                    // maxAvailableTimes.
                    onNotMatch();
                }

                @Override
                public void onAuthenticationError(int errMsgId, CharSequence errString) {
                    // FINGERPRINT_ERROR_CANCELED is caused by our own cancel;
                    // LOCKOUT and LOCKOUT_PERMANENT mean the sensor is locked.
                    if (errMsgId == FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                        return;
                    }
                    // Any other error ends the check. Only the two lockout codes pass true, and
                    // BaseFingerprint turns that into onStartFailedByDeviceLocked when no miss
                    // came before.
                    onFailed(errMsgId == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT || errMsgId == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT_PERMANENT);
                }
            }, null);
        }

        @Override
        protected void doCancelIdentify() {
            if (mCancellationSignal != null) {
                mCancellationSignal.cancel();
                mCancellationSignal = null;
            }
        }
    }
}

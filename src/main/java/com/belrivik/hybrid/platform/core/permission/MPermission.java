/*
 * Asks Android for runtime permissions and reports each result to one RequestListener. with()
 * binds requests to an activity's or fragment's fragment manager. addRequestListener must come
 * before requestEach or requestEachCombined, because they read the listener when called. Already
 * granted permissions are reported synchronously. The rest go to a new PermissionFragment, which
 * asks the system in onCreate, reports in onRequestPermissionsResult and then removes itself. The
 * static helpers show BelrivikDialog prompts that explain the camera request or send the user to
 * the permission settings page.
 */
package com.belrivik.hybrid.platform.core.permission;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrivik.hybrid.platform.core.R;
import com.belrivik.hybrid.platform.core.component.dialog.BelrivikDialog;
import com.belrivik.hybrid.platform.core.utils.PermissionPageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission requests. requestEach reports every permission on its own: granted; denied
 * once, so asking again makes sense (shouldShowRequestPermissionRationale); or denied for good
 * (denied). Granted permissions are reported at once, the others after the system dialog, through
 * a headless fragment of the activity or fragment given to with().
 */
public class MPermission {
    private static final String FRAGMENT_TAG = "MPermissionFragment";

    public interface RequestListener {
        void granted(String permission);

        void denied(String permission);

        void shouldShowRequestPermissionRationale(String permission);
    }

    private final FragmentActivity activity;
    private final FragmentManager fragmentManager;
    private RequestListener requestListener;

    private MPermission(FragmentActivity activity, FragmentManager fragmentManager) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }

    public static MPermission with(FragmentActivity activity) {
        return new MPermission(activity, activity.getSupportFragmentManager());
    }

    public static MPermission with(Fragment fragment) {
        // requireActivity throws IllegalStateException when the fragment is not attached. The
        // child manager makes the request fragment belong to that fragment rather than to the
        // activity.
        return new MPermission(fragment.requireActivity(), fragment.getChildFragmentManager());
    }

    public MPermission addRequestListener(RequestListener listener) {
        requestListener = listener;
        return this;
    }

    /**
     * Granted permissions are reported in argument order before this returns, and all the others
     * are asked for together. With no listener, the granted ones are skipped and the fragment gets
     * null, so no result is reported.
     */
    public void requestEach(String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                if (requestListener != null) {
                    requestListener.granted(permission);
                }
            } else {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        // The listener is handed over as a field and read now, so changing requestListener later
        // does not affect this request.
        fragment.listener = requestListener;
        Bundle args = new Bundle();
        args.putStringArray(PermissionFragment.ARG_PERMISSIONS, missing.toArray(new String[0]));
        fragment.setArguments(args);
        // commitNow adds the fragment synchronously, so its onCreate, and with it the system
        // request, starts before requestEach returns. The state-loss variant lets this run even
        // after the host has saved its state.
        fragmentManager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
    }

    /**
     * Like requestEach, but reports once for all of them under their joined names: granted when
     * every one is granted, else shouldShowRequestPermissionRationale when any may be asked again,
     * else denied.
     */
    public void requestEachCombined(String... permissions) {
        // The caller's listener is kept, and a counting listener is swapped in only for the
        // requestEach call below. That call copies the counting listener into the fragment before
        // the original is put back.
        final RequestListener each = requestListener;
        final String name = TextUtils.join(", ", permissions);
        // One-element arrays let the anonymous listener update the count and the worst result.
        // left starts at the number of permissions, so the joined report fires on the last one.
        // With no permissions at all, nothing is ever reported.
        final int[] left = {permissions.length};
        final int[] result = {0}; // 0 granted, 1 denied, 2 rationale
        requestListener = new RequestListener() {
            @Override
            public void granted(String permission) {
                report(0);
            }

            @Override
            public void denied(String permission) {
                report(1);
            }

            @Override
            public void shouldShowRequestPermissionRationale(String permission) {
                report(2);
            }

            private void report(int r) {
                // max keeps the strongest outcome, with 2 beating 1 beating 0. Example: CAMERA is
                // already granted and RECORD_AUDIO is denied for good. report(0) leaves left at 1,
                // then report(1) leaves it at 0 with result 1, so denied receives
                // "android.permission.CAMERA, android.permission.RECORD_AUDIO".
                result[0] = Math.max(result[0], r);
                // With no caller listener, the count still runs down but nothing is passed on.
                if (--left[0] > 0 || each == null) {
                    return;
                }
                if (result[0] == 0) {
                    each.granted(name);
                } else if (result[0] == 2) {
                    each.shouldShowRequestPermissionRationale(name);
                } else {
                    each.denied(name);
                }
            }
        };
        requestEach(permissions);
        requestListener = each;
    }

    /**
     * Tells the user the camera permission is off and offers the settings page.
     */
    public static void cameraPermissionDenied(Activity activity) {
        cameraPermissionDenied(activity, null);
    }

    public static void cameraPermissionDenied(Activity activity, DialogInterface.OnDismissListener onDismissListener) {
        showGoSettingDialog(activity, activity.getString(R.string.Permission_Camera_Denied), onDismissListener);
    }

    public static void readSdcardPermissionDenied(Activity activity) {
        showGoSettingDialog(activity, activity.getString(R.string.Permission_Storage_Denied), null);
    }

    /**
     * Explains why the camera is needed before asking; the caller decides what each button does.
     */
    public static void cameraPermissionDialog(Activity activity, BelrivikDialog.ButtonClickedCallback leftCallback,
                                              BelrivikDialog.ButtonClickedCallback rightCallback) {
        new BelrivikDialog.Builder()
                .withActivity(activity)
                .withMessage(activity.getString(R.string.Permission_Camera_Request))
                .withLeftButtonText(activity.getString(R.string.Commen_Cancel))
                .withRightButtonText(activity.getString(R.string.Commen_Agree))
                .withLeftButtonCallback(dismissThen(leftCallback))
                .withRightButtonCallback(dismissThen(rightCallback))
                .build()
                .show();
    }

    /**
     * Wraps a button callback so the dialog is dismissed before the callback runs; a null callback
     * makes the button only dismiss.
     */
    private static BelrivikDialog.ButtonClickedCallback dismissThen(final BelrivikDialog.ButtonClickedCallback callback) {
        return new BelrivikDialog.ButtonClickedCallback() {
            @Override
            public void callback(Dialog dialog, View v) {
                dialog.dismiss();
                if (callback != null) {
                    callback.callback(dialog, v);
                }
            }
        };
    }

    private static void showGoSettingDialog(final Activity activity, String message, DialogInterface.OnDismissListener onDismissListener) {
        new BelrivikDialog.Builder()
                .withActivity(activity)
                .withMessage(message)
                .withLeftButtonText(activity.getString(R.string.Sign_Home_Know))
                .withRightButtonText(activity.getString(R.string.Scanner_GoSetting))
                .withOnDismissListener(onDismissListener)
                .withLeftButtonCallback(dismissThen(null))
                .withRightButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                    @Override
                    public void callback(Dialog dialog, View v) {
                        dialog.dismiss();
                        // Dismisses first, then opens the app's permission page through
                        // PermissionPageUtils.
                        new PermissionPageUtils(activity).jumpPermissionPage();
                    }
                })
                .build()
                .show();
    }

    /**
     * Asks for its permissions when created, reports each result and removes itself.
     */
    public static class PermissionFragment extends Fragment {
        static final String ARG_PERMISSIONS = "permissions";
        /**
         * Checked in onRequestPermissionsResult, so results carrying any other code are ignored.
         */
        private static final int REQUEST_CODE = 42;
        RequestListener listener;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Only a newly added fragment asks. A fragment restored from saved state has a null
            // listener, because that field is set only in requestEach.
            if (savedInstanceState == null) {
                requestPermissions(requireArguments().getStringArray(ARG_PERMISSIONS), REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            // The loop stops as soon as the listener is null, yet the fragment is still removed.
            // Entries beyond the end of grantResults count as not granted.
            for (int i = 0; i < permissions.length && listener != null; i++) {
                if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    listener.granted(permissions[i]);
                } else if (shouldShowRequestPermissionRationale(permissions[i])) {
                    listener.shouldShowRequestPermissionRationale(permissions[i]);
                } else {
                    listener.denied(permissions[i]);
                }
            }
            // Removes itself from the manager that holds it, which also works after state was
            // saved.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}

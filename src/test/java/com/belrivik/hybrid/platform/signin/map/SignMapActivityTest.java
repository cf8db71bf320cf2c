/*
 * Tests the field clock-in map page. setUp starts the backend, grants location, stubs the position
 * and one nearby place through system properties, and stores tenant settings with isSignOutSide
 * on, plus a server time and interval. The first test waits for the nearest place, adds a remark
 * and sends the clock-in. The second takes two photos through the camera intent, with the first
 * upload refused, and then deletes the uploaded photo. tearDown stops the backend and clears the
 * three properties.
 */
package com.belrivik.hybrid.platform.signin.map;

import static com.belrivik.hybrid.platform.signin.SignTestSupport.ok;
import static com.belrivik.hybrid.platform.signin.SignTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.signin.R;
import com.belrivik.hybrid.platform.signin.SignTestSupport;
import com.belrivik.stub.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
public class SignMapActivityTest {

    private static final String ADD_SIGN = "/mrest/SignInDomain/SignInDomain/100000/SignInForMobile/AddSigninV5";
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = SignTestSupport.startBackend();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        System.setProperty("stub.location.lat", "31.2310");
        System.setProperty("stub.location.lng", "121.4740");
        // One place record, its fields split by |. Its coordinates 31.2311,121.4741 lie a few
        // metres from the stubbed position.
        System.setProperty("stub.poi.places", "客户大厦|31.2311|121.4741|南京西路1号|上海市|上海市|静安区");
        MMKVUtils.putString(MMKVUtils.KEY.TENANT_SIGNIN_LIST, ok("{\"timestamp\":\"1\",\"adjustRange\":0,\"isSignOutSide\":true}"));
        MMKVUtils.putLong(MMKVUtils.KEY.SERVERTIME, System.currentTimeMillis());
        MMKVUtils.putLong(MMKVUtils.KEY.SERVERTIME_INTERVAL, 1);
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty("stub.location.lat");
        System.clearProperty("stub.location.lng");
        System.clearProperty("stub.poi.places");
    }

    /**
     * A depth-first search that returns the first EditText under the view, or null. The remark
     * field is found whether the id sits on the field itself or on a layout around it.
     */
    private static EditText firstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A field clock-in at the nearest place, with a remark, is sent and its result goes back home. */
    @Test
    public void fieldClockInAtNearestPlace() {
        // Validate answers raw, with Code 0 and null Data.
        backend.given("GET", "/api/v1/200/100/Signin/Validate", "{\"Code\":0,\"Message\":\"\",\"Data\":null}");
        backend.given("POST", ADD_SIGN, ok("{\"localId\":\"m1\",\"site_desc\":\"客户大厦\"}"));

        ARouter.getInstance().build("/sign/SignMapActivity").navigation();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SignMapActivity activity = Robolectric.buildActivity(SignMapActivity.class, started).setup().get();

        TextView place = activity.findViewById(R.id.tv_address_name);
        // The place name comes from the stubbed place list after the search answers on another
        // thread.
        waitUntil(() -> "客户大厦".equals(place.getText().toString()));
        firstEditText(activity.findViewById(R.id.et_remarks)).setText("拜访客户");
        activity.findViewById(R.id.btn_send_sign).performClick();

        waitUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The page puts 1 in SIGNRESULT; 0 would mean the extra is missing.
        assertEquals(1, shadowOf(activity).getResultIntent().getIntExtra(SignMapActivity.SIGNRESULT, 0));
        // Exactly one clock-in was sent.
        assertEquals(1, backend.requests("POST", ADD_SIGN).size());
    }

    /**
     * The row is measured and laid out at exactly 1080 by 300 so that its view holders exist
     * before findViewHolderForAdapterPosition is called.
     */
    private static RecyclerView photoRow(SignMapActivity activity) {
        RecyclerView photos = activity.findViewById(R.id.recycler_photo);
        photos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        photos.layout(0, 0, 1080, 300);
        return photos;
    }

    /** Taps the take-photo slot, lets the camera write a picture and hands it back to the page. */
    private static void takePhoto(SignMapActivity activity) throws Exception {
        RecyclerView photos = photoRow(activity);
        // The take-photo slot is at the adapter's last position.
        int last = photos.getAdapter().getItemCount() - 1;
        photos.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.img_photo).performClick();
        // Robolectric records the camera intent without running it. The test writes an 80 by 60
        // JPEG at quality 90 to the intent's EXTRA_OUTPUT uri.
        Intent camera = shadowOf(activity).getNextStartedActivity();
        try (OutputStream out = activity.getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result has null data, so the picture exists only at the output uri the page chose.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
    }

    /** After one photo's upload is refused, the photo that did upload can be deleted again. */
    @Test
    public void uploadedPhotoDeletedAfterAnotherFailed() throws Exception {
        String upload = "/mrest/SignInDomain/SignInDomain/100000/SignInForMobile/UploadFile";
        // Camera and storage permissions are needed before the take-photo slot can be used.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        backend.given("GET", "/api/v1/200/100/Signin/Validate", "{\"Code\":0,\"Message\":\"\",\"Data\":null}");
        ARouter.getInstance().build("/sign/SignMapActivity").navigation();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SignMapActivity activity = Robolectric.buildActivity(SignMapActivity.class, started).setup().get();

        // The first photo's upload is answered with 413.
        backend.given("POST", upload, 413, "{}");
        takePhoto(activity);
        // The test waits until the first upload has been recorded before changing the stub, so the
        // success reply can only go to the second photo.
        waitUntil(() -> backend.requests("POST", upload).size() == 1);
        // The second upload is answered raw with ClientUrl and DfsUrl.
        backend.given("POST", upload, "{\"ClientUrl\":\"https://127.0.0.1/p2.jpg\",\"DfsUrl\":\"p2\"}");
        takePhoto(activity);
        // The test waits until data entry 2 has showLoad 0, meaning that upload has settled.
        waitUntil(() -> activity.getSignPhotoAdapter().getData().get(2).showLoad == 0);

        // Presses the delete button at adapter position 1. The data list must hold 2 entries
        // afterwards.
        photoRow(activity).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_del).performClick();
        assertEquals(2, activity.getSignPhotoAdapter().getData().size());
    }
}

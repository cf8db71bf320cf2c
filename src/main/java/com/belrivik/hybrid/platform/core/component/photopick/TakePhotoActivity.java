package com.belrivik.hybrid.platform.core.component.photopick;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.belrivik.hybrid.platform.core.component.photopick.fragment.PhotoHeadFragment;

import java.io.File;
import java.util.ArrayList;

/**
 * Crops the photo the camera wrote to takePhotoPath in CropActivity, at the picWidth:picHeight
 * ratio and size when both are given, and returns the cropped file as "imagesPath". A cancelled or
 * failed crop returns its own result code.
 */
public class TakePhotoActivity extends AppCompatActivity {

    private static final int REQUEST_CROP = 69;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        startActivityForResult(PhotoHeadFragment.cropIntent(this, Uri.fromFile(new File(getIntent().getStringExtra("takePhotoPath"))),
                getIntent().getIntExtra("picWidth", 0), getIntent().getIntExtra("picHeight", 0)), REQUEST_CROP);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            ArrayList<String> paths = new ArrayList<>();
            paths.add(((Uri) data.getParcelableExtra("com.kevin.crop.OutputUri")).getPath());
            setResult(RESULT_OK, new Intent().putExtra("imagesPath", paths));
        } else {
            setResult(resultCode);
        }
        finish();
    }
}

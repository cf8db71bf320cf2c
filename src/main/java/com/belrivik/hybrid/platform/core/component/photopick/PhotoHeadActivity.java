/*
 * Hosts a photo grid fragment for picking either one image, which is returned at once or sent to
 * cropping, or several images up to a maximum count. Settings come from ARouter-injected fields
 * and from PhotoPicker extras read in onCreate, and are passed to PhotoHeadFragment.newInstance. A
 * check listener on the grid adapter enforces a 12 MiB file limit and the count limit, showing a
 * one-button dialog held in dialog_new when either is exceeded. A preview fragment can replace the
 * grid; going back copies its selection back into the grid, and the done menu item returns the
 * selected paths.
 */
package com.belrivik.hybrid.platform.core.component.photopick;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belrivik.hybrid.platform.core.R;
import com.belrivik.hybrid.platform.core.component.photopick.entity.Photo;
import com.belrivik.hybrid.platform.core.component.photopick.event.OnItemCheckListener;
import com.belrivik.hybrid.platform.core.component.photopick.fragment.ImagePagerHeadFragment;
import com.belrivik.hybrid.platform.core.component.photopick.fragment.PhotoHeadFragment;
import com.belrivik.hybrid.platform.core.component.photopick.widget.Dialog_new;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.LangUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoHeadActivity extends AppCompatActivity {

    /**
     * Added under the tag "tag", so a recreated activity finds and reuses it.
     */
    private PhotoHeadFragment pickerFragment;
    /**
     * Set by addImagePagerFragment; onBackPressed checks whether it is visible.
     */
    private ImagePagerHeadFragment imagePagerFragment;
    private MenuItem menuDoneItem;

    /**
     * Makes onCreateOptionsMenu inflate the menu only on its first call.
     */
    private boolean menuIsInflated = false;

    private boolean showGif = false;

    private int columnNumber = PhotoPicker.DEFAULT_COLUMN_NUMBER;
    private ArrayList<String> originalPhotos = null;

    // Injected from intent extras by PhotoHeadActivity$$ARouter$$Autowired
    boolean isSingle = false;
    int picWidth = 0;
    int picHeight = 0;
    boolean allowEdit = false;
    int compressionRatio = 85;
    public int maxCount = 9;
    /**
     * Both limit dialogs share this field; their positive buttons dismiss whatever dialog it holds
     * at click time.
     */
    Dialog dialog_new = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LangUtils.changeAppLanguage(this, LangUtils.getAppLangType(this));
        ThemeColorUtils.setThemeMode(getWindow().getDecorView(), ThemeColorUtils.IsBlackMode);
        // Must run before isSingle, maxCount and the other injected fields are read below.
        ARouter.getInstance().inject(this);

        boolean showCamera = getIntent().getBooleanExtra(PhotoPicker.EXTRA_SHOW_CAMERA, false);
        // This local shadows the field; setShowGif stores it in the field, and the local itself
        // goes to the fragment.
        boolean showGif = getIntent().getBooleanExtra(PhotoPicker.EXTRA_SHOW_GIF, false);
        boolean previewEnable = getIntent().getBooleanExtra(PhotoPicker.EXTRA_PREVIEW_ENABLED, true);
        // Single mode always turns preview off, whatever EXTRA_PREVIEW_ENABLED says.
        if (isSingle)
            previewEnable = false;
        // A second language switch, using the EXTRA_PAGE_LANG extra, applied after the stored app
        // language set above.
        LangUtils.changeAppLanguage(PhotoHeadActivity.this
                , getIntent().getStringExtra(PhotoPicker.EXTRA_PAGE_LANG));
        setShowGif(showGif);

        setContentView(R.layout.__picker_activity_photo_picker);
        final Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        setTitle(R.string.__picker_title);
        // The toolbar still hosts the action bar, which carries the title and the done menu, but
        // it is hidden.
        toolbar.setVisibility(View.GONE);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            actionBar.setElevation(25);
        }

        columnNumber = getIntent().getIntExtra(PhotoPicker.EXTRA_GRID_COLUMN, PhotoPicker.DEFAULT_COLUMN_NUMBER);

        originalPhotos = getIntent().getStringArrayListExtra(PhotoPicker.EXTRA_ORIGINAL_PHOTOS);

        // Reuses a fragment the fragment manager already holds, so recreation does not add a
        // second grid.
        pickerFragment = (PhotoHeadFragment) getSupportFragmentManager().findFragmentByTag("tag");
        if (pickerFragment == null) {
            pickerFragment = PhotoHeadFragment.newInstance(showCamera, showGif, previewEnable, columnNumber, maxCount, originalPhotos, isSingle, picWidth, picHeight, compressionRatio, allowEdit);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, pickerFragment, "tag")
                    .commit();
            // Runs the commit at once so the fragment is attached before its adapter is used
            // below.
            getSupportFragmentManager().executePendingTransactions();

        }

        // Returns false when a tap breaks a limit, and true otherwise.
        pickerFragment.getPhotoGridAdapter().setOnItemCheckListener(new OnItemCheckListener() {
            @Override
            public boolean OnItemCheck(int position, final Photo photo, boolean isCheck, final int selectedItemCount) {

                // In single mode a tap shows the size dialog, starts cropping when allowEdit is
                // set, or returns the path at once.
                if (isSingle) {
                    File file = new File(photo.getPath());

                    // The limit is 12 MiB, 12,582,912 bytes. File.length() returns 0 for a file
                    // that does not exist, so such a file passes this check.
                    if (file.length() > 1024 * 1024 * 12) {
                        Dialog_new.Builder builder = new Dialog_new.Builder(PhotoHeadActivity.this);
                        builder.setTitle(LangUtils.getNewLangValue("Reply_Tip_Image_MaxSize", getString(R.string.Reply_Tip_Image_MaxSize)));
                        builder.setPositiveButton("", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog_new.dismiss();
                            }
                        });
                        dialog_new = builder.createOkDialog();
                        dialog_new.show();
                        return false;
                    }

                    // The fragment starts cropping with the file's Uri; this activity is not
                    // finished here.
                    if (allowEdit)
                        pickerFragment.startCropActivity(Uri.fromFile(file));
                    else {
                        Intent data = new Intent();
                        ArrayList<String> imagesPath = new ArrayList<>();
                        imagesPath.add(Uri.fromFile(file).getPath());
                        data.putExtra("imagesPath", imagesPath);
                        data.putExtra("picWidth", picWidth);
                        data.putExtra("picHeight", picHeight);
                        data.putExtra("quality", compressionRatio);
                        // The width, height and quality extras echo what the caller passed in.
                        getActivity().setResult(RESULT_OK, data);
                        getActivity().finish();
                    }
                } else {
                    File file = new File(photo.getPath());
                    // isCheck true lowers the count by one, otherwise it rises by one. For
                    // example, with 9 selected and maxCount 9, tapping an item with isCheck false
                    // gives 10, which is over the limit, so the dialog is shown; with isCheck true
                    // it gives 8.
                    final int total = (isCheck ? -1 : 1) + selectedItemCount;
                    if (total > maxCount || file.length() > 1024 * 1024 * 12) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Dialog_new.Builder builder = new Dialog_new.Builder(PhotoHeadActivity.this);
                                if (total > maxCount) {
                                    // If the localized text's format specifiers do not fit an int,
                                    // String.format throws and the unformatted text is used
                                    // instead.
                                    try {
                                        builder.setTitle(String.format(LangUtils.getNewLangValue("Reply_Tip_ImagePicker_MaxNum", getString(R.string.Reply_Tip_ImagePicker_MaxNum)), maxCount));
                                    } catch (Exception e) {
                                        builder.setTitle(LangUtils.getNewLangValue("Reply_Tip_ImagePicker_MaxNum", getString(R.string.Reply_Tip_ImagePicker_MaxNum)));
                                        e.printStackTrace();
                                    }
                                } else {
                                    builder.setTitle(LangUtils.getNewLangValue("Reply_Tip_Image_MaxSize", getString(R.string.Reply_Tip_Image_MaxSize)));
                                }
                                builder.setPositiveButton("", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog_new.dismiss();
                                    }
                                });
                                dialog_new = builder.createOkDialog();
                                dialog_new.show();
                            }
                        });
                        return false;
                    } else
                        pickerFragment.setCount(total);
                }

                return true;
            }
        });
    }


    @Override
    public void onBackPressed() {
        // When the preview is visible, its selection is copied back to the grid before the exit
        // animation and the back-stack pop.
        if (imagePagerFragment != null && imagePagerFragment.isVisible()) {
            List<String> newPhotos = imagePagerFragment.getSelectedPaths();
            pickerFragment.setSelectedPaths(newPhotos);
            imagePagerFragment.runExitAnimation(new Runnable() {
                public void run() {
                    // Pops only when the back stack has an entry.
                    if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                        getSupportFragmentManager().popBackStack();
                    }
                }
            });
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Adding to the back stack lets the popBackStack in onBackPressed bring the grid back.
     */
    public void addImagePagerFragment(ImagePagerHeadFragment imagePagerFragment) {
        this.imagePagerFragment = imagePagerFragment;
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, this.imagePagerFragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The done item is hidden in single mode. It is enabled, with a count title, only when
        // original photos were passed. Later calls return false.
        if (!menuIsInflated) {
            getMenuInflater().inflate(R.menu.__picker_menu_picker, menu);
            menuDoneItem = menu.findItem(R.id.done);
            menuDoneItem.setVisible(!isSingle);
            if (originalPhotos != null && originalPhotos.size() > 0) {
                menuDoneItem.setEnabled(true);
                // For example, 2 original photos with maxCount 9 pass 2 and 9 as the format
                // arguments.
                menuDoneItem.setTitle(getString(R.string.__picker_done_with_count, originalPhotos.size(), maxCount));
            } else {
                menuDoneItem.setEnabled(false);
            }
            menuIsInflated = true;
            return true;
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home calls super.onBackPressed directly, so the preview handling in onBackPressed is
            // skipped.
            super.onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.done) {
            submitSelected();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void submitSelected() {
        Intent intent = new Intent();
        // Returns the adapter's selected paths under KEY_SELECTED_PHOTOS.
        intent.putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, pickerFragment.getPhotoGridAdapter().getSelectedPhotoPaths());
        setResult(RESULT_OK, intent);
        finish();
    }

    public boolean isShowGif() {
        return showGif;
    }

    public void setShowGif(boolean showGif) {
        this.showGif = showGif;
    }

    /**
     * Lets anonymous listeners reach the activity, since inside them this is the listener.
     */
    public PhotoHeadActivity getActivity() {
        return this;
    }

}

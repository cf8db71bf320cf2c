/*
 * Shows the device's images in a grid and returns the chosen file paths to the host activity as
 * its result. newInstance stores the options as arguments. onCreate builds the adapter with any
 * preselected paths, and onCreateView wires the buttons and loads photos on a background thread
 * once read access is held. The adapter owns the photo list and the selection, and every toggle
 * passes through its optional check listener, which can refuse it. setSelectedPaths replaces the
 * selection from outside, and a finished crop ends through finishWith, like the done button.
 */
package com.belrivik.hybrid.platform.core.component.photopick.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.belrivik.hybrid.platform.core.R;
import com.belrivik.hybrid.platform.core.component.photopick.CropActivity;
import com.belrivik.hybrid.platform.core.component.photopick.PhotoHeadActivity;
import com.belrivik.hybrid.platform.core.component.photopick.PhotoPicker;
import com.belrivik.hybrid.platform.core.component.photopick.entity.Photo;
import com.belrivik.hybrid.platform.core.component.photopick.event.OnItemCheckListener;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the device's images, newest first. Tapping a photo asks the adapter's OnItemCheckListener
 * and then toggles it; with preview on, a tap on the picture opens the pager and the corner mark
 * toggles. Done returns the selected paths as "imagesPath" with picWidth, picHeight and quality;
 * a finished crop returns the cropped file the same way.
 */
public class PhotoHeadFragment extends Fragment {
    private static final String ARG_SHOW_GIF = "showGif";
    private static final String ARG_PREVIEW = "previewEnable";
    private static final String ARG_COLUMN = "column";
    private static final String ARG_MAX_COUNT = "maxCount";
    private static final String ARG_ORIGINAL = "originalPhotos";
    private static final String ARG_SINGLE = "isSingle";
    private static final String ARG_PIC_WIDTH = "picWidth";
    private static final String ARG_PIC_HEIGHT = "picHeight";
    private static final String ARG_QUALITY = "compressionRatio";
    /**
     * onActivityResult acts only on results for this request code.
     */
    private static final int REQUEST_CROP = 69;
    /**
     * onRequestPermissionsResult loads photos only for this request code.
     */
    private static final int REQUEST_READ = 70;

    private PhotoGridAdapter photoGridAdapter;
    private TextView doneView;

    /**
     * showCamera and allowEdit are taken for the caller's convenience; the grid offers no camera
     * cell and cropping starts from the activity's check listener.
     */
    public static PhotoHeadFragment newInstance(boolean showCamera, boolean showGif, boolean previewEnable,
                                                int column, int maxCount, ArrayList<String> originalPhotos,
                                                boolean isSingle, int picWidth, int picHeight,
                                                int compressionRatio, boolean allowEdit) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_SHOW_GIF, showGif);
        args.putBoolean(ARG_PREVIEW, previewEnable);
        args.putInt(ARG_COLUMN, column);
        args.putInt(ARG_MAX_COUNT, maxCount);
        // May be null; onCreate then starts with an empty selection.
        args.putStringArrayList(ARG_ORIGINAL, originalPhotos);
        args.putBoolean(ARG_SINGLE, isSingle);
        args.putInt(ARG_PIC_WIDTH, picWidth);
        args.putInt(ARG_PIC_HEIGHT, picHeight);
        args.putInt(ARG_QUALITY, compressionRatio);
        PhotoHeadFragment fragment = new PhotoHeadFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here rather than in onCreateView, so the photo list and selection outlive a
        // recreated view that takes the same adapter.
        photoGridAdapter = new PhotoGridAdapter();
        ArrayList<String> original = requireArguments().getStringArrayList(ARG_ORIGINAL);
        if (original != null) {
            photoGridAdapter.selectedPaths.addAll(original);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.__picker_fragment_photo_head, container, false);
        GridView grid = view.findViewById(R.id.picker_grid);
        // Uses PhotoPicker's default when no column count was stored.
        grid.setNumColumns(requireArguments().getInt(ARG_COLUMN, PhotoPicker.DEFAULT_COLUMN_NUMBER));
        grid.setAdapter(photoGridAdapter);
        view.findViewById(R.id.picker_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        doneView = view.findViewById(R.id.picker_done);
        // Single mode hides the done button, and getView hides the check marks as well.
        doneView.setVisibility(requireArguments().getBoolean(ARG_SINGLE) ? View.GONE : View.VISIBLE);
        doneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWith(photoGridAdapter.getSelectedPhotoPaths());
            }
        });
        // Shows the preselected count from the start; for example, two original photos give the
        // counted label at once.
        setCount(photoGridAdapter.selectedPaths.size());
        // Android 13 (API 33) and later grant image reads through READ_MEDIA_IMAGES; older
        // versions use READ_EXTERNAL_STORAGE.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? "android.permission.READ_MEDIA_IMAGES" : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
            loadPhotos();
        } else {
            // Loading then waits for onRequestPermissionsResult.
            requestPermissions(new String[]{permission}, REQUEST_READ);
        }
        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_READ) {
            // Runs for any answer; grantResults is not read.
            loadPhotos();
        }
    }

    public PhotoGridAdapter getPhotoGridAdapter() {
        return photoGridAdapter;
    }

    /**
     * Shows the selection count on the done button, which is enabled once something is selected.
     */
    public void setCount(int count) {
        // Called before onCreateView there is no button yet; onCreateView calls this again once
        // the button exists.
        if (doneView == null) {
            return;
        }
        // toggle only refreshes the grid. This label changes only through setCount, which
        // onCreateView and setSelectedPaths call.
        doneView.setEnabled(count > 0);
        // With 2 selected and maxCount 9, the counted string is formatted with 2 and 9. With 0
        // selected, the plain done text shows and the button is disabled.
        doneView.setText(count > 0
                ? getString(R.string.__picker_done_with_count, count, requireArguments().getInt(ARG_MAX_COUNT))
                : getString(R.string.__picker_done));
    }

    public void setSelectedPaths(List<String> paths) {
        // Replaces the selection rather than merging into it; null leaves it empty. The grid and
        // the button are then refreshed.
        photoGridAdapter.selectedPaths.clear();
        if (paths != null) {
            photoGridAdapter.selectedPaths.addAll(paths);
        }
        photoGridAdapter.notifyDataSetChanged();
        setCount(photoGridAdapter.selectedPaths.size());
    }

    /**
     * Crops the image into a new file of the cache directory, at the picWidth:picHeight ratio and
     * size when both are given.
     */
    public void startCropActivity(Uri uri) {
        Bundle args = requireArguments();
        startActivityForResult(cropIntent(requireContext(), uri, args.getInt(ARG_PIC_WIDTH), args.getInt(ARG_PIC_HEIGHT)), REQUEST_CROP);
    }

    /** CropActivity's intent for uri, into a new file of the cache directory. */
    public static Intent cropIntent(Context context, Uri uri, int width, int height) {
        // The timestamp gives each crop its own file in the cache directory instead of reusing one
        // name.
        Uri output = Uri.fromFile(new File(context.getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg"));
        Intent intent = new Intent(context, CropActivity.class)
                .putExtra("com.kevin.crop.InputUri", uri)
                .putExtra("com.kevin.crop.OutputUri", output);
        // Ratio and size limits need both sides positive. picWidth 300 and picHeight 200 lock a
        // 3:2 crop of at most 300 by 200, while a 0 on either side leaves the crop free and
        // unbounded.
        if (width > 0 && height > 0) {
            intent.putExtra("com.kevin.crop.AspectRatioSet", true)
                    .putExtra("com.kevin.crop.AspectRatioX", (float) width)
                    .putExtra("com.kevin.crop.AspectRatioY", (float) height)
                    .putExtra("com.kevin.crop.MaxSizeSet", true)
                    .putExtra("com.kevin.crop.MaxSizeX", width)
                    .putExtra("com.kevin.crop.MaxSizeY", height);
        }
        return intent;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed crop leaves the grid open with its selection unchanged.
        if (requestCode == REQUEST_CROP && resultCode == Activity.RESULT_OK && data != null) {
            Uri output = data.getParcelableExtra("com.kevin.crop.OutputUri");
            if (output != null) {
                ArrayList<String> paths = new ArrayList<>();
                paths.add(output.getPath());
                finishWith(paths);
            }
        }
    }

    /**
     * Every result carries the requested size and quality beside the paths. Quality falls back to
     * PhotoPicker's default when the argument is absent.
     */
    private void finishWith(ArrayList<String> paths) {
        Bundle args = requireArguments();
        Intent data = new Intent();
        data.putExtra("imagesPath", paths);
        data.putExtra("picWidth", args.getInt(ARG_PIC_WIDTH));
        data.putExtra("picHeight", args.getInt(ARG_PIC_HEIGHT));
        data.putExtra("quality", args.getInt(ARG_QUALITY, PhotoPicker.DEFAULT_COMPRESSIONRATIO));
        // The result is set before finish so that it is delivered to the caller.
        requireActivity().setResult(Activity.RESULT_OK, data);
        requireActivity().finish();
    }

    private void loadPhotos() {
        // Arguments and resolver are read on the main thread before the thread starts, since
        // requireArguments and requireContext throw once the fragment is detached.
        final boolean showGif = requireArguments().getBoolean(ARG_SHOW_GIF);
        final android.content.ContentResolver resolver = requireContext().getContentResolver();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<Photo> photos = new ArrayList<>();
                // Without showGif, rows whose MIME type is image/gif are excluded.
                String selection = showGif ? null : MediaStore.Images.Media.MIME_TYPE + "!=?";
                String[] selectionArgs = showGif ? null : new String[]{"image/gif"};
                try (Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA},
                        selection, selectionArgs, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
                    while (cursor != null && cursor.moveToNext()) {
                        // Column indexes 0 and 1 follow the projection order, _ID then DATA. Rows
                        // arrive newest-added first.
                        photos.add(new Photo(cursor.getInt(0), cursor.getString(1)));
                    }
                } catch (Exception e) {
                    // no media access: the grid stays empty
                }
                // If the fragment was detached in the meantime there is no activity, and the
                // results are dropped.
                Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The list is replaced on the UI thread, where the GridView reads it.
                            // Clearing first means a second load replaces the photos rather than
                            // duplicating them.
                            photoGridAdapter.photos.clear();
                            photoGridAdapter.photos.addAll(photos);
                            photoGridAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * The grid's photos and the selection, kept as paths.
     */
    public class PhotoGridAdapter extends BaseAdapter {
        final List<Photo> photos = new ArrayList<>();
        /**
         * Kept as paths rather than Photo objects, so preselected paths and the selection survive
         * a reload of the photo list, even for paths the grid does not show.
         */
        final ArrayList<String> selectedPaths = new ArrayList<>();
        private OnItemCheckListener onItemCheckListener;

        public void setOnItemCheckListener(OnItemCheckListener onItemCheckListener) {
            this.onItemCheckListener = onItemCheckListener;
        }

        public ArrayList<String> getSelectedPhotoPaths() {
            return new ArrayList<>(selectedPaths);
        }

        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public Photo getItem(int position) {
            return photos.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Uses the media-store row id, so item ids stay stable across reloads.
            return photos.get(position).getId();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Rows are recycled. The listeners below are set on every bind so that a reused view
            // does not keep an earlier position's photo.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.__picker_item_photo, parent, false);
            }
            final Photo photo = photos.get(position);
            ImageView image = convertView.findViewById(R.id.picker_photo);
            View check = convertView.findViewById(R.id.picker_check);
            Glide.with(PhotoHeadFragment.this).load(new File(photo.getPath())).centerCrop().into(image);
            boolean single = requireArguments().getBoolean(ARG_SINGLE);
            check.setVisibility(single ? View.GONE : View.VISIBLE);
            check.setSelected(selectedPaths.contains(photo.getPath()));
            check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(position, photo);
                }
            });
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With preview on and multi-select, tapping the picture opens the pager
                    // instead of toggling. The host must be a PhotoHeadActivity for the cast.
                    if (requireArguments().getBoolean(ARG_PREVIEW) && !requireArguments().getBoolean(ARG_SINGLE)) {
                        // The pager gets every grid path in grid order, so position points to the
                        // same photo there.
                        List<String> paths = new ArrayList<>();
                        for (Photo p : photos) {
                            paths.add(p.getPath());
                        }
                        ((PhotoHeadActivity) requireActivity()).addImagePagerFragment(
                                ImagePagerHeadFragment.newInstance(paths, position, selectedPaths));
                    } else {
                        toggle(position, photo);
                    }
                }
            });
            return convertView;
        }

        private void toggle(int position, Photo photo) {
            // isCheck and the count describe the state before the tap. For example, with 9
            // selected and maxCount 9, an unselected photo is offered with false and 9, and the
            // listener may refuse it.
            boolean isCheck = selectedPaths.contains(photo.getPath());
            if (onItemCheckListener != null
                    && !onItemCheckListener.OnItemCheck(position, photo, isCheck, selectedPaths.size())) {
                return;
            }
            if (isCheck) {
                selectedPaths.remove(photo.getPath());
            } else {
                selectedPaths.add(photo.getPath());
            }
            notifyDataSetChanged();
        }
    }
}

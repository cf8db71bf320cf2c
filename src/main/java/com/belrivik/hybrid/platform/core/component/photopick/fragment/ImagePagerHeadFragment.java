/*
 * Pages through a list of image paths with a ViewPager, loading each page's file with Glide, and
 * edits its own copy of the selection through the corner mark. The arguments carry the paths, the
 * start index and the initial selection. onCreate reads them, and onCreateView wires the adapter,
 * the page listener and the mark, which all consult the same selectedPaths.
 */
package com.belrivik.hybrid.platform.core.component.photopick.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belrivik.hybrid.platform.core.R;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Full-size preview of the grid's photos, one a page, starting at the tapped one. The corner mark
 * selects or unselects the page's photo; getSelectedPaths hands the selection back to the grid.
 */
public class ImagePagerHeadFragment extends Fragment {
    private static final String ARG_PATHS = "paths";
    private static final String ARG_CURRENT = "current";
    private static final String ARG_SELECTED = "selected";

    /**
     * Changed only by the mark's click handler. Order follows the taps, so a path that is
     * unselected and selected again moves to the end.
     */
    private final ArrayList<String> selectedPaths = new ArrayList<>();
    private List<String> paths;
    private ViewPager pager;
    private View check;

    public static ImagePagerHeadFragment newInstance(List<String> paths, int currentItem, List<String> selected) {
        Bundle args = new Bundle();
        // Both lists are copied into the arguments, so later changes to the caller's lists do not
        // reach the pager.
        args.putStringArrayList(ARG_PATHS, new ArrayList<>(paths));
        args.putInt(ARG_CURRENT, currentItem);
        args.putStringArrayList(ARG_SELECTED, new ArrayList<>(selected));
        ImagePagerHeadFragment fragment = new ImagePagerHeadFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paths = requireArguments().getStringArrayList(ARG_PATHS);
        selectedPaths.addAll(requireArguments().getStringArrayList(ARG_SELECTED));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.__picker_fragment_image_pager, container, false);
        pager = view.findViewById(R.id.picker_pager);
        check = view.findViewById(R.id.picker_pager_check);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return paths.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is its ImageView, so destroyItem can remove it directly.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                Glide.with(ImagePagerHeadFragment.this).load(new File(paths.get(position))).fitCenter().into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // One mark view serves every page, so each page change recomputes it from the
                // selection.
                check.setSelected(selectedPaths.contains(paths.get(position)));
            }
        });
        int current = requireArguments().getInt(ARG_CURRENT);
        pager.setCurrentItem(current);
        // Set directly because the page listener does not fire when the start index equals the
        // pager's current item, for example 0. The bounds check covers a start index past the
        // list.
        check.setSelected(current < paths.size() && selectedPaths.contains(paths.get(current)));
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String path = paths.get(pager.getCurrentItem());
                // remove returns false when the path was not selected, so one call both unselects
                // and detects the add case. With [a] selected on page a, the list becomes empty
                // and the mark clears.
                if (!selectedPaths.remove(path)) {
                    selectedPaths.add(path);
                }
                check.setSelected(selectedPaths.contains(path));
            }
        });
        return view;
    }

    public List<String> getSelectedPaths() {
        // Returns a copy, so the caller cannot change this fragment's selection.
        return new ArrayList<>(selectedPaths);
    }

    /**
     * Fades the pager out, then runs endAction.
     */
    public void runExitAnimation(final Runnable endAction) {
        View view = getView();
        // Without a view, for example before onCreateView or after the view is gone, endAction
        // runs at once.
        if (view == null) {
            endAction.run();
            return;
        }
        view.animate().alpha(0f).setDuration(200).withEndAction(endAction).start();
    }
}

// Stand-in for PathAnimView's StoreHouseAnimView (com.mcxtzhang.pathanimlib.StoreHouseAnimView): its
// default animation runs a bright segment, at most pathMaxLength long, along the source path.
package com.mcxtzhang.pathanimlib;

import android.content.Context;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;

import com.mcxtzhang.pathanimlib.utils.PathAnimHelper;

/**
 * Its helper shows the first contour from end minus pathMaxLength to end; for example, fraction
 * 0.5 of a 1000-long contour gives 100 to 500.
 */
public class StoreHouseAnimView extends PathAnimView {
    private long mPathMaxLength = 400;

    public StoreHouseAnimView(Context context) {
        this(context, null);
    }

    public StoreHouseAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StoreHouseAnimView setPathMaxLength(long length) {
        mPathMaxLength = length;
        return this;
    }

    @Override
    protected PathAnimHelper createAnimHelper() {
        return new PathAnimHelper(this, mSourcePath, mAnimPath) {
            @Override
            protected void onPathAnimCallback(View view, Path sourcePath, Path animPath, PathMeasure pathMeasure, float fraction) {
                animPath.reset();
                pathMeasure.setPath(sourcePath, false);
                float end = pathMeasure.getLength() * fraction;
                pathMeasure.getSegment(Math.max(0, end - mPathMaxLength), end, animPath, true);
            }
        };
    }
}

/*
 * Shows a red-packet reminder icon inside this frame by inflating a prompt layout into itself. It
 * then sets that layout's image to a copy of the reminder bitmap scaled to 60% and tilted 20
 * degrees about its own centre.
 */
package com.belrivik.hyibrid.platform.redpaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class FloatDragView extends FrameLayout {

    Bitmap bitmapIcon;
    private Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FloatDragView(Context context) {
        this(context, null);
    }

    public FloatDragView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatDragView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextPaint.setColor(Color.parseColor("#05C4CE"));
        View view = LayoutInflater.from(getContext()).inflate(R.layout.red_packets_prompt_icon, this, true);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.redpacket_remind);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_prompt);
        Matrix matrix = new Matrix();
        // A 0.6 scale on both axes turns, for example, a 100x100 source into a 60x60 copy; the
        // true flag in createBitmap filters the scaled pixels.
        matrix.postScale(0.6f, 0.6f);
        imageView.setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
        // Measuring with 0 specs (UNSPECIFIED) gives the image's own size before any layout pass,
        // when getWidth would still be 0, so the pivot can be set here.
        imageView.measure(0, 0);
        // Integer halving, e.g. a measured width of 60 gives a pivot of 30, so the 20-degree
        // rotation turns around the centre.
        imageView.setPivotX(imageView.getMeasuredWidth() / 2);
        imageView.setPivotY(imageView.getMeasuredHeight() / 2);
        imageView.setRotation(20);
        // A second, unscaled decode of the same drawable, kept apart from the scaled copy shown in
        // the ImageView.
        bitmapIcon = BitmapFactory.decodeResource(getResources(), R.drawable.redpacket_remind);
    }
}

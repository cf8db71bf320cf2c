/*
 * Shows a short, centered toast with a custom icon-and-text layout. Builder collects the context,
 * icon resource and message, and build() inflates the layout and configures a new Toast from them.
 * show() displays it and prints the exception instead of throwing on failure.
 */
package com.belrivik.hybrid.platform.core.component.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belrivik.hybrid.platform.core.R;

/**
 * description: 定制一个 toast 样式
 */
public class BSToast {

    private Toast mBSToast;

    private BSToast(Builder builder) {
        Context context = builder.context;
        int mIconResId = builder.iconResId;
        String mMessage = builder.message;
        // The Toast takes the application context while the layout is inflated with the given
        // context, so the view gets that context's theme.
        mBSToast = new Toast(context.getApplicationContext());

        LayoutInflater inflater = LayoutInflater.from(context);

        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.custom_view_bstoast_layout, null );
        ImageView imageView = layout.findViewById(R.id.mIVBSToastIcon);
        TextView messageText = layout.findViewById(R.id.mIVBSToastMessage);

        // iconResId is 0 when the builder never set one.
        imageView.setImageResource(mIconResId);

        // A message that was never set is null, which TextView shows as empty text.
        messageText.setText(mMessage);
        mBSToast.setView(layout);

        // setGravity(...) 的 yOffset 表示偏移量
        // 正值表示向下移动，负值表示向上偏移
        mBSToast.setDuration(Toast.LENGTH_SHORT);
        mBSToast.setGravity(Gravity.CENTER, 0, 0);
    }

    public synchronized void show(){
        try {
            mBSToast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static final class Builder {
        private Context context;
        private int iconResId;
        private String message;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder iconResId(int id) {
            iconResId = id;
            return this;
        }


        public Builder message(String message) {
            this.message = message;
            return this;
        }

        /**
         * Each call builds a separate Toast from the builder's current values.
         */
        public BSToast build() {
            return new BSToast(this);
        }
    }
}

// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.TimePickerView, 3.x fork):
// a bottom dialog with the caller's custom layout and date wheels; returnData reports the wheels' date.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.WheelTime;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    private final Dialog mDialog;
    private final View mRoot;
    private final WheelTime mWheelTime;
    private final OnTimeSelectListener mListener;

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private TimePickerView(Builder b) {
        mListener = b.listener;
        Context ctx = b.context;
        LinearLayout wheels;
        if (b.layoutRes != 0) {
            mRoot = LayoutInflater.from(ctx).inflate(b.layoutRes, null);
            int id = ctx.getResources().getIdentifier("timepicker", "id", ctx.getPackageName());
            View holder = id != 0 ? mRoot.findViewById(id) : null;
            if (holder instanceof LinearLayout) {
                wheels = (LinearLayout) holder;
            } else {
                wheels = new LinearLayout(ctx);
                ((ViewGroup) mRoot).addView(wheels);
            }
            if (b.customListener != null) {
                b.customListener.customLayout(mRoot);
            }
        } else {
            wheels = new LinearLayout(ctx);
            mRoot = wheels;
        }
        mRoot.setBackgroundColor(Color.WHITE);
        mWheelTime = new WheelTime(wheels, b.type, b.startDate, b.endDate, b.contentSize);
        mWheelTime.setDate(b.date != null ? b.date : Calendar.getInstance());
        mDialog = new Dialog(ctx);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(mRoot);
        mDialog.setCanceledOnTouchOutside(b.outSideCancelable);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public View findViewById(int id) {
        return mRoot.findViewById(id);
    }

    public void setDate(Calendar date) {
        mWheelTime.setDate(date);
    }

    public void returnData() {
        if (mListener != null) {
            mListener.onTimeSelect(mWheelTime.getTime(), mRoot);
        }
    }

    public void setOnScollListener(WheelTime.OnScollListener listener) {
        mWheelTime.setOnScollListener(listener);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;
        private int layoutRes;
        private CustomListener customListener;
        private int contentSize;
        private boolean outSideCancelable = true;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setLayoutRes(int res, CustomListener customListener) {
            this.layoutRes = res;
            this.customListener = customListener;
            return this;
        }

        public Builder setContentSize(int sp) {
            this.contentSize = sp;
            return this;
        }

        /** The NumberPicker wheels draw their own divider and spacing; these two are accepted as given. */
        public Builder setDividerColor(int color) {
            // The colour is ignored in this stub, while the library's builder applies it to the
            // divider lines of its wheels.
            return this;
        }

        public Builder setLineSpacingMultiplier(float multiplier) {
            // The multiplier is ignored in this stub, while the library's builder uses it to set
            // the spacing between the wheels' rows.
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            this.outSideCancelable = cancelable;
            return this;
        }

        /** The wheels carry no unit labels, so there is nothing to centre. */
        public Builder isCenterLabel(boolean center) {
            // The flag is ignored in this stub, while in the library it chooses between showing
            // unit labels on the centre row only or on every row.
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}

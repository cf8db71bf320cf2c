/*
 * Builds the dialog shown after a sign-in, using a SignInfoResult. onCreateView picks a layout and
 * texts from the sign type. For the "normal" type with the care option on, the hour of the sign
 * time picks a period-specific layout and background. All branches then share the button text, and
 * the sign time is shown as hours and minutes with an optional time zone. setUiBeforShow, which
 * the base calls after the view exists, makes the button dismiss the dialog.
 */
package com.belrivik.hybrid.platform.signin.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.signin.R;
import com.belrivik.hybrid.platform.signin.anim.PromptIn;
import com.belrivik.hybrid.platform.signin.bean.SignInfoResult;
import com.belrivik.hybrid.platform.signin.utils.ImageUtils;
import com.flyco.animation.ZoomExit.ZoomOutExit;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SignSuccessDialog extends SignBaseDialog {

    private TextView tvBtn;
    private TextView mDesTv;
    private View mivPic;
    private final Context ctx;
    private View view;
    private final SignInfoResult result;
    private TextView tvServertTime;
    private TextView tvServertTimeZone;
    /**
     * Expects sign times in the form "yyyy-MM-dd HH:mm:ss"; format_hm shows only hours and
     * minutes, so "… 08:30:15" is shown as "08:30".
     */
    private SimpleDateFormat format;
    private SimpleDateFormat format_hm;

    public SignSuccessDialog(Context ctx, SignInfoResult result) {
        super(ctx);
        this.ctx = ctx;
        this.result = result;
        this.format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        this.format_hm = new SimpleDateFormat("HH:mm");
    }

    @Override
    public View onCreateView() {
        // These animations are set while onCreate runs, which is before the base reads them in
        // onAttachedToWindow.
        showAnim(new PromptIn());
        dismissAnim(new ZoomOutExit());

        if ("normal".equals(result.getSignType())) {
            if (result.isCareIsOpen()) {
                // A period of 0 falls back to the plain success layout; 1 to 3 use the period
                // layout.
                int iTime = initTimePeriod(result.getSign_time());
                if (iTime == 0) {
                    view = View.inflate(mContext, R.layout.sign_result_pop, null);
                    TextView tvSuccess = (TextView) view.findViewById(R.id.tv_sign_ok);
                    tvSuccess.setText(LangUtils.getNewLangValue("Sign_Setting_Tip_SignSuccess", ctx.getString(R.string.Sign_Setting_Tip_SignSuccess)));
                } else {
                    view = View.inflate(mContext, R.layout.sign_result_pop_bytime, null);
                    View rlt_base = (View) view.findViewById(R.id.rlt_base);
                    TextView tvBtn = (TextView) view.findViewById(R.id.tv_btn);
                    TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
                    TextView tvSuccess = (TextView) view.findViewById(R.id.tv_sign_ok);
                    tvSuccess.setText(LangUtils.getNewLangValue("Sign_Setting_Tip_SignSuccess", ctx.getString(R.string.Sign_Setting_Tip_SignSuccess)));
                    // An empty or null care text is shown as an empty string.
                    if (TextUtils.isEmpty(result.getSigninCare())) {
                        tvContent.setText("");
                    } else {
                        tvContent.setText(result.getSigninCare());
                    }
                    // Chooses the background drawable for morning, afternoon or night.
                    if (iTime == 1) {
                        rlt_base.setBackgroundResource(R.drawable.sign_success_morning_bg);
                        tvBtn.setTextColor(Color.parseColor("#1abdff"));
                    } else if (iTime == 2) {
                        rlt_base.setBackgroundResource(R.drawable.sign_success_afternoon_bg);
                        tvBtn.setTextColor(Color.parseColor("#fe8d1e"));
                    } else if (iTime == 3) {
                        rlt_base.setBackgroundResource(R.drawable.sign_success_night_bg);
                        tvBtn.setTextColor(Color.parseColor("#296e9f"));
                    }
                }
            } else {
                view = View.inflate(mContext, R.layout.sign_result_pop, null);
                TextView tvSuccess = (TextView) view.findViewById(R.id.tv_sign_ok);
                tvSuccess.setText(LangUtils.getNewLangValue("Sign_Setting_Tip_SignSuccess", ctx.getString(R.string.Sign_Setting_Tip_SignSuccess)));
            }
        } else if ("aliyun".equals(result.getSignType()) || "unknown".equals(result.getSignType())) {
            view = View.inflate(mContext, R.layout.sign_result_pop, null);
            TextView tvSuccess = (TextView) view.findViewById(R.id.tv_sign_ok);
            tvSuccess.setText(LangUtils.getNewLangValue("Sign_Setting_Tip_SignSuccess", ctx.getString(R.string.Sign_Setting_Tip_SignSuccess)));

            mDesTv = view.findViewById(R.id.tv_des);
            mDesTv.setText(LangUtils.getNewLangValue("Sign_Home_Tip_OnceCurrentDevice",mContext.getString(R.string.Sign_Home_Tip_OnceCurrentDevice)));
            mDesTv.setVisibility(View.VISIBLE);

            mivPic = view.findViewById(R.id.iv_pic);
            ViewGroup.LayoutParams params = mivPic.getLayoutParams();
            // Converts 110 dp to pixels for a square image, for example 330 px at density 3; the
            // cast truncates.
            params.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, mContext.getResources().getDisplayMetrics());
            params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, mContext.getResources().getDisplayMetrics());
            mivPic.setLayoutParams(params);

        } else if ("OffLine".equals(result.getSignType())) {
            view = View.inflate(mContext, R.layout.dialog_weaknetwork, null);
            final TextView tv_content = view.findViewById(R.id.tv_content);
            tv_content.setText(LangUtils.getNewLangValue("Sign_Home_Tip_AutoUploadNextTime", mContext.getString(R.string.Sign_Home_Tip_AutoUploadNextTime)));
            final TextView tv_title = view.findViewById(R.id.tv_title);
            tv_title.setText(LangUtils.getNewLangValue("Sign_Home_Tip_SignDataSaved", mContext.getString(R.string.Sign_Home_Tip_SignDataSaved)));
        } else {
            view = View.inflate(mContext, R.layout.sign_result_pop, null);
            TextView tvSuccess = (TextView) view.findViewById(R.id.tv_sign_ok);
            tvSuccess.setText(LangUtils.getNewLangValue("Sign_Setting_Tip_SignSuccess", ctx.getString(R.string.Sign_Setting_Tip_SignSuccess)));
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(ctx.getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tvBtn = (TextView) view.findViewById(R.id.tv_btn);
        tvBtn.setText(LangUtils.getNewLangValue("Sign_Home_Know", mContext.getString(R.string.Sign_Home_Know)));
        tvBtn.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
        tvServertTime = (TextView) view.findViewById(R.id.tv_server_time);
        tvServertTimeZone = (TextView) view.findViewById(R.id.tv_server_timezone);
        if ("OffLine".equals(result.getSignType())) {
            TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
            // In the offline layout, the title background is a drawable built from a fixed colour
            // and a 100 dp value.
            tv_title.setBackground(ImageUtils.getDrawable(Color.parseColor("#3bb7ff"), 0, 0, DensityUtil.dip2px(ctx, 100)));
        }
        try {
            // If the sign time fails to parse, the stack trace is printed and the time and
            // time-zone views keep their layout defaults.
            Date date = format.parse(result.getSign_time());
            String dateStr = format_hm.format(date);
            tvServertTime.setText(dateStr);
            // The time zone is shown in parentheses and hidden when it is empty.
            if (TextUtils.isEmpty(result.getTimeZone())) {
                tvServertTimeZone.setVisibility(View.GONE);
            } else {
                tvServertTimeZone.setVisibility(View.VISIBLE);
                tvServertTimeZone.setText("(" + result.getTimeZone() + ")");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void setUiBeforShow() {
        // tvBtn was assigned in onCreateView, which runs before this hook.
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only delegates, so the base still swallows touches during animations.
        return super.dispatchTouchEvent(event);
    }

    // 1: morning, 2: afternoon, 3: evening or night, 0: none of these
    private int initTimePeriod(String serverTime) {
        // Each bound is parsed again from serverTime and has only its hour and minute replaced, so
        // it keeps the same day and seconds as the sign time. The inclusive ranges therefore
        // compare hour and minute only. For example, 11:59:40 equals the 11:59:40 bound and
        // returns 1, 12:00:10 returns 2, and 04:59:59 returns 3. A parse failure leaves 0.
        int iTime = 0;
        try {
            Date date0559 = format.parse(serverTime);
            date0559.setHours(5);
            date0559.setMinutes(0);

            Date date1159 = format.parse(serverTime);
            date1159.setHours(11);
            date1159.setMinutes(59);

            Date date1200 = format.parse(serverTime);
            date1200.setHours(12);
            date1200.setMinutes(0);

            Date date1759 = format.parse(serverTime);
            date1759.setHours(17);
            date1759.setMinutes(59);

            Date date1800 = format.parse(serverTime);
            date1800.setHours(18);
            date1800.setMinutes(0);

            Date date2359 = format.parse(serverTime);
            date2359.setHours(23);
            date2359.setMinutes(59);

            Date date000 = format.parse(serverTime);
            date000.setHours(0);
            date000.setMinutes(0);

            Date date0459 = format.parse(serverTime);
            date0459.setHours(4);
            date0459.setMinutes(59);

            Date mDate = format.parse(serverTime);

            if (mDate.getTime() <= date1159.getTime() && mDate.getTime() >= date0559.getTime()) {
                iTime = 1;
            } else if (mDate.getTime() <= date1759.getTime() && mDate.getTime() >= date1200.getTime()) {
                iTime = 2;
            } else if ((mDate.getTime() <= date2359.getTime() && mDate.getTime() >= date1800.getTime()) || (mDate.getTime() <= date0459.getTime() && mDate.getTime() >= date000.getTime())) {
                iTime = 3;
            } else if (mDate.getTime() > date0459.getTime()) {
                iTime = 0;
            } else if (mDate.getTime() < date000.getTime()) {
                iTime = 0;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return iTime;
    }
}

/*
 * Binds colleague search results into rows with an avatar, a name, a subtitle and an expandable
 * panel of call, SMS, office-phone and email buttons. convert reads MobilePhone and OfficeTel from
 * the user's custom fields, writes them back onto the UsersEntity, and makes each button either
 * active with a click listener that starts an intent, or greyed out. Only one row's panel is open
 * at a time: tapping a row's ball calls changeUerInfoVisable, which sets or clears mLastPosition
 * and rebinds all rows. convert then opens only the row at that position. The Context-taking
 * constructor is needed here, because ctx is used for avatar loading and for every intent.
 */
package com.belrivik.hyibrid.platform.colleague;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.bean.UsersEntity;
import com.belrivik.hybrid.platform.core.utils.TextUtil;
import com.belrivik.hybrid.platform.core.utils.ViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

public class SearchAtStaffAdapter extends BaseQuickAdapter<UsersEntity> {
    /**
     * When true, the rows serve a picker: the ball is hidden, tapping it does nothing and the
     * panel stays closed.
     */
    private boolean fromChooseStaff = false;
    private Context ctx;
    /**
     * Adapter position of the single expanded row; -1 means no row is expanded.
     */
    private int mLastPosition = -1;
    /**
     * Scratch values shared by all rows. convert reassigns them for each row, so at any time they
     * hold only the row bound last.
     */
    private String email;
    private String mobile;

    public SearchAtStaffAdapter(int layoutResId, List<UsersEntity> data) {
        super(layoutResId, data);
    }

    public SearchAtStaffAdapter(List<UsersEntity> data) {
        super(data);
    }

    public SearchAtStaffAdapter(View contentView, List<UsersEntity> data) {
        super(contentView, data);
    }

    public SearchAtStaffAdapter(int layoutResId, List<UsersEntity> data, Context context, boolean fromChooseStaff) {
        super(layoutResId, data);
        this.fromChooseStaff = fromChooseStaff;
        ctx = context;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final UsersEntity user) {
        //隐藏头部分割线
        baseViewHolder.setVisible(R.id.catalog, false);
        //转义
        user.setUserName(StringEscapeUtils.unescapeHtml3(user.getUserName()));
        if (!fromChooseStaff) {
            baseViewHolder.getView(R.id.iv_setting_super_subs).setVisibility(View.INVISIBLE);
        } else {
            baseViewHolder.getView(R.id.iv_setting_super_subs).setVisibility(View.INVISIBLE);
        }
        baseViewHolder.setVisible(R.id.iv_setting_super_subs, false);

        String headImage = TextUtil.convertMediumAvatar2Big(user.getMediumPicture());
        ViewUtils.setHead40x40(ctx, headImage, user.getUserName(), user.getUserId(), baseViewHolder.getView(R.id.ivHead));

        // The custom field list must not be null. Its size is read once and used for both scans
        // below.
        int size = user.getCustomerUserFieldModels().size();
        email = user.get_Email();
        String department = user.getDepartment();
        String position = user.getPosition();

        // Subtitle rules: department and position joined by · when both are present, otherwise the
        // email, or 未设置 when the email is empty, the text "null" or "-".
        if (TextUtils.isEmpty(department) && TextUtils.isEmpty(position)) {
            if (TextUtils.isEmpty(email) || email.equals("null") || email.equals("-")) {
                baseViewHolder.setText(R.id.txName, "未设置");
            } else {
                baseViewHolder.setText(R.id.txName, email);
            }
        } else {
            if (!TextUtils.isEmpty(department) && !TextUtils.isEmpty(position)) {
                baseViewHolder.setText(R.id.txName, TextUtil.formatText(department + "·" + position));
            } else {
                // Exactly one of department and position is non-empty here, so no separator is
                // added; the other may be null.
                baseViewHolder.setText(R.id.txName, TextUtil.formatText(TextUtils.isEmpty(department) ? position : department));
            }
        }
        // Cleared for each row so one row's numbers never carry into the next. If a key appears
        // more than once, the last match wins. The 未设置 placeholder becomes empty so that the
        // matching button is greyed out below.
        officeTel = null;
        mobile = null;
        for (int i = 0; i < size; i++) {
            if (user.getCustomerUserFieldModels().get(i).getKey().equals("OfficeTel")) {
                officeTel = user.getCustomerUserFieldModels().get(i).getValue();
                if (officeTel.equals("未设置")) {
                    officeTel = "";
                }
                user.setOfficeTel(officeTel);
            }
        }

        for (int i = 0; i < size; i++) {
            if (user.getCustomerUserFieldModels().get(i).getKey().equals("MobilePhone")) {
                mobile = user.getCustomerUserFieldModels().get(i).getValue();
                if (mobile.equals("未设置")) {
                    mobile = "";
                }
                user.setMobilePhone(mobile);
            }
        }

        // Both the call and SMS buttons depend on the mobile number, and the literal text "null"
        // counts as missing.
        if (!TextUtils.isEmpty(mobile) && !mobile.equals("null")) {
            baseViewHolder.setBackgroundRes(R.id.user_phone, R.drawable.person_info_bg_press);
            baseViewHolder.setBackgroundRes(R.id.user_message, R.drawable.person_info_bg_press);

            ((ImageView) baseViewHolder.getView(R.id.user_phone).findViewById(R.id.image)).setImageResource(R.drawable.user_phone_selected);
            ((ImageView) baseViewHolder.getView(R.id.user_message).findViewById(R.id.image)).setImageResource(R.drawable.user_message_selected);

            ((TextView) baseViewHolder.getView(R.id.user_phone).findViewById(R.id.text)).setTextColor(Color.parseColor("#11abe8"));
            ((TextView) baseViewHolder.getView(R.id.user_message).findViewById(R.id.text)).setTextColor(Color.parseColor("#11abe8"));

            baseViewHolder.setOnClickListener(R.id.user_message, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listeners read the number back from the user rather than from the mobile
                    // field, because by the time of the click that field holds whichever row was
                    // bound last.
                    Intent smsIntent = new Intent(android.content.Intent.ACTION_SENDTO,
                            Uri.parse("smsto:" + user.getMobilePhone()));
                    ctx.startActivity(smsIntent);
                }
            });

            baseViewHolder.setOnClickListener(R.id.user_phone, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
                            + user.getMobilePhone()));
                    ctx.startActivity(intent);
                }
            });
        } else {
            baseViewHolder.setBackgroundRes(R.id.user_phone, R.drawable.person_info_bg_normal);
            baseViewHolder.setBackgroundRes(R.id.user_message, R.drawable.person_info_bg_normal);

            ((ImageView) baseViewHolder.getView(R.id.user_phone).findViewById(R.id.image)).setImageResource(R.drawable.user_phone_default);
            ((ImageView) baseViewHolder.getView(R.id.user_message).findViewById(R.id.image)).setImageResource(R.drawable.user_email_default);

            ((TextView) baseViewHolder.getView(R.id.user_phone).findViewById(R.id.text)).setTextColor(Color.parseColor("#b4b4b4"));
            ((TextView) baseViewHolder.getView(R.id.user_message).findViewById(R.id.text)).setTextColor(Color.parseColor("#b4b4b4"));
        }

        // The office phone follows the same active or greyed pattern and dials the number stored
        // on the user.
        if (!TextUtils.isEmpty(officeTel) && !officeTel.equals("null")) {
            baseViewHolder.setBackgroundRes(R.id.user_tel, R.drawable.person_info_bg_press);

            ((ImageView) baseViewHolder.getView(R.id.user_tel).findViewById(R.id.image)).setImageResource(R.drawable.user_tel_selected);

            ((TextView) baseViewHolder.getView(R.id.user_tel).findViewById(R.id.text)).setTextColor(Color.parseColor("#11abe8"));

            baseViewHolder.setOnClickListener(R.id.user_tel, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
                            + user.getOfficeTel()));
                    ctx.startActivity(intent);
                }
            });

        } else {
            baseViewHolder.setBackgroundRes(R.id.user_tel, R.drawable.person_info_bg_normal);

            ((ImageView) baseViewHolder.getView(R.id.user_tel).findViewById(R.id.image)).setImageResource(R.drawable.user_tel_default);

            ((TextView) baseViewHolder.getView(R.id.user_tel).findViewById(R.id.text)).setTextColor(Color.parseColor("#b4b4b4"));
        }


        // Uri.fromParts encodes the address into the mailto URI. If no app can handle it,
        // startActivity throws ActivityNotFoundException, which shows the toast.
        if (!TextUtils.isEmpty(email) && !email.equals("null")) {
            baseViewHolder.setBackgroundRes(R.id.user_email, R.drawable.person_info_bg_press);

            ((ImageView) baseViewHolder.getView(R.id.user_email).findViewById(R.id.image)).setImageResource(R.drawable.user_message_selected);

            ((TextView) baseViewHolder.getView(R.id.user_email).findViewById(R.id.text)).setTextColor(Color.parseColor("#11abe8"));

            baseViewHolder.setOnClickListener(R.id.user_email, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Intent data = new Intent(android.content.Intent.ACTION_SENDTO,
                                Uri.fromParts("mailto", user.get_Email(), null));
                        ctx.startActivity(data);
                    } catch (Exception e) {
                        Toast.makeText(ctx, "请求发送邮件失败", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            baseViewHolder.setBackgroundRes(R.id.user_email, R.drawable.person_info_bg_normal);

            ((ImageView) baseViewHolder.getView(R.id.user_email).findViewById(R.id.image)).setImageResource(R.drawable.user_message_default);

            ((TextView) baseViewHolder.getView(R.id.user_email).findViewById(R.id.text)).setTextColor(Color.parseColor("#b4b4b4"));
        }

        // The signed-in user's own row hides the ball and gets no expand listener.
        if (user.getUserId() == Integer.valueOf(ModuleCore.getInstance().getUserId())) {
            baseViewHolder.getView(R.id.img_ball).setVisibility(View.INVISIBLE);
        } else {
            if (fromChooseStaff) {
                baseViewHolder.getView(R.id.img_ball).setVisibility(View.INVISIBLE);
            } else {
                baseViewHolder.setVisible(R.id.img_ball, true);
            }
            // The position is read with getAdapterPosition at tap time rather than captured at
            // bind time, so it matches the row's current place in the list.
            baseViewHolder.setOnClickListener(R.id.ll_ball, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (fromChooseStaff) {

                    } else {
                        int position = Integer.parseInt(view.getTag().toString());
                        changeUerInfoVisable(baseViewHolder.getAdapterPosition());
                    }
                }
            });
        }

        // After changeUerInfoVisable rebinds the list, only the row at mLastPosition shows its
        // panel and the open-ball image; every other row shows the closed state.
        if (!fromChooseStaff) {
            if (baseViewHolder.getAdapterPosition() != mLastPosition) {
                baseViewHolder.setImageResource(R.id.img_ball, R.drawable.img_stafflist_close);
                baseViewHolder.setVisible(R.id.userinfo, false);
            } else {
                baseViewHolder.setImageResource(R.id.img_ball, R.drawable.img_stafflist_open);
                baseViewHolder.setVisible(R.id.userinfo, true);
            }
        } else {
            baseViewHolder.setVisible(R.id.userinfo, false);
        }

        baseViewHolder.setText(R.id.txNick, TextUtil.formatText(user.getUserName()));
        ((TextView) baseViewHolder.getView(R.id.txNick)).getPaint().setFakeBoldText(false);
    }

    private boolean ball_state = false;

    /**
     * Tapping a different row expands it and collapses the previous one, and tapping the open row
     * again sets -1, which closes all rows. For example, taps on rows 3, 5 and 5 leave 3, then 5,
     * then -1. notifyDataSetChanged is needed so that convert runs again and applies the change.
     */
    private void changeUerInfoVisable(int mPostion) {
        if (mPostion != mLastPosition) {
            mLastPosition = mPostion;
            ball_state = false;
        } else {
            mLastPosition = -1;
            ball_state = true;
        }
        notifyDataSetChanged();
    }

    private String officeTel;
}

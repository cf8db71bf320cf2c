/*
 * Shows a list of colleagues filled from a JSON array of UsersEntity. setData copies each user's
 * "Mobile", "WorkPhone" and "Email" custom fields into the phone, office tel and email properties
 * before appending. Rows show the name, a description built from department and position or email,
 * a phone icon, and the avatar. Tapping a row opens the profile, and tapping the phone icon posts
 * a RobotCallTelAction. getUser returns the lone user when exactly one is loaded. call(Context,
 * UsersEntity) picks a usable number, opens the profile, and then posts RobotFinishAction.
 */
package com.belrivik.hybrid.platform.robot.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.arouter.Page2Web;
import com.belrivik.hybrid.platform.core.bean.UsersEntity;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.TextUtil;
import com.belrivik.hybrid.platform.core.utils.ViewUtils;
import com.belrivik.hybrid.platform.robot.R;
import com.belrivik.hybrid.platform.robot.action.RobotCallTelAction;
import com.belrivik.hybrid.platform.robot.action.RobotFinishAction;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

public class StaffView extends FrameLayout {
    private RecyclerView mRv;
    private MyAdapter mMyAdapter;

    public StaffView(Context context) {
        this(context, null);
    }

    public StaffView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StaffView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context)
                .inflate(R.layout.item_robot_recognizer_result, this, true);

        ((TextView) findViewById(R.id.tv_title)).setText("同事");

        mRv = (RecyclerView) findViewById(R.id.rv_content);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRv.setBackgroundColor(Color.TRANSPARENT);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRv.setLayoutManager(linearLayoutManager);
        int space = DensityUtil.dip2px(getContext(), 4);
        mRv.addItemDecoration(new SpacesItemDecoration(space));

        // The adapter starts empty. setData appends to this data and clear empties it.
        List<UsersEntity> projectList = new ArrayList<>();
        mMyAdapter = new MyAdapter(R.layout.item_robot_staff, projectList);
        mRv.setAdapter(mMyAdapter);

        mMyAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Opens the profile for the tapped row's userId and passes false, so no finish
                // event is posted.
                toDetailPage(mMyAdapter.getData().get(position).getUserId(), false);
            }
        });
    }


    /**
     * Navigates by the userId as a String, and only when isFinish is true also posts a
     * RobotFinishAction.
     */
    public void toDetailPage(int userId, boolean isFinish) {
        Page2Web.getInstance().toProfile(userId + "");
        if (isFinish) {
            BusManager.getInstance().post(new RobotFinishAction());
        }
    }

    /**
     * Hides the view, then empties the adapter's data and notifies it.
     */
    public void clear() {
        setVisibility(GONE);
        mMyAdapter.getData().clear();
        mMyAdapter.notifyDataSetChanged();
    }

    /**
     * Returns null unless exactly one row is loaded.
     */
    public UsersEntity getUser() {
        if (mMyAdapter != null && mMyAdapter.getData().size() == 1) {
            return mMyAdapter.getData().get(0);
        }
        return null;
    }

    /**
     * Only posts a RobotCallTelAction carrying the user; this method does no navigation itself.
     */
    public void call(final UsersEntity usersEntity) {
        BusManager.getInstance().post(new RobotCallTelAction(usersEntity));
    }

    /**
     * Tries the mobile number first and the office number second, skipping values that are empty
     * or equal to "未设置". For example, a mobile of "未设置" and an office tel of "123" opens
     * toProfilePhone with "123". When neither is usable, the plain profile opens. A
     * RobotFinishAction is posted on every path.
     */
    public void call(Context context, final UsersEntity usersEntity) {
        String tel = null;
        if (!TextUtils.isEmpty(usersEntity.getMobilePhone()) && !"未设置".equals(usersEntity.getMobilePhone())) {
            tel = usersEntity.getMobilePhone();
        } else if (!TextUtils.isEmpty(usersEntity.getOfficeTel()) && !"未设置".equals(usersEntity.getOfficeTel())) {
            tel = usersEntity.getOfficeTel();
        }
        if (TextUtils.isEmpty(tel)) {
            Page2Web.getInstance().toProfile(usersEntity.getUserId() + "");
        } else {
            Page2Web.getInstance().toProfilePhone(usersEntity.getUserId() + "", tel);
        }
        BusManager.getInstance().post(new RobotFinishAction());
    }

    /**
     * Returns how many users this call appended; a null or empty string returns 0. The loop's null
     * check lets a null parse result fall through to the size check, which also returns 0. Keys
     * match case-sensitively, and a later field with the same key overwrites an earlier one. For
     * example, two "Mobile" fields leave the second value.
     */
    public int setData(String data) {
        if (TextUtils.isEmpty(data)) {
            return 0;
        }
        List<UsersEntity> list = JSONObject.parseArray(data, UsersEntity.class);
        for (int i = 0; list != null && i < list.size(); i++) {
            UsersEntity usersEntity = list.get(i);
            List<UsersEntity.CustomerUserFieldModelsEntity> customerUserFieldModels = usersEntity.getCustomerUserFieldModels();
            // Each parsed user is expected to carry a non-null field list, and each field a
            // non-null key.
            for (int j = 0; j < customerUserFieldModels.size(); j++) {
                UsersEntity.CustomerUserFieldModelsEntity e = customerUserFieldModels.get(j);
                if (e.getKey().equals("Mobile")) {
                    usersEntity.setMobilePhone(e.getValue());
                }
                if (e.getKey().equals("WorkPhone")) {
                    usersEntity.setOfficeTel(e.getValue());
                }
                if (e.getKey().equals("Email")) {
                    usersEntity.set_Email(e.getValue());
                }
            }

        }
        if (list == null || list.size() == 0) {
            return 0;
        }
        mMyAdapter.addData(list);
        return list.size();
    }

    private class MyAdapter extends BaseQuickAdapter<UsersEntity> {

        public MyAdapter(int layoutResId, @Nullable List<UsersEntity> data) {
            super(layoutResId, data);
        }

        public MyAdapter(@Nullable List<UsersEntity> data) {
            super(data);
        }

        public MyAdapter(@Nullable View headerView, @Nullable List<UsersEntity> data) {
            super(headerView, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final UsersEntity item) {
            helper.setText(R.id.tv_name, item.getUserName());
            String DepartmentName = StringEscapeUtils.unescapeHtml3(item.getDepartment());
            String PositionName = StringEscapeUtils.unescapeHtml3(item.getPosition());
            String email = item.get_Email();
            // With neither department nor position, the description shows the email, or "未设置" when
            // the email is empty or reads "null" or "-". With exactly one, it shows that one. With
            // both, it shows "department·position". For example, department "Sales" with an empty
            // position gives formatText("Sales").
            if (TextUtils.isEmpty(DepartmentName) && TextUtils.isEmpty(PositionName)) {
                helper.setText(R.id.tv_des, TextUtils.isEmpty(email) || email.equals("null") || email.equals("-") ? "未设置" : email);
            } else if (TextUtils.isEmpty(DepartmentName) || TextUtils.isEmpty(PositionName)) {
                helper.setText(R.id.tv_des, com.belrivik.hybrid.platform.core.utils.TextUtil.formatText(TextUtils.isEmpty(DepartmentName) ? PositionName : DepartmentName));
            } else {
                helper.setText(R.id.tv_des, com.belrivik.hybrid.platform.core.utils.TextUtil.formatText(DepartmentName + "·" + PositionName));

            }
            // The phone icon shows only when the user has a usable mobile or office number (not
            // empty and not "未设置") and is not the logged-in user. The two users are compared by
            // the string form of the userId, so login id "42" hides the icon for userId 42.
            if (TextUtils.isEmpty(item.getMobilePhone()) || item.getMobilePhone().equals("未设置")) {
                if (TextUtils.isEmpty(item.getOfficeTel()) || item.getOfficeTel().equals("未设置")) {
                    helper.setVisible(R.id.iv_phone, false);
                } else {
                    String loginId = ModuleCore.getInstance().getUserId();
                    if (loginId.equals(String.valueOf(item.getUserId()))) {
                        helper.setVisible(R.id.iv_phone, false);
                    } else {
                        helper.setVisible(R.id.iv_phone, true);
                    }
                }
            } else {
                String loginId = ModuleCore.getInstance().getUserId();
                if (loginId.equals(String.valueOf(item.getUserId()))) {
                    helper.setVisible(R.id.iv_phone, false);
                } else {
                    helper.setVisible(R.id.iv_phone, true);
                }

            }
            // The listener is set again on each bind so it captures the item currently bound to
            // this row.
            helper.setOnClickListener(R.id.iv_phone, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    call(item);
                }
            });

            // Swaps every "_m" in the picture URL for "_b" before loading it, and a null URL is
            // passed on as null.
            String mediumPicture = item.getMediumPicture();
            ViewUtils.setHead40x40(getContext(), mediumPicture == null ? null : mediumPicture.replace("_m", "_b"), item.getUserName(), item.getUserId(), (ImageView) helper.getView(R.id.iv_person_head));
        }
    }

    /**
     * Pads every row by the same pixel amount on all four sides, so adjacent rows sit twice that
     * amount apart.
     */
    private class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;
            outRect.top = space;
            // The first item gets no top space
            if (parent.getChildPosition(view) == 0)
                outRect.top = 0;
            else if (parent.getChildCount() == parent.getChildLayoutPosition(view))
                outRect.bottom = 0;
        }
    }
}

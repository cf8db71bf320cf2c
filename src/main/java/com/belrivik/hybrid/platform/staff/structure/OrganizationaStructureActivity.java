/*
 * Shows the relationship tree of one user: the logged-in user by default, or whoever is named in
 * the userid intent extra. onCreate binds the views and builds the presenter. It then hands the
 * presenter the content frame and the higher-level row, fills the labels with localized text and
 * sets up the watermark. The presenter drives the screen back through the View methods, which
 * toggle the higher-level row, swap in the empty view and open a profile. It is registered only
 * between onStart and onStop.
 */
package com.belrivik.hybrid.platform.staff.structure;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.arouter.Page2Web;
import com.belrivik.hybrid.platform.core.utils.BaseUtils;
import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.core.view.BelrivikWatermark;
import com.belrivik.hybrid.platform.staff.R;
import com.belrivik.hybrid.platform.staff.R2;

/**
 * 关系树
 */
public class OrganizationaStructureActivity extends ABaseAcitvity implements OrganizationaStructureContract.View, View.OnClickListener {
    private OrganizationaStructureContract.Presenter presenter;

    //组织关系
    @BindView(R2.id.flt_content)
    FrameLayout contentFlt;
    //空布局
    @BindView(R2.id.view_empty)
    View emptyView;
    @BindView(R2.id.tv_left)
    TextView backTv;
    @BindView(R2.id.tv_right_button)
    TextView tvRightButton;
    @BindView(R2.id.rl_go_leader)
    RelativeLayout rlGoLeader;
    @BindView(R2.id.tv_leader)
    TextView tvLeader;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tvstaff_no_employees)
    TextView tvStaffNoEmployees;
    /**
     * Intent extra key for the user whose tree is shown; an absent or empty value falls back to
     * the logged-in user.
     */
    public static String USERID = "userid";

    @Override
   public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_organizationa_structure);
        ButterKnife.bind(this);
        String userId = ModuleCore.getInstance().getUserId();
        if (getIntent().hasExtra(USERID) && !TextUtils.isEmpty(getIntent().getStringExtra(USERID))) {
            userId = getIntent().getStringExtra(USERID);
        }
        // The new presenter is not stored here, yet the next line reads the presenter field, which
        // only setPresenter fills, so the constructor must have called setPresenter by then.
        new OrganizationaStructurePresenter(this, this, userId);
        presenter.initContentView(contentFlt);
        presenter.higherLevel(rlGoLeader);
        backTv.setText(LangUtils.getNewLangValue("Staff_Back", getResources().getString(R.string.Staff_Back)));
        tvLeader.setText(LangUtils.getNewLangValue("Staff_HighLevel", getResources().getString(R.string.Staff_HighLevel)));
        tvTitle.setText(LangUtils.getNewLangValue("Staff_Relationships", getResources().getString(R.string.Staff_Relationships)));
        tvStaffNoEmployees.setText(LangUtils.getNewLangValue("Staff_No_Employees", getResources().getString(R.string.Staff_No_Employees)));
        tvRightButton.setText(LangUtils.getNewLangValue("Main_Bottom_Nav_My", getResources().getString(R.string.Main_Bottom_Nav_My)));
        backTv.setOnClickListener(this);
        tvRightButton.setOnClickListener(this);
        // The right button, which reloads the tree, is hidden when the tree belongs to another
        // user.
        if (!TextUtils.isEmpty(userId)&& !userId.equals(ModuleCore.getInstance().getUserId())) {
            tvRightButton.setVisibility(View.GONE);
        }

        //是否开启水印
        if (ModuleCore.getInstance().isPlatformWatermarkEnable()) {
            // The platform watermark takes precedence; the staff-list watermark with its own text
            // shows only when the platform one is off.
            BelrivikWatermark.getInstance().show(OrganizationaStructureActivity.this);
        } else if (ModuleCore.getInstance().isShowWatermark()) {
            BelrivikWatermark.getInstance().showAtStaffList(this, ModuleCore.getInstance().watermarkValue());
        }

    }
    @Override
    protected void onStart() {
        // Registering before super.onStart and unregistering in onStop means the presenter listens
        // only while the screen is started.
        presenter.register();
        super.onStart();
    }

    @Override
    protected void onStop() {
        presenter.unregister();
        super.onStop();
    }

    @Override
    public void setPresenter(OrganizationaStructureContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setHigherLevelVisble(boolean visible) {
        // INVISIBLE rather than GONE keeps the row's space, so the layout does not shift when the
        // row is hidden.
        rlGoLeader.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void jumpToUserInfo(int userId) {
        // The numeric id is turned into a string for the profile page.
        Page2Web.getInstance().toProfile("" + userId);
    }

    @Override
    public void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        contentFlt.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Rapid repeated taps are dropped before any action runs.
        if (BaseUtils.isFastClick()) {
            return;
        }
        int ids = v.getId();
        if (ids == R.id.tv_left) {
            // refreshView is still called after finish(), because finish only schedules the close
            // and the presenter is still live.
            finish();
            presenter.refreshView();
        }else if (ids == R.id.tv_right_button) {
            presenter.refreshView();
        }
    }

}

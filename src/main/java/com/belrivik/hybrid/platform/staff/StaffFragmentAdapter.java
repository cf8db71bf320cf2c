/*
 * Binds the staff list, where each StaffEntity's item type selects a layout. The types are
 * department rows (1), person cells (2), an empty-department message (3), a spacer with no binding
 * (4) and a total-count row (5). convert switches on the view type and fills the row from the
 * matching entity field: staffDepartment for type 1, user for type 2 and info for type 5. addData
 * appends a spacer entity to every batch. Rows of types 1 and 2 read their own list position to
 * choose dividers and padding.
 */
package com.belrivik.hybrid.platform.staff;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrivik.hybrid.platform.core.bean.ContactUser;
import com.belrivik.hybrid.platform.core.bean.EmploymentRecord;
import com.belrivik.hybrid.platform.core.bean.StaffEntity;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.core.utils.TextUtil;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.belrivik.hybrid.platform.core.utils.ViewUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class StaffFragmentAdapter extends BaseMultiItemQuickAdapter<StaffEntity> {

    public StaffFragmentAdapter(List<StaffEntity> data) {
        super(data);
        addItemType(2, R.layout.staff_italent_item_cell);
        addItemType(1, R.layout.staff_structure_item_layout);
        addItemType(3, R.layout.staff_structure_no_result);
        addItemType(4, R.layout.staff_structure_space);
        addItemType(5, R.layout.staff_structure_total);
    }

    /**
     * Adds one type-4 entity to the end of the incoming list itself, so the caller's list changes
     * and must be mutable, and then hands it to the base adapter. Example: two calls with three
     * people each give eight rows, that is 3 people, a spacer, 3 people and a spacer.
     */
    @Override
    public void addData(List data) {
        StaffEntity entity = new StaffEntity();
        entity.setItemType(4);
        data.add(entity);
        super.addData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StaffEntity item) {
        switch (helper.getItemViewType()) {
            case 1:
                // A department row shows its top divider only when the row directly above it is a
                // person cell. Example: a department at position 5 after a person at 4 shows it,
                // while position 0 never does.
                if (helper.getLayoutPosition() > 0 && getItemViewType(helper.getLayoutPosition() - 1) == 2) {
                    helper.setVisible(R.id.view_top, true);
                } else {
                    helper.setVisible(R.id.view_top, false);
                }
                String name = TextUtil.formatTextCommon(item.staffDepartment.getName());
                helper.setText(R.id.tv_department_name, name);

                helper.setImageResource(R.id.iv_left_icon, ThemeColorUtils.getHuanFuDrawableId(mContext, "staff_list_left_icon"));
                break;

            case 2:
                View item_contanctuser_accountItem = helper.getView(R.id.accountItem);
                // Only the first row gets 15dp of top padding. The else branch resets the padding
                // because recycled views may still carry it.
                if(helper.getLayoutPosition()==0){
                    item_contanctuser_accountItem.setPadding(0, DensityUtil.dip2px(mContext,15),0,0);
                }else{
                    item_contanctuser_accountItem.setPadding(0,0,0,0);
                }
                ContactUser contactUser = item.user;
                // The divider and first-letter views are always hidden for person cells here.
                helper.setVisible(R.id.view_top, false);
                helper.setVisible(R.id.tv_firstletter, false);

                // 头像名字
                CircleImageView iv_person_head = helper.getView(R.id.iv_person_head);

                ViewUtils.setNewHeader(Utils.getApp(), contactUser.getPictureUrl(), contactUser.getName(), contactUser.getUserId(), iv_person_head);
                helper.setText(R.id.tv_person_name, contactUser.getName());


                // 邮箱部门职位
                String department = contactUser.getDepartmentName();
                String job = contactUser.getPositionName();
                String email = contactUser.getEmail();
                // When department and job are both empty, the email is shown instead. An empty
                // email, "null" or "-" is replaced by "未设置".
                if (TextUtils.isEmpty(department) && TextUtils.isEmpty(job)) {
                    String defaultEmail = TextUtils.isEmpty(email) || email.equals("null") || email.equals("-") ? "未设置" : email;
                    helper.setText(R.id.tv_person_position, defaultEmail);

                } else if (TextUtils.isEmpty(department) || TextUtils.isEmpty(job)) {
                    helper.setText(R.id.tv_person_position, TextUtil.formatTextCommon(((department == null ? "" : department) + (job == null ? "" : job))));
                } else {
                    // When both are present, a job equal to any of the three not-set placeholders
                    // is dropped. Otherwise the two are joined with "·", as in "Sales·Manager".
                    if (job.equals("未设置") || job.equals("Not Set") || job.equals("未設置")) {
                        helper.setText(R.id.tv_person_position, TextUtil.formatTextCommon(department));
                    } else {
                        helper.setText(R.id.tv_person_position, TextUtil.formatTextCommon( (department + "·" + job)));
                    }
                }
                // 主岗、兼职、负责人标签
                helper.setVisible(R.id.tv_m_tag, false);
                helper.setVisible(R.id.tv_pt_tag, false);
                helper.setVisible(R.id.tv_leader_tag, false);


                TextView tvM = helper.getView(R.id.tv_m_tag);
                TextView tvPT = helper.getView(R.id.tv_pt_tag);
                tvM.setText(LangUtils.getNewLangValue("Staff_Tag_M", mContext.getString(R.string.Staff_Tag_M)));
                tvPT.setText(LangUtils.getNewLangValue("Staff_Tag_PT", mContext.getString(R.string.Staff_Tag_PT)));

                // Only the first employment record decides the tags. With two or more records,
                // positionType 0 shows the M tag and 1 the PT tag; with exactly one record, only
                // type 1 shows a tag. Null or empty records leave every tag hidden.
                if (contactUser.getAllEmploymentRecords() != null && contactUser.getAllEmploymentRecords().size() > 0) {
                    boolean leader = ((EmploymentRecord) contactUser.getAllEmploymentRecords().get(0)).isPrincipal();
                    helper.setVisible(R.id.tv_leader_tag, leader);
                    int type = ((EmploymentRecord) contactUser.getAllEmploymentRecords().get(0)).getPositionType();
                    if (contactUser.getAllEmploymentRecords().size() >= 2) {
                        helper.setVisible(R.id.tv_m_tag, type == 0);
                        helper.setVisible(R.id.tv_pt_tag, type == 1);
                        // The leader label text and a 5dp right margin are applied only when the
                        // first record is a principal.
                        if (leader) {
                            TextView tvLeader = helper.getView(R.id.tv_leader_tag);
                            tvLeader.setText(LangUtils.getNewLangValue("Staff_Tag_Leader", mContext.getString(R.string.Staff_Tag_Leader)));
                            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tvLeader.getLayoutParams();
                            lp.rightMargin = DensityUtil.dip2px(mContext, 5);
                            tvLeader.setLayoutParams(lp);
                        }
                    } else if (contactUser.getAllEmploymentRecords().size() == 1) {
                        helper.setVisible(R.id.tv_pt_tag, type == 1);
                        if (leader) {
                            TextView tvLeader = helper.getView(R.id.tv_leader_tag);
                            tvLeader.setText(LangUtils.getNewLangValue("Staff_Tag_Leader", mContext.getString(R.string.Staff_Tag_Leader)));
                            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tvLeader.getLayoutParams();
                            lp.rightMargin = DensityUtil.dip2px(mContext, 5);
                            tvLeader.setLayoutParams(lp);
                        }
                    }
                }
                break;
            case 3:
                helper.setText(R.id.tv_description, LangUtils.getNewLangValue("Staff_Tip_NoOne_Department", mContext.getString(R.string.Staff_Tip_NoOne_Department)));
                break;
            case 5:
                // The count is set before the try block, so it still shows if label or font setup
                // fails. The view_total part is visible only for a positive total.
                helper.setText(R.id.total, item.info.getTotal() + "");
                helper.setVisible(R.id.view_total, item.info.getTotal() > 0);
                try {
                    TextView staffTotal = helper.getView(R.id.staff_Total);
                    TextView staffTotalPerson = helper.getView(R.id.staff_Total_Person);
                    // Labels are filled only when getNewLangValueISzh returns true; otherwise both
                    // are blanked.
                    if (LangUtils.getNewLangValueISzh()) {
                        staffTotal.setText(LangUtils.getNewLangValue("Staff_Total", mContext.getString(R.string.Staff_Total)));
                        staffTotalPerson.setText(LangUtils.getNewLangValue("Staff_Total_Person", mContext.getString(R.string.Staff_Total_Person)));
                    } else {
                        staffTotal.setText("");
                        staffTotalPerson.setText("");
                    }
                    //设置字体
                    TextView totalView = helper.getView(R.id.total);
                    // Loads the font from assets on every bind. A missing asset throws, and the
                    // catch below then leaves the default typeface.
                    Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "Montserrat-Medium-7.otf");
                    totalView.setTypeface(typeface);
                } catch (Exception e) {
                    e.toString();
                }
                break;
        }
    }
}

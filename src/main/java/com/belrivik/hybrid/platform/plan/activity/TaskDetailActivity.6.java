package com.belrivik.hybrid.platform.plan.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.net.NetUrlConstants;
import com.belrivik.hybrid.platform.core.net.OkHttpUtil;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.TextUtil;
import com.belrivik.hybrid.platform.plan.PlanApp;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.hybrid.platform.plan.R2;
import com.belrivik.hybrid.platform.plan.model.TaskDetailModel;
import com.belrivik.mole.platform.model.tita.EvaluateInfoModel;
import com.belrivik.mole.platform.model.tita.FeedModelNew;
import com.belrivik.mole.platform.model.tita.User;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;

public class TaskDetailActivity extends ABaseAcitvity {

    @BindView(R2.id.add)
    CircleImageView add;
    @BindView(R2.id.status)
    ImageView status;
    @BindView(R2.id.start)
    TextView start;
    @BindView(R2.id.custom_wrap)
    LinearLayout customWrap;
    @BindView(R2.id.view2)
    View view2;
    @BindView(R2.id.view1)
    View view1;
    @BindView(R2.id.evaluate_top)
    View evaluateTop;
    @BindView(R2.id.evaluate_wrap)
    LinearLayout evaluateWrap;
    @BindView(R2.id.task_state_right)
    ImageView taskStateRight;
    private String m_taskId = "";
    private TaskDetailModel.DataEntity taskDataEntity;
    private static Context context;
    private int currentUserId;

    private LinearLayout ll_gotoScore;

    /**
     * Holds only the name view of the go-to-evaluate row.
     */
    final class GoEvaHolder {
        TextView name;
    }


    /**
     * Builds the period line. A long-term task shows the start date with the long-term text
     * appended directly, with no separator. Otherwise it shows "start - deadline", e.g. start "A"
     * and deadline "B" give "A - B".
     */
    private void taskPeriodInit(TaskDetailModel.DataEntity entity) {
        String startDate = entity.getStartDate();
        //任务周期 结束时间
        String endDate;
        if (entity.isIsLongTerm()) {
            endDate = getString(R.string.long_term);
        } else {
            endDate = " - " + entity.getDeadLine();
        }

        start.setText(startDate + endDate);
        //超过结束时间
        if (entity.isIsDeadLine()) {
            start.setTextColor(Color.parseColor("#ff5b5b"));
        } else {
            start.setTextColor(Color.parseColor("#505050"));
        }
    }

    /**
     * 设置任务状态 和状态颜色
     *
     * @param entity 任务详情
     */
    private void setTaskStatus(TaskDetailModel.DataEntity entity) {
        // Clears the apply flag on the passed entity before any branch reads it, so every
        // isIsApply() check below sees false and the 22x22 icon path runs; the change stays on the
        // entity after this method returns.
        entity.setIsApply(false);
        int status = entity.getStatus();
        boolean isMe = false;
        // Reads the taskDataEntity field, not the entity argument, so the field must be assigned
        // before this runs. Relations 1, 3 and 5 pick the "_b" icon variants, and any other
        // relation picks "_g".
        if (taskDataEntity.getRelation() == 1 || taskDataEntity.getRelation() == 3 || taskDataEntity.getRelation() == 5) {
            isMe = true;
        }
        // The same LayoutParams object is changed in place by every branch below.
        ViewGroup.LayoutParams layoutParams = this.status.getLayoutParams();
        // Status 5 is handled outside the switch. Its icon depends only on whether the principal
        // user is the logged-in user, not on the relation.
        if (5 == status) {
            taskStateRight.setImageResource(R.drawable.task_top_7);
            if (entity.isIsApply()) {
                entity.setIsApply(false);
            } else {
                // dip2px reads the static context field, which must be set before this method is
                // called.
                layoutParams.height = DensityUtil.dip2px(context, 22);
                layoutParams.width = DensityUtil.dip2px(context, 22);
                if (entity.getPrincipalUser().getUserId() == PlanApp.getLoginedUserId()) {
                    this.status.setBackgroundResource(R.drawable.plan_task);
                } else {
                    this.status.setBackgroundResource(R.drawable.plan_unaccept);
                }

            }
        } else {
            // A status outside 0 to 6 matches no case and leaves both icons and the size
            // unchanged.
            switch (status) {
                case 0:
                    taskStateRight.setImageResource(R.drawable.task_top_0);
                    if (entity.isIsApply()) {
                        layoutParams.height = DensityUtil.dip2px(context, 20);
                        layoutParams.width = DensityUtil.dip2px(context, 27);
                        this.status.setBackgroundResource(R.drawable.plan_sp);
                    } else {
                        layoutParams.height = DensityUtil.dip2px(context, 22);
                        layoutParams.width = DensityUtil.dip2px(context, 22);
                        if (isMe) {
                            this.status.setBackgroundResource(R.drawable.plan_unfinish_b);
                        } else {
                            this.status.setBackgroundResource(R.drawable.plan_unfinish_g);
                        }
                    }

                    break;
                case 1:
                    taskStateRight.setImageResource(R.drawable.task_top_1);
                    if (entity.isIsApply()) {
                        layoutParams.height = DensityUtil.dip2px(context, 20);
                        layoutParams.width = DensityUtil.dip2px(context, 27);
                        this.status.setBackgroundResource(R.drawable.plan_sp);
                    } else {
                        layoutParams.height = DensityUtil.dip2px(context, 22);
                        layoutParams.width = DensityUtil.dip2px(context, 22);
                        if (isMe) {
                            this.status.setBackgroundResource(R.drawable.plan_doing_b);
                        } else {
                            this.status.setBackgroundResource(R.drawable.plan_doing_g);
                        }
                    }

                    break;
                case 2:
                    taskStateRight.setImageResource(R.drawable.task_top_2);
                    if (entity.isIsApply()) {
                        layoutParams.height = DensityUtil.dip2px(context, 20);
                        layoutParams.width = DensityUtil.dip2px(context, 27);
                        this.status.setBackgroundResource(R.drawable.plan_sp);
                    } else {
                        layoutParams.height = DensityUtil.dip2px(context, 22);
                        layoutParams.width = DensityUtil.dip2px(context, 22);
                        if (isMe) {
                            this.status.setBackgroundResource(R.drawable.plan_finish_b);
                        } else {
                            this.status.setBackgroundResource(R.drawable.plan_finish_g);
                        }
                    }

                    break;
                case 3:
                    taskStateRight.setImageResource(R.drawable.task_top_3);
                    if (entity.isIsApply()) {
                        layoutParams.height = DensityUtil.dip2px(context, 20);
                        layoutParams.width = DensityUtil.dip2px(context, 27);
                        this.status.setBackgroundResource(R.drawable.plan_sp);
                    } else {
                        layoutParams.height = DensityUtil.dip2px(context, 22);
                        layoutParams.width = DensityUtil.dip2px(context, 22);
                        if (isMe) {
                            this.status.setBackgroundResource(R.drawable.plan_delay_b);
                        } else {
                            this.status.setBackgroundResource(R.drawable.plan_delay_g);
                        }
                    }

                    break;
                case 4:
                    taskStateRight.setImageResource(R.drawable.task_top_4);
                    if (entity.isIsApply()) {
                        layoutParams.height = DensityUtil.dip2px(context, 20);
                        layoutParams.width = DensityUtil.dip2px(context, 27);
                        this.status.setBackgroundResource(R.drawable.plan_sp);
                    } else {
                        layoutParams.height = DensityUtil.dip2px(context, 22);
                        layoutParams.width = DensityUtil.dip2px(context, 22);
                        if (isMe) {
                            this.status.setBackgroundResource(R.drawable.plan_cancel_b);
                        } else {
                            this.status.setBackgroundResource(R.drawable.plan_cancel_g);
                        }
                    }

                    break;
                case 6:
                    if (entity.isIsApply()) {
                        layoutParams.height = DensityUtil.dip2px(context, 20);
                        layoutParams.width = DensityUtil.dip2px(context, 27);
                        this.status.setBackgroundResource(R.drawable.plan_sp);
                    } else {
                        layoutParams.height = DensityUtil.dip2px(context, 22);
                        layoutParams.width = DensityUtil.dip2px(context, 22);
                        if (isMe) {
                            this.status.setBackgroundResource(R.drawable.plan_pause_b);
                        } else {
                            this.status.setBackgroundResource(R.drawable.plan_pause_g);
                        }
                    }

                    // Here the top image is set after the icon, unlike the other cases. The two
                    // calls are independent, so the order has no effect.
                    taskStateRight.setImageResource(R.drawable.task_top_6);
                    break;
            }
        }


    }

    /**
     * Shows one row per custom field, or hides the wrapper when the list is null or empty.
     */
    private void SetCusttom() {
        ArrayList customizeDatas = taskDataEntity.getCustomizetDatas();
        if (customizeDatas != null && customizeDatas.size() > 0) {
            customWrap.setVisibility(View.VISIBLE);
            // Clears earlier rows so calling this again does not duplicate them.
            customWrap.removeAllViews();
            for (int i = 0; i < customizeDatas.size(); i++) {
                View viewBy = LayoutInflater.from(this).inflate(R.layout.custom_item_planinfo, null);
                TextView tag_name = (TextView) viewBy.findViewById(R.id.tag_name);
                TextView tag_value = (TextView) viewBy.findViewById(R.id.tag_value);
                tag_name.setText(((FeedModelNew.CustomizeData) customizeDatas.get(i)).getName() + " :");
                tag_value.setText(Html.fromHtml(TextUtil.formatTextHtml(((FeedModelNew.CustomizeData) customizeDatas.get(i)).getValue())));
                // Without LinkMovementMethod the links in the HTML value render but cannot be
                // clicked.
                tag_value.setMovementMethod(LinkMovementMethod.getInstance());
                TextUtil.setTextURLSpan(tag_value.getText(), tag_value, this,true);
                customWrap.addView(viewBy);
            }
        } else {
            customWrap.setVisibility(View.GONE);
        }
    }

    /**
     * Loads evaluations for the current user and task. The body is a JSON object whose keys are
     * evaluation types as numeric strings, and each value is an array of evaluation entries.
     */
    private void setEvaluate() {
        HttpParams params = new HttpParams();
        params.put("user_id", PlanApp.getLoginedUserId());
        params.put("task_id", m_taskId);
        OkHttpUtil.get(NetUrlConstants.NEW_TASK_GETEVALUTEV2, params, new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                if (response.isSuccessful()) {
                    try {
                        HashMap<Integer, ArrayList<EvaluateInfoModel>> modelsMap = new HashMap<>();
                        JSONObject jsonObject = new JSONObject(response.body());
                        // An empty object takes the else branch below, which may show the
                        // go-to-evaluate entry instead of result blocks.
                        if (jsonObject.length() > 0) {
                            Iterator iterator = jsonObject.keys();
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                // Each value must be a JSON array. A null or empty array skips
                                // that key entirely.
                                JSONArray evaluateListArray = (JSONArray) jsonObject.get(String.valueOf(next));
                                if (evaluateListArray != null && evaluateListArray.length() > 0) {
                                    ArrayList<EvaluateInfoModel> models = new ArrayList<>();
                                    for (int j = 0; j < evaluateListArray.length(); j++) {
                                        EvaluateInfoModel model = new EvaluateInfoModel();
                                        JSONObject one = evaluateListArray.optJSONObject(j);
                                        String remarkStr = one.optString("remark");
                                        if (remarkStr != null) {
                                            model.setRemark(remarkStr);
                                        }
                                        JSONObject result = one.optJSONObject("evaluate_user");
                                        if (result != null) {
                                            model.evaluate_user = new User();
                                            model.evaluate_user.fillOne(result);
                                        }
                                        JSONObject scoreObj = one.optJSONObject("evaluateInfos");
                                        // An entry is kept only when it has "evaluateInfos".
                                        // Remark and user data parsed for an entry without it are
                                        // dropped.
                                        if (scoreObj != null) {
                                            model.fillOne(scoreObj);
                                            models.add(model);
                                        }
                                    }
                                    // Keys must parse as integers because the map is keyed by
                                    // type.
                                    modelsMap.put(Integer.valueOf(String.valueOf(next)), models);
                                    if (modelsMap.size() > 0) {
                                        evaluateWrap.setVisibility(View.VISIBLE);
                                        evaluateTop.setVisibility(View.VISIBLE);
                                    } else {
                                        List<TaskDetailModel.DataEntity.EvaluateModelsEntity> list = taskDataEntity.getEvaluateModels();
                                        if (list != null && list.size() > 0) {
                                            boolean hasIncludeMe = false;
                                            for (TaskDetailModel.DataEntity.EvaluateModelsEntity one : list) {
                                                if (one.getUser().getUserId() == currentUserId) {
                                                    hasIncludeMe = true;
                                                }
                                            }
                                            if (hasIncludeMe) {
                                                evaluateWrap.setVisibility(View.VISIBLE);
                                                evaluateTop.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            evaluateWrap.setVisibility(View.GONE);
                                            evaluateTop.setVisibility(View.GONE);
                                        }
                                    }
                                    //是否显示评价入口
                                    boolean needShowEvalute = false;
                                    if (taskDataEntity.getPrincipalUser().getUserId() != currentUserId) {
                                        int createUserIdForEvaluate = taskDataEntity.getUser().getUserId();
                                    }
                                    ll_gotoScore.setVisibility(needShowEvalute ? View.VISIBLE : View.GONE);

                                    // This runs once per key. The wrap is cleared and rebuilt from
                                    // every type gathered so far, so after the last key it holds
                                    // one view per type. HashMap order means the blocks need not
                                    // follow the JSON key order.
                                    evaluateWrap.removeAllViews();

                                    modelsMap.containsKey("" + PlanApp.getLoginedUserId());
                                    List<TaskDetailModel.DataEntity.EvaluateModelsEntity> list = taskDataEntity.getEvaluateModels();
                                    // Result blocks are drawn only when the task's own
                                    // evaluateModels list is non-empty. Otherwise the wrap stays
                                    // empty even if results came back.
                                    if (list != null && list.size() > 0) {
                                        // 每个评价类型对应一块View
                                        for (Map.Entry<Integer, ArrayList<EvaluateInfoModel>> item : modelsMap.entrySet()) {
                                            int type = item.getKey();
                                            ArrayList<EvaluateInfoModel> _evaluateInfoModels = item.getValue();
                                            View view = builtEvaluateV3(type, _evaluateInfoModels);
                                            evaluateWrap.addView(view);
                                            view1.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            }
                        } else {
                            //接口返回为空的情况
                            if (taskDataEntity.isEvaluateable()) {
                                evaluateWrap.setVisibility(View.VISIBLE);
                                evaluateTop.setVisibility(View.VISIBLE);
                                // The go-to-evaluate entry is shown only when the task allows
                                // evaluation and the logged-in user is not the task creator. The
                                // creator gets the whole section hidden.
                                if (taskDataEntity.getUser().getUserId() != PlanApp.getLoginedUserId() && taskDataEntity.isEvaluateable()) {
                                    //非任务创建人 并且可以评分  显示去评价入口
                                    evaluateTop.setVisibility(View.VISIBLE);
                                    View view = builtEvaluateV2();
                                    evaluateWrap.addView(view);
                                    view1.setVisibility(View.VISIBLE);
                                } else {
                                    evaluateWrap.setVisibility(View.GONE);
                                    evaluateTop.setVisibility(View.GONE);
                                }
                            } else {
                                evaluateWrap.setVisibility(View.GONE);
                                evaluateTop.setVisibility(View.GONE);
                            }
                        }
                    } catch (JSONException e) {
                        // Any parse failure hides the section rather than leaving a partial one.
                        e.printStackTrace();
                        evaluateWrap.setVisibility(View.GONE);
                        evaluateTop.setVisibility(View.GONE);
                    }
                } else {
                    // An unsuccessful response hides the section as well.
                    evaluateWrap.setVisibility(View.GONE);
                    evaluateTop.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Builds the go-to-evaluate row. Tapping its name opens the evaluate screen for this task.
     */
    private View builtEvaluateV2() {
        final View viewBy = LayoutInflater.from(this).inflate(R.layout.eva_go_eva, null);
        GoEvaHolder holder = new GoEvaHolder();
        holder.name = (TextView) viewBy.findViewById(R.id.name);
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(TaskDetailActivity.this, NewEvaluatePlanActivity.class);
                // is_add false together with task_id and app_id (as a string) are the extras this
                // screen passes on.
                in.putExtra("is_add", false);
                in.putExtra("task_id", m_taskId);
                in.putExtra("app_id", String.valueOf(taskDataEntity.getApp().getAppId()));
                // The result comes back to onActivityResult under request code 1003.
                startActivityForResult(in, 1003);
                // The transition must follow startActivityForResult so the bottom slide applies to
                // this launch.
                overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out);

            }
        });
        return viewBy;
    }

}

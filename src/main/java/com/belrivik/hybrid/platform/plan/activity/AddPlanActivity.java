/*
 * Edits a plan item received as the serializable extra "planItem". It fills the name, start,
 * deadline and description views from that item, and date pickers can replace the two times. On
 * save it checks the name and the date order, then posts the whole item as JSON to the update
 * endpoint. On a successful result it returns RESULT_OK with the item id. Server dates arrive in
 * the sdf_date pattern and are shown in the sdf pattern, which comes from a string resource.
 */
package com.belrivik.hybrid.platform.plan.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.component.dialog.DialogMag;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.plan.PlanApp;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.mole.platform.model.tita.PlanItem;
import com.belrivik.mole.platform.model.tita.Result;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AddPlanActivity extends ABaseAcitvity implements View.OnClickListener {

    private TextView left;
    private TextView right;
    private EditText name;
    private TextView start;
    private TextView end;
    private Intent intent;
    private EditText desc;
    private ImageView desc_pic;
    /**
     * onCreate replaces this with the intent extra. If the extra is absent, getSerializableExtra
     * returns null and initData cannot read it.
     */
    private PlanItem planItem = new PlanItem();
    private String time;
    private String time1;
    /**
     * Display pattern, built in onCreate because it needs resources. Used both to show dates and
     * to parse them back on save.
     */
    SimpleDateFormat sdf;
    /**
     * Pattern of the date strings stored in planItem when it arrives.
     */
    SimpleDateFormat sdf_date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Set only by the picker dialogs in this session. Dates loaded from planItem do not fill them.
     */
    protected Date t1, t2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be built before initData, which formats the loaded dates with it.
        sdf = new SimpleDateFormat(getString(R.string.format_time_1));
        setContentView(R.layout.f_addplan_activity);
        intent = this.getIntent();
        planItem = (PlanItem) intent.getSerializableExtra("planItem");
        left = (TextView) findViewById(R.id.left);
        right = (TextView) findViewById(R.id.right);
        name = (EditText) findViewById(R.id.addtext);
        desc = (EditText) findViewById(R.id.desc);
        desc_pic = (ImageView) findViewById(R.id.desc_pic);
        start = (TextView) findViewById(R.id.start);
        end = (TextView) findViewById(R.id.end);
        left.setOnClickListener(this);
        right.setOnClickListener(this);
        start.setOnClickListener(this);
        end.setOnClickListener(this);

        initData();


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hides the soft keyboard before finishing. The event is still passed to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (getCurrentFocus() != null) {
                InputMethodManager manager = ((InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE));
                manager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            finish();
        }

        return super.onKeyDown(keyCode, event);
    }

    private void initData() {
        name.setText(planItem.getName());
        // A null or empty start shows the placeholder text. If parsing fails, the view keeps its
        // layout text.
        if (planItem.getStart_date() == null || planItem.getStart_date().equals("")) {

            start.setText(getString(R.string.no_setting));
        } else {
            try {
                Date data = sdf_date.parse(planItem.getStart_date());
                String date = sdf.format(data);
                start.setText(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Deadline follows the same rules as the start date.
        if (planItem.getDeadline() == null || planItem.getDeadline().equals("")) {

            end.setText(getString(R.string.no_setting));
        } else {
            try {
                Date data = sdf_date.parse(planItem.getDeadline());
                String date = sdf.format(data);
                end.setText(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // The icon shows whether a description exists. The listener below keeps it in step with
        // edits.
        if (planItem.getDescription() == null || planItem.getDescription().equals("")) {

            desc_pic.setImageResource(R.drawable.f_planadd_desc_d);
        } else {
            desc_pic.setImageResource(R.drawable.f_planadd_desc_s);
            desc.setText(planItem.getDescription());
        }

        desc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    desc_pic.setImageResource(R.drawable.f_planadd_desc_s);
                } else {
                    desc_pic.setImageResource(R.drawable.f_planadd_desc_d);

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.left) {
            if (getCurrentFocus() != null) {
                InputMethodManager manager = ((InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE));
                manager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            finish();
        } else if (id == R.id.right) {
            // A blank or whitespace-only name stops the save with a toast.
            if (name.getText().toString().trim().length() == 0) {
                Toast.makeText(this, getString(R.string.plan_name_can_not_empty), Toast.LENGTH_SHORT).show();
                return;
            }
            planItem.setName(name.getText().toString().trim());
            // The placeholder becomes null. Any other text is stored as shown, in the sdf display
            // pattern, not converted back to sdf_date.
            planItem.setStart_date(start.getText().toString().trim().equals(getString(R.string.no_setting)) ? null : start.getText().toString().trim());
            planItem.setDeadline(end.getText().toString().trim().equals(getString(R.string.no_setting)) ? null : end.getText().toString().trim());
            Date date1 = null;
            Date date2 = null;

            // When the end view is not the placeholder, both texts are parsed with sdf. A parse
            // failure, such as a placeholder start, leaves that date null and skips the order
            // check.
            if (!end.getText().toString().trim().equals(getString(R.string.no_setting)) && !end.getText().toString().trim().equals(getString(R.string.no_setting))) {
                try {
                    date1 = sdf.parse(start.getText().toString().trim());
                    date2 = sdf.parse(end.getText().toString().trim());
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                if (date1 != null && date2 != null) {
                    // An end before the start cancels the save. Equal times pass.
                    if (date2.before(date1)) {
                        Toast.makeText(AddPlanActivity.this, getString(R.string.end_can_not_before_start), Toast.LENGTH_LONG).show();
                        return;
                    }
                }
            }

            // The description is trimmed. Text equal to the placeholder string is stored as null.
            planItem.setDescription(desc.getText().toString().trim().equals(getString(R.string.no_setting)) ? null : desc.getText().toString().trim());


            // Tenant and user ids are parsed again from the current login info for this request.
            String url = URL.OLD_TITA_URL + PlanApp.getLoginedTenantId() + "/plan/item/updatev2";
            HttpParams params = new HttpParams();
            params.put("user_id", PlanApp.getLoginedUserId());
            // The whole item goes as one form field holding its JSON.
            params.put("plan_item_model", JSON.toJSONString(planItem));
            ((PostRequest) OkGo.post(url).params(params))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // The keyboard is hidden before the response is checked, whatever the
                            // outcome.
                            if (getCurrentFocus() != null) {
                                InputMethodManager manager = ((InputMethodManager) AddPlanActivity.this.getSystemService(Activity.INPUT_METHOD_SERVICE));
                                manager.hideSoftInputFromWindow(AddPlanActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            }
                            // An unsuccessful HTTP response leaves the activity open with no
                            // message.
                            if (response.isSuccessful()) {
                                try {
                                    Result result = JSON.parseObject(response.body(), Result.class);
                                    if (result.getOperation_result() == true) {
                                        Toast.makeText(AddPlanActivity.this, getString(R.string.edit_plan_success), Toast.LENGTH_SHORT).show();
                                        // The caller receives only the item id, not the edited
                                        // item.
                                        Intent intent = new Intent();
                                        intent.putExtra("planItem_id", planItem.getId());
                                        AddPlanActivity.this.setResult(RESULT_OK, intent);
                                        AddPlanActivity.this.finish();

                                    } else {
                                        // On a failed operation the activity finishes without
                                        // calling setResult, so the caller sees the default
                                        // canceled result.
                                        Toast.makeText(AddPlanActivity.this, getString(R.string.edit_plan_fail), Toast.LENGTH_SHORT).show();
                                        AddPlanActivity.this.finish();
                                    }
                                    // Runs after either branch, so both exits use the same slide
                                    // animation.
                                    AddPlanActivity.this.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
        } else if (id == R.id.start) {
            // The picker always opens at the current time, not at the date already shown.
            DialogMag.buildChooseTimeDialog(this, new Date(),
                    new DialogMag.ChangeTimeListener() {
                        @Override
                        public void onChangeTime(Date data) {

                            t1 = data;
                            start.setText(sdf.format(data));
                        }
                    }).show();

        } else if (id == R.id.end) {
            DialogMag.buildChooseTimeDialog(this, new Date(),
                    new DialogMag.ChangeTimeListener() {
                        @Override
                        public void onChangeTime(Date data) {
                            t2 = data;
                            // An end is checked only against a start picked in this session. t2
                            // keeps a rejected value even though the view is not updated.
                            if (t1 != null && t2 != null) {
                                if (t2.before(t1)) {
                                    Toast.makeText(AddPlanActivity.this, getString(R.string.end_can_not_before_start), Toast.LENGTH_LONG).show();
                                    return;
                                }
                            }

                            end.setText(sdf.format(data));
                        }
                    }).show();

        }

    }


}

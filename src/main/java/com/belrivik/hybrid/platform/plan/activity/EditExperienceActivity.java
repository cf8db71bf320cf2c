/*
 * Lets the user edit one experience entry handed over in the launching Intent: its text and its
 * start and end dates. onCreate reads the entry, finds the views, fills them, sets the keyboard
 * mode and wires the listeners. Saving filters emoji and rejects empty text. If the original
 * content held HTML tags, it asks for confirmation first, then posts the update with OkGo. On
 * success it sends the new values as a local broadcast under EDITEXPERIENCE and closes. The fields
 * content, has_html, clear_style and start_content are shared between the save handler and the
 * response callback.
 */
package com.belrivik.hybrid.platform.plan.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.component.dialog.BelrivikDialog;
import com.belrivik.hybrid.platform.core.component.dialog.DialogMag;
import com.belrivik.hybrid.platform.core.emoji.EmojiFilter;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.utils.DeviceUtils;
import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.core.utils.TextUtil;
import com.belrivik.hybrid.platform.plan.PlanApp;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.mole.platform.model.domain.Experience;
import com.belrivik.mole.platform.model.tita.Result;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class EditExperienceActivity extends ABaseAcitvity
{
    /**
     * Action of the local broadcast sent after a successful save; ExperienceListActivity registers
     * a receiver for it.
     */
    public static final String EDITEXPERIENCE = "editexperience";
    private Experience comment;
    /**
     * Set once in setViewDate from the original content; decides how the text is loaded, whether
     * saving asks for confirmation, and what content the broadcast carries.
     */
    private boolean has_html;
    private TextView btnSave;
    private EditText tvMsgEditText;
    private TextView cancelButton;
    /**
     * Emoji-filtered, trimmed editor text captured when Save is pressed, then read by
     * submitExperienceInfo and its success callback.
     */
    private String content = "";
    private String comment_ID;
    private TextView tv_date;
    /**
     * Pattern with a time part, tried first when parsing the stored dates; format_2 is the
     * day-only pattern shown in the views and sent to the server.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    private SimpleDateFormat format_2 = new SimpleDateFormat("yyyy/MM/dd");
    private TextView tv_date_left;
    private View view_right;
    private View view_left;
    /**
     * Stays true unless the user declines the HTML confirmation dialog; the success callback only
     * reads it for plain-text content.
     */
    private boolean clear_style = true;
    /**
     * Trimmed editor text right after loading, used as the baseline to tell whether plain-text
     * content was changed.
     */
    private String start_content = "";
    private LinearLayout ll_attach;
    private TextView tv_attach_num;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_experience_layout);
        // The entry must be read before setViewDate uses it, and initView must find the views
        // before setViewDate writes to them.
        getDateFromIntent();
        initView();
        setViewDate();
        viewSoftInput();
        initListener();
    }

    private void viewSoftInput()
    {
        // ADJUST_RESIZE shrinks the window when the keyboard opens, so the editor and buttons are
        // not hidden behind it.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private void initView()
    {
        btnSave = (TextView) findViewById(R.id.btnSave);
        cancelButton = (TextView) findViewById(R.id.btn_cancel_end);
        tvMsgEditText = (EditText) findViewById(R.id.msgEditText);
        tv_date = (TextView) findViewById(R.id.tv_date);
        tv_date_left = (TextView) findViewById(R.id.tv_date_left);
        view_right = findViewById(R.id.view_right);
        view_left = findViewById(R.id.view_left);
        ll_attach = (LinearLayout) findViewById(R.id.ll_attach);
        tv_attach_num = (TextView) findViewById(R.id.tv_attach_num);
    }

    private void getDateFromIntent()
    {
        Intent intent = this.getIntent();
        // Expects a Serializable Experience under the key "experience"; setViewDate dereferences
        // it with no null check.
        comment = (Experience) intent.getSerializableExtra("experience");
    }

    private void setViewDate()
    {
        comment_ID = comment.getCommentid();
        has_html = TextUtil.CheckHtmlTag(comment.getContent_attribute().trim());
        // Both dates are parsed before either view is set, so a failure on either one leaves both
        // views untouched and falls through to the day-only attempt.
        try
        {
            Date date = format.parse(comment.getEnd_date());
            Date date_left = format.parse(comment.getStart_date());
            String print_date = format_2.format(date);
            String left_date = format_2.format(date_left);
            tv_date.setText(print_date);
            tv_date_left.setText(left_date);

        }
        catch (ParseException e)
        {
        	// Second attempt for stored dates without a time part; if this also fails, the date
        	// views keep their layout text.
        	try {

		            Date date = format_2.parse(comment.getEnd_date());
		            Date date_left = format_2.parse(comment.getStart_date());
		            String print_date = format_2.format(date);
		            String left_date = format_2.format(date_left);
		            tv_date.setText(print_date);
		            tv_date_left.setText(left_date);

			} catch (ParseException e1) {
				e1.printStackTrace();
			}
        }
        // HTML content is rendered through Html.fromHtml so the editor shows text rather than
        // tags; saving later sends the editor's plain string, so the markup is not kept.
        if (has_html)
        {
            Spanned temp_str = Html.fromHtml(comment.getContent_attribute().trim());
            tvMsgEditText.setText(temp_str);
            // Puts the cursor at the end of the loaded text.
            tvMsgEditText.setSelection(temp_str.length());
            start_content  = tvMsgEditText.getText().toString().trim();
        }
        else
        {
            String temp_str = TextUtil.formatText(comment.getContent_attribute().trim());
            tvMsgEditText.setText(temp_str);
            tvMsgEditText.setSelection(temp_str.length());
            start_content  = tvMsgEditText.getText().toString().trim();
        }
        // Attachments are only counted here; the label is the count placed between two string
        // resources.
        if (comment.getAttachments() != null && comment.getAttachments().size() > 0)
        {
            ll_attach.setVisibility(View.VISIBLE);
            tv_attach_num.setText(getString(R.string.attach) + comment.getAttachments().size() + getString(R.string.individual));
        }
        else
        {
            ll_attach.setVisibility(View.GONE);
        }
    }

    private void initListener()
    {
        btnSave.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Tenant and user IDs are turned into strings by concatenating them with an empty
                // string.
                final String tenant_id = ""+ PlanApp.getLoginedTenantId();
                final String user_id = "" + PlanApp.getLoginedUserId();
                // Emoji are removed before the emptiness check, so text that is empty after
                // filtering and trimming is rejected with a toast.
                content = EmojiFilter.filterEmoji(tvMsgEditText.getText().toString().trim());
                if(TextUtils.isEmpty(content))
                {
                    Toast.makeText(getBaseContext(),getString(R.string.experience_can_not_empty),Toast.LENGTH_SHORT).show();
                    return;
                }

                // Dates are read back from the views, so picker changes are included and the
                // values are always in the day-only format.
                final String date_start = tv_date_left.getText().toString();
                final String date_end = tv_date.getText().toString();
                // HTML content needs the user's confirmation before submitting; plain content is
                // submitted at once.
                if (has_html)
                {
                    BelrivikDialog dialog = new BelrivikDialog.Builder()
                            .withActivity(EditExperienceActivity.this)
                            .withCanceledOnTouchOutside(false)
                            .withMessage(LangUtils.getNewLangValue("editexperience_title", EditExperienceActivity.this.getString(R.string.editexperience_title)))
                            .withRightButtonText(LangUtils.getNewLangValue("Commen_Confirm", EditExperienceActivity.this.getString(R.string.Commen_Confirm)))
                            .withLeftButtonText(LangUtils.getNewLangValue("Commen_Cancel", EditExperienceActivity.this.getString(R.string.Commen_Cancel)))
                            .withRightButtonCallback(new BelrivikDialog.ButtonClickedCallback()
                            {
                                @Override
                                public void callback(Dialog dialog, View view)
                                {
                                    if(dialog!=null)
                                    {
                                        dialog.dismiss();
                                    }
                                    clear_style = true;
                                    submitExperienceInfo(tenant_id, user_id, date_start, date_end,has_html);
                                }
                            })
                            .withLeftButtonCallback(new BelrivikDialog.ButtonClickedCallback()
                            {
                                @Override
                                public void callback(Dialog dialog, View view)
                                {
                                    if(dialog!=null)
                                    {
                                        dialog.dismiss();
                                    }
                                    // Declining closes the screen without sending anything.
                                    clear_style = false;
                                    tvMsgEditText.clearFocus();
                                    tvMsgEditText.setFocusable(false);
                                    finish();
                                    EditExperienceActivity.this.overridePendingTransition(R.anim.push_down_out1, R.anim.push_down_in1);
                                }
                            }).build();
                    dialog.show();
                }
                else
                {
                    submitExperienceInfo(tenant_id, user_id, date_start, date_end,has_html);
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                DeviceUtils.closeSoftKeyBoard(EditExperienceActivity.this, tvMsgEditText);
                finish();
            }
        });
        // The start picker opens on the shown start date, or on the current time if the view is
        // empty or its text does not parse.
        view_left.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Date date = new Date();
                if(!TextUtils.isEmpty(tv_date_left.getText().toString()))
                {
                    try
                    {
                        date = format_2.parse(tv_date_left.getText().toString());
                    }
                    catch (ParseException e)
                    {
                        e.printStackTrace();
                    }
                }
                Dialog dialog = DialogMag.buildDateSelectDialog_1(EditExperienceActivity.this, false, date, new DialogMag.OnDateChangeListener()
                {
                    @Override
                    public void onDateChange(Date date)
                    {
                        // After a new start date is picked, the end date is moved up to it when it
                        // is earlier. For example, picking a start two days after the shown end
                        // sets both views to that same day.
                        tv_date_left.setText(format_2.format(date));
                        String date_end = tv_date.getText().toString();
                        try
                        {
                            Date end_date = format_2.parse(date_end);
                            if (end_date.before(date))
                            {
                                tv_date.setText(format_2.format(date));
                            }
                        }
                        catch (ParseException e)
                        {
                            e.printStackTrace();
                        }
                    }
                });
                dialog.show();
            }
        });
        // Tapping the start date text behaves like tapping its surrounding view.
        tv_date_left.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                view_left.performClick();
            }
        });
        view_right.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                String date_str = tv_date.getText().toString();
                // Stays null if the shown end text does not parse, and is passed to the picker
                // that way.
                Date date = null;
                try
                {
                    date = format_2.parse(date_str);
                }
                catch (ParseException e)
                {
                    e.printStackTrace();
                }
                // The end picker only updates the end view; it does not compare the result with
                // the start date.
                Dialog dialog = DialogMag.buildDateSelectDialog_1(EditExperienceActivity.this, true, date, new DialogMag.OnDateChangeListener()
                {
                    @Override
                    public void onDateChange(Date date)
                    {
                        String date_str = format_2.format(date);
                        tv_date.setText(format_2.format(date));
                    }
                });
                dialog.show();
            }
        });
        // Tapping the end date text behaves like tapping its surrounding view.
        tv_date.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                view_right.performClick();
            }
        });
    }


    /**
     * Posts form parameters to a tenant-scoped URL; comment_ID and content come from fields rather
     * than parameters, so content must already hold the filtered text.
     */
    private void submitExperienceInfo(final String tenant_id, String user_id, final String date_start, final String date_end, final boolean has_html)
    {
            String url = URL.OLD_TITA_URL + tenant_id + "/task/exprence/update";
            
			HttpParams params = new HttpParams();
			params.put("user_id",user_id);
			params.put("comment_id",comment_ID);
			params.put("content",content);
			params.put("start_date",date_start);
			params.put("end_date",date_end);
			OkGo.<String> post(url).params(params).execute(new StringCallback() {

				@Override
				public void onSuccess(Response<String> response) {
					// An unsuccessful HTTP response or a false operation result shows the failure
					// toast; an exception while parsing is only logged, and the screen stays open.
					if (response.isSuccessful())
					{
						try
						{
							Result result = JSON.parseObject(response.body(), Result.class);
							if (result.getOperation_result())
							{
								Toast.makeText(EditExperienceActivity.this, R.string.edit_experience_success, Toast.LENGTH_SHORT).show();
								Intent intent = new Intent(EDITEXPERIENCE);
								Bundle bundle = new Bundle();
								bundle.putString("comment_id", comment_ID);
								// The list treats an empty content value as "keep the current
								// text". HTML edits always send the text. Plain edits send it only
								// if clear_style is set and the text differs from start_content.
								// For example, loading "abc" and saving "abc" sends "".
								if (has_html)
								{
									bundle.putString("content", content);
								}
								else
								{
									if (clear_style)
									{
										if (start_content.equals(content))
										{
											bundle.putString("content", "");
										}
										else
										{
											bundle.putString("content", content);
										}
									}
									else
									{
										bundle.putString("content", "");
									}
								}
								bundle.putString("start_date", date_start);
								bundle.putString("end_date", date_end);
								intent.putExtra("data", bundle);
								// Delivered through LocalBroadcastManager, so only receivers
								// registered in this app process, such as ExperienceListActivity,
								// get it.
								LocalBroadcastManager.getInstance(EditExperienceActivity.this.getApplicationContext()).sendBroadcast(intent);
								finish();
								EditExperienceActivity.this.overridePendingTransition(R.anim.push_down_out1, R.anim.push_down_in1);
							}
							else
							{
								Toast.makeText(EditExperienceActivity.this, R.string.edit_experience_fail, Toast.LENGTH_SHORT).show();
							}
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
					}
					else
					{
						Toast.makeText(EditExperienceActivity.this, R.string.edit_experience_fail, Toast.LENGTH_SHORT).show();
					}
				
				}

			});          
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }

    @Override
    public void onStop()
    {
        super.onStop();
    }
}

/*
 * Lets the user enter or confirm a device MAC address and save it to the server. onCreate builds
 * the screen, prefills the field with the current device MAC and keeps the save button enabled
 * only while the field is non-empty. Tapping save first checks the network and drops clicks that
 * BaseUtils.isFastClick flags. It then validates the text as six colon-separated hex pairs and
 * sends a SaveDeviceMac request through SignService. On success the uppercased address goes back
 * under "mac" with RESULT_OK and the screen finishes; any failure shows a one-button dialog and
 * stays. Both back paths return RESULT_CANCELED.
 */
package com.belrivik.hybrid.platform.signin.setting;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.component.dialog.BelrivikDialog;
import com.belrivik.hybrid.platform.core.component.loading.ThreePointLoading;
import com.belrivik.hybrid.platform.core.net.RequestHelper;
import com.belrivik.hybrid.platform.core.net.RxUtil;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.BaseUtils;
import com.belrivik.hybrid.platform.core.utils.DeviceUtils;
import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.core.utils.NetworkUtil;
import com.belrivik.hybrid.platform.core.view.BelrivikWatermark;
import com.belrivik.hybrid.platform.signin.R;
import com.belrivik.hybrid.platform.signin.SignService;
import com.belrivik.hybrid.platform.signin.bean.SaveDeviceMac;
import com.belrivik.hybrid.platform.signin.bean.SaveDeviceSignMacModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The only state that is not a view is the pending save request's Disposable, which onDestroy
 * disposes.
 */
public class IntelligentSignActivity extends ABaseAcitvity {

    /**
     * These four views are assigned in initView, so onCreate must call it before touching them.
     */
    TextView title;
    EditText mContentEt;
    ThreePointLoading loading;
    Button mRightBtn;
    /**
     * Holds the subscription of the most recent save request; a later click replaces it, and only
     * the one held here is disposed in onDestroy.
     */
    private Disposable mSaveDisposable;

    /**
     * Order matters: initView binds views, the button is disabled, the watcher is attached, and
     * only then is the field prefilled. The prefill therefore runs afterTextChanged, which enables
     * the button when a MAC was found.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_intelligent_sign);
        initView();
        // Each label is looked up in LangUtils by key, with the bundled string resource passed as
        // the fallback; every user-facing text on this screen follows the same pattern.
        title.setText(LangUtils.getNewLangValue("Sign_Mac_Title_WlanMac", getString(R.string.Sign_Mac_Title_WlanMac)));
        title.setTypeface(Typeface.DEFAULT_BOLD);
        BelrivikWatermark.getInstance().show(this);
        // Starts dimmed and unclickable; 0.3 alpha is the disabled look and 1.0 the enabled one,
        // switched by the watcher below.
        mRightBtn.setAlpha(0.3f);
        mRightBtn.setClickable(false);
        //将输入的英文转换成大写
        mContentEt.setTransformationMethod(new A2bigA());
        mContentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enables saving for any non-empty text, even a malformed address, because format
                // is checked only on click; e.g. typing "a" enables the button and deleting it
                // dims it again.
                if (!TextUtils.isEmpty(s.toString())) {
                    mRightBtn.setAlpha(1.0f);
                    mRightBtn.setClickable(true);
                } else {
                    mRightBtn.setAlpha(0.3f);
                    mRightBtn.setClickable(false);
                }
            }
        });
        //设置当前的mac地址
        String macAddress = DeviceUtils.getMacAddress(IntelligentSignActivity.this);
        // TextView treats null text as empty, so if no MAC is returned the field stays blank and
        // the button stays disabled.
        mContentEt.setText(macAddress);
        // Puts the cursor after the prefilled address so editing starts from the end.
        mContentEt.setSelection(mContentEt.length());
    }

    /**
     * Binds views and wires both click handlers; the title text is set afterwards by onCreate.
     */
    private void initView() {
        title = (TextView) findViewById(R.id.title);
        mContentEt = (EditText) findViewById(R.id.et_content);
        loading = (ThreePointLoading) findViewById(R.id.loading);
        mRightBtn = (Button) findViewById(R.id.btn_right);
        // Save button colour comes from the theme hex string; Color.parseColor throws
        // IllegalArgumentException if that string is not a valid colour.
        mRightBtn.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
        mRightBtn.setText(LangUtils.getNewLangValue("Sign_Setting_Save", getString(R.string.Sign_Setting_Save)));
        mContentEt.setHint(LangUtils.getNewLangValue("Sign_Mac_Hint_InputMac", getString(R.string.Sign_Mac_Hint_InputMac)));
        // The back icon does the same as the hardware back key in onKeyDown: hide the keyboard,
        // return RESULT_CANCELED with the unchanged launching intent, and finish.
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceUtils.hideKeyboard(IntelligentSignActivity.this);
                setResult(RESULT_CANCELED, getIntent());
                finish();
            }
        });
        mRightBtn.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         public void onClick(View v) {
                                             // With no network, only a short toast is shown;
                                             // nothing is validated or sent, and the loading view
                                             // is not touched.
                                             if (!NetworkUtil.isNetAvailable(getApplicationContext())) {
                                                 Toast.makeText(IntelligentSignActivity.this, LangUtils.getNewLangValue("Sign_Home_Tip_NoNet", getString(com.belrivik.hybrid.platform.core.R.string.Sign_Home_Tip_NoNet)), Toast.LENGTH_SHORT).show();
                                             } else if (!BaseUtils.isFastClick()) {
                                                 // Anchored pattern for six uppercase hex pairs
                                                 // joined by colons. "aa:bb:cc:dd:ee:0f " becomes
                                                 // "AA:BB:CC:DD:EE:0F" after toUpperCase().trim() and
                                                 // matches, while "AA-BB-CC-DD-EE-FF" and
                                                 // "AABBCCDDEEFF" fail. Because of ^ and $, find()
                                                 // acts as a whole-string match.
                                                 Pattern pattern = Pattern.compile("^[A-F0-9]{2}(:[A-F0-9]{2}){5}$");
                                                 Matcher matcher = pattern.matcher(mContentEt.getText().toString().toUpperCase().trim());
                                                 if (!matcher.find()) {
                                                     // A bad format shows a one-button dialog that cannot
                                                     // be dismissed by touching outside; no request is
                                                     // sent and loading stays hidden.
                                                     new BelrivikDialog.Builder()
                                                             .withActivity(IntelligentSignActivity.this)
                                                             .withCanceledOnTouchOutside(false)
                                                             .withTitle(LangUtils.getNewLangValue("Sign_Mac_Tip_Invalid_Format", IntelligentSignActivity.this.getString(R.string.Sign_Mac_Tip_Invalid_Format)))
                                                             .withSingleButtonText(LangUtils.getNewLangValue("Sign_Home_Know", IntelligentSignActivity.this.getString(com.belrivik.hybrid.platform.core.R.string.Sign_Home_Know)))
                                                             .withSingleButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                                                 @Override
                                                                 public void callback(Dialog dialog, View view) {
                                                                     dialog.dismiss();
                                                                 }
                                                             })
                                                             .build().show();
                                                 } else {
                                                     // Shown before the request is built, and hidden
                                                     // again in both the success and the error consumer.
                                                     loading.setVisibility(View.VISIBLE);
                                                     SaveDeviceMac saveDeviceMac = new SaveDeviceMac();
                                                     SaveDeviceMac.DataBean dataBean = new SaveDeviceMac.DataBean();
                                                     // Tenant and user ids are held as strings and parsed
                                                     // here; Long.parseLong throws NumberFormatException
                                                     // for anything that is not a decimal long.
                                                     saveDeviceMac.tenantId = Long.parseLong(ModuleCore.getInstance().getTenantIdSign());
                                                     saveDeviceMac.userId = Long.parseLong(ModuleCore.getInstance().getUserIdSign());
                                                     // IsOpen is always sent as true, so this request
                                                     // only turns the setting on.
                                                     dataBean.IsOpen = true;
                                                     dataBean.ItalentAppKey = DeviceUtils.getUniqueDeviceId();
                                                     // Sent in the same uppercased, trimmed form that
                                                     // passed the pattern check.
                                                     dataBean.MAC = mContentEt.getText().toString().toUpperCase().trim();
                                                     // StaffId carries the same signed-in user id as
                                                     // userId above.
                                                     dataBean.StaffId = Long.parseLong(ModuleCore.getInstance().getUserIdSign());
                                                     saveDeviceMac.Data = dataBean;
                                                     saveDeviceMac.language = LangUtils.getAppLangType();
                                                     // Builds the SignService client against
                                                     // URL.CLOUD_URL and applies RxUtil.observableToMain
                                                     // before subscribing. The Disposable is kept so
                                                     // onDestroy can cancel a request still in flight;
                                                     // the first consumer handles a parsed response, the
                                                     // second a thrown error.
                                                     mSaveDisposable = RequestHelper.getInstance().create(SignService.class, URL.CLOUD_URL).saveDeviceSignMac(saveDeviceMac)
                                                             .compose(RxUtil.observableToMain())
                                                             .subscribe(new Consumer<SaveDeviceSignMacModel>() {
                                                                               @Override
                                                                               public void accept(SaveDeviceSignMacModel saveDeviceSignMacModel) throws Exception {
                                                                                   // Only isIsSucceed decides the outcome; a response
                                                                                   // that arrives but reports failure takes the dialog
                                                                                   // branch, not the error consumer.
                                                                                   if (saveDeviceSignMacModel.isIsSucceed()) {
                                                                                       DeviceUtils.hideKeyboard(IntelligentSignActivity.this);
                                                                                       // The normalised address is written into the
                                                                                       // launching intent under "mac" so it travels back as
                                                                                       // result data with RESULT_OK.
                                                                                       getIntent().putExtra("mac", mContentEt.getText().toString().toUpperCase().trim());
                                                                                       setResult(RESULT_OK, getIntent());

                                                                                       finish();
                                                                                   } else {
                                                                                       new BelrivikDialog.Builder()
                                                                                               .withActivity(IntelligentSignActivity.this)
                                                                                               .withCanceledOnTouchOutside(false)
                                                                                               .withTitle(TextUtils.isEmpty(saveDeviceSignMacModel.getMessage()) ? LangUtils.getNewLangValue("Sign_Tip_Submit_Error", IntelligentSignActivity.this.getString(R.string.Sign_Tip_Submit_Error)) : saveDeviceSignMacModel.getMessage())
                                                                                               .withSingleButtonText(LangUtils.getNewLangValue("Sign_Home_Know", IntelligentSignActivity.this.getString(com.belrivik.hybrid.platform.core.R.string.Sign_Home_Know)))
                                                                                               .withSingleButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                                                                                   @Override
                                                                                                   public void callback(Dialog dialog, View view) {
                                                                                                       dialog.dismiss();
                                                                                                   }
                                                                                               })
                                                                                               .build().show();
                                                                                   }
                                                                                   // Runs after both branches, including after finish()
                                                                                   // on success, so loading is hidden whatever the
                                                                                   // response says.
                                                                                   loading.setVisibility(View.GONE);
                                                                               }
                                                                           },
                                                                 new Consumer<Throwable>() {
                                                                     // Network or parsing errors land here and show the
                                                                     // generic submit-error text, never the throwable's
                                                                     // message; the user stays on the screen and can tap
                                                                     // save again.
                                                                     @Override
                                                                     public void accept(Throwable throwable) throws Exception {
                                                                         new BelrivikDialog.Builder()
                                                                                 .withActivity(IntelligentSignActivity.this)
                                                                                 .withCanceledOnTouchOutside(false)
                                                                                 .withTitle(LangUtils.getNewLangValue("Sign_Tip_Submit_Error", IntelligentSignActivity.this.getString(R.string.Sign_Tip_Submit_Error)))
                                                                                 .withSingleButtonText(LangUtils.getNewLangValue("Sign_Home_Know", IntelligentSignActivity.this.getString(com.belrivik.hybrid.platform.core.R.string.Sign_Home_Know)))
                                                                                 .withSingleButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                                                                     @Override
                                                                                     public void callback(Dialog dialog, View view) {
                                                                                         dialog.dismiss();
                                                                                     }
                                                                                 })
                                                                                 .build().show();
                                                                         loading.setVisibility(View.GONE);
                                                                     }
                                                                 });
                                                 }
                                             }
                                         }
                                     }
        );

    }


    @Override
    protected void onDestroy() {
        // Disposing drops a pending response so neither consumer runs after the activity is
        // destroyed; the field is null if no request was ever sent.
        if (mSaveDisposable != null) {
            mSaveDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(final int keyCode, KeyEvent event) {
        // Returning true consumes the back key so default back handling does not also run; any
        // other key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DeviceUtils.hideKeyboard(this);
            setResult(RESULT_CANCELED, getIntent());
            finish();
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }
}

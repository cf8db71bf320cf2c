/*
 * Shows the outcome of a WeChat payment and reports it to the hybrid layer. onCreate inflates the
 * pay_result layout, binds its views through ButterKnife and hands the launching intent to the
 * WeChat API, which calls onResp; onNewIntent does the same for later intents. Only payment
 * responses are acted on, and each payment path finishes the activity after setting which result
 * container is visible. The three clickable views bound below close it.
 */
package com.belrivik.italent.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrivik.hybrid.platform.core.InitApp;
import com.belrivik.hybrid.platform.core.action.RewardStatusAction;
import com.belrivik.hyibrid.platform.extra.ExtraApi;
import com.belrivik.hyibrid.platform.extra.R;
import com.belrivik.hyibrid.platform.extra.R2;
import com.belrivik.hyibrid.platform.extra.wx.WXPayResp;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

    private IWXAPI api;
    @BindView(R2.id.rl_pay_error_container)
    RelativeLayout rlPayErrorContainer;
    @BindView(R2.id.iv_pay_ok_dialog_content)
    ImageView ivPayOkDialogContent;
    @BindView(R2.id.mRLPayResultContainer)
    RelativeLayout mRLPayResultContainer;
    @BindView(R2.id.rl_pay_ok_container)
    RelativeLayout rlPayOkContainer;
    @BindView(R2.id.iv_pay_error_close)
    ImageView ivPayErrorClose;
    @BindView(R2.id.imageView5)
    ImageView imageView5;
    @BindView(R2.id.view3)
    View view3;
    @BindView(R2.id.tv_pay_ok_continue)
    TextView tvPayOkContinue;
    @BindView(R2.id.view4)
    View view4;
    @BindView(R2.id.tv_pay_ok_cancel)
    TextView tvPayOkCancel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, since the binding looks the views up in
        // the window's content.
        setContentView(R.layout.pay_result);
        ButterKnife.bind(this);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Responses of any other type are ignored and leave the activity open.
        if(baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX){
            WXPayResp wxPayResp;
            // When InitApp.isRewardPay is false, the result panels are hidden and the activity
            // closes without calling ExtraApi.execCallback, so no payment callback runs for that
            // response.
            if(!InitApp.isRewardPay){
                rlPayErrorContainer.setVisibility(View.GONE);
                rlPayOkContainer.setVisibility(View.GONE);
                mRLPayResultContainer.setBackgroundColor(Color.TRANSPARENT);
                finish();
                return;
            }
            // errCode 0 is the success case: the success panel is shown, status 1 and the message
            // are reported, and no event is posted.
            if(baseResp.errCode == 0){
                rlPayErrorContainer.setVisibility(View.GONE);
                rlPayOkContainer.setVisibility(View.VISIBLE);
                wxPayResp = new WXPayResp();
                wxPayResp.errCode = 0;
                wxPayResp.message = baseResp.errStr;
                wxPayResp.status = 1;
                ExtraApi.execCallback(wxPayResp);
                finish();
                return;
            }
            // Any non-zero errCode reports status 0 together with that code and its message.
            rlPayErrorContainer.setVisibility(View.GONE);
            rlPayOkContainer.setVisibility(View.GONE);
            mRLPayResultContainer.setBackgroundColor(Color.TRANSPARENT);
            wxPayResp = new WXPayResp();
            wxPayResp.errCode = baseResp.errCode;
            wxPayResp.message = baseResp.errStr;
            wxPayResp.status = 0;
            ExtraApi.execCallback(wxPayResp);
            // On failure, besides the callback, a RewardStatusAction built with -2 is posted on
            // the default EventBus for any registered subscribers.
            RewardStatusAction rewardStatusAction = new RewardStatusAction(-2);
            EventBus.getDefault().post(rewardStatusAction);
            finish();
        }
    }

    @OnClick({R2.id.iv_pay_error_close, R2.id.tv_pay_ok_continue, R2.id.tv_pay_ok_cancel})
    public void onClick(View view) {
        // Every bound id closes the activity, so the three branches behave the same.
        int id = view.getId();
        if (id == R.id.iv_pay_error_close) {
            finish();
        } else if (id == R.id.tv_pay_ok_continue) {
            finish();
        } else if (id == R.id.tv_pay_ok_cancel) {
            finish();
        }
    }
}

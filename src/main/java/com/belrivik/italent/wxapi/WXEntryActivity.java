/*
 * Receives results that the WeChat app sends back to this app and forwards them to the hybrid
 * layer through ExtraApi. onCreate and onNewIntent both pass the incoming intent to the WeChat
 * API, which then calls onResp. A response of type 1 is handled as a login result and any other
 * type as a share result. Each branch builds a result object, runs the matching ExtraApi callback
 * and closes the activity.
 */
package com.belrivik.italent.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.belrivik.hyibrid.platform.extra.ExtraApi;
import com.belrivik.hyibrid.platform.extra.share.WXShareResult;
import com.belrivik.hyibrid.platform.extra.wx.WXLoginCodeInfo;
import com.belrivik.hyibrid.platform.extra.wx.WXLoginResult;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
	private static final String wx_App_ID = "YOUR_WX_APP_ID";
	private static final String TAG = "WXEntryActivity";
	/**1是登陆*/
	private static final int RETURN_MSG_TYPE_LOGIN = 1;
	/**2是分享*/
	private static final int RETURN_MSG_TYPE_SHARE = 2;
	private IWXAPI api;// IWXAPI 是第三方app和微信通信的openapi接口

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The third argument turns on the API's signature check of the WeChat app; the API object
		// must exist before handleIntent runs below.
		api = WXAPIFactory.createWXAPI(this, wx_App_ID, true);
		api.registerApp(wx_App_ID);//要在微信中注册
		api.handleIntent(getIntent(), this);//必须调用此句话
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replacing the stored intent keeps getIntent in step with the result now being handled
		// when an existing instance is reused.
		setIntent(intent);
		api.handleIntent(intent, this);//必须调用此句话
	}

	@Override
	public void onReq(BaseReq req) {

	}

	@Override
	public void onResp(BaseResp resp) {

			try {
				Log.i("wxShare", "share resp code :" + resp.errCode);
				Log.i("wxShare", "share resp msg :" + resp.errStr);
				if (resp.getType() == RETURN_MSG_TYPE_LOGIN) {
					WXLoginResult response = new WXLoginResult();
					WXLoginCodeInfo result = new WXLoginCodeInfo();
					// The cast relies on type 1 responses being auth responses; errCode 0 copies
					// the auth code and state, and any other value copies the error code and
					// message instead.
					SendAuth.Resp authResp = (SendAuth.Resp) resp;
					if (resp.errCode == 0) {
						response.success = 1;
						result.authCode = authResp.code;
						result.authState = authResp.state;
						response.data = result;
						ExtraApi.execWXLoginCallback(response);
						finish();
					} else {
						response.success = 0;
						result.errCode = authResp.errCode;
						result.errMsg = authResp.errStr;
						response.data = result;
						ExtraApi.execWXLoginCallback(response);
						finish();
					}
				} else {
					//这里写分享的回调
					WXShareResult response = new WXShareResult();
					response.code = resp.errCode;
					response.msg = resp.errStr;
					response.success = resp.errCode == 0 ? 1 : 0;
					com.belrivik.hyibrid.platform.extra.ExtraApi.execWXShareCallback(response);
					finish();
				}

			} catch (Exception e) {
				// If a step before finish throws, the trace is printed and finish is skipped, so
				// the activity stays open.
				e.printStackTrace();
			}

	}
}

/*
 * Debug settings screen for choosing where web pages load from. It shows the stored base address
 * and lets the user save a typed host, restore the bundled asset path or pick a preset debug host,
 * all through ProtocolUtils.setIp. It also toggles a flag kept in MMKV, opens a QR scanner whose
 * result is loaded in the web page route, and opens a fixed package download page in that same
 * route. After each address change the handler reads the preference back and shows the asset path
 * whenever the stored value is empty.
 */
package com.belrivik.expand_module.protocol;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.belrivik.expand_module.R;
import com.belrivik.hybrid.platform.core.HybridModuleCallback;
import com.belrivik.hybrid.platform.core.bean.HandlerPageInfo;
import com.belrivik.hybrid.platform.core.bean.HybridModuleCallbackResult;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.belrivik.hybrid.platform.qr.zxing.QRScanActivity;

public class ProtocolActivity extends FragmentActivity {
    /**
     * Preferences handle assigned in onCreate; the click handlers use it to read back the address
     * that ProtocolUtils just wrote.
     */
    private SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The page-code label below is filled once, at creation, from ProtocolUtils.getPageCode,
        // so codes collected while this screen is open do not appear until it is reopened.
        setContentView(R.layout.act_potocol);
        ((TextView) findViewById(R.id.tv_page_code)).setText("pageCode:" + ProtocolUtils.getPageCode());
        ((TextView) findViewById(R.id.tv_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        final TextView content = (TextView) findViewById(R.id.txt_content);
        // This is the same "ygzz" file and "ip" key that ProtocolUtils reads and writes.
        preferences = Utils.getApp().getSharedPreferences("ygzz", Context.MODE_PRIVATE);
        // A missing or empty "ip" value falls back to showing the bundled asset path, the same
        // default that ProtocolUtils.getIp returns for a missing key.
        String url = preferences.getString("ip", "");
        if(TextUtils.isEmpty(url)){
            content.setText("file:///android_asset/widget");
        }else {
            content.setText(url);
        }
        final EditText ipEt = (EditText) findViewById(R.id.et_ip);
        // Puts the cursor after any prefilled text so typing appends to it.
        ipEt.setSelection(ipEt.getText().toString().length());
        findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProtocolUtils.setIp("http://"+ipEt.getText().toString().trim()+"/new-italent-app/widget");
                // setIp uses commit, which writes synchronously, so this read already sees the new
                // value.
                if(TextUtils.isEmpty(preferences.getString("ip","")))
                {
                    content.setText("file:///android_asset/widget");
                }else{
                    content.setText(preferences.getString("ip", ""));
                }
            }
        });
        findViewById(R.id.btn_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset stores the asset path itself rather than removing the key, so the label
                // shows it through the non-empty branch.
                ProtocolUtils.setIp("file:///android_asset/widget");
                if(TextUtils.isEmpty(preferences.getString("ip","")))
                {
                    content.setText("file:///android_asset/widget");
                }else{
                    content.setText(preferences.getString("ip", ""));
                }
            }
        });
        findViewById(R.id.btn_appdebug).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preset debug host, stored with the same path suffix as a typed host.
                ProtocolUtils.setIp("http://appdebug.example/new-italent-app/widget");
                if(TextUtils.isEmpty(preferences.getString("ip","")))
                {
                    content.setText("file:///android_asset/widget");
                }else{
                    content.setText(preferences.getString("ip", ""));
                }
            }
        });
        Switch btn_disablePack = (Switch) findViewById(R.id.btn_disablePack);
        // The saved state is applied before the listener is attached, so this initial setChecked
        // does not write back to MMKV; every later toggle is persisted at once.
        btn_disablePack.setChecked(MMKVUtils.getBoolean("disableLubanPack",false));
        btn_disablePack.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                MMKVUtils.putBoolean("disableLubanPack", isChecked);
            }
        });
        findViewById(R.id.btn_scan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The callback casts the result to an ArrayMap and reads its "result" entry as the
                // scanned text; a result of any other type throws ClassCastException here.
                QRScanActivity.start(ProtocolActivity.this, 0, true, new HybridModuleCallback() {
                    @Override
                    public void callback(HybridModuleCallbackResult callbackResult) {
                        ArrayMap map = (ArrayMap) callbackResult.result;
                        String result = (String) map.get("result");
                        // The scanned text is passed twice: inside the JSON-serialized page info
                        // and as the separate "url" extra, along with the page name.
                        HandlerPageInfo info = new HandlerPageInfo();
                        info.name = "扫一扫";
                        info.url = result;
                        info.showNavBar = true;
                        ARouter.getInstance().build("/web/WebActivity")
                                .withString("handlerPageInfoJson", JSON.toJSONString(info))
                                .withString("url", result)
                                .withString("name","扫一扫")
                                .navigation(ProtocolActivity.this);
                    }
                });
            }
        });

        findViewById(R.id.btn_apk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same routing pattern as the scan result, but with a fixed download address.
                HandlerPageInfo info= new HandlerPageInfo();
                info.name = "apk download";
                info.url = "https://packages.example/";
                info.showNavBar = true;
                ARouter.getInstance().build("/web/WebActivity")
                        .withString("handlerPageInfoJson", JSON.toJSONString(info))
                        .withString("url", "https://packages.example/")
                        .withString("name","apk download")
                        .navigation(ProtocolActivity.this);
            }
        });
    }


}

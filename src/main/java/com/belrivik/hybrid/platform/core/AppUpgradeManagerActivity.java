/*
 * Shows an upgrade prompt built from the JSON UpgradePackageInfo passed in the "data" intent
 * extra. When forceUpgrade is set it offers a single force-upgrade button, and otherwise it offers
 * a refuse/agree pair. Choosing to upgrade opens schemeUrl with ACTION_VIEW when it is non-empty;
 * otherwise packageUrl goes to the system DownloadManager through callSystemDownloader, which
 * first removes the download tracked in downloadId. The activity is registered with BusManager
 * between onCreate and onDestroy, so a CloseAppUpgradeAction posted elsewhere closes it, and the
 * back key is consumed.
 */
package com.belrivik.hybrid.platform.core;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.action.CloseAppUpgradeAction;
import com.belrivik.hybrid.platform.core.bean.UpgradePackageInfo;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.vinpin.selectorhelper.SelectorHelper;
import com.vinpin.selectorhelper.ShapeHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppUpgradeManagerActivity extends ABaseAcitvity {
    /**
     * Id returned by DownloadManager.enqueue for the last download started here, 0 meaning none
     * yet; callSystemDownloader removes any non-zero id before queuing, so repeated taps replace
     * the download instead of adding another.
     */
    private long downloadId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Pairs with the unregister in onDestroy; without it handleCloseAppUpgrade never receives
        // CloseAppUpgradeAction events.
        BusManager.getInstance().register(this);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_upgrade_dialog);
        String content = getIntent().getStringExtra("data");
        // fastjson returns null for a missing extra, and the forceUpgrade read below then throws,
        // so callers must always supply a parsable "data" extra.
        UpgradePackageInfo upgradePackageInfo = JSON.parseObject(content, UpgradePackageInfo.class);
        View popupView = findViewById(R.id.popup_upgrade_dialog_cmp);
        TextView mTitleTv = findViewById(R.id.upgradeTitle);
        // Each label passes a language key together with the bundled string resource to
        // LangUtils.getNewLangValue; the two button labels below follow the same pattern.
        mTitleTv.setText(LangUtils.getNewLangValue("Upgrade_New_Version", getString(R.string.Upgrade_New_Version)));
        final RelativeLayout popContent = (RelativeLayout) popupView.findViewById(R.id.popContent);
        final TextView upgradeDescText = (TextView) popupView.findViewById(R.id.upgradeDescText);
        //可滚动
        upgradeDescText.setMovementMethod(new ScrollingMovementMethod());
        Button forceUpgradeButton = (Button) popupView.findViewById(R.id.btnForceUpgrade);
        LinearLayout proposeUpgradeButtons = (LinearLayout) popupView.findViewById(R.id.llProposeUpgradeButtons);
        final Button refuseButton = (Button) popupView.findViewById(R.id.btnRefuseUpgrade);
        final Button agreeButton = (Button) popupView.findViewById(R.id.btnAgreeUpgrade);
        refuseButton.setText(LangUtils.getNewLangValue("Upgrade_Next", getString(R.string.Upgrade_Next)));
        agreeButton.setText(LangUtils.getNewLangValue("Upgrade_Force", getString(R.string.Upgrade_Force)));
        // Only refuse and agree are themed here; forceUpgradeButton keeps the styling from the
        // layout.
        setViewTheme(refuseButton,agreeButton);
        // Exactly one button area is visible: forceUpgrade false shows the refuse/agree pair, and
        // true shows only the force button.
        if (!upgradePackageInfo.forceUpgrade) {
            //建议升级，隐藏强制升级
            forceUpgradeButton.setVisibility(View.GONE);
            proposeUpgradeButtons.setVisibility(View.VISIBLE);
        } else {
            //强制升级，隐藏建议升级
            forceUpgradeButton.setVisibility(View.VISIBLE);
            proposeUpgradeButtons.setVisibility(View.GONE);
        }

        refuseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //记录已弹出过的升级规则
                MMKVUtils.putString("key__upgrade_popup_displayed_id", upgradePackageInfo.upgradeId + ":" + upgradePackageInfo.ruleModifiedTime);
                AppUpgradeManagerActivity.this.finish();
            }
        });

        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MMKVUtils.putString("key__upgrade_popup_displayed_id", upgradePackageInfo.upgradeId + ":" + upgradePackageInfo.ruleModifiedTime);
                // Only failures from parsing or starting the view intent are caught, and such a
                // failure falls through to the download below; a null upgradeInfo or packageLink
                // throws here, outside the try.
                String schemeUrl = upgradePackageInfo.upgradeInfo.packageLink.schemeUrl;
                try {
                    if (!TextUtils.isEmpty(schemeUrl)) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(schemeUrl));
                        startActivity(intent);
                        AppUpgradeManagerActivity.this.finish();
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached when schemeUrl is empty or opening it failed. The activity finishes
                // right after queuing, so progress is shown only by the DownloadManager
                // notification.
                downloadId = callSystemDownloader(upgradePackageInfo.upgradeInfo.packageLink.packageUrl);
                AppUpgradeManagerActivity.this.finish();

            }
        });

        // Unlike agree, this path records nothing in MMKV and never calls finish, so the prompt
        // stays up after the link or download starts and can be tapped again.
        forceUpgradeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String schemeUrl = upgradePackageInfo.upgradeInfo.packageLink.schemeUrl;
                try {
                    if (!TextUtils.isEmpty(schemeUrl)) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(schemeUrl));
                        startActivity(intent);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Each tap passes the stored downloadId back into callSystemDownloader, which
                // removes the earlier download before queuing a new one.
                downloadId = callSystemDownloader(upgradePackageInfo.upgradeInfo.packageLink.packageUrl);
            }
        });


        // The empty listener makes popContent clickable, so taps on it are consumed instead of
        // reaching views behind it.
        popContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //不能取消
            }
        });

        upgradeDescText.setText(upgradePackageInfo.upgradeReason);
    }

    @Override
    protected void onDestroy() {
        BusManager.getInstance().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleCloseAppUpgrade(CloseAppUpgradeAction action) {
        this.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default handling that would finish the
        // activity never runs; every other key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Builds two StateListDrawables with 5dp corners. Agree gets a solid hexS6 fill that switches
     * to hexS7 while pressed. Refuse gets a "#ffffff" fill with a 1dp hexS6 stroke, and while
     * pressed it switches to the "#0d000000" fill with a hexS7 stroke.
     */
    private void setViewTheme(Button refuseButton, Button agreeButton) {
        StateListDrawable  selector = SelectorHelper.drawableSelector()
                .pressed(true, ShapeHelper.getInstance()
                        .solidColor(ThemeColorUtils.hexS7)
                        .cornerRadius(DensityUtil.dip2px(this, 5))
                        .create())
                .defaultDrawable(ShapeHelper.getInstance()
                        .solidColor(ThemeColorUtils.hexS6)
                        .cornerRadius(DensityUtil.dip2px(this, 5))
                        .create())
                .create();
        agreeButton.setBackground(selector);
        agreeButton.setBackground(selector);

        StateListDrawable normalStateDrawable = SelectorHelper.drawableSelector()
                .pressed(true, ShapeHelper.getInstance()
                        .solidColor("#0d000000")
                        .stroke(DensityUtil.dip2px(this, 1), ThemeColorUtils.hexS7)
                        .cornerRadius(DensityUtil.dip2px(this, 5))
                        .create())
                .defaultDrawable(ShapeHelper.getInstance()
                        .solidColor("#ffffff")
                        .stroke(DensityUtil.dip2px(this, 1), ThemeColorUtils.hexS6)
                        .cornerRadius(DensityUtil.dip2px(this, 5))
                        .create())
                .create();
        refuseButton.setBackground(normalStateDrawable);
        // Color.parseColor throws IllegalArgumentException if hexS6 is not a valid color string.
        refuseButton.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));

    }

    /**
     * Returns the new DownloadManager id, which callers store in downloadId. The request saves
     * into the app-specific external Downloads directory with the app name from ModuleCore as both
     * title and file name, uses the APK MIME type, and keeps its notification visible after
     * completion.
     */
    private long callSystemDownloader(String url) {
        //取消之前的下载任务
        if (downloadId != 0) {
            // System services come from Utils.getCurrentActivity() rather than this activity. If
            // remove throws IllegalArgumentException, the error is printed and the new request
            // still goes ahead.
            DownloadManager downloadService = (DownloadManager) Utils.getCurrentActivity().getSystemService(Context.DOWNLOAD_SERVICE);
            try {
                downloadService.remove(downloadId);//call this to stop downloading
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(Utils.getCurrentActivity(), Environment.DIRECTORY_DOWNLOADS, ModuleCore.getInstance().getAppName());
        request.setTitle(ModuleCore.getInstance().getAppName());
        request.setDescription("下载完成后，点击安装");
        request.setMimeType("application/vnd.android.package-archive");
        //把该任务加入下载队列
        DownloadManager manager = (DownloadManager) Utils.getCurrentActivity().getSystemService(Context.DOWNLOAD_SERVICE);

        // enqueue returns the id used by the next call's remove step.
        return manager.enqueue(request);
    }
}

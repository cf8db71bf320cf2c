/*
 * Drives extra.share end to end: openSheetAndPick opens the share sheet dialog, lays out its
 * channel list, clicks the item at a position and drains the main looper. Items follow the order
 * of channels in the request, and whether a message is actually sent depends on which app packages
 * the test installed in the shadow package manager. The sent message is read back from
 * DDShareApiFactory.sentRequests, from the started activity's extras or from
 * WWAPIFactory.sentMessages. The page's callback only fires once the channel's entry activity,
 * DDShareActivity or WXEntryActivity, receives an outcome.
 */
package com.belrivik.hyibrid.platform.extra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.message.DDTextMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDWebpageMessage;
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;
import com.belrivik.hybrid.platform.core.bean.HybridModuleCallbackResult;
import com.belrivik.hybrid.platform.engine.Engine;
import com.belrivik.hyibrid.platform.extra.share.WXShareResult;
import com.belrivik.italent.ddshare.DDShareActivity;
import com.belrivik.italent.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.wework.api.WWAPIFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * A page calls extra.share, the user picks a channel in the sheet, the channel's app gets the
 * message and its entry activity hands the result back to the page.
 */
@RunWith(RobolectricTestRunner.class)
public class ExtraApiShareTest {

    private final List<HybridModuleCallbackResult> results = new ArrayList<>();

    /**
     * position indexes the channel list in request order; the returned view lets callers check the
     * picked item's label.
     */
    private View openSheetAndPick(String params, int position) {
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        Engine.getInstance().executeNativeApi("extra", "share", params, results::add);
        // The sheet dialog is shown through the main looper, so the looper is drained before
        // ShadowDialog.getLatestDialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView channels = ShadowDialog.getLatestDialog().findViewById(R.id.rvShareChannels);
        // RecyclerView creates its child views only during layout, so the list is measured at
        // exactly 1080 wide and at most 600 tall, then laid out, before getChildAt can return an
        // item.
        channels.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST));
        channels.layout(0, 0, 1080, 600);
        View item = channels.getChildAt(position);
        item.performClick();
        // The click's work is posted, so the looper is drained again before the caller inspects
        // what was sent.
        shadowOf(Looper.getMainLooper()).idle();
        return item;
    }

    @Test
    public void textSharedToDingTalkAndResultHandedBack() {
        PackageInfo dingTalk = new PackageInfo();
        dingTalk.packageName = DDShareApiFactory.DD_PACKAGE;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(dingTalk);

        // Channels are WXSession then Ding, so position 1 picks the Ding item even though only the
        // DingTalk package is installed.
        View item = openSheetAndPick("{\"type\":\"text\",\"channels\":[\"WXSession\",\"Ding\"],\"item\":{\"text\":\"周报已提交\"}}", 1);

        assertEquals("钉钉", ((TextView) item.findViewById(R.id.tvShareItemLabel)).getText().toString());
        // The last element of sentRequests is the most recent request, which is the one this click
        // produced.
        SendMessageToDD.Req req = (SendMessageToDD.Req) DDShareApiFactory.sentRequests.get(DDShareApiFactory.sentRequests.size() - 1);
        assertEquals("周报已提交", ((DDTextMessage) req.mMediaMessage.mMediaObject).mText);
        // No answer yet: the page's callback waits for the entry activity to report the outcome.
        assertTrue(results.isEmpty());

        // DingTalk returns to its entry activity with the outcome
        Robolectric.buildActivity(DDShareActivity.class, new Intent().putExtra("errCode", 0)).create();

        // errCode 0 in the entry intent becomes callback code 0 and a WXShareResult with success
        // 1.
        assertEquals(0, results.get(0).code);
        assertEquals(1, ((WXShareResult) results.get(0).result).success);
    }

    @Test
    public void webpageWithoutThumbnailSharedToDingTalk() {
        PackageInfo dingTalk = new PackageInfo();
        dingTalk.packageName = DDShareApiFactory.DD_PACKAGE;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(dingTalk);

        // The item carries only title and webpageUrl, with no thumbnail field, and still yields a
        // webpage message with that title and URL.
        openSheetAndPick("{\"type\":\"webpage\",\"channels\":[\"Ding\"],\"item\":{\"title\":\"周报\","
                + "\"webpageUrl\":\"https://app-test.example/daily/1\"}}", 0);

        SendMessageToDD.Req req = (SendMessageToDD.Req) DDShareApiFactory.sentRequests.get(DDShareApiFactory.sentRequests.size() - 1);
        assertEquals("周报", req.mMediaMessage.mTitle);
        assertEquals("https://app-test.example/daily/1", ((DDWebpageMessage) req.mMediaMessage.mMediaObject).mUrl);
    }

    @Test
    public void textSharedToWeChatSessionAndResultHandedBack() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature("0102")};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);

        openSheetAndPick("{\"type\":\"text\",\"channels\":[\"WXSession\",\"WXTimeline\"],\"item\":{\"text\":\"周报已提交\"}}", 0);

        // The WeChat message leaves as an activity start aimed at the com.tencent.mm package; its
        // extras are read back into a SendMessageToWX.Req with fromBundle.
        Intent toWeChat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.fromBundle(toWeChat.getExtras());
        // Position 0 of WXSession, WXTimeline selects the session scene.
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("周报已提交", ((WXTextObject) req.message.mediaObject).text);

        // WeChat returns to its entry activity with the outcome
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = 0;
        // onResp is called directly on the created entry activity, as WeChat's reply would be.
        entry.onResp(resp);

        assertEquals(0, results.get(0).code);
        assertEquals(1, ((WXShareResult) results.get(0).result).success);
    }

    @Test
    public void weComNotInstalledShowsTheToastAndSendsNothing() {
        // This request uses the itemInfos form, which pairs each channel with its own itemInfo
        // instead of a shared channels list and item.
        openSheetAndPick("{\"type\":\"text\",\"itemInfos\":[{\"channel\":\"WXWork\",\"itemInfo\":{\"text\":\"hi\"}}]}", 0);

        // No WeCom package is installed here, so nothing is sent and the uninstalled-app tip is
        // shown.
        assertTrue(WWAPIFactory.sentMessages.isEmpty());
        // The toast uses a custom view, so its text is read from the mIVBSToastMessage view inside
        // it.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(com.belrivik.hybrid.platform.core.R.id.mIVBSToastMessage);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.Share_Tip_UninstallApp), message.getText().toString());
    }
}

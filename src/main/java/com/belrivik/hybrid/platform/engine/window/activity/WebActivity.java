/*
 * Hosts one web page in a full activity. It takes the target URL and an optional JSON page
 * description from the launching intent, and signs the URL through BsShaCryPto unless the
 * description sets noSign. It then loads an X5WebPageFragment built from the resulting bundle.
 * While alive, the activity is listed in Engine.bsmActivityStack under its name; it is added in
 * onCreate and removed in onDestroy. The description can also turn on landscape full screen, which
 * onConfigurationChanged applies and undoes using the UI flags saved at the end of onCreate.
 */
package com.belrivik.hybrid.platform.engine.window.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.utils.BsShaCryPto;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.engine.Engine;
import com.belrivik.hybrid.platform.engine.R;
import com.belrivik.hybrid.platform.engine.window.HandlerPageInfo;
import com.belrivik.hybrid.platform.engine.window.WebPageFragment;
import com.belrivik.hybrid.platform.engine.window.X5WebPageFragment;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.greenrobot.eventbus.EventBus;

public class WebActivity extends AliyunPlayerSkinActivity {

    /**
     * Filled from the "url" and "name" intent extras by the ARouter injection in onCreate.
     */
    public String url;
    public String name;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run right after super.onCreate, because every later step reads url and name.
        ARouter.getInstance().inject(this);

        EventBus.getDefault().register(this);

        // Fallback key such as "web_page_" followed by the hash code, so an unnamed activity still
        // has a key for the put below and the remove in onDestroy.
        if (TextUtils.isEmpty(name)) {
            name = "web_page_" + hashCode();
        }
        // Registered before the URL check, so an activity that finishes at once is still listed
        // until onDestroy removes it.
        Engine.bsmActivityStack.put(name, this);

        if (url == null || url.isEmpty()) {
            finish();
            return;
        }
        Bundle pageInfoBundle = new Bundle();
        // With a page description, the URL is signed only when noSign is false, and the
        // description's own url is signed along with it. The re-serialized JSON then replaces the
        // raw copy put first. If signing or serializing throws, the raw JSON stays in the bundle.
        if (getIntent().hasExtra("handlerPageInfoJson")) {
            String handlerPageInfoJson = getIntent().getStringExtra("handlerPageInfoJson");
            if (!TextUtils.isEmpty(handlerPageInfoJson)) {
                pageInfoBundle.putString("handlerPageInfoJson", handlerPageInfoJson);
            }
            HandlerPageInfo handlerPageInfo = JSON.parseObject(handlerPageInfoJson, HandlerPageInfo.class);
            if (handlerPageInfo != null) {
                try {
                    isFullScreenForHorizontal = handlerPageInfo.isFullScreenForHorizontal;
                    if (!handlerPageInfo.noSign) {
                        handlerPageInfo.url = BsShaCryPto.computeSignBsWebview(handlerPageInfo.url);
                        url = BsShaCryPto.computeSignBsWebview(url);
                    }
                    pageInfoBundle.putString("handlerPageInfoJson", JSON.toJSONString(handlerPageInfo));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Without a page description the URL is always signed.
            url = BsShaCryPto.computeSignBsWebview(url);
        }

        pageInfoBundle.putString("url", url);

        if (getIntent().hasExtra("screenShotImagePath")) {
            String screenShotImagePath = getIntent().getStringExtra("screenShotImagePath");
            if (!TextUtils.isEmpty(screenShotImagePath)) {
                pageInfoBundle.putString("screenShotImagePath", screenShotImagePath);
            }
        }
        WebPageFragment.newInstance(pageInfoBundle);
        // The fragment is kept in the inherited x5webWindowFragment field and shown in
        // rootWindowLayout.
        x5webWindowFragment = X5WebPageFragment.newInstance(pageInfoBundle);
        loadRootFragment(R.id.rootWindowLayout, x5webWindowFragment);
        // Captured after the fragment is loaded; onConfigurationChanged puts these flags back when
        // the device returns to portrait.
        systemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
    }


    /**
     * Set from the page description or through the setter. When false, rotation leaves the system
     * UI untouched.
     */
    boolean isFullScreenForHorizontal;

    public void setFullScreenForHorizontal(boolean fullScreenForHorizontal) {
        isFullScreenForHorizontal = fullScreenForHorizontal;
    }

    private int systemUiVisibility;


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape hides the status bar with sticky immersive flags, and portrait restores the
        // flags saved in onCreate. Other orientations change nothing.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (isFullScreenForHorizontal) {
                // hide the status bar while in landscape full screen
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
            }
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (isFullScreenForHorizontal) {
                getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
            }
        }

    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }

    /**
     * Fragment transitions inside this activity slide horizontally.
     */
    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate, which runs even when the activity finishes for lack
        // of a URL.
        EventBus.getDefault().unregister(this);
        Engine.bsmActivityStack.remove(name);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("closeToPage", "activity 栈 ：" + Engine.bsmActivityStack.toString());
    }
}

/*
 * Forwards face-preview and sign-map cancel events from EventBus to a sign-in callback stored by
 * initCallBack. Both subscribers run on the main thread and do nothing until a callback has been
 * set.
 */
package com.belrivik.hybrid.platform.engine.window;

import com.belrivik.hybrid.platform.engine.webview.BSMSignInApiCallBack;
import com.belrivik.hybrid.platform.signin.action.FacePreviewCancelAction;
import com.belrivik.hybrid.platform.signin.action.SignMapCancelAction;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseSupportFragment extends SupportFragment {
    /**
     * This callback is package-private and stays null until initCallBack is called. Each handler
     * below returns early while it is null.
     */
    BSMSignInApiCallBack callback;
    protected void initCallBack(BSMSignInApiCallBack callBack){
        this.callback = callBack;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleFacePreviewCancel(FacePreviewCancelAction action){
        if(callback == null){
            return;
        }
        callback.handleFacePreviewCancel(action);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSignMapCancel(SignMapCancelAction action){
        if(callback == null){
            return;
        }
        callback.handleSignMapCancel(action);
    }
}

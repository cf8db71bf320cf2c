/*
 * Asks the backend whether the robot is available for the current tenant and user, saves the
 * answer in MMKV under the "robotAvaliablef21706" key, posts it as a sticky RobotAvaliableAction
 * on EventBus, and then stops itself. onCreate clears that flag, and each start command clears
 * "has_addrobot" before it fires the request. The success consumer writes the flag and announces
 * it. The error consumer only announces whatever value is already stored. Because the posts are
 * sticky, a subscriber that registers later still receives the last value.
 */
package com.belrivik.hybrid.platform.robot.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.net.RequestHelper;
import com.belrivik.hybrid.platform.core.net.RxUtil;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.robot.RobotService;
import com.belrivik.hybrid.platform.robot.action.RobotAvaliableAction;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class RobotAvailableStateService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();

        // This runs before any request, so a request failure in a freshly created service
        // announces false.
        MMKVUtils.putBoolean("robotAvaliablef21706",false);

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        MMKVUtils.putBoolean("has_addrobot",false);
        RequestHelper.getInstance().create(RobotService.class, URL.ROBOT_URL).getRobotAvailableState(ModuleCore.getInstance().getTenantId(),ModuleCore.getInstance().getUserId()).compose(RxUtil.<String>observableToMain()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String response) throws Exception {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // All three fields must hold, so {"Code":200,"State":true,"Data":false} falls
                    // through to the false branch below, as does malformed JSON after the catch
                    // logs it.
                    if(jsonObject.optInt("Code")==200&&jsonObject.optBoolean("State")&&jsonObject.optBoolean("Data")){
                        MMKVUtils.putBoolean("robotAvaliablef21706",true);
                        EventBus.getDefault().postSticky(new RobotAvaliableAction(true));
                        RobotAvailableStateService.this.stopSelf();
                        // Returning here keeps the false branch from overwriting the stored true.
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                MMKVUtils.putBoolean("robotAvaliablef21706",false);
                EventBus.getDefault().postSticky(new RobotAvaliableAction(false));
                RobotAvailableStateService.this.stopSelf();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // On a request failure the stored flag is announced as it is, not written, and the
                // service still stops.
                EventBus.getDefault().postSticky(new RobotAvaliableAction(MMKVUtils.getBoolean("robotAvaliablef21706",false)));
                RobotAvailableStateService.this.stopSelf();
            }
        });
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so the service only runs when it is started.
        return null;
    }
}

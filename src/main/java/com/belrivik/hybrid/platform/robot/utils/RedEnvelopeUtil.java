/*
 * Exposes one shared instance through getIntance. Its handler returns false for any
 * SendRedPacketDetailAction, and toSend takes only a Context.
 */
package com.belrivik.hybrid.platform.robot.utils;

import android.app.Activity;
import android.content.Context;

import com.belrivik.hybrid.platform.robot.action.SendRedPacketDetailAction;

public class RedEnvelopeUtil {

    public static RedEnvelopeUtil redEnvelopeUtil=new RedEnvelopeUtil();

    public static RedEnvelopeUtil getIntance(){

        return redEnvelopeUtil;
    }

    public boolean handler(SendRedPacketDetailAction model, Activity activity, Context context){
        return false;
    }

    public void toSend(Context context){

    }

}

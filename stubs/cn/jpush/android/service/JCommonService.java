// Stand-in for the JPush client SDK (cn.jpush.android.service.JCommonService): the service the app subclasses so the
// SDK can keep its connection; the stand-in has no connection, so it does nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

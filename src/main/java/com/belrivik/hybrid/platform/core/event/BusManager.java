/*
 * Singleton front over the process-wide default EventBus, so its subscribers and events are the
 * same ones EventBus.getDefault() users see. register and unregister check isRegistered first, so
 * calling either twice does nothing.
 */
package com.belrivik.hybrid.platform.core.event;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus: the default greenrobot EventBus, shared with EventBus.getDefault() users.
 */
public class BusManager {

    private static final BusManager INSTANCE = new BusManager();

    private BusManager() {
    }

    public static BusManager getInstance() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }

    /**
     * Sticky events are also kept by the bus and handed to subscribers that register later.
     */
    public void postSticky(Object event) {
        EventBus.getDefault().postSticky(event);
    }
}

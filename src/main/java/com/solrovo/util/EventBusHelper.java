/*
 * Routes page registration to the app's bus. register checks isRegistered first, so repeated calls
 * leave one registration. unregister passes straight to the bus.
 */
package com.solrovo.util;

import com.solrovo.MyApplication;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

public class EventBusHelper {
    private static final EventBusHelper INSTANCE = new EventBusHelper();

    public static EventBusHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Registers once; a second call, or a page with no subscriber method, passes.
     */
    public void register(Object subscriber) {
        EventBus bus = MyApplication.getBus();
        if (!bus.isRegistered(subscriber)) {
            try {
                // EventBus throws for a class with no @Subscribe method. Catching it lets every
                // page call register freely.
                bus.register(subscriber);
            } catch (EventBusException e) {
                // No @Subscribe method: there is nothing to deliver to it.
            }
        }
    }

    public void unregister(Object subscriber) {
        MyApplication.getBus().unregister(subscriber);
    }
}

/*
 * Wraps the default EventBus for registering subscribers and posting String events.
 */
package com.quaviren.dldp.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * 页面间的字符串事件（EventBus）
 */
public class EventBusUtil {
    public static void register(Object subscriber) {
        // The check lets repeated calls pass, since EventBus refuses to register the same
        // subscriber twice.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void sendEvent(String event) {
        EventBus.getDefault().post(event);
    }
}

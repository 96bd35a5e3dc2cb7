/*
 * Wraps EventBus's default instance for posting events and subscribing to them.
 */
package dl.events;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's bus: EventBus's default instance.
 */
public final class EventBusPoster {

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }

    public static void register(Object subscriber) {
        // The isRegistered check stops a repeated register from throwing, since EventBus rejects
        // registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    private EventBusPoster() {
    }
}

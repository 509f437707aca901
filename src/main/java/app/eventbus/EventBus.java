package app.eventbus;

import app.ui2.TaggedValue;

/**
 * Static facade over a single shared bus; the instance exists only for the register and unregister
 * calls.
 */
public final class EventBus {
    public static String stripNoiseChars(String encoded) { return app.text.AppUtils.stripNoiseChars(encoded); }

    public static final EventBus instance = new EventBus();

    /** {@link #instance} under the name the hour rank's tab step reads it by. */
    public static final EventBus INSTANCE = instance;

    public static final org.greenrobot.eventbus.EventBus bus = org.greenrobot.eventbus.EventBus.getDefault();

    public static void postMessage(TaggedValue message) {
        bus.post(message);
    }

    /** Posts any other event under the same name (the record screen's H5 notice). */
    public static void postMessage(Object message) {
        bus.post(message);
    }

    /**
     * The event is stored by its runtime class, for subscribers that register later, and posted.
     */
    public static void postSticky(Object event) {
        bus.postSticky(event);
    }

    public static void post(Object event) {
        bus.post(event);
    }

    /** {@link #post} under the names the live room's streaming controller calls. */
    /** post under the name the room game overlay posts its events by. */
    public static void dispatch(Object event) {
        post(event);
    }

    public static void send(Object event) {
        post(event);
    }

    public static void postEvent(Object event) {
        post(event);
    }

    /** {@link #postEvent(int, Object)} under the name the daily task holder posts its codes by. */
    public static <T> void post(int code, T value) {
        postEvent(code, value);
    }

    /** Posts a room event (CodedStatus) of code and value, as the hour rank's refresh posts it. */
    public static <T> void postEvent(int code, T value) {
        post(new app.evromex.CodedStatus(code, value));
    }

    /**
     * Classes without a runtime Subscribe, BindEventBus, RegisterEventBus, LiveComponent or EventSubscriber annotation are
     * ignored silently. The bs check keeps a
     * subscriber from being added twice.
     */
    public final void registerIfSubscribed(Object subscriber) {
        Class<?> subscriberClass = subscriber.getClass();
        if (subscriberClass.isAnnotationPresent(Subscribe.class)
                || subscriberClass.isAnnotationPresent(BindEventBus.class)
                || subscriberClass.isAnnotationPresent(RegisterEventBus.class)
                || subscriberClass.isAnnotationPresent(app.annotation.LiveComponent.class)
                || subscriberClass.isAnnotationPresent(app.annotation.EventSubscriber.class)) {
            org.greenrobot.eventbus.EventBus eventBus = bus;
            if (!eventBus.isRegistered(subscriber)) {
                eventBus.register(subscriber);
            }
        }
    }

    public final void unregister(Object subscriber) {
        org.greenrobot.eventbus.EventBus eventBus = bus;
        if (eventBus.isRegistered(subscriber)) {
            eventBus.unregister(subscriber);
        }
    }
}

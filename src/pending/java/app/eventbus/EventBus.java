package app.eventbus;

import app.ui2.TaggedValue;

import kKQ.u_2;

/**
 * Static facade over a single shared bus; the instance exists only for the register and unregister
 * calls.
 */
public final class EventBus {
    public static String stripNoiseChars(String encoded) { return app.text.AppUtils.stripNoiseChars(encoded); }

    public static final EventBus instance = new EventBus();

    public static final u_2 bus = u_2.n();

    public static void postMessage(TaggedValue message) {
        bus.cY(message);
    }

    /**
     * The event is stored by its runtime class under the map's own lock before it is posted.
     */
    public static void postSticky(Object event) {
        u_2 eventBus = bus;
        synchronized (eventBus.aM) {
            eventBus.aM.put(event.getClass(), event);
        }
        eventBus.cY(event);
    }

    public static void post(Object event) {
        bus.cY(event);
    }

    /**
     * Classes without a runtime Subscribe, BindEventBus or RegisterEventBus annotation are
     * ignored silently. The bs check keeps a
     * subscriber from being added twice.
     */
    public final void registerIfSubscribed(Object subscriber) {
        Class<?> subscriberClass = subscriber.getClass();
        if (subscriberClass.isAnnotationPresent(Subscribe.class)
                || subscriberClass.isAnnotationPresent(BindEventBus.class)
                || subscriberClass.isAnnotationPresent(RegisterEventBus.class)) {
            u_2 eventBus = bus;
            if (!eventBus.bs(subscriber)) {
                eventBus.bz(subscriber);
            }
        }
    }

    public final void unregister(Object subscriber) {
        u_2 eventBus = bus;
        if (eventBus.bs(subscriber)) {
            eventBus.e8(subscriber);
        }
    }
}

/*
 * Sends named analytics events to the Events tracker library only when the AppSettings service,
 * resolved through AppJoint once at class load, reports debug mode. The instance method track
 * hands off to the static trackEvent, which sends an empty map without a payload, converts any
 * other map to a JSONObject, and rethrows every failure unchanged.
 */
package app.analytics;

import app.text.MessageFormatter;

import app.text.AppUtils;

import text.TextHelper;

import com.kochava.tracker.events.Events;
import com.beltevik.lib.appjoint.AppJoint;

import settings.AppSettings;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class EventTracker {

    public static final boolean SUPPORTED;

    static {
        Object settings = AppJoint.instance.getService(AppSettings.class);
        // Without an AppSettings implementation, static initialization fails, and later uses of
        // the class then throw NoClassDefFoundError.
        if (settings == null) {
            String message = MessageFormatter.formatClassMessage(
                    "Nee$d i%mpl& ",
                    new StringBuilder(),
                    AppSettings.class,
                    " in$ter%fac&e"
            );
            throw new IllegalStateException(message.toString());
        }
        SUPPORTED = ((AppSettings) settings).isDebugMode();
        TextHelper.appendBooleanEncoded(
                "isS$upp%ort&Koc'hav(a:",
                new StringBuilder(),
                SUPPORTED,
                AppUtils.stripNoiseChars("Koc$hav%aTr&ack'er")
        );
    }

    /** The tracker, under the name the posted event task tracks through. */
    public static final EventTracker instance = new EventTracker();

    /** {@link #trackEvent} for the posted event task (app.dispatch2.MiscTaskRunnable, case 3). */
    public void track(String eventName, app.userdata.EventPayload payload) {
        trackEvent(eventName, payload);
    }

    public static void trackEvent(String eventName, HashMap params) {
        try {
            if (!SUPPORTED) {
                return;
            }
            // An empty map sends a null payload rather than an empty JSON object; a null map
            // throws NullPointerException here.
            if (params.isEmpty()) {
                if (SUPPORTED) {
                    Events events = Events.getInstance();
                    synchronized (events.b5_5) {
                        events.cY(eventName, null);
                    }
                }
                return;
            }
            JSONObject payload = new JSONObject();
            for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
                payload.put((String) entry.getKey(), entry.getValue());
            }
            Events.getInstance().fn(eventName, payload);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast to T checks nothing, so any throwable, checked ones like JSONException
        // included, leaves trackEvent as is without being declared.
        throw (T) thrown;
    }
}

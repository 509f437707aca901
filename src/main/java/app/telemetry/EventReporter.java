/*
 * Sends named actions with string parameters through the UrlRequestFactory implementation that
 * AppJoint returns; both report overloads end in send.
 */
package app.telemetry;

import app.api.UrlRequestFactory;
import app.cache3.ReportBuilder;
import app.text.MessageFormatter;
import app.text.StringDecoder;
import app.upload.ErrorLogger;

import com.beltevik.lib.appjoint.AppJoint;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import java.util.Map;

public final class EventReporter {
    public static final String TAG = "GE#".concat(StringDecoder.decode("Gol$den%Eye&Sta't"));

    public static void report(String action, Pair... params) {
        // Pairs become a map in order, so a later pair with the same key replaces an earlier one.
        Map<String, String> paramMap = MapsKt.toMap(params);
        send(action, paramMap);
    }

    /** {@link #send}, under the name the log uploaders report their result map by. */
    public static void report(String action, Map<String, String> params) {
        send(action, params);
    }

    public static void send(String action, Map<String, String> params) {
        // An empty action is dropped silently, before logging or looking up the factory.
        if (action.length() == 0) {
            return;
        }
        ErrorLogger.INSTANCE.d(TAG, "action -> " + action + " params -> " + params);

        Object service = AppJoint.b5.b5(UrlRequestFactory.class);
        // A missing implementation throws instead of dropping the event, so every non-empty send
        // needs it registered.
        if (service == null) {
            String message = MessageFormatter.format("Nee$d i%mpl& ", new StringBuilder(), UrlRequestFactory.class, " in$ter%fac&e");
            throw new IllegalStateException(message);
        }

        UrlRequestFactory urlRequestFactory = (UrlRequestFactory) service;
        ReportBuilder builder = urlRequestFactory.createRequest(action);
        // Each request gets one fixed decoded pair before the caller's parameters are added, and
        // reset is called last.
        builder.request(StringDecoder.decode("cve$r"), StringDecoder.decode("1.1$.18"));
        builder.addParams(params);
        builder.reset();
    }
}

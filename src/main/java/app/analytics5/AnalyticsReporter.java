/*
 * Turns one analytics event into a logged and posted report. trackEvent holds the shared
 * instance's lock and runs the steps in order. collectEventData builds a flat list: scope, network
 * type, a seconds timestamp, then alternating keys and values from the caller's extras and from
 * addAppId. logAction logs that list, toJson renders it, buildPairs wraps the JSON in three
 * name/value pairs, and sendEvent posts them. sendEvent's failure callback resends the same
 * parameters, and any exception on this path ends the event silently.
 */
package app.analytics5;

import app.paysdk.EnvironmentFlags;
import app.core.DeviceInfo2;
import app.core.Logger;
import app.handlers.LogMessages;
import app.model3.StatusOnlyResponse;
import app.network3.ApiRequest;
import app.network3.RequestParams;
import app.network3.ResultCallback;
import app.request.ResponseDecodeRequest;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.TreeMap;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AnalyticsReporter {
    public static final Logger.LogTag logger = new Logger.LogTag(app.text.AppUtils.stripNoiseChars("Ana$lyt%ics"));

    /**
     * Created on the first getInstance call and returned by every later one.
     */
    public static AnalyticsReporter instance;

    /**
     * Set to 0 by getInstance and before each send; the resend limit itself is counted in
     * sendEvent's callback.
     */
    public int retryCount;

    /** {@link #trackEvent}, under the name the pay pages call. */
    public final void track(final Context ctx, final String scope, final String clientId, final Object... extras) {
        trackEvent(ctx, scope, clientId, extras);
    }

    /**
     * track and logEvent both end here. Holding this instance's lock means two events on one
     * instance are collected, logged and handed to sendEvent one after the other. The catch
     * swallows everything. For example, extras {"amount"} makes populateExtras read extras[1] and
     * throw, so the event is dropped with no log and no send.
     */
    public final void trackEvent(final Context ctx, final String scope, final String clientId, final Object... extras) {
        // Read before the lock is taken; sendEvent uses it to pick the host, with true selecting
        // enabledHost.
        final boolean sandbox = EnvironmentFlags.testEnvironment;
        synchronized (this) {
            try {
                ArrayList dataList = collectEventData(ctx, scope, extras);
                logAction(dataList);

                // toJson gives null when building the JSON throws, and then nothing is sent.
                String cn = toJson(dataList);
                if (cn != null) {
                    NameValueList dataItems = buildPairs(cn);
                    // Each send counts its own failures, which gives an event at most three
                    // attempts. The first failure sets it to 1 and the second to 2, and both of
                    // those resend. The third failure sets it to 3 and stops.
                    retryCount = 0;
                    sendEvent(ctx, sandbox, clientId, dataItems);
                }
            } catch (Exception e) {
            }
        }
    }

    /** trackEvent under the name the billing code calls. */
    public final void logEvent(final Context ctx, final String scope, final String clientId, final Object... extras) {
        trackEvent(ctx, scope, clientId, extras);
    }

    /**
     * Returns without sending if ctx or items is null. Otherwise it picks the host, copies three
     * named values from items into a sorted map and posts one ResponseDecodeRequest. The callback
     * logs a success or posts again on a failure.
     */
    public final void sendEvent(final Context ctx, final boolean sandbox, final String clientId, final NameValueList items) {
        if (ctx == null) return;
        if (items == null) return;

        // Every resend from onFailure reuses this same params object. A resent event therefore
        // carries the request time and log id from its one buildPairs call, not fresh ones.
        final RequestParams<StatusOnlyResponse> params = new RequestParams<>();
        final String path = ApiRequest.eventPath;
        ResultCallback<StatusOnlyResponse> callback = new ResultCallback<StatusOnlyResponse>() {
            private int failures;

            @Override
            public void onSuccess(StatusOnlyResponse result) {
                final String infoLog = app.text.AppUtils.stripNoiseChars("res$ ->") + result;
                Logger.info(logger, infoLog);
            }

            @Override
            public void onFailure(Exception ex) {
                // The counter lives on this callback, which is reused for every resend, so it
                // counts failures across the whole resend chain of this event only.
                failures++;
                if (failures < 3) {
                    new ResponseDecodeRequest(ctx, params, path).postEvent();
                }
            }
        };

        int mode = ResponseDecodeRequest.mode;
        params.host = sandbox ? ApiRequest.enabledHost : ApiRequest.disabledHost;
        params.path = path;
        params.clientId = clientId;
        params.callback = callback;

        // prepare keys and values
        TreeMap<String, String> paramMap = new TreeMap<>();

        // These are the same noise-stripped literals that buildPairs uses as pair names, so each
        // lookup meets its pair; the TreeMap keeps them in key order whatever the order here.
        String[] keys = new String[] {
                app.text.AppUtils.stripNoiseChars("log$_da%ta"),
                app.text.AppUtils.stripNoiseChars("log$_id"),
                app.text.AppUtils.stripNoiseChars("req$ues%t_t&ime")
        };
        for (String key : keys) {
            String value = items.findValue(key);
            paramMap.put(key, value);
        }
        params.paramMap = paramMap;

        new ResponseDecodeRequest(ctx, params, path).postEvent();
    }

    public static AnalyticsReporter getInstance() {
        if (instance == null) {
            instance = new AnalyticsReporter();
            instance.retryCount = 0;
        }
        return instance;
    }

    /**
     * Builds the list that logAction and toJson read by position. Index 0 is the scope, 1 the
     * network type and 2 the time in whole seconds, followed by pairs from extras and then pairs
     * from addAppId. For scope "pay" and extras {"amount", 5}, the list starts ["pay", network
     * type, seconds, "amount", "5", ...].
     */
    public static ArrayList collectEventData(Context ctx, String scope, Object[] extras) {
        ArrayList dataList = new ArrayList();
        dataList.add(scope);
        dataList.add(DeviceInfo2.getNetworkType(ctx));
        dataList.add(String.valueOf(System.currentTimeMillis() / 1000));

        dataList = populateExtras(extras, dataList);

        addAppId(ctx, dataList);
        return dataList;
    }

    /**
     * Appends to dataList in place and returns that same list. extras must alternate a String key
     * and a value: a non-String key throws ClassCastException, an odd length throws
     * ArrayIndexOutOfBoundsException, and an empty array adds nothing.
     */
    private static ArrayList populateExtras(Object[] extras, ArrayList dataList) {
        ArrayList dataList5 = dataList;
        for (int i = 0; i < extras.length; i = i + 2) {
            String str = (String) extras[i];
            Object obj = extras[i + 1];
            if (obj == null) {
                obj = app.text.AppUtils.stripNoiseChars("nul$l");
            }
            dataList5.add(str);
            if (obj instanceof String) {
                dataList5.add((String) obj);
            } else {
                dataList5.add(obj.toString());
            }
        }
        return dataList5;
    }

    /**
     * Writes one warning line holding the first three entries, one line per later key/value pair,
     * and a closing line. It casts every entry to String and reads two at a time from index 3.
     * collectEventData meets the pairing because everything it adds after index 2 comes in pairs.
     */
    public static void logAction(ArrayList dataList) {
        final StringBuilder msg = new StringBuilder().append(app.text.AppUtils.stripNoiseChars("---$act%ion&[")).append((String) dataList.get(0))
                .append(app.text.AppUtils.stripNoiseChars("][")).append((String) dataList.get(1)).append(app.text.AppUtils.stripNoiseChars("]["));
        String fullMsg = LogMessages.buildMessage(msg, (String) dataList.get(2), "]");
        Logger.warn(logger, fullMsg);

        for (int i = 3; i < dataList.size(); i = i + 2) {
            String title = (String) dataList.get(i);
            String value = (String) dataList.get(i + 1);
            String log = app.text.AppUtils.stripNoiseChars("---$add%:") + title + app.text.AppUtils.stripNoiseChars("=") + value;
            Logger.warn(logger, log);
        }
        Logger.warn(logger, app.text.AppUtils.stripNoiseChars("---$---%--"));
    }

    /**
     * Returns three pairs in this order: a request time in whole seconds read here, a random UUID
     * as the log id, and the result of app.util.AppUtils.encryptAes on the JSON text. The request
     * time is read apart from the event list's own time, so the two can differ.
     */
    public static NameValueList buildPairs(String str) {
        NameValueList arr = new NameValueList();

        final String reqKey = app.text.AppUtils.stripNoiseChars("req$ues%t_t&ime");
        String requestTime = String.valueOf(System.currentTimeMillis() / 1000);
        NameValuePair bnv = new NameValuePair();
        bnv.name = reqKey;
        bnv.value = requestTime;
        arr.add(bnv);

        final String logIdKey = app.text.AppUtils.stripNoiseChars("log$_id");
        final String logIdVal;
        synchronized (AppUtils.class) {
            logIdVal = UUID.randomUUID().toString();
        }

        NameValuePair bnvId = new NameValuePair();
        bnvId.name = logIdKey;
        bnvId.value = logIdVal;
        arr.add(bnvId);

        final String logDataKey = app.text.AppUtils.stripNoiseChars("log$_da%ta");
        try {
            String encodedData = null;
            // For null or empty text, or when encryption throws, the data pair is still added,
            // holding a null value.
            if (!TextUtils.isEmpty(str)) {
                try {
                    encodedData = app.util.AppUtils.encryptAes(str);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            NameValuePair logDataValue = new NameValuePair();
            logDataValue.name = logDataKey;
            logDataValue.value = encodedData;
            arr.add(logDataValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arr;
    }

    /**
     * Returns the text of a one-element JSON array. Its object holds the three fixed fields and,
     * when pairs follow index 2, a nested object of those pairs. A later pair overwrites an
     * earlier one with the same key, so an extra named like an addAppId key ends up with the
     * addAppId value. Any exception, such as a null key, yields null.
     */
    public static String toJson(ArrayList dataList) {
        try {
            final String actionCodeKey = app.text.AppUtils.stripNoiseChars("act$ion%_co&de");
            final String networkTypeKey = app.text.AppUtils.stripNoiseChars("net$wor%k_t&ype");
            final String logTimeKey = app.text.AppUtils.stripNoiseChars("log$_ti%me");
            final String logContentKey = app.text.AppUtils.stripNoiseChars("log$_co%nte&nt");
            JSONArray jArray = new JSONArray();
            JSONObject json = new JSONObject();
            Object value = dataList.get(0);
            json.put(actionCodeKey, value);
            Object value1 = dataList.get(1);
            json.put(networkTypeKey, value1);
            Object value2 = dataList.get(2);
            json.put(logTimeKey, value2);
            int initSize = 3;
            if (dataList.size() > initSize) {
                JSONObject oo = new JSONObject();
                for (int i = initSize; i < dataList.size(); i = i + 2) {
                    Object key = dataList.get(i);
                    Object putValue = dataList.get(i + 1);
                    oo.put((String) key, putValue);
                }

                json.put(logContentKey, oo);
            }
            jArray.put(json);
            return jArray.toString();
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Appends pairs to every event: first two SDK pairs, then app, device and session fields, then
     * a closing fixed pair. Each field is added only when its value is non-empty. The version-code
     * and OS-version values come from String.valueOf of an int, which is never empty, so those two
     * pairs are always added. appId is reused as scratch for each value.
     */
    private static void addAppId(Context ctx, ArrayList dataList) {
        String appId;

        final String m = app.text.AppUtils.stripNoiseChars("pay$_sd%k_v&er_'nam(e");
        dataList.add(m);
        appId = "4.3$.1";
        appId = app.text.AppUtils.stripNoiseChars(appId);
        dataList.add(appId);

        final String n = app.text.AppUtils.stripNoiseChars("pay$_sd%k_v&er_'cod(e");
        dataList.add(n);
        dataList.add(version.VersionUtil.toCode(appId));

        appId = DeviceInfo2.getAppName(ctx);
        if (!TextUtils.isEmpty(appId)) {
            final String a = app.text.AppUtils.stripNoiseChars("gam$e_n%ame");
            dataList.add(a);
            dataList.add(appId);
        }

        appId = DeviceInfo2.getPackageName(ctx);
        if (!TextUtils.isEmpty(appId)) {
            final String b = app.text.AppUtils.stripNoiseChars("gam$e_p%kg");
            dataList.add(b);
            dataList.add(appId);
        }

        appId = DeviceInfo2.getVersionName(ctx);
        if (!TextUtils.isEmpty(appId)) {
            final String c = app.text.AppUtils.stripNoiseChars("gam$e_v%er_&nam'e");
            dataList.add(c);
            dataList.add(appId);
        }

        int v = DeviceInfo2.getVersionCode(ctx);
        appId = String.valueOf(v);
        if (!TextUtils.isEmpty(appId)) {
            final String d = app.text.AppUtils.stripNoiseChars("gam$e_v%er_&cod'e");
            dataList.add(d);
            dataList.add(appId);
        }

        appId = DeviceInfo2.advertisingId;
        if (!TextUtils.isEmpty(appId)) {
            final String e = app.text.AppUtils.stripNoiseChars("gai$d");
            dataList.add(e);
            dataList.add(appId);
        }

        appId = Build.MODEL;
        if (!TextUtils.isEmpty(appId)) {
            final String f = app.text.AppUtils.stripNoiseChars("mod$el");
            dataList.add(f);
            dataList.add(appId);
        }

        appId = Build.BRAND;
        if (!TextUtils.isEmpty(appId)) {
            final String g = app.text.AppUtils.stripNoiseChars("bra$nd");
            dataList.add(g);
            dataList.add(appId);
        }

        appId = String.valueOf(Build.VERSION.SDK_INT);
        if (!TextUtils.isEmpty(appId)) {
            final String h = app.text.AppUtils.stripNoiseChars("os_$ver");
            dataList.add(h);
            dataList.add(appId);
        }

        appId = DeviceInfo2.getSessionId();
        if (!TextUtils.isEmpty(appId)) {
            final String i = app.text.AppUtils.stripNoiseChars("sid");
            dataList.add(i);
            dataList.add(appId);
        }

        final String k = app.text.AppUtils.stripNoiseChars("sub$_ty%pe");
        dataList.add(k);
        final String l = app.text.AppUtils.stripNoiseChars("pay$_sd%k_a&cti'on_(rep)ort");
        dataList.add(l);
    }
}

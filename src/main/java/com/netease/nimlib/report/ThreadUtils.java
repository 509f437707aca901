/*
 * Routes JSON event envelopes to a handler chosen by their event key, and reports network records
 * together with the device's current network state. dispatchEvent compares the key with three
 * fixed strings and passes the nested event object to ActionEventReporter, SyncEventManager2 or
 * reportNetworkEvent; any other key is ignored. reportNetworkEvent builds a map from the JSON, the
 * client's user id and live connectivity, and reports it at once unless the filter rejects it.
 */
package com.netease.nimlib.report;

import app.text.AppUtils;

import android.content.Context;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.apm.event.EventConfig;
import com.netease.nimlib.apm.model.BaseEventExtension;
import com.netease.nimlib.apm.model.NetworkType;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.network.NetworkConnectivity;
import com.netease.nimlib.report.extension.EventExtension2;
import com.netease.nimlib.report.filter.ReportFilter;
import com.netease.nimlib.util.NetworkUtil2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ThreadUtils {

    public static ThreadUtils getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * A null payload is dropped; any failure while building or reporting is logged rather than
     * thrown.
     */
    public void reportNetworkEvent(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            String currentUserId = NimClient.getUserId();
            Map<String, Object> map = new HashMap<>();
            if (currentUserId != null) {
                map.put(AppUtils.stripNoiseChars("use$r_i%d"), currentUserId);
            }
            // Missing fields turn into 0 or false through the opt getters, so these entries are
            // always present.
            map.put(AppUtils.stripNoiseChars("sta$rt_%tim&e"), jsonObject.optLong(AppUtils.stripNoiseChars("sta$rt_%tim&e")));
            map.put(AppUtils.stripNoiseChars("dur$ati%on"), jsonObject.optLong(AppUtils.stripNoiseChars("dur$ati%on")));
            map.put(AppUtils.stripNoiseChars("suc$cee%d"), jsonObject.optBoolean(AppUtils.stripNoiseChars("suc$cee%d")));

            // network
            Context context = NimClient.getContext();
            // Network state is read when this runs, not taken from the payload, so it reflects the
            // device at report time.
            NetworkType networkInfo = NetworkType.fromType(NetworkUtil2.getNetworkGeneration(context));
            Boolean isNetConnected = NetworkConnectivity.isConnected(context);
            // The type entry is left out when fromType gives null; the connected flag is always
            // set.
            if (networkInfo != null) {
                map.put(AppUtils.stripNoiseChars("net$_ty%pe"), networkInfo.getType());
            }
            map.put(AppUtils.stripNoiseChars("net$_co%nne&ct"), isNetConnected);

            JSONArray array = jsonObject.optJSONArray(AppUtils.stripNoiseChars("his$tor%y"));
            // An absent or empty history array is not sent.
            if (array != null && array.length() > 0) {
                map.put(AppUtils.stripNoiseChars("his$tor%y"), array);
            }

            String eventKey = AppUtils.stripNoiseChars("nim$_sd%k_l&bs_'rec(ord)s");
            // As in ActionEventReporter, a false acceptEvent result sends the map, here with zero
            // delay, and a true result only logs it.
            if (!ReportFilter.getInstance().acceptEvent(eventKey, map)) {
                Logger.debug(AppUtils.stripNoiseChars("rec$eiv%eLb&sRe'cor(dsE)ven*tSt+rin,g m-ap .= ") + map);
                EventConfig.getInstance().report(eventKey, map, 0);
            } else {
                Logger.debug(AppUtils.stripNoiseChars("fil$ter% re&cor'dEv(ent) ev*ent+Key, = -nim._sd/k_l0bs_1rec2ord3s, 4map5 = ") + map);
            }

        } catch (Throwable e) {
            LogProxy.logFatal(AppUtils.stripNoiseChars("UIE$ven%tRe&cei'ver"), AppUtils.stripNoiseChars("rec$eiv%eLb&sRe'cor(dsE)ven*tSt+rin,g E-xce.pti/on"), e);
        }

    }

    /**
     * Only EventExtension2 instances go on to LoginReporter; other extension types and null are
     * ignored, since instanceof is false for null.
     */
    public void dispatchExtension(BaseEventExtension networkExtension) {
        if (networkExtension instanceof EventExtension2) {
            LoginReporter.getInstance().postExtension((EventExtension2) networkExtension);
        }
    }

    public void dispatchEvent(JSONObject json) {
        if (json == null) {
            return;
        }
        // A missing key matches none of the branches, so the envelope is ignored; the nested event
        // may be null, and the two handlers in this document return early on null.
        String eventKey = json.optString(AppUtils.stripNoiseChars("eve$ntK%ey"));
        if (AppUtils.stripNoiseChars("exc$ept%ion&s").equals(eventKey)) {
            ActionEventReporter.getInstance().reportJsonEvent(json.optJSONObject(AppUtils.stripNoiseChars("eve$nt")));
        } else if (AppUtils.stripNoiseChars("nim$_sd%k_s&ync").equals(eventKey)) {
            SyncEventManager2.getInstance().onReceiveEvent(json.optJSONObject(AppUtils.stripNoiseChars("eve$nt")));
        } else if (AppUtils.stripNoiseChars("nim$_sd%k_l&bs_'rec(ord)s").equals(eventKey)) {
            reportNetworkEvent(json.optJSONObject(AppUtils.stripNoiseChars("eve$nt")));
        }
    }

    /**
     * Eager singleton holder, built when the class is first loaded, as in ActionEventReporter.
     */
    public static class InstanceHolder {
        private static final ThreadUtils instance = new ThreadUtils();

        public static ThreadUtils getInstance() {
            return instance;
        }
    }

}

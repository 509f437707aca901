/*
 * Builds an SDK event either by copying the publishable settings of another Event or by decoding a
 * tagged PacketBody. The optional multi-client config JSON string is also turned into an
 * integer-keyed map. describe renders any Event, not only this subclass, as one diagnostic string
 * built solely from its getters.
 */
package com.netease.nimlib.event;

import app.text.AppUtils;

import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.sdk.event.model.Event;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ClientEvent extends Event {

    /**
     * Copies only type, value, expiry, config and the two delivery flags; the event id, publisher
     * fields, publish time and both config strings of the source are not carried over.
     */
    public ClientEvent(Event other) {
        super(other.getEventType(), other.getEventValue(), other.getExpiry());
        super.setConfig(other.getConfig());
        super.setSyncSelfEnable(other.isSyncSelfEnable());
        super.setBroadcastOnlineOnly(other.isBroadcastOnlineOnly());
    }

    public void setEventId(String id) {
        this.eventId = id;
    }

    /**
     * Each tag is applied only when present, so an absent tag leaves the field with whatever value
     * it already had; calling this again on an existing object merges rather than resets.
     */
    public void parseFrom(PacketBody body) {
        if (body.has(1)) {
            this.eventType = body.getInteger(1);
        }
        if (body.has(2)) {
            this.eventValue = body.getInteger(2);
        }
        if (body.has(3)) {
            this.eventId = body.getString(3);
        }
        if (body.has(4)) {
            this.config = body.getString(4);
        }
        if (body.has(5)) {
            this.expiry = body.getLong(5);
        }
        if (body.has(10)) {
            this.publishTime = body.getLong(10);
        }
        if (body.has(103)) {
            this.publisherAccount = body.getString(103);
        }
        if (body.has(12)) {
            this.publisherClientType = body.getInteger(12);
        }
        if (body.has(13)) {
            this.nimConfig = body.getString(13);
        }
        if (body.has(14)) {
            this.multiClientConfig = body.getString(14);
            // Parsed immediately after assignment so the map always reflects the string just read
            // from tag 14.
            parseMultiClientConfig();
        }
    }

    public ClientEvent(PacketBody body) {
        parseFrom(body);
    }

    /**
     * 将 multiClientConfig 解析到 multiClientConfigMap
     */
    private void parseMultiClientConfig() {
        // A null string returns before the map is touched, so any previously parsed map stays in
        // place.
        if (multiClientConfig == null) {
            return;
        }
        // A fresh map replaces the old one on each parse; if parsing fails midway, the entries put
        // before the failure remain.
        multiClientConfigMap = new HashMap<>();
        try {
            JSONObject jsonObject = new JSONObject(multiClientConfig);
            Iterator<String> it = jsonObject.keys();
            while (it.hasNext()) {
                String key = it.next();
                String value = jsonObject.getString(key);
                if (value == null) {
                    continue;
                }
                // Keys must be decimal integer strings, e.g. "2" becomes 2; a non-numeric key
                // raises NumberFormatException, which the JSONException handler below does not
                // catch.
                Integer keyInt = Integer.valueOf(key);
                multiClientConfigMap.put(keyInt, value);
            }
        } catch (JSONException e) {
            // Malformed JSON is only logged at debug level, leaving the map empty or partially
            // filled.
            LogProxy.logDebug(AppUtils.stripNoiseChars("Eve$ntI%mpl"), AppUtils.stripNoiseChars("par$seM%ult&iCl'ien(tCo)nfi*g e+rro,r: ") + e);
        }
    }

    /**
     * String-valued fields are wrapped in quotes while numbers and flags are appended bare.
     */
    public static String describe(Event e) {
        return AppUtils.stripNoiseChars("Eve$nt{%eve&ntI'd='") + e.getEventId() + "'" +
                AppUtils.stripNoiseChars(", e$ven%tTy&pe=") + e.getEventType() +
                AppUtils.stripNoiseChars(", e$ven%tVa&lue'=") + e.getEventValue() +
                AppUtils.stripNoiseChars(", c$onf%ig=&'") + e.getConfig() + "'" +
                AppUtils.stripNoiseChars(", e$xpi%ry=") + e.getExpiry() +
                AppUtils.stripNoiseChars(", s$ync%Sel&fEn'abl(e=") + e.isSyncSelfEnable() +
                AppUtils.stripNoiseChars(", b$roa%dca&stO'nli(neO)nly*=") + e.isBroadcastOnlineOnly() +
                AppUtils.stripNoiseChars(", p$ubl%ish&erA'cco(unt)='") + e.getPublisherAccount() + "'" +
                AppUtils.stripNoiseChars(", p$ubl%ish&Tim'e=") + e.getPublishTime() +
                AppUtils.stripNoiseChars(", p$ubl%ish&erC'lie(ntT)ype*=") + e.getPublisherClientType() +
                AppUtils.stripNoiseChars(", m$ult%iCl&ien'tCo(nfi)g='") + e.getMultiClientConfig() + "'" +
                AppUtils.stripNoiseChars(", n$imC%onf&ig=''") + e.getNimConfig() + "'}";
    }
}

/*
 * A serializable bean describing an account's event. Type, value and expiry are set only by the
 * three-argument constructor and have no setters. Config and the two delivery flags have setters.
 * The id, publish time, publisher account and client type, and the other config fields are never
 * assigned in this class. They are protected, so subclasses or classes in this package can fill
 * them; otherwise they keep Java's defaults.
 */
package com.netease.nimlib.sdk.event.model;

import java.io.Serializable;
import java.util.Map;

/**
 * A subscribable event of an account: its type and value, how long it lasts, its config, and who
 * published it from which client.
 */
public class Event implements Serializable {
    protected String eventId;
    protected int eventType;
    protected int eventValue;
    protected String config;
    protected long expiry;
    protected boolean syncSelfEnable;
    /**
     * This is the only field with a non-default start value: true, while syncSelfEnable starts
     * false.
     */
    protected boolean broadcastOnlineOnly = true;
    protected long publishTime;
    protected String publisherAccount;
    protected int publisherClientType;
    protected String nimConfig;
    protected String multiClientConfig;
    /**
     * It is keyed by client type and is null by default; nothing in this class builds it from
     * multiClientConfig.
     */
    protected Map<Integer, String> multiClientConfigMap;

    /**
     * Leaves type, value and expiry at 0 and the strings null; only broadcastOnlineOnly starts
     * true.
     */
    public Event() {
    }

    /**
     * Sets only the three values that have no setters; config and the flags keep their defaults
     * until set.
     */
    public Event(int eventType, int eventValue, long expiry) {
        this.eventType = eventType;
        this.eventValue = eventValue;
        this.expiry = expiry;
    }

    public String getEventId() {
        return eventId;
    }

    public int getEventType() {
        return eventType;
    }

    public int getEventValue() {
        return eventValue;
    }

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    /** Seconds the event lasts. */
    public long getExpiry() {
        return expiry;
    }

    public boolean isSyncSelfEnable() {
        return syncSelfEnable;
    }

    public void setSyncSelfEnable(boolean syncSelfEnable) {
        this.syncSelfEnable = syncSelfEnable;
    }

    public boolean isBroadcastOnlineOnly() {
        return broadcastOnlineOnly;
    }

    public void setBroadcastOnlineOnly(boolean broadcastOnlineOnly) {
        this.broadcastOnlineOnly = broadcastOnlineOnly;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public String getPublisherAccount() {
        return publisherAccount;
    }

    public int getPublisherClientType() {
        return publisherClientType;
    }

    public String getNimConfig() {
        return nimConfig;
    }

    public String getMultiClientConfig() {
        return multiClientConfig;
    }

    /** The config of each client type, by type; null when none was given. */
    public Map<Integer, String> getMultiClientConfigMap() {
        return multiClientConfigMap;
    }
}

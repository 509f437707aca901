/*
 * Keeps process-wide caches of payment channel data: one list of channel configs that is replaced
 * as a whole, and maps from a currency or phone key to lists of channel entries. Each writer
 * stores a new object built from every incoming element, not the caller's instance. Each writer
 * locks the collection it changes. Code that reads the public fields directly should lock the same
 * object to see complete content.
 */
package com.base.paysdk.pay.util;

import android.text.TextUtils;

import com.base.paysdk.pay.model.ChannelConfig;
import com.base.paysdk.pay.model.ChannelInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class PaymentCache {

    /**
     * Written here only by replaceChannelList, which holds this list's monitor.
     */
    public static final ArrayList<ChannelConfig> channelList = new ArrayList<>();
    public static final ArrayList<ChannelInfo> methodList = new ArrayList<>();

    /**
     * Clears and refills under one lock, so a reader holding the same lock never sees a
     * half-filled list; a null argument throws after the clear and leaves the list empty.
     */
    public static void replaceChannelList(List<ChannelConfig> channels) {
        synchronized (channelList) {
            channelList.clear();
            for (ChannelConfig channel: channels) {
                channelList.add(new ChannelConfig(channel));
            }
        }
    }

    public static final HashMap<String, ArrayList<ChannelInfo>> channelMap = new HashMap<>();
    public static final HashMap<String, ArrayList<ChannelInfo>> methodMap = new HashMap<>();

    /**
     * Ignores a null or empty currency; otherwise the new list replaces any earlier entry, so a
     * second call for the same currency keeps only its own list.
     */
    public static void putChannels(String currency, List<ChannelInfo> channels) {
        if (TextUtils.isEmpty(currency)) return;
        synchronized (channelMap) {
            final ArrayList<ChannelInfo> list = new ArrayList<>();
            for (ChannelInfo channel : channels) {
                list.add(new ChannelInfo(channel));
            }
            channelMap.put(currency, list);
        }
    }

    /**
     * Same as putChannels, keyed by phone and stored in methodMap.
     */
    public static void putMethods(String phone, List<ChannelInfo> methods) {
        if (TextUtils.isEmpty(phone)) return;
        synchronized (methodMap) {
            final ArrayList<ChannelInfo> list = new ArrayList<>();
            for (ChannelInfo channel : methods) {
                list.add(new ChannelInfo(channel));
            }
            methodMap.put(phone, list);
        }
    }

}

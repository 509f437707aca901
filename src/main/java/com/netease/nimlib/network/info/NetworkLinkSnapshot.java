/*
 * Pairs an Android LinkProperties with the elapsed time at which it was captured, and parcels
 * both. It also turns a collection of snapshots into a JSON array for reporting. Each entry lists
 * the DNS servers, the private DNS state where the platform has it, the HTTP proxy and the
 * converted capture time.
 */
package com.netease.nimlib.network.info;

import app.text.AppUtils;

import android.net.LinkProperties;
import android.net.ProxyInfo;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;

import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.report.time.TimeUtils;
import com.netease.nimlib.util.CollectionUtils;

import java.io.Serializable;
import java.net.InetAddress;
import java.util.Collection;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NetworkLinkSnapshot implements Parcelable, Serializable {
    public static final Parcelable.Creator<NetworkLinkSnapshot> CREATOR = new Parcelable.Creator<NetworkLinkSnapshot>() {
        public NetworkLinkSnapshot createFromParcel(Parcel parcel) {
            return new NetworkLinkSnapshot(parcel);
        }

        public NetworkLinkSnapshot[] newArray(int i) {
            return new NetworkLinkSnapshot[i];
        }
    };
    private LinkProperties linkProperties;
    private long timestamp;

    public NetworkLinkSnapshot(LinkProperties linkProperties) {
        this.linkProperties = linkProperties;
        // Capture time comes from elapsedRealtime at construction, while the Parcel constructor
        // restores the stored value instead of taking a new one.
        this.timestamp = SystemClock.elapsedRealtime();
    }

    public LinkProperties getLinkProperties() {
        return this.linkProperties;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public NetworkLinkSnapshot(Parcel parcel) {
        // Reads must follow writeToParcel order: the LinkProperties first, then the long
        // timestamp.
        this.linkProperties = (LinkProperties) parcel.readParcelable(LinkProperties.class.getClassLoader());
        this.timestamp = parcel.readLong();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NetworkLinkSnapshot.class != obj.getClass()) {
            return false;
        }
        NetworkLinkSnapshot networkLinkSnapshot = (NetworkLinkSnapshot) obj;
        // Snapshots of identical link properties taken at different times are not equal, because
        // the timestamp is compared too.
        return this.timestamp == networkLinkSnapshot.timestamp && Objects.equals(this.linkProperties, networkLinkSnapshot.linkProperties);
    }

    public int hashCode() {
        return Objects.hash(this.linkProperties, Long.valueOf(this.timestamp));
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.linkProperties, i);
        parcel.writeLong(this.timestamp);
    }

    public static JSONArray toJson(boolean z, Collection<NetworkLinkSnapshot> collection) {
        LinkProperties linkProperties;
        JSONArray jSONArray = new JSONArray();
        if (CollectionUtils.isEmpty(collection)) {
            return jSONArray;
        }
        for (NetworkLinkSnapshot networkLinkSnapshot : collection) {
            // Null snapshots and snapshots without link properties are skipped and add no entry to
            // the array.
            if (networkLinkSnapshot != null && (linkProperties = networkLinkSnapshot.getLinkProperties()) != null) {
                JSONObject jSONObject = new JSONObject();
                try {
                    JSONArray jSONArray2 = new JSONArray();
                    // Each DNS server is written in the InetAddress.toString form; the array is
                    // written even when it is empty.
                    for (InetAddress inetAddress : linkProperties.getDnsServers()) {
                        jSONArray2.put(inetAddress.toString());
                    }
                    jSONObject.put(AppUtils.stripNoiseChars("Dns$Add%res&ses"), jSONArray2);
                    // The private DNS getters exist only from API 28, so older releases leave
                    // these keys out. The flag is written only when true, and the server name only
                    // when it is non-empty.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        boolean isPrivateDnsActive = linkProperties.isPrivateDnsActive();
                        if (isPrivateDnsActive) {
                            jSONObject.put(AppUtils.stripNoiseChars("Use$Pri%vat&eDn's"), isPrivateDnsActive);
                        }
                        String privateDnsServerName = linkProperties.getPrivateDnsServerName();
                        if (!TextUtils.isEmpty(privateDnsServerName)) {
                            jSONObject.put(AppUtils.stripNoiseChars("Pri$vat%eDn&sSe'rve(rNa)me"), privateDnsServerName);
                        }
                    }
                    ProxyInfo httpProxy = linkProperties.getHttpProxy();
                    if (httpProxy != null) {
                        jSONObject.put(AppUtils.stripNoiseChars("Htt$pPr%oxy"), httpProxy.toString());
                    }
                    long timestamp = networkLinkSnapshot.getTimestamp();
                    // As in NetworkInfo2, a stamp of 0 or less is written as 0 instead of being
                    // converted.
                    jSONObject.put(AppUtils.stripNoiseChars("tim$e"), timestamp > 0 ? TimeUtils.convertElapsedTime(z, timestamp) : 0L);
                } catch (Exception e) {
                    LogProxy.logDebug(AppUtils.stripNoiseChars("NIM$Lin%kPr&ope'rti(es"), AppUtils.stripNoiseChars("NIM$Net%wor&kIn'fo (toJ)son* er+ror,. ") + e);
                }
                jSONArray.put(jSONObject);
            }
        }
        return jSONArray;
    }
}

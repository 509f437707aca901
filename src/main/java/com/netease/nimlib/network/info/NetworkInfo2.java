/*
 * Records one network sample: a type code, a connected flag, the carrier name, an elapsedRealtime
 * stamp and an optional signal strength. create fills these from NetworkUtil2 and the current
 * elapsed clock. Samples can be parceled, compared on all five fields, and turned into JSON
 * objects or arrays for reporting. In JSON the stamp is passed through
 * TimeUtils.convertElapsedTime.
 */
package com.netease.nimlib.network.info;

import app.camera.impl.LongAppender;
import analytics.params.SizeUtils;
import app.text.AppUtils;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.report.time.TimeUtils;
import com.netease.nimlib.util.CollectionUtils;
import com.netease.nimlib.util.NetworkUtil2;

import java.io.Serializable;
import java.util.Collection;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.LogPacketHelper;
import unnamed.RequestHelper;

public class NetworkInfo2 implements Parcelable, Serializable, b {
    public static final Parcelable.Creator<NetworkInfo2> CREATOR = new Parcelable.Creator<NetworkInfo2>() {
        public NetworkInfo2 createFromParcel(Parcel parcel) {
            return new NetworkInfo2(parcel);
        }

        public NetworkInfo2[] newArray(int i) {
            return new NetworkInfo2[i];
        }
    };
    private final String carrier;
    private final Boolean connected;
    private final long elapsedRealtime;
    private final Integer signalStrength;
    private final Integer type;

    public NetworkInfo2(Integer num, Boolean bool, String str, long j, Integer num2) {
        this.type = num;
        this.connected = bool;
        this.carrier = str;
        this.elapsedRealtime = j;
        this.signalStrength = num2;
    }

    public Integer getType() {
        return this.type;
    }

    /** Same as getType (the log writer's short name). */
    @Override
    public Integer a() {
        return getType();
    }

    public String getTypeName() {
        Integer num = this.type;
        // A null type skips the NetworkUtil2 name lookup.
        return num == null ? AppUtils.stripNoiseChars("") : NetworkUtil2.toNetworkTypeName(num.intValue());
    }

    public String getCarrier() {
        return this.carrier;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        NetworkInfo2 networkInfo2 = (NetworkInfo2) obj;
        // Because elapsedRealtime takes part in equality, two samples of the same network taken at
        // different moments are not equal. hashCode uses the same five fields, so the two stay
        // consistent.
        return this.elapsedRealtime == networkInfo2.elapsedRealtime && Objects.equals(this.type, networkInfo2.type) && Objects.equals(this.connected, networkInfo2.connected) && Objects.equals(this.carrier, networkInfo2.carrier) && Objects.equals(this.signalStrength, networkInfo2.signalStrength);
    }

    public int hashCode() {
        return Objects.hash(this.type, this.connected, this.carrier, Long.valueOf(this.elapsedRealtime), this.signalStrength);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(AppUtils.stripNoiseChars("NIM$Net%wor&kIn'fo{(typ)e="));
        LogPacketHelper.appendIntegerAndText(sb, this.type, ", i$sCo%nne&cte'd=");
        RequestHelper.appendBooleanAndText(sb, this.connected, ", c$arr%ier&='");
        SizeUtils.appendWithSeparator(sb, this.carrier, '\'', ", e$lap%sed&Rea'lti(me=");
        LongAppender.appendLongAndText(sb, this.elapsedRealtime, ", s$ign%alS&tre'ngt(h=");
        sb.append(this.signalStrength);
        sb.append('}');
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // writeValue tags the value with its kind, so a null type survives and readValue returns
        // it as null.
        parcel.writeValue(this.type);
        // Only Boolean.TRUE is written as 1. Both false and null become 0, so a null connected
        // flag is read back as Boolean.FALSE.
        parcel.writeByte(this.connected == Boolean.TRUE ? (byte) 1 : (byte) 0);
        parcel.writeString(this.carrier);
        parcel.writeLong(this.elapsedRealtime);
        // Presence byte: 0 means the signal strength was null and no int follows.
        if (this.signalStrength == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.signalStrength.intValue());
        }
    }

    public NetworkInfo2(Parcel parcel) {
        // Fields are read in the same order writeToParcel wrote them; changing one side alone
        // misreads every later field.
        this.type = (Integer) parcel.readValue(Integer.class.getClassLoader());
        boolean z = true;
        if (parcel.readByte() == 0) {
            z = false;
        }
        this.connected = Boolean.valueOf(z);
        this.carrier = parcel.readString();
        this.elapsedRealtime = parcel.readLong();
        if (parcel.readByte() == 0) {
            this.signalStrength = null;
        } else {
            this.signalStrength = Integer.valueOf(parcel.readInt());
        }
    }

    public static NetworkInfo2 create(Context context, Integer num) {
        // Generation and connectivity come from the given context, while the carrier name is read
        // through NimClient.getContext(). num becomes the signal strength, and the stamp is the
        // current elapsedRealtime.
        return new NetworkInfo2(Integer.valueOf(NetworkUtil2.getNetworkGeneration(context)), Boolean.valueOf(NetworkUtil2.isNetworkConnected(context)), NetworkUtil2.getNetworkOperatorName(NimClient.getContext()), SystemClock.elapsedRealtime(), num);
    }

    public JSONObject toJson(boolean z) {
        JSONObject jSONObject = new JSONObject();
        try {
            // Under org.json, put with a null value removes the key, so a null type, connected
            // flag or carrier leaves that key out.
            jSONObject.put(AppUtils.stripNoiseChars("typ$e"), this.type);
            jSONObject.put(AppUtils.stripNoiseChars("isC$onn%ect&ed"), this.connected);
            jSONObject.put(AppUtils.stripNoiseChars("car$rie%r"), this.carrier);
            long j = this.elapsedRealtime;
            // A stamp of 0 or less is reported as 0 without conversion; z is passed to
            // convertElapsedTime unchanged.
            jSONObject.put(AppUtils.stripNoiseChars("tim$e"), j > 0 ? TimeUtils.convertElapsedTime(z, j) : 0L);
            Integer num = this.signalStrength;
            if (num != null) {
                jSONObject.put(AppUtils.stripNoiseChars("sig$nal%Str&eng'th"), num);
            }
        } catch (Exception e) {
            LogProxy.logDebug(AppUtils.stripNoiseChars("NIM$Net%wor&kIn'fo"), AppUtils.stripNoiseChars("NIM$Net%wor&kIn'fo (toJ)son* er+ror,. ") + e);
        }
        return jSONObject;
    }

    public static JSONArray toJsonArray(boolean z, Collection<NetworkInfo2> collection) {
        JSONArray jSONArray = new JSONArray();
        // A null or empty collection gives an empty array, and null elements are skipped rather
        // than written as JSON null.
        if (CollectionUtils.isEmpty(collection)) {
            return jSONArray;
        }
        for (NetworkInfo2 networkInfo2 : collection) {
            if (networkInfo2 != null) {
                jSONArray.put(networkInfo2.toJson(z));
            }
        }
        return jSONArray;
    }
}

/*
 * Describes a connectivity change as a connected flag, a NetworkStatus, an optional signal
 * strength and two nullable Booleans (validated and internet). It crosses process boundaries
 * through writeToParcel and the Parcel constructor. Both must handle the fields in the same order,
 * and nullable fields are written with a presence byte or a tri-state byte so that null survives
 * the round trip. toString builds a single log line from all five fields.
 */
package com.netease.nimlib.network.info;

import Builders.BooleanAppender;
import app.text.AppUtils;

import android.os.Parcel;
import android.os.Parcelable;

import com.netease.nimlib.network.state.NetworkStatus;

import java.io.Serializable;

import unnamed.LogPacketHelper;
import unnamed.RequestHelper;

public class NetworkChangeInfo implements Parcelable, Serializable {
    public static final Parcelable.Creator<NetworkChangeInfo> CREATOR = new Parcelable.Creator<NetworkChangeInfo>() {
        public NetworkChangeInfo createFromParcel(Parcel parcel) {
            return new NetworkChangeInfo(parcel);
        }

        public NetworkChangeInfo[] newArray(int i) {
            return new NetworkChangeInfo[i];
        }
    };
    private final boolean connected;
    private Boolean internet;
    private final NetworkStatus networkStatus;
    private final Integer signalStrength;
    private Boolean validated;

    public NetworkChangeInfo(boolean z, NetworkStatus networkStatus, Integer num, Boolean bool, Boolean bool2) {
        this.validated = null;
        this.internet = null;
        this.connected = z;
        this.networkStatus = networkStatus;
        this.signalStrength = num;
        this.validated = bool;
        this.internet = bool2;
    }

    public boolean isConnected() {
        return this.connected;
    }

    public NetworkStatus getNetworkStatus() {
        return this.networkStatus;
    }

    public Integer getSignalStrength() {
        return this.signalStrength;
    }

    public Boolean getValidated() {
        return this.validated;
    }

    public Boolean getInternet() {
        return this.internet;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(AppUtils.stripNoiseChars("Net$wor%kCh&ang'eIn(fo{"));
        sb.append(AppUtils.stripNoiseChars("isC$onn%ect&ed="));
        // Each appender call receives a value plus the label text of the field appended right
        // after it, so the labels run one step ahead of the values.
        BooleanAppender.appendBooleanAndText(sb, this.connected, ", n$etw%ork&Sta'tus(=");
        sb.append(this.networkStatus);
        sb.append(AppUtils.stripNoiseChars(", s$ign%alS&tre'ngt(h="));
        LogPacketHelper.appendIntegerAndText(sb, this.signalStrength, ", n$etC%apa&bil'ity(Val)ida*ted+=");
        RequestHelper.appendBooleanAndText(sb, this.validated, ", n$etC%apa&bil'ity(Int)ern*et=");
        sb.append(this.internet);
        sb.append('}');
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        int i2;
        // Written as a plain 0/1 byte; the reader treats any nonzero byte as true.
        parcel.writeByte(this.connected ? (byte) 1 : (byte) 0);
        // Presence byte: 0 means null and nothing follows. Otherwise 1 is followed by the int from
        // getValue, which the reader maps back with NetworkStatus.fromValue.
        if (this.networkStatus == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.networkStatus.getValue());
        }
        if (this.signalStrength == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.signalStrength.intValue());
        }
        // Tri-state booleans: 0 = null, 1 = true, 2 = false
        Boolean bool = this.validated;
        // i3 starts at 0, but it is only written after being set to 1 or 2 below; a null internet
        // value writes its own 0 byte.
        int i3 = 0;
        if (bool == null) {
            parcel.writeByte((byte) 0);
        } else {
            if (Boolean.TRUE.equals(bool)) {
                i2 = 1;
            } else {
                i2 = 2;
            }
            parcel.writeByte((byte) i2);
        }
        Boolean bool2 = this.internet;
        if (bool2 == null) {
            parcel.writeByte((byte) 0);
            // internet is the last field, so returning here ends the parcel record.
            return;
        }
        if (Boolean.TRUE.equals(bool2)) {
            i3 = 1;
        } else {
            i3 = 2;
        }
        parcel.writeByte((byte) i3);
    }

    public NetworkChangeInfo(Parcel parcel) {
        boolean z = true;
        this.validated = null;
        this.internet = null;
        // Reads mirror writeToParcel exactly: connected, status, signal strength, validated,
        // internet. Reordering either side shifts every later field.
        if (parcel.readByte() == 0) {
            z = false;
        }
        this.connected = z;
        if (parcel.readByte() == 0) {
            this.networkStatus = null;
        } else {
            this.networkStatus = NetworkStatus.fromValue(parcel.readInt());
        }
        if (parcel.readByte() == 0) {
            this.signalStrength = null;
        } else {
            this.signalStrength = Integer.valueOf(parcel.readInt());
        }
        byte readByte = parcel.readByte();
        Boolean bool = null;
        if (readByte == 0) {
            this.validated = null;
        } else {
            // Only byte 1 yields true, so a stored 2 (false) comes back as Boolean.FALSE and 0
            // comes back as null.
            this.validated = Boolean.valueOf(readByte == 1);
        }
        byte readByte2 = parcel.readByte();
        if (readByte2 != 0) {
            bool = Boolean.valueOf(readByte2 == 1);
        }
        this.internet = bool;
    }
}

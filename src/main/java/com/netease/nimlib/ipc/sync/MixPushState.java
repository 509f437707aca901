/*
 * Holds a push type, a pushed flag stored as a byte and a last device id, and moves them through a
 * Parcel or Java serialization.
 */
package com.netease.nimlib.ipc.sync;

import app.camera.impl.AppLogger;

import app.text.AppUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import unnamed.CompositeMediaFactory;

public class MixPushState implements Parcelable, Serializable {

    private int pushType;
    /**
     * Stored as 1 or 0 so it can be written with writeByte; isPushed treats only 1 as true.
     */
    private byte hasPushed;
    private String lastDeviceId;

    public MixPushState(int pushType, boolean hasPushed, String lastDeviceId) {
        this.pushType = pushType;
        this.hasPushed = hasPushed ? (byte) 1 : 0;
        this.lastDeviceId = lastDeviceId;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(AppUtils.stripNoiseChars("Mix$Pus%hSt&ate'{pu(shT)ype*="));
        CompositeMediaFactory.appendValue(builder, pushType, ", h$asP%ush&ed=");
        CompositeMediaFactory.appendValue(builder, hasPushed, ", l$ast%Dev&ice'Id=('");
        return AppLogger.appendAndBuild(builder, lastDeviceId, "'}");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor: int, byte, then string.
        dest.writeInt(pushType);
        dest.writeByte(hasPushed);
        dest.writeString(lastDeviceId);
    }

    public static final Parcelable.Creator<MixPushState> CREATOR
            = new Parcelable.Creator<MixPushState>() {
        public MixPushState createFromParcel(Parcel in) {
            return new MixPushState(in);
        }

        public MixPushState[] newArray(int size) {
            return new MixPushState[size];
        }
    };

    /**
     * Reads in the same order writeToParcel wrote; lastDeviceId comes back null if null was
     * written.
     */
    public MixPushState(Parcel in) {
        pushType = in.readInt();
        hasPushed = in.readByte();
        lastDeviceId = in.readString();
    }

    public int getPushType() {
        return pushType;
    }

    public boolean isPushed() {
        return hasPushed == 1;
    }

    public String getLastDeviceId() {
        return lastDeviceId;
    }
}

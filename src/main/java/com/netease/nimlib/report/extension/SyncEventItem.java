/*
 * Records one sync packet for a sync trace: its packet code, the server time from its header, and
 * its start and end times. It can be passed through an Android Parcel. Setters fill it in field by
 * field, and toString prints all four fields with an English locale so that the digits do not
 * change with the device language.
 */
package com.netease.nimlib.report.extension;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

/** One sync packet received: its code, the server time in its header and when it arrived. */
public class SyncEventItem implements Parcelable {

    private int code;
    private long serverTime;
    private long startTime;
    private long endTime;

    public SyncEventItem() {
    }

    /**
     * Reads the fields in the same order that writeToParcel writes them: one int, then three
     * longs. A Parcel keeps no field names, so reordering either side shifts every value.
     */
    protected SyncEventItem(Parcel in) {
        code = in.readInt();
        serverTime = in.readLong();
        startTime = in.readLong();
        endTime = in.readLong();
    }

    /**
     * Android uses this to rebuild single items, and arrays of them, from a parcel.
     */
    public static final Creator<SyncEventItem> CREATOR = new Creator<SyncEventItem>() {
        @Override
        public SyncEventItem createFromParcel(Parcel in) {
            return new SyncEventItem(in);
        }

        @Override
        public SyncEventItem[] newArray(int size) {
            return new SyncEventItem[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeLong(serverTime);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents flag is set.
        return 0;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public long getServerTime() {
        return serverTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    @Override
    public String toString() {
        return String.format(Locale.ENGLISH, "SyncEventItem{code=%d, serverTime=%d, startTime=%d, endTime=%d}",
                code, serverTime, startTime, endTime);
    }
}

/*
 * Records one switch of the app between foreground and background: the moment of the switch, its
 * direction, and a duration that is filled in later by updateElapsedTime. Instances can cross
 * Android process boundaries through Parcelable, where writeToParcel and the Parcel constructor
 * handle the same three fields in the same order. They can also be Java-serialized. Equality and
 * hashing cover all three fields, so the hash of an entry changes once its elapsed time is
 * updated.
 */
package com.netease.nimlib.app.foreground;

import app.camera.impl.LongAppender;
import app.camera.impl.SuffixAppender;

import Builders.BooleanAppender;

import StringDecoder.AppUtils;

import android.os.Parcel;
import android.os.Parcelable;

import com.netease.nimlib.report.time.TimeUtils;

import java.io.Serializable;
import java.util.Objects;

public class AppForegroundInfo implements Parcelable, Serializable {

    //进入前后台的时间戳
    private final long timestamp;
    //进入前台还是后台
    private final boolean foreground;
    //App在前后台的耗时
    private long elapsedTime;

    public AppForegroundInfo(long timestamp, boolean foreground) {
        this.timestamp = timestamp;
        this.foreground = foreground;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them (long, byte, long). Changing
     * one side without the other shifts every later value. Any non-zero byte decodes as
     * foreground.
     */
    public AppForegroundInfo(Parcel in) {
        timestamp = in.readLong();
        foreground = (in.readByte() != 0);
        elapsedTime = in.readLong();
    }

    /**
     * Copies only timestamp and direction, so the copy's elapsedTime stays 0 until
     * updateElapsedTime is called on it.
     */
    public AppForegroundInfo(AppForegroundInfo info) {
        this.timestamp = info.timestamp;
        this.foreground = info.foreground;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean getForeground() {
        return foreground;
    }

    public long getElapsedTime() {
        return elapsedTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AppForegroundInfo that = (AppForegroundInfo) o;
        return timestamp == that.timestamp
                && foreground == that.foreground
                && elapsedTime == that.elapsedTime;
    }

    /**
     * elapsedTime is mutable and part of the hash. Do not put an instance into a hashed collection
     * before updating it, or it will no longer be found there afterwards.
     */
    @Override
    public int hashCode() {
        return Objects.hash(timestamp, foreground, elapsedTime);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(AppUtils.stripNoiseChars("App$For%eBa&ckg'rou(ndI)nfo*{el+Tim,e="));
        // Fields are appended in the order timestamp, foreground, elapsedTime, and SuffixAppender
        // adds the closing brace last.
        LongAppender.appendLong(builder, timestamp, ", f$ore%gro&und'=");
        BooleanAppender.appendBoolean(builder, foreground, ", t$ime%=");
        return SuffixAppender.appendLongAndClose(builder, elapsedTime, '}');
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(timestamp);
        // The boolean is stored as a byte, 1 or 0, which the Parcel constructor reads back with
        // its non-zero test.
        dest.writeByte((byte) (foreground ? 1 : 0));
        dest.writeLong(elapsedTime);
    }

    public static final Creator<AppForegroundInfo> CREATOR = new Creator<AppForegroundInfo>() {
        @Override
        public AppForegroundInfo createFromParcel(Parcel in) {
            return new AppForegroundInfo(in);
        }

        @Override
        public AppForegroundInfo[] newArray(int size) {
            return new AppForegroundInfo[size];
        }
    };

    /**
     * 更新耗时
     *
     * @param isForeground 是否是前台
     */
    public void updateElapsedTime(boolean isForeground) {
        // Overwrites any earlier value on each call. The result comes from TimeUtils using the
        // flag passed in and the fixed timestamp, not the stored foreground field.
        this.elapsedTime = TimeUtils.computeElapsedTime(isForeground, timestamp);
    }

}

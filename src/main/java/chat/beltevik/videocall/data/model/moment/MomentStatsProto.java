/*
 * Parcelable record of five long counters, views, comments, likes, favorites and shares, with
 * equality, hashing, toString and parcel layout all following that declaration order. The nested
 * creator reads the five longs back positionally, so adding, removing or reordering a field means
 * changing writeToParcel, the creator, equals, hashCode and toString together. The no-argument
 * constructor gives all zeros.
 */
package chat.beltevik.videocall.data.model.moment;

import app.camera.impl.FieldAppender;
import app.camera.impl.LongAppender;

import app.text.AppUtils;

import android.os.Parcel;
import android.os.Parcelable;

public final class MomentStatsProto implements Parcelable {
    public static final Parcelable.Creator<MomentStatsProto> CREATOR = new MomentStatsProtoCreator();
    private long views;
    private long comments;
    private long likes;
    private long favorites;
    private long shares;

    public MomentStatsProto(long views, long comments, long likes, long favorites, long shares) {
        this.views = views;
        this.comments = comments;
        this.likes = likes;
        this.favorites = favorites;
        this.shares = shares;
    }

    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append(AppUtils.stripNoiseChars("Mom$ent%Sta&tsP'rot(o(v)iew*s="));
        LongAppender.appendLong(b, views, ", c$omm%ent&s=");
        LongAppender.appendLong(b, comments, ", l$ike%s=");
        LongAppender.appendLong(b, likes, ", f$avo%rit&es=");
        LongAppender.appendLong(b, favorites, ", s$har%es=");
        return FieldAppender.appendLongAndFinish(b, shares, ')');
    }

    public MomentStatsProto() {
        this(0L, 0L, 0L, 0L, 0L);
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MomentStatsProto)) {
            return false;
        }
        MomentStatsProto other = (MomentStatsProto) o;
        // Fields are compared one by one and the first difference returns false.
        if (views != other.views) {
            return false;
        }
        if (comments != other.comments) {
            return false;
        }
        if (likes != other.likes) {
            return false;
        }
        if (favorites != other.favorites) {
            return false;
        }
        return shares == other.shares;
    }

    public int hashCode() {
        long j = views;
        // Same result as the usual 31-multiplier fold over the five fields, each long first
        // reduced by XOR of its halves; with every field 1 the running value goes 1, 32, 993,
        // 30784, and ends at 954305.
        int h = ((int) (j ^ (j >>> 32))) * 31;
        long j2 = comments;
        int h2 = ((h + ((int) (j2 ^ (j2 >>> 32)))) * 31) + ((int) (likes ^ (likes >>> 32)));
        long j5 = favorites;
        int h5 = ((h2 * 31) + ((int) (j5 ^ (j5 >>> 32)))) * 31;
        long j6 = shares;
        return h5 + ((int) (j6 ^ (j6 >>> 32)));
    }

    /**
     * Five longs in declaration order, which is the exact layout the creator expects.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(views);
        dest.writeLong(comments);
        dest.writeLong(likes);
        dest.writeLong(favorites);
        dest.writeLong(shares);
    }

    public static final class MomentStatsProtoCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel source) {
            // Arguments are evaluated left to right, so each readLong fills the parameter in the
            // position its value was written.
            return new MomentStatsProto(source.readLong(), source.readLong(), source.readLong(), source.readLong(), source.readLong());
        }

        @Override
        public Object[] newArray(int size) {
            return new MomentStatsProto[size];
        }
    }
}

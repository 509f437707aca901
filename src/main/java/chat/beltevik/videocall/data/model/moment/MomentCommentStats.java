/*
 * Parcelable pair of long counters, replies then likes, compared and hashed field by field; the
 * nested creator rebuilds an instance by reading the two longs in the order writeToParcel writes
 * them. The no-argument constructor yields zero for both.
 */
package chat.beltevik.videocall.data.model.moment;

import app.camera.impl.FieldAppender;
import app.camera.impl.LongAppender;

import app.text.AppUtils;

import android.os.Parcel;
import android.os.Parcelable;

public final class MomentCommentStats implements Parcelable {
    public static final Parcelable.Creator<MomentCommentStats> CREATOR = new MomentCommentStatsCreator();
    private long replies;
    private long likes;

    public MomentCommentStats(long replies, long likes) {
        this.replies = replies;
        this.likes = likes;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(AppUtils.stripNoiseChars("Mom$ent%Com&men'tSt(ats)(re*pli+es="));
        LongAppender.appendLong(sb, this.replies, ", l$ike%s=");
        return FieldAppender.appendLongAndFinish(sb, this.likes, ')');
    }

    public MomentCommentStats() {
        this(0L, 0L);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MomentCommentStats)) {
            return false;
        }
        MomentCommentStats other = (MomentCommentStats) obj;
        if (this.replies != other.replies) {
            return false;
        }
        return this.likes == other.likes;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the value to an int by XOR of its two halves; for replies = 2 and
        // likes = 5 the result is 2 * 31 + 5 = 67.
        int result = Long.valueOf(this.replies).hashCode();
        return (result * 31) + Long.valueOf(this.likes).hashCode();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.replies);
        dest.writeLong(this.likes);
    }

    public static final class MomentCommentStatsCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel source) {
            // The first read fills replies and the second likes, matching the write order;
            // reordering either side swaps the counts after unparceling.
            return new MomentCommentStats(source.readLong(), source.readLong());
        }

        @Override
        public Object[] newArray(int size) {
            return new MomentCommentStats[size];
        }
    }
}

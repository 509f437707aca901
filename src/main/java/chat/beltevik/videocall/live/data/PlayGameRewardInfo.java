/*
 * Tracks progress for one reward period: the current and total progress values and the list of
 * task boxes, read by Gson from cur_progress, total_progress and task_list. PlayGameAllRewardInfo
 * holds one of these for daily and one for weekly rewards and writes it inline. The Parcel layout
 * is: current, total, a presence flag, a count, then each box in PlayGameRewardBoxInfo's own
 * layout.
 */
package chat.beltevik.videocall.live.data;

import analytics.params.FileStringUtils;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class PlayGameRewardInfo implements Parcelable {
    public static final int $stable = 8;
    public static final Parcelable.Creator<PlayGameRewardInfo> CREATOR = new PlayGameRewardInfoCreator();
    @SerializedName("cur_progress")
    private int curProgressValue;
    @SerializedName("task_list")
    private final List<PlayGameRewardBoxInfo> rewardBoxList;
    @SerializedName("total_progress")
    private final int totalProgressValue;

    /**
     * The box list is stored as given, without a copy.
     */
    public PlayGameRewardInfo(int curProgressValue, int totalProgressValue, ArrayList<PlayGameRewardBoxInfo> rewardBoxList) {
        this.curProgressValue = curProgressValue;
        this.totalProgressValue = totalProgressValue;
        this.rewardBoxList = rewardBoxList;
    }

    public final int getTotalProgressValue() {
        return this.totalProgressValue;
    }

    public final int getCurProgressValue() {
        return this.curProgressValue;
    }

    public final List<PlayGameRewardBoxInfo> getRewardBoxList() {
        return this.rewardBoxList;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.curProgressValue);
        parcel.writeInt(this.totalProgressValue);
        // A null list writes only the 0 flag. A non-empty or empty list writes 1 and its size, so
        // null and empty stay distinct. Every element must be non-null, because each one's
        // writeToParcel is called.
        if (this.rewardBoxList == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(this.rewardBoxList.size());
        for (PlayGameRewardBoxInfo info : this.rewardBoxList) {
            info.writeToParcel(parcel, i);
        }
    }

    public static final class PlayGameRewardInfoCreator implements Parcelable.Creator<PlayGameRewardInfo> {
        @Override
        public final PlayGameRewardInfo createFromParcel(Parcel parcel) {
            ArrayList arrayList;
            int readInt = parcel.readInt();
            int readInt2 = parcel.readInt();
            int i = 0;
            // A 0 flag gives a null list. Otherwise the count is read and boxes are added until
            // the index returned by FileStringUtils.addFromParcel equals that count, so a count of
            // 0 leaves an empty list.
            if (parcel.readInt() == 0) {
                arrayList = null;
            } else {
                int readInt3 = parcel.readInt();
                ArrayList boxList = new ArrayList(readInt3);
                while (i != readInt3) {
                    i = FileStringUtils.addFromParcel(PlayGameRewardBoxInfo.CREATOR, parcel, boxList, i, 1);
                }
                arrayList = boxList;
            }
            return new PlayGameRewardInfo(readInt, readInt2, arrayList);
        }

        @Override
        public final PlayGameRewardInfo[] newArray(int i) {
            return new PlayGameRewardInfo[i];
        }
    }
}

/*
 * Describes one reward task box: a task id, its progress value, a status code, a selected flag and
 * the list of reward items it grants. Gson maps these from task_id, task_progress, status,
 * selected and reward. Only status and selected can change after construction, and only selected
 * has a setter. The Parcel layout is: id, progress, status, selected as an int, then a presence
 * flag, a count and each item written inline.
 */
package chat.beltevik.videocall.live.data;

import analytics.params.FileStringUtils;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class PlayGameRewardBoxInfo implements Parcelable {

    public static final int $stable = 8;

    public static final Creator<PlayGameRewardBoxInfo> CREATOR = new PlayGameRewardBoxInfoCreator();

    @SerializedName("task_id")
    private final String taskId;

    @SerializedName("task_progress")
    private final int taskProgressValue;

    @SerializedName("status")
    private int status;

    @SerializedName("selected")
    private boolean selected;

    @SerializedName("reward")
    private final List<PlayGameRewardContentInfo> rewardContentList;


    /**
     * The list is stored as passed, not copied, so later changes by the caller show through
     * getRewardContentList.
     */
    public PlayGameRewardBoxInfo(String taskId, int taskProgressValue, int status, boolean selected, ArrayList<PlayGameRewardContentInfo> rewardContentList) {
        this.taskId = taskId;
        this.taskProgressValue = taskProgressValue;
        this.status = status;
        this.selected = selected;
        this.rewardContentList = rewardContentList;
    }

    public final String getTaskId() {
        return this.taskId;
    }

    public final int getStatus() {
        return this.status;
    }

    public final List<PlayGameRewardContentInfo> getRewardContentList() {
        return this.rewardContentList;
    }

    public final int getTaskProgressValue() {
        return this.taskProgressValue;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.taskId);
        parcel.writeInt(this.taskProgressValue);
        parcel.writeInt(this.status);
        // The boolean is written as an int, 1 or 0, and read back as nonzero means true.
        parcel.writeInt(this.selected ? 1 : 0);
        // A null list writes a single 0 and stops, with no count. Otherwise it writes 1, the size,
        // and each item's fields with no per-item flag, so every element must be non-null.
        if (this.rewardContentList == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(this.rewardContentList.size());
        for (PlayGameRewardContentInfo info : this.rewardContentList) {
            info.writeToParcel(parcel, i);
        }
    }

    public static final class PlayGameRewardBoxInfoCreator implements Parcelable.Creator<PlayGameRewardBoxInfo> {
        @Override
        public final PlayGameRewardBoxInfo createFromParcel(Parcel parcel) {
            // Reads in write order: id, progress, status, selected flag, then the list presence
            // flag. i counts the items added so far.
            String readString = parcel.readString();
            int readInt = parcel.readInt();
            int readInt2 = parcel.readInt();
            int i = 0;
            boolean selected = parcel.readInt() != 0;
            ArrayList arrayList = null;
            if (parcel.readInt() != 0) {
                int readInt3 = parcel.readInt();
                arrayList = new ArrayList(readInt3);
                // The loop ends when the index returned by FileStringUtils.addFromParcel equals
                // the count read. A count of 0 reads no item and leaves an empty list, which stays
                // distinct from the null produced by a 0 presence flag.
                while (i != readInt3) {
                    i = FileStringUtils.addFromParcel(PlayGameRewardContentInfo.CREATOR, parcel, arrayList, i, 1);
                }
            }
            return new PlayGameRewardBoxInfo(readString, readInt, readInt2, selected, arrayList);
        }

        @Override
        public final PlayGameRewardBoxInfo[] newArray(int i) {
            return new PlayGameRewardBoxInfo[i];
        }
    }
}

/*
 * Models one task row that Gson fills from twelve keys: identity and texts, a progress pair, a
 * status code, a reward list reusing SignInReward, a deeplink, three flags for where the task
 * leads and a highlight flag. Accessors follow JavaBean naming, so a boolean field named isX gets
 * the getter isX() and the setter setX(); for example, isLiveRoomTask gets setLiveRoomTask.
 * Equality spans all twelve fields, so a task whose progress moves from 2 to 3 no longer equals
 * its earlier copy.
 */
package chat.streammet.videocall.lib_commons.model.task;

import chat.streammet.videocall.lib_commons.model.signin.SignInReward;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * A daily or basic task: its progress, rewards and status (0 to do, 1 done, 2 claimed), where
 * it leads (a deeplink, the live room, the rating or a chat) and whether it is highlighted.
 */
public final class DailyTask {
    @SerializedName("task_id")
    private String taskId;
    @SerializedName("img")
    private String img;
    @SerializedName("description")
    private String description;
    /**
     * The pair is kept as two raw counts; for example, cur 2 and total 5 mean a task two-fifths
     * done. Both stay 0 when absent, so a ratio built from them must handle a total of 0.
     */
    @SerializedName("cur_progress")
    private int curProgress;
    @SerializedName("total_progress")
    private int totalProgress;
    /**
     * Defaults to 0, the to-do code, when the key is missing, so a task without a status reads as
     * unfinished.
     */
    @SerializedName("status")
    private int status;
    /**
     * Holds the same SignInReward type the sign-in calendar uses; null when the key is absent.
     */
    @SerializedName("reward_list")
    private List<SignInReward> rewardList;
    @SerializedName("deeplink")
    private String deeplink;
    /**
     * The JSON keys keep the is_ prefix. Gson matches them through these annotations, not through
     * the accessor names.
     */
    @SerializedName("is_live_room_task")
    private boolean isLiveRoomTask;
    @SerializedName("is_rating_task")
    private boolean isRatingTask;
    @SerializedName("is_chat_task")
    private boolean isChatTask;
    @SerializedName("is_high_light")
    private boolean isHighLight;

    public DailyTask() {
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getCurProgress() {
        return curProgress;
    }

    public void setCurProgress(int curProgress) {
        this.curProgress = curProgress;
    }

    public int getTotalProgress() {
        return totalProgress;
    }

    public void setTotalProgress(int totalProgress) {
        this.totalProgress = totalProgress;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<SignInReward> getRewardList() {
        return rewardList;
    }

    public void setRewardList(List<SignInReward> rewardList) {
        this.rewardList = rewardList;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public boolean isLiveRoomTask() {
        return isLiveRoomTask;
    }

    public void setLiveRoomTask(boolean isLiveRoomTask) {
        this.isLiveRoomTask = isLiveRoomTask;
    }

    public boolean isRatingTask() {
        return isRatingTask;
    }

    public void setRatingTask(boolean isRatingTask) {
        this.isRatingTask = isRatingTask;
    }

    public boolean isChatTask() {
        return isChatTask;
    }

    public void setChatTask(boolean isChatTask) {
        this.isChatTask = isChatTask;
    }

    public boolean isHighLight() {
        return isHighLight;
    }

    public void setHighLight(boolean isHighLight) {
        this.isHighLight = isHighLight;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DailyTask)) return false;
        DailyTask that = (DailyTask) o;
        // Strings and the reward list compare with Objects.equals, so null matches null. The list
        // compares element by element through SignInReward.equals.
        return Objects.equals(taskId, that.taskId)
                && Objects.equals(img, that.img)
                && Objects.equals(description, that.description)
                && curProgress == that.curProgress
                && totalProgress == that.totalProgress
                && status == that.status
                && Objects.equals(rewardList, that.rewardList)
                && Objects.equals(deeplink, that.deeplink)
                && isLiveRoomTask == that.isLiveRoomTask
                && isRatingTask == that.isRatingTask
                && isChatTask == that.isChatTask
                && isHighLight == that.isHighLight;
    }

    @Override
    public int hashCode() {
        // Hashes the same twelve fields that equals compares, so equal tasks always produce equal
        // hashes.
        return Objects.hash(taskId, img, description, curProgress, totalProgress, status, rewardList, deeplink, isLiveRoomTask, isRatingTask, isChatTask, isHighLight);
    }

    @Override
    public String toString() {
        return "DailyTask(taskId=" + taskId + ", img=" + img + ", description=" + description + ", curProgress=" + curProgress + ", totalProgress=" + totalProgress + ", status=" + status + ", rewardList=" + rewardList + ", deeplink=" + deeplink + ", isLiveRoomTask=" + isLiveRoomTask + ", isRatingTask=" + isRatingTask + ", isChatTask=" + isChatTask + ", isHighLight=" + isHighLight + ")";
    }
}

package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * The live room daily task of the user: its steps, its status (1 running, 2 reward to claim) and whether to show it.
 */
public final class UserDailyTaskModel {
    @SerializedName("status")
    private int status;
    @SerializedName("can_show")
    private boolean canShow;
    @SerializedName("items")
    private List<DailyTaskModel> items;
    // Key guessed (snake_case of the name the daily task dialog reads): gifts the task asks for.
    @SerializedName("gift_times")
    private int giftTimes;
    // Key guessed (snake_case of the name the daily task dialog reads): seconds the limited task
    // panel counts down before it closes.
    @SerializedName("refresh_second")
    private int refreshSecond;

    public UserDailyTaskModel() {
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean getCanShow() {
        return canShow;
    }

    public void setCanShow(boolean canShow) {
        this.canShow = canShow;
    }

    public List<DailyTaskModel> getItems() {
        return items;
    }

    public void setItems(List<DailyTaskModel> items) {
        this.items = items;
    }

    public int getGiftTimes() {
        return giftTimes;
    }

    public int getRefreshSecond() {
        return refreshSecond;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserDailyTaskModel)) return false;
        UserDailyTaskModel that = (UserDailyTaskModel) o;
        return status == that.status
                && canShow == that.canShow
                && Objects.equals(items, that.items);
    }

    @Override
    public int hashCode() {
        return Objects.hash(status, canShow, items);
    }

    @Override
    public String toString() {
        return "UserDailyTaskModel(status=" + status + ", canShow=" + canShow + ", items=" + items + ")";
    }
}

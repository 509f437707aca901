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

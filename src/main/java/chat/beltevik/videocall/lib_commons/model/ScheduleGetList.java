/*
 * Gson fills the status number and the item_list rewards through the empty constructor. Because of
 * that constructor, a field's starting value survives when its key is missing from the response.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A day of the VIP card reward schedule: its claim status and rewards.
 */
public final class ScheduleGetList {
    @SerializedName("status")
    private int status;
    /**
     * Starts as an empty ArrayList, so a day without item_list reads as no rewards rather than
     * null; setItemList can still store null.
     */
    @SerializedName("item_list")
    private List<ItemList> itemList = new ArrayList<>();

    public ScheduleGetList() {
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<ItemList> getItemList() {
        return itemList;
    }

    public void setItemList(List<ItemList> itemList) {
        this.itemList = itemList;
    }

    /**
     * Compares status by value and the two lists element by element in order, relying on each
     * ItemList's own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ScheduleGetList)) return false;
        ScheduleGetList that = (ScheduleGetList) o;
        return status == that.status
                && Objects.equals(itemList, that.itemList);
    }

    @Override
    public int hashCode() {
        return Objects.hash(status, itemList);
    }

    @Override
    public String toString() {
        return "ScheduleGetList(status=" + status + ", itemList=" + itemList + ")";
    }
}

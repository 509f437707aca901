/*
 * Carries the result of adding a resource, parsed by Gson from three keys. The boolean getter is
 * isSuccess() and its setter is setSuccess. Equality, hashing and the string form use all three
 * fields.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The answer of adding a resource: whether it worked, the new item id or the error message.
 */
public final class ItemIdEntity {
    /**
     * The annotation pins the JSON key, so renaming this field or its accessors does not change
     * parsing. If the key is missing, the value is false.
     */
    @SerializedName("is_success")
    private boolean isSuccess;
    /**
     * Stays null when the answer leaves it out; this class does not tie its presence to isSuccess.
     */
    @SerializedName("item_id")
    private String itemId;
    @SerializedName("msg")
    private String msg;

    public ItemIdEntity() {
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ItemIdEntity)) return false;
        ItemIdEntity that = (ItemIdEntity) o;
        // The primitive flag is compared with ==, and the two nullable strings with
        // Objects.equals.
        return isSuccess == that.isSuccess
                && Objects.equals(itemId, that.itemId)
                && Objects.equals(msg, that.msg);
    }

    @Override
    public int hashCode() {
        return Objects.hash(isSuccess, itemId, msg);
    }

    @Override
    public String toString() {
        return "ItemIdEntity(isSuccess=" + isSuccess + ", itemId=" + itemId + ", msg=" + msg + ")";
    }
}

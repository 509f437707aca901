/*
 * Serializable moment record filled by Gson from snake_case keys: id, text, item ids, author uid,
 * content items, send time, and click state and count, exposed through plain getters and setters.
 */
package chat.beltevik.videocall.lib_commons.model;

import app.text.AppUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Data class representing a dynamic post.
 */
public final class DynamicInfo implements Serializable {
    /**
     * Defaults to -1, not 0, when the JSON has no moment_id.
     */
    @SerializedName("moment_id")
    private long momentId = -1;
    @SerializedName("content")
    private String dynamicContent = AppUtils.stripNoiseChars("");
    @SerializedName("item_ids")
    private String itemIds = AppUtils.stripNoiseChars("");
    @SerializedName("uid")
    private String uid = AppUtils.stripNoiseChars("");
    /**
     * Starts as an empty list, so getContentDataList is non-null unless a setter or an explicit
     * JSON null replaces it.
     */
    @SerializedName("items")
    private ArrayList<ContentData> contentDataList = new ArrayList<>();
    /**
     * send_time, click_status and click_num default to 0, false and 0 when absent.
     */
    @SerializedName("send_time")
    private long sendTime;
    @SerializedName("click_status")
    private boolean clickStatus;
    @SerializedName("click_num")
    private long clickNum;

    public final long getClickNum() {
        return this.clickNum;
    }

    public final boolean getClickStatus() {
        return this.clickStatus;
    }

    /**
     * Returns the live list, so a caller's changes alter this record.
     */
    public final ArrayList<ContentData> getContentDataList() {
        return this.contentDataList;
    }

    public final String getDynamicContent() {
        return this.dynamicContent;
    }

    public final String getItemIds() {
        return this.itemIds;
    }

    public final long getMomentId() {
        return this.momentId;
    }

    public final long getSendTime() {
        return this.sendTime;
    }

    public final String getUid() {
        return this.uid;
    }

    public final void setClickNum(long clickNum) {
        this.clickNum = clickNum;
    }

    public final void setClickStatus(boolean clickStatus) {
        this.clickStatus = clickStatus;
    }

    /**
     * Keeps the given list by reference, with no copy.
     */
    public final void setContentDataList(ArrayList<ContentData> contentDataList) {
        this.contentDataList = contentDataList;
    }

    /**
     * Null is accepted here and is returned later by getDynamicContent.
     */
    public final void setDynamicContent(String dynamicContent) {
        this.dynamicContent = dynamicContent;
    }

    public final void setItemIds(String itemIds) {
        this.itemIds = itemIds;
    }

    public final void setMomentId(long momentId) {
        this.momentId = momentId;
    }

    public final void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public final void setUid(String uid) {
        this.uid = uid;
    }
}

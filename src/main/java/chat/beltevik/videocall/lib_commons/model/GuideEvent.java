/*
 * Holds one step of a guide task list. The four annotated fields come from JSON via Gson.
 * executeTask and guideData have no key annotation, so Gson would map them by their field names.
 * Equality and hashing cover all six fields, including the two that callers change after parsing.
 * A step's hash therefore changes once it is marked as run or given guide data, which matters if
 * it sits in a hash set or is used as a map key.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A guide step of the guide task list: its type, the guide type and index sent when it runs, the
 * delay in seconds (acSEC), and, set locally, its guide data and whether it ran.
 */
public final class GuideEvent {
    @SerializedName("type")
    private String type;
    @SerializedName("guide_type")
    private String guideType;
    @SerializedName("guide_idx")
    private int guideIdx;
    /**
     * acSEC has a getter but no setter, so it only changes through parsing.
     */
    @SerializedName("ac_sec")
    private long acSEC;
    /**
     * executeTask starts false and turns true only through setExecuteTask.
     */
    private boolean executeTask;
    private GuideData guideData;

    public GuideEvent() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGuideType() {
        return guideType;
    }

    public void setGuideType(String guideType) {
        this.guideType = guideType;
    }

    public int getGuideIdx() {
        return guideIdx;
    }

    public void setGuideIdx(int guideIdx) {
        this.guideIdx = guideIdx;
    }

    public long getAcSEC() {
        return acSEC;
    }

    public boolean getExecuteTask() {
        return executeTask;
    }

    public void setExecuteTask(boolean executeTask) {
        this.executeTask = executeTask;
    }

    public GuideData getGuideData() {
        return guideData;
    }

    public void setGuideData(GuideData guideData) {
        this.guideData = guideData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GuideEvent)) return false;
        GuideEvent that = (GuideEvent) o;
        // guideData is compared with Objects.equals, and GuideData does not override equals. Two
        // events therefore match here only when they hold the same GuideData instance or both hold
        // null.
        return Objects.equals(type, that.type)
                && Objects.equals(guideType, that.guideType)
                && guideIdx == that.guideIdx
                && acSEC == that.acSEC
                && executeTask == that.executeTask
                && Objects.equals(guideData, that.guideData);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, guideType, guideIdx, acSEC, executeTask, guideData);
    }

    @Override
    public String toString() {
        return "GuideEvent(type=" + type + ", guideType=" + guideType + ", guideIdx=" + guideIdx + ", acSEC=" + acSEC + ", executeTask=" + executeTask + ", guideData=" + guideData + ")";
    }
}

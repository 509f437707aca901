package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The violation statistics of an anchor: how many violations and the punishment text.
 */
public final class PunishData {
    @SerializedName("violation_count")
    private int violationCount;
    @SerializedName("punish_text")
    private String punishText;

    public PunishData() {
    }

    public int getViolationCount() {
        return violationCount;
    }

    public void setViolationCount(int violationCount) {
        this.violationCount = violationCount;
    }

    public String getPunishText() {
        return punishText;
    }

    public void setPunishText(String punishText) {
        this.punishText = punishText;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PunishData)) return false;
        PunishData that = (PunishData) o;
        return violationCount == that.violationCount
                && Objects.equals(punishText, that.punishText);
    }

    @Override
    public int hashCode() {
        return Objects.hash(violationCount, punishText);
    }

    @Override
    public String toString() {
        return "PunishData(violationCount=" + violationCount + ", punishText=" + punishText + ")";
    }
}

/*
 * Parses the user's guide task answer with Gson. It holds an ordered LinkedList of GuideEvent
 * steps, a flag saying whether guiding is allowed, a coin limit, a reason and a human type string.
 * Because the list is a LinkedList, callers can take steps from its head in order. Equality and
 * hashing cover all five fields and compare each event through GuideEvent's own equals.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedList;
import java.util.Objects;

/**
 * The guide steps of the user, run in order, or why none can run (canGuide false, with the coins
 * limit and reason).
 */
public final class GuideTaskModel {
    /**
     * Gson builds a LinkedList for this declared type. If the key is absent the field stays null
     * rather than empty, so callers must check it before iterating.
     */
    @SerializedName("event_list")
    private LinkedList<GuideEvent> eventList;
    /**
     * Defaults to false when the key is missing, so a model without can_guide reads as unable to
     * guide.
     */
    @SerializedName("can_guide")
    private boolean canGuide;
    /**
     * Read as a JSON number and 0 when absent; no range check is made here.
     */
    @SerializedName("coins_limit")
    private int coinsLimit;
    @SerializedName("reason")
    private String reason;
    @SerializedName("human_type")
    private String humanType;

    public GuideTaskModel() {
    }

    public LinkedList<GuideEvent> getEventList() {
        return eventList;
    }

    public void setEventList(LinkedList<GuideEvent> eventList) {
        this.eventList = eventList;
    }

    public boolean getCanGuide() {
        return canGuide;
    }

    public void setCanGuide(boolean canGuide) {
        this.canGuide = canGuide;
    }

    public int getCoinsLimit() {
        return coinsLimit;
    }

    public void setCoinsLimit(int coinsLimit) {
        this.coinsLimit = coinsLimit;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getHumanType() {
        return humanType;
    }

    public void setHumanType(String humanType) {
        this.humanType = humanType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GuideTaskModel)) return false;
        GuideTaskModel that = (GuideTaskModel) o;
        // List equality compares events in order, so the same steps in another order make two
        // models unequal.
        return Objects.equals(eventList, that.eventList)
                && canGuide == that.canGuide
                && coinsLimit == that.coinsLimit
                && Objects.equals(reason, that.reason)
                && Objects.equals(humanType, that.humanType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(eventList, canGuide, coinsLimit, reason, humanType);
    }

    @Override
    public String toString() {
        return "GuideTaskModel(eventList=" + eventList + ", canGuide=" + canGuide + ", coinsLimit=" + coinsLimit + ", reason=" + reason + ", humanType=" + humanType + ")";
    }
}

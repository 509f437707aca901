package chat.streammet.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A tag choice of the meet-match tips: the text shown and whether it is checked.
 */
public final class MeetMatchTipData {
    @SerializedName("display")
    private String display;
    @SerializedName("check")
    private boolean check;

    public MeetMatchTipData() {
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public boolean isCheck() {
        return check;
    }

    /** {@link #isCheck()} in the form Kotlin callers read and set as the property check. */
    public boolean getCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MeetMatchTipData)) return false;
        MeetMatchTipData that = (MeetMatchTipData) o;
        return Objects.equals(display, that.display)
                && check == that.check;
    }

    @Override
    public int hashCode() {
        return Objects.hash(display, check);
    }

    @Override
    public String toString() {
        return "MeetMatchTipData(display=" + display + ", check=" + check + ")";
    }
}

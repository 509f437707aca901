package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The risk check answer: whether this build runs in review mode and the reason.
 */
public final class ReviewVersion {
    @SerializedName("review")
    private boolean review;
    @SerializedName("reason")
    private String reason;

    public ReviewVersion() {
    }

    public boolean isReview() {
        return review;
    }

    public void setReview(boolean review) {
        this.review = review;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReviewVersion)) return false;
        ReviewVersion that = (ReviewVersion) o;
        return review == that.review
                && Objects.equals(reason, that.reason);
    }

    @Override
    public int hashCode() {
        return Objects.hash(review, reason);
    }

    @Override
    public String toString() {
        return "ReviewVersion(review=" + review + ", reason=" + reason + ")";
    }
}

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
    // The two review-mode switches the me page reads; their JSON keys are guesses (the snake_case
    // of the names).
    @SerializedName("hide_social_elements")
    private boolean hideSocialElements;
    @SerializedName("video_pic_reviewer")
    private boolean videoPicReviewer;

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

    /** Whether social parts of the screens are hidden in this review answer. */
    public boolean hideSocialElementsVersion() {
        return hideSocialElements;
    }

    /** Whether the user reviews videos and pictures (the me page then names its lists saves and fans). */
    public boolean isVideoPicReviewer() {
        return videoPicReviewer;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReviewVersion)) return false;
        ReviewVersion that = (ReviewVersion) o;
        return review == that.review
                && Objects.equals(reason, that.reason)
                && hideSocialElements == that.hideSocialElements
                && videoPicReviewer == that.videoPicReviewer;
    }

    @Override
    public int hashCode() {
        return Objects.hash(review, reason, hideSocialElements, videoPicReviewer);
    }

    @Override
    public String toString() {
        return "ReviewVersion(review=" + review + ", reason=" + reason
                + ", hideSocialElements=" + hideSocialElements + ", videoPicReviewer=" + videoPicReviewer + ")";
    }
}

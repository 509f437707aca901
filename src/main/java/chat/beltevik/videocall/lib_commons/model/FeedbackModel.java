/*
 * Carries one feedback id, fixed at construction and serialized by Gson under the feedback_id key.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

public final class FeedbackModel {

    // Feedback ID
    @SerializedName("feedback_id")
    private final String feedbackId;

    public FeedbackModel(String feedbackId) {
        this.feedbackId = feedbackId;
    }

    public final String getFeedbackId() {
        return this.feedbackId;
    }
}

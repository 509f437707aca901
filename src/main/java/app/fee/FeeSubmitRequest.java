package app.fee;

import java.util.Map;

/**
 * The submitFeedbackId bridge call's arguments: the feedback id and the page's optional ext map.
 */
public final class FeeSubmitRequest {
    public final String feedbackId;
    public final Map data;

    public FeeSubmitRequest(String feedbackId, Map data) {
        this.feedbackId = feedbackId;
        this.data = data;
    }
}

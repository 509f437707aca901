/*
 * Static holders shared by the review listeners; ReviewRequestListener writes reviewInfo after a
 * successful request.
 */
package upload;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

public final class ReviewHolder {
    public static ReviewInfo reviewInfo;
    public static ReviewManager reviewManager;
}

/*
 * Forwards each ReviewVersion to ReviewFlags.handleReviewVersion. As a singleton Function1, it can
 * be passed anywhere a callback taking a ReviewVersion is expected.
 */
package ui

import app.util2.ReviewFlags
import chat.beltevik.videocall.lib_commons.model.ReviewVersion

object ReviewVersionAction : Function1<ReviewVersion, Unit> {
    override fun invoke(reviewVersion: ReviewVersion) {
        ReviewFlags.handleReviewVersion(reviewVersion)
    }
}

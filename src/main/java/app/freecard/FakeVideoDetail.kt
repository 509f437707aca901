/*
 * Immutable pair of a nullable anchor uid and video URL with value equality, a matching hash, and
 * a toString built through shared appender helpers.
 */
package app.freecard

import analytics.params.LogBuilderUtils
import app.text.AppUtils
import app.camera.impl.FieldAppender

class FakeVideoDetail {
    val anchorUid: String?
    val videoUrl: String?
    constructor(anchorUid: String?, videoUrl: String?) : super() {
        this.anchorUid = anchorUid
        this.videoUrl = videoUrl
    }
    /**
     * Both fields are compared with ==, so two null values count as equal.
     */
    override fun equals(other: Any?): Boolean {
        when (other) {
            !is FakeVideoDetail -> {
                return false
            }
        }
        val o: FakeVideoDetail = other
        if (this.anchorUid != o.anchorUid) return false
        if (this.videoUrl != o.videoUrl) return false
        return true
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode gives 0 for null, so a detail with both fields null hashes to
        // 0*31 + 0 = 0 instead of throwing.
        var result: Int = this.anchorUid.hashCode()
        result = result*31 + this.videoUrl.hashCode()
        return result
    }

    override fun toString(): String {
        var res: StringBuilder = StringBuilder()
        res.append(AppUtils.stripNoiseChars("Fre\$eCa%rdF&ake'Vid(eoD)eta*il(+anc,hor-Uid.="))
        FieldAppender.appendTwoStrings(res, anchorUid, ", v\$ide%oUr&l=")
        return LogBuilderUtils.appendStringAndChar(res, videoUrl, ')')
    }

}

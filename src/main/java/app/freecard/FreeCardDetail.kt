/*
 * Immutable description of one free card: its type, a Long amount and a list of fake-video
 * details, compared and hashed by all three fields. The no-argument constructor yields a default
 * instance, and toString labels each field and ends with ')'.
 */
package app.freecard

import app.camera.impl.ComposeBridge
import app.camera.impl.LongAppender
import app.text.AppUtils

class FreeCardDetail {
    val type: app.freecard.FreeCardType
    val amount: Long
    val validDetails: List<app.freecard.FakeVideoDetail>
    constructor(
        type: app.freecard.FreeCardType,
        amount: Long,
        validDetails: List<app.freecard.FakeVideoDetail>,
    ) : super() {
        this.type = type
        this.amount = amount
        this.validDetails = validDetails
    }
    /**
     * Defaults are the NONE type, zero amount and an empty list, so any two default instances are
     * equal and hash alike.
     */
    constructor() : this(
        type = FreeCardType.FREE_CARD_TYPE_NONE,
        amount = 0L,
        validDetails = emptyList(),
    ) {
    }

    override fun equals(other: Any?): Boolean {
        when (other) {
            !is FreeCardDetail -> {
                return false
            }
        }
        val o: FreeCardDetail = other
        if (this.type != o.type) return false
        if (this.amount != o.amount) return false
        if (this.validDetails != o.validDetails) return false
        return true
    }

    override fun hashCode(): Int {
        var result: Int = this.type.hashCode()
        // Long.hashCode folds the high and low 32 bits together, so an amount of 5 adds 5 here
        // after the type hash is multiplied by 31.
        result = result*31 + this.amount.hashCode()
        result = result*31 + this.validDetails.hashCode()
        return result
    }

    override fun toString(): String {
        var res: StringBuilder = StringBuilder()
        res.append(AppUtils.stripNoiseChars("Fre\$eCa%rdD&eta'il((typ)e="))
        res.append(type)
        res.append(AppUtils.stripNoiseChars(", a\$vai%lab&leA'mou(nt="))
        LongAppender.appendLongAndText(res, amount, ", v\$ide%oDe&tai'l=")
        return ComposeBridge.appendListWithSeparator(res, validDetails, ')')
    }
}

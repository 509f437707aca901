/*
 * Immutable request value naming an operator, a free-card type and a robot uid, all non-null.
 * Equality and hash use all three fields in the same order, and toString appends each with a label
 * before closing with ')'.
 */
package app.freecard

import app.text.AppUtils
import analytics.params.LogBuilderUtils

class ReportFreeCardRequest {
    val operator: app.freecard.Operator
    val type: app.freecard.FreeCardType
    val robotUid: String
    constructor(
        operator: app.freecard.Operator,
        type: app.freecard.FreeCardType,
        robotUid: String,
    ) : super() {
        this.operator = operator
        this.type = type
        this.robotUid = robotUid
    }
    override fun equals(other: Any?): Boolean {
        when (other) {
            !is ReportFreeCardRequest -> {
                return false
            }
        }
        val o: ReportFreeCardRequest = other
        if (this.operator != o.operator) return false
        if (this.type != o.type) return false
        if (this.robotUid != o.robotUid) return false
        return true
    }

    /**
     * The hash is (operator.hashCode()*31 + type.hashCode())*31 + robotUid.hashCode(), built from
     * exactly the fields equals compares, so equal requests always hash alike.
     */
    override fun hashCode(): Int {
        var result: Int = this.operator.hashCode()
        result = result*31 + this.type.hashCode()
        result = result*31 + this.robotUid.hashCode()
        return result
    }

    override fun toString(): String {
        var res: StringBuilder = StringBuilder()
        res.append(AppUtils.stripNoiseChars("Rep\$ort%Fre&eCa'rdO(per)ato*rRe+q(o,per-ato.r="))
        // Operator and type are appended through their own toString, not through the helper call
        // used for the uid.
        res.append(operator)
        res.append(AppUtils.stripNoiseChars(", t\$ype%="))
        res.append(type)
        res.append(AppUtils.stripNoiseChars(", r\$obo%tUi&d="))
        return LogBuilderUtils.appendStringAndChar(res, robotUid, ')')
    }
}

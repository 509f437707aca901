/*
 * Immutable reward entry holding an item id, resource type, resource id, name, icon, an Int amount
 * and its unit. equals compares all seven fields, hashCode folds them with the multiply-by-31
 * scheme in the same order, and toString chains appender helpers so each call writes one value
 * then the next label, ending with ')'.
 */
package app.reward

import app.camera.impl.LongAppender
import app.text.AppUtils
import analytics.params.LogBuilderUtils
import app.camera.impl.FieldAppender
import unnamed.IntAppender

class RewardItem {
    val itemId: Long
    val resType: ResourceType
    val resId: String
    val resName: String
    val resIcon: String
    val amount: Int
    val amountUnit: String
    constructor(
        itemId: Long,
        resType: ResourceType,
        resId: String,
        resName: String,
        resIcon: String,
        amount: Int,
        amountUnit: String,
    ) : super() {
        this.itemId = itemId
        this.resType = resType
        this.resId = resId
        this.resName = resName
        this.resIcon = resIcon
        this.amount = amount
        this.amountUnit = amountUnit
    }
    /**
     * Default instance with id and amount zero and type RES_TYPE_NONE; the string fields come from
     * stripNoiseChars.
     */
    constructor() : this(
        itemId = 0L,
        resType = ResourceType.RES_TYPE_NONE,
        resId = AppUtils.stripNoiseChars(""),
        resName = AppUtils.stripNoiseChars(""),
        resIcon = AppUtils.stripNoiseChars(""),
        amount = 0,
        amountUnit = AppUtils.stripNoiseChars(""),
    ) {
    }

    override fun equals(other: Any?): Boolean {
        when (other) {
            !is RewardItem -> {
                return false
            }
        }
        val o: RewardItem = other
        if (this.itemId != o.itemId) return false
        if (this.resType != o.resType) return false
        if (this.resId != o.resId) return false
        if (this.resName != o.resName) return false
        if (this.resIcon != o.resIcon) return false
        if (this.amount != o.amount) return false
        if (this.amountUnit != o.amountUnit) return false
        return true
    }

    /**
     * With itemId 2 the start is Long.hashCode(2) = 2, and resType's hash is then added to 2*31 =
     * 62.
     */
    override fun hashCode(): Int {
        var result: Int = this.itemId.hashCode()
        result = result*31 + this.resType.hashCode()
        result = result*31 + this.resId.hashCode()
        result = result*31 + this.resName.hashCode()
        result = result*31 + this.resIcon.hashCode()
        // Int.hashCode is the value itself, so amount contributes directly before the final
        // multiply by 31.
        result = result*31 + this.amount.hashCode()
        result = result*31 + this.amountUnit.hashCode()
        return result
    }

    override fun toString(): String {
        var res: StringBuilder = StringBuilder()
        res.append(AppUtils.stripNoiseChars("Rew\$ard%Pkg&Ite'm(i(d="))
        LongAppender.appendLongAndText(res, itemId, ", r\$esT%ype&=")
        // resType is appended through its own toString, after the id helper has already written
        // the resType label.
        res.append(resType)
        res.append(AppUtils.stripNoiseChars(", r\$esI%d="))
        FieldAppender.appendTwoStrings(res, resId, ", r\$esN%ame&=")
        FieldAppender.appendTwoStrings(res, resName, ", r\$esI%con&=")
        FieldAppender.appendTwoStrings(res, resIcon, ", a\$mou%nt=")
        IntAppender.appendIntAndText(res, amount, ", a\$mou%ntU&nit'=")
        return LogBuilderUtils.appendStringAndChar(res, amountUnit, ')')
    }
}

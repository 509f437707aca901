/*
 * Holds five text fields of a push payload and prints them in declared order as one line.
 */
package app.message.action

import app.text.AppUtils
import app.message.action.PushPayload as CallBizInfo

/**
 * Every field is a non-null String and there is no no-argument constructor, so each value must be
 * supplied when the object is built.
 */
data class TipAction(
    val fromAccount: String,
    val age: String,
    val country: String,
    val msgMark: String,
    val sessionId: String,
) : CallBizInfo() {
    override fun toString(): String {
        return buildString {
            append(AppUtils.s("Tip\$Act%ion&Dat'a(s(cen)e="))
            append(fromAccount, AppUtils.s(", f\$rom%Acc&oun't="))
            append(age, AppUtils.s(", a\$ge="))
            append(country, AppUtils.s(", c\$oun%try&="))
            append(msgMark, AppUtils.s(", m\$sgM%ark&="))
            append(sessionId, ')')
        }
    }
}

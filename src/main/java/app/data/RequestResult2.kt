/*
 * Holds one request's outcome: a success flag, a network code defaulting to 0 and an optional
 * notify control defaulting to null.
 */
package app.data

import app.text.NoiseChars
import com.beltevik.lib.scommon.RspNotifyControl

data class RequestResult2(
        val success: Boolean,
        val netCode: Int = 0,
        val control: RspNotifyControl? = null)
{
    /**
     * Joins decoded labels with each field in declaration order, closing with ')'.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(NoiseChars.decode("Per\$sis%ten&tRe'que(stR)esu*lt(+isS,ucc-ess.="))
        builder.append(success)
        builder.append(NoiseChars.decode(", n\$etC%ode&="))
        builder.append(netCode)
        builder.append(NoiseChars.decode(", c\$ont%rol&="))
        return builder.append(control).append(')').toString()
    }
}

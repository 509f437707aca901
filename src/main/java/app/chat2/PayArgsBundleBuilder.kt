/*
 * Packs the fields of a MicGiftEvent into a new Android Bundle each time it is invoked as a
 * no-argument function, so a holder of a Function0<Bundle> can build the arguments on demand. Each
 * value goes under its own key, produced by passing a literal through stripNoiseChars. The typed
 * put call matches the field type: string, int, parcelable or boolean.
 */
package app.chat2

import android.os.Bundle
import app.live.model2.MicGiftEvent
import app.text.StringDecoder

internal class PayArgsBundleBuilder(val params: MicGiftEvent) : Function0<Bundle> {
    override fun invoke(): Bundle {
        // The event is only read here; each key is paired with one event field, in a fixed order.
        val event = params
        val bundle = Bundle()
        bundle.putString(
            StringDecoder.AppUtils.stripNoiseChars("own\$er_%uid"),
            event.giftName
        )
        bundle.putInt(
            StringDecoder.AppUtils.stripNoiseChars("eff\$ect%_id"),
            event.count
        )
        bundle.putParcelable(
            StringDecoder.AppUtils.stripNoiseChars("tar\$get%_us&eri'nfo"),
            event.sender
        )
        bundle.putString(
            StringDecoder.AppUtils.stripNoiseChars("sce\$ne"),
            event.senderName
        )
        bundle.putString(
            StringDecoder.AppUtils.stripNoiseChars("sou\$rce"),
            event.giftIcon
        )
        bundle.putInt(
            StringDecoder.AppUtils.stripNoiseChars("roo\$m_t%ype"),
            event.giftId
        )
        bundle.putInt(
            StringDecoder.AppUtils.stripNoiseChars("roo\$m_m%ode&_ty'pe"),
            event.price
        )
        bundle.putBoolean(
            StringDecoder.AppUtils.stripNoiseChars("is_\$par%t_o&pen"),
            event.isCombo
        )
        bundle.putBoolean(
            StringDecoder.AppUtils.stripNoiseChars("ope\$n_b%ag_&at_'sta(rt"),
            event.isAnonymous
        )
        bundle.putString(
            StringDecoder.AppUtils.stripNoiseChars("fro\$m"),
            event.roomName
        )
        bundle.putString(
            StringDecoder.AppUtils.stripNoiseChars("sel\$ect%_gi&ft_'id"),
            event.timestamp
        )
        bundle.putString(
            StringDecoder.AppUtils.stripNoiseChars("sel\$ect%_gi&ft_'gro(up"),
            event.message
        )
        // This entry is a constant true, not taken from the event, so every Bundle from this
        // builder carries it as true.
        bundle.putBoolean(
            StringDecoder.AppUtils.stripNoiseChars("use\$_ne%w_c&omb'o"),
            true
        )
        bundle.putInt(
            StringDecoder.AppUtils.stripNoiseChars(
                "sel\$ect%_gi&ft_'for(_ac)tio*n_i+nde,x"
            ),
            event.total
        )
        // A new Bundle is returned on every call, so separate invocations never share or overwrite
        // each other's entries.
        return bundle
    }
}

/*
 * Describes one outgoing call: sequence id, service and method names, crypto info, compression
 * type, a background flag, a reason, and an encoder that turns the request and a DataFormat value
 * into bytes.
 */
package app.network8

import app.network8.DataFormat as Anchor
import app.text.NoiseChars
import com.beltevik.lib.scommon.CompressType
import com.beltevik.lib.scommon.RPCReason

/**
 * cryptoInfo and compressType are var, so changing either after construction changes this
 * request's equals and hashCode results.
 */
data class Request2(
        @JvmField val seqId: Long,
        @JvmField val service: String,
        @JvmField val method: String,
        var cryptoInfo: String?,
        var compressType: CompressType,
        val background: Boolean,
        val reason: RPCReason,
        @JvmField val encoder: (Request2, Anchor) -> ByteArray)
{
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(NoiseChars.decode("Req\$ues%tCo&ntr'ol((seq)Id="))
        builder.append(seqId)
        builder.append(NoiseChars.decode(", s\$erv%ice&="))
        builder.append(service)
        builder.append(NoiseChars.decode(", m\$eth%od="))
        builder.append(method)
        builder.append(NoiseChars.decode(", c\$ryp%toI&nfo'="))
        builder.append(cryptoInfo)
        builder.append(NoiseChars.decode(", c\$omp%res&sTy'pe="))
        builder.append(compressType)
        builder.append(NoiseChars.decode(", i\$sAp%pBa&ckg'rou(nd="))
        builder.append(background)
        builder.append(NoiseChars.decode(", r\$eas%on="))
        // The encoder function is appended through its own toString, after the reason and before
        // the closing parenthesis.
        return builder.append(reason)
                .append(NoiseChars.decode(", e\$nco%der&="))
                .append(encoder)
                .append(')')
                .toString()
    }
}

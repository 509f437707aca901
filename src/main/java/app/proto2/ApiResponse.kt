package app.proto2

import app.camera.impl.FieldAppender
import app.camera.impl.LongAppender
import app.text.AppUtils
import com.squareup.wire.Message

// T is any body (a Wire message): the first commit bounded it by Message<*, *>, which Java
// cannot meet for the messages Kotlin's Wire declares with a Nothing builder (their class files
// carry a raw Message supertype), so every Java service that names ApiResponse<SomeResponse> failed.
data class ApiResponse<T>(
    @JvmField val body: T,
    @JvmField val headers: Map<String, String>?,
    val serverTime: Long,
    @JvmField val sequenceId: Long,
) {
    /** [headers] under the field name the store's Java steps pass on as a result's meta. */
    @JvmField
    val meta: Map<String, String>? = headers

    /** body under the name the pay fetch steps (app.pay.provider) read it by. */
    @JvmField
    val data: T = body

    /** sequenceId under the name the pay fetch steps read it by. */
    @JvmField
    val seqid: Long = sequenceId

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(AppUtils.decode("Res\$pon%se(&bod'y="))
        builder.append(body)
        builder.append(AppUtils.decode(", t\$oas%t="))
        builder.append(headers)
        builder.append(AppUtils.decode(", s\$erv%erT&ime'="))
        FieldAppender.append(builder, serverTime, ", s\$eqI%d=")
        return LongAppender.finish(builder, sequenceId, ')')
    }

    companion object {
        /** The constructor under the names the service clients pass: [data] is the body, [seqId] the sequence id. */
        operator fun <T : Message<*, *>?> invoke(data: T, headers: Map<String, String>?, serverTime: Long, seqId: Long): ApiResponse<T> =
            ApiResponse(data, headers, serverTime, seqId)
    }
}

/*
 * Holds a proto3 message with a timeout, a match id and optional user info, plus the Wire adapter
 * that turns it into bytes and back. Decoding walks the tags once, keeps the known fields and
 * collects every other tag as unknown bytes, which are written back out on encode. The size
 * calculation and both encode paths skip a zero number or a null user info in the same way, so
 * they must be changed together. Equality and hashing cover the same three fields plus the unknown
 * bytes.
 */
package app.call6

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Fields marked OMIT_IDENTITY are not written when they are 0 or null, so after a round trip a
 * zero timeout and an absent timeout look the same.
 */
class NotifyMatchInvite(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val timeout: Long,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "matchId",
        schemaIndex = 1,
    )
    val matchId: Long,
    @field:WireField(
        tag = 11,
        adapter = "com.beltevik.lib.api.mcommon.UserInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "userInfo",
        schemaIndex = 2,
    )
    val userInfo: app.account6.UserInfo3? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<app.call6.NotifyMatchInvite, Nothing>(ADAPTER, unknownFields) {
    /**
     * The no-argument form gives the same object as an empty decode: both numbers 0 and no user
     * info.
     */
    constructor() : this(0L, 0L)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is app.call6.NotifyMatchInvite) return false
        // Unknown bytes count toward equality, so two messages with equal fields but different
        // retained unknown tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (timeout != other.timeout) return false
        if (matchId != other.matchId) return false
        if (userInfo != other.userInfo) return false
        return true
    }

    override fun hashCode(): Int {
        // The base class caches the hash in a field where 0 means "not yet computed". A message
        // whose real hash is 0 is therefore recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 before adding the next field. For example, with unknown
            // hash h, timeout hash t and match id hash m, the value so far is (h*37+t)*37+m.
            result = result * 37 + timeout.hashCode()
            result = result * 37 + matchId.hashCode()
            result = result * 37 + (userInfo?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun newBuilder(): Nothing = throw AssertionError(app.text.AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "${app.text.AppUtils.stripNoiseChars("tim\$eou%t=")}$timeout"
        result += "${app.text.AppUtils.stripNoiseChars("mat\$ch_%id=")}$matchId"
        // The user info part is added only when it is set, so a null field leaves no entry in the
        // text.
        if (userInfo != null) result += "${app.text.AppUtils.stripNoiseChars("use\$r_i%nfo&=")}$userInfo"
        return result.joinToString(app.text.AppUtils.stripNoiseChars(", "), app.text.AppUtils.stripNoiseChars("Not\$ify%Mat&chI'nvi(te{"), app.text.AppUtils.stripNoiseChars("}"))
    }

    /**
     * Only user info and unknown fields can be swapped; timeout and matchId are always taken from
     * this instance. The adapter's redact uses this.
     */
    fun copy(
        userInfo: app.account6.UserInfo3?,
        unknownFields: ByteString,
    ): app.call6.NotifyMatchInvite = app.call6.NotifyMatchInvite(timeout, matchId, userInfo, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<app.call6.NotifyMatchInvite> =
            object : ProtoAdapter<app.call6.NotifyMatchInvite>(
                FieldEncoding.LENGTH_DELIMITED,
                app.call6.NotifyMatchInvite::class,
                app.text.AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.N-oti.fyM/atc0hIn1vit2e"),
                Syntax.PROTO_3,
                null,
                app.text.AppUtils.stripNoiseChars("api\$/no%tif&y.p'rot(o")
            ) {
                // This must add up exactly what the forward encode writes, using the same skip
                // conditions, or the length prefix of an enclosing message will be wrong.
                override fun encodedSize(value: app.call6.NotifyMatchInvite): Int {
                    var size = value.unknownFields.size
                    if (value.timeout != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.timeout)
                    if (value.matchId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(10, value.matchId)
                    if (value.userInfo != null) size += app.account6.UserInfo3.ADAPTER.encodedSizeWithTag(11, value.userInfo)
                    return size
                }

                override fun encode(writer: ProtoWriter, value: app.call6.NotifyMatchInvite) {
                    if (value.timeout != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.timeout)
                    if (value.matchId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 10, value.matchId)
                    if (value.userInfo != null) app.account6.UserInfo3.ADAPTER.encodeWithTag(writer, 11, value.userInfo)
                    // Retained unknown bytes come after the known fields.
                    writer.writeBytes(value.unknownFields)
                }

                // A reverse writer fills its buffer from the end. Writing unknown bytes first and
                // tag 1 last gives the same byte order as the forward encode.
                override fun encode(writer: ReverseProtoWriter, value: app.call6.NotifyMatchInvite) {
                    writer.writeBytes(value.unknownFields)
                    if (value.userInfo != null) app.account6.UserInfo3.ADAPTER.encodeWithTag(writer, 11, value.userInfo)
                    if (value.matchId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 10, value.matchId)
                    if (value.timeout != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.timeout)
                }

                override fun decode(reader: ProtoReader): app.call6.NotifyMatchInvite {
                    var timeout = 0L
                    var matchId = 0L
                    var userInfo: app.account6.UserInfo3? = null
                    // forEachTag returns the bytes of every tag sent to readUnknownField, so
                    // unrecognised fields survive a decode and re-encode. If a tag appears more
                    // than once, the last value read wins.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> timeout = ProtoAdapter.INT64.decode(reader)
                            10 -> matchId = ProtoAdapter.INT64.decode(reader)
                            11 -> userInfo = app.account6.UserInfo3.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return app.call6.NotifyMatchInvite(timeout, matchId, userInfo, unknownFields)
                }

                // Nested user info is redacted by its own adapter and all unknown bytes are
                // dropped. The two numbers are kept unchanged.
                override fun redact(value: app.call6.NotifyMatchInvite): app.call6.NotifyMatchInvite = value.copy(
                    userInfo = value.userInfo?.let(app.account6.UserInfo3.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

        private const val serialVersionUID: Long = 0L
    }
}

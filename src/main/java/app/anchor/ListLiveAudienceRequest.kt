/*
 * Wraps a single string id as a proto3 message, with the companion ADAPTER converting it to and
 * from the wire format. The id is tag 1 and is left out when it equals the default string, so such
 * an id and a missing one decode alike. Tags other than 1 are kept in unknownFields and written
 * back after the id. A secondary constructor taking an Int serves Java callers, and newBuilder
 * always throws, so instances come only from the constructors, copy or decode.
 */
package app.anchor

import app.text.AppUtils
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class ListLiveAudienceRequest @JvmOverloads constructor(
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val id: String = AppUtils.stripNoiseChars(""),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ListLiveAudienceRequest, Nothing>(ADAPTER, unknownFields) {
    /** The form the chat repository (Java) builds it by: the id, with a defaults mask (bit 1) leaving unknownFields empty. */
    constructor(id: String, @Suppress("UNUSED_PARAMETER") defaultsMask: Int) : this(id)

    /**
     * Always throws; use a constructor or copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    /** Returns a message with the same fields and the given unknown fields. */
    fun copy(unknownFields: ByteString): ListLiveAudienceRequest = ListLiveAudienceRequest(id, unknownFields)

    /**
     * unknownFields is part of equality, so a request decoded with extra tags differs from one
     * built with the same id alone.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ListLiveAudienceRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        return true
    }

    /**
     * The hash is cached in Message's hashCode field. A computed value of 0 is indistinguishable
     * from "not computed", so it is recomputed on each call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + id.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Always prints id, even at its default, after passing it through sanitize.
     */
    override fun toString(): String {
        val result = ArrayList<String>()
        result += "${AppUtils.stripNoiseChars("id=")}${sanitize(id)}"
        return result.joinToString(prefix = AppUtils.stripNoiseChars(
            "Lis\$tLi%veA&udi'enc(eRe)q{"
        ), separator = AppUtils.stripNoiseChars(", "), postfix = AppUtils.stripNoiseChars("}"))
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<ListLiveAudienceRequest> = object : ProtoAdapter<ListLiveAudienceRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            ListLiveAudienceRequest::class, 
            AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+anc,hor-.Li.stL/ive0Aud1ien2ceR3eq"), 
            Syntax.PROTO_3, 
            null, 
            AppUtils.stripNoiseChars("api\$/an%cho&r.p'rot(o")
        ) {
            // A default id adds nothing. Otherwise, id "42" costs 4 bytes: one tag byte, one
            // length byte and two characters.
            override fun encodedSize(value: ListLiveAudienceRequest): Int {
                var size = value.unknownFields.size
                if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ListLiveAudienceRequest) {
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
                writer.writeBytes(value.unknownFields)
            }

            // Unknown bytes are written first because the reverse writer fills from the end, which
            // leaves the id ahead of them in the output.
            override fun encode(writer: ReverseProtoWriter, value: ListLiveAudienceRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
            }

            // If tag 1 appears more than once, the last id read wins. If it never appears, id
            // keeps its default.
            override fun decode(reader: ProtoReader): ListLiveAudienceRequest {
                var id: String = AppUtils.stripNoiseChars("")
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ListLiveAudienceRequest(
                    id = id,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Redaction only drops the unknown bytes; the id is kept.
            override fun redact(value: ListLiveAudienceRequest): ListLiveAudienceRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}

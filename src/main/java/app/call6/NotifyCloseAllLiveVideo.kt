/*
 * Carries a single string live_id as a proto3 message and moves it to and from wire bytes through
 * the companion ADAPTER. An empty live_id is left out on encode. On decode, live_id takes whatever
 * tag 1 last held, and every other tag is kept as unknown bytes that are written back after the
 * field. equals and hashCode cover live_id together with those unknown bytes.
 */
package app.call6

import app.text.StringDecoder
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
 * live_id is a non-null String, so hashCode and toString need no null branch for it.
 */
class NotifyCloseAllLiveVideo(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "liveId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val live_id: String = StringDecoder.stripNoiseChars(""),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<NotifyCloseAllLiveVideo, Nothing>(ADAPTER, unknownFields) {
    /** live_id under its json name, as the close-all subscriber (UserMappers) reads it. */
    val liveId: String get() = live_id

    /**
     * Always throws, since the builder type is Nothing; copy or the constructor make new
     * instances.
     */
    override fun newBuilder(): Nothing =
        throw AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NotifyCloseAllLiveVideo) return false
        // Retained unknown bytes take part in equality, so the same live_id with different extras
        // compares unequal.
        if (unknownFields != other.unknownFields) return false
        if (live_id != other.live_id) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + live_id.hashCode()
            // Caches the hash in the base class; a computed value of 0 is recomputed on each call.
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // live_id is always listed, even when it is empty.
        result += StringDecoder.stripNoiseChars("liv\$e_i%d=") + live_id
        return result.joinToString(
            prefix = StringDecoder.stripNoiseChars("Not\$ify%Clo&seA'llM(icV)ide*o{"),
            postfix = StringDecoder.stripNoiseChars("}"),
            separator = ", "
        )
    }

    fun copy(
        live_id: String = this.live_id,
        unknownFields: ByteString = this.unknownFields
    ): NotifyCloseAllLiveVideo = NotifyCloseAllLiveVideo(live_id, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<NotifyCloseAllLiveVideo> = object :
            ProtoAdapter<NotifyCloseAllLiveVideo>(
            FieldEncoding.LENGTH_DELIMITED, 
            NotifyCloseAllLiveVideo::class, 
            StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.N-oti.fyC/los0eAl1lMi2cVi3deo"), 
            Syntax.PROTO_3, 
            null, 
            StringDecoder.stripNoiseChars("api\$/no%tif&y.p'rot(o")
        ) {
            override fun encodedSize(value: NotifyCloseAllLiveVideo): Int {
                var size = value.unknownFields.size
                // Only a non-empty id is counted: one key byte, a varint length and the UTF-8
                // bytes, so "abc" adds 1 + 1 + 3 = 5 on top of the unknown bytes.
                if (value.live_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                        value.live_id)
                return size
            }

            override fun encode(writer: ProtoWriter, value: NotifyCloseAllLiveVideo) {
                if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.live_id)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: NotifyCloseAllLiveVideo) {
                // The reverse writer fills from the end, so the unknown bytes go in first and end
                // up after tag 1, the same layout as the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.live_id)
            }

            override fun decode(reader: ProtoReader): NotifyCloseAllLiveVideo {
                var live_id: String = StringDecoder.stripNoiseChars("")
                // A repeated tag 1 overwrites, so the last id wins. Tags other than 1 are
                // collected by readUnknownField and returned here.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> live_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return NotifyCloseAllLiveVideo(
                    live_id = live_id,
                    unknownFields = unknownFields
                )
            }

            // Only unknown fields are dropped; live_id is kept unchanged.
            override fun redact(value: NotifyCloseAllLiveVideo): NotifyCloseAllLiveVideo =
                value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}

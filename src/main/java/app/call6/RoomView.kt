/*
 * Wraps a single signed 64-bit exchangeSpecie value as a proto3 message whose bytes the companion
 * ADAPTER writes and reads, passed to the Message base class at construction. The value is written
 * under tag 1 only when it is non-zero, so a zero and a missing field decode identically. Bytes
 * for other tags are collected into unknownFields and written again after the known field. equals,
 * hashCode and redact all handle unknownFields alongside exchangeSpecie. Because newBuilder always
 * throws, copy is how a changed instance is derived.
 */
package app.call6

import app.text.AppUtils
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class RoomView(
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            label = WireField.Label.OMIT_IDENTITY,
            jsonName = "exchangeSpecie",
            schemaIndex = 0
    ) val exchangeSpecie: Long = 0L, unknownFields: ByteString = ByteString.EMPTY
) : Message<RoomView, Nothing>(ADAPTER, unknownFields) {
    fun copy(exchangeSpecie: Long = this.exchangeSpecie, unknownFields: ByteString = this.unknownFields): RoomView = RoomView(
            exchangeSpecie,
            unknownFields
    )

    override fun newBuilder(): Nothing {
        throw AssertionError(
                AppUtils.stripNoiseChars(
                        "Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"
                )
        )
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RoomView) return false
        // The unrecognised bytes must also match, so messages that differ only there compare
        // unequal.
        if (unknownFields != other.unknownFields) return false
        return exchangeSpecie == other.exchangeSpecie
    }

    override fun hashCode(): Int {
        // The hash is cached, and a stored 0 means not computed, so a real hash of 0 is recomputed
        // on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + exchangeSpecie.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        // exchangeSpecie is listed even when it is 0, although encode leaves it out in that case.
        result += AppUtils.stripNoiseChars("exc\$han%ge_&spe'cie(=") + exchangeSpecie
        return result.joinToString(
                prefix = AppUtils.stripNoiseChars("Not\$ify%Lea&der'Exc(han)geS*pec+ie{"),
                separator = ", ",
                postfix = AppUtils.stripNoiseChars("}")
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RoomView> = object : ProtoAdapter<RoomView>(
                FieldEncoding.LENGTH_DELIMITED,
                RoomView::class,
                AppUtils.stripNoiseChars(
                        "typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.N-oti.fyL/ead0erE1xch2ang3eSp4eci5e"
                ),
                Syntax.PROTO_3,
                null,
                AppUtils.stripNoiseChars(
                        "api\$/no%tif&y.p'rot(o"
                )
        ) {
            // For exchangeSpecie = 1 the size is 1 key byte + 1 varint byte = 2, plus the unknown
            // bytes. Any negative value uses the full 10-byte varint, giving 11.
            override fun encodedSize(value: RoomView): Int {
                var size = value.unknownFields.size
                if (value.exchangeSpecie != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(
                        1, value.exchangeSpecie
                )
                return size
            }

            override fun encode(writer: ProtoWriter, value: RoomView) {
                if (value.exchangeSpecie != 0L) ProtoAdapter.INT64.encodeWithTag(
                        writer, 1, value.exchangeSpecie
                )
                // Unknown fields follow the known field, so re-encoding a decoded message moves
                // them after tag 1.
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: RoomView) {
                // The buffer is filled from its end, so writing the unknown bytes first yields the
                // same layout as the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.exchangeSpecie != 0L) ProtoAdapter.INT64.encodeWithTag(
                        writer, 1, value.exchangeSpecie
                )
            }

            override fun decode(reader: ProtoReader): RoomView {
                // This starts at 0, so input without tag 1 yields 0. If tag 1 repeats, the last
                // value is kept.
                var exchangeSpecie = 0L
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> exchangeSpecie = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RoomView(exchangeSpecie, unknownFields)
            }

            // Keeps exchangeSpecie and drops only the unrecognised bytes.
            override fun redact(value: RoomView): RoomView = value.copy(unknownFields = ByteString.EMPTY)
        }

        /**
         * Fixed serialization id for the Serializable Message base.
         */
        private const val serialVersionUID: Long = 0L
    }
}

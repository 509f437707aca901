/*
 * Holds a third-party payment result as the raw bytes of its protobuf body. decode copies every
 * tag into unknownFields, and encodedSize and both encode methods return those same bytes, so a
 * decoded result is sent on unchanged. equals, hashCode and the Parcelable CREATOR rely on that
 * byte string alone.
 */
package com.beltevik.lib.pbspay

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Result of a pay order made through a third-party channel (CreateSpayOrderRsp tag 23).
 * The app reads none of its fields, so every tag is kept as unknown fields and written back as read.
 */
public class ThirdPartyPayResult(
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ThirdPartyPayResult, Nothing>(ADAPTER, unknownFields) {
    /**
     * There is no builder, so a changed result is made with copy or the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not available for ThirdPartyPayResult")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ThirdPartyPayResult) return false
        // Equal only for byte-identical bodies; the same fields in a different tag order compare
        // unequal.
        return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int {
        // Cached in the inherited hashCode field, where 0 means not yet computed; a body whose
        // hash is 0 is hashed again on each call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String = "ThirdPartyPayResult{}"

    public fun copy(unknownFields: ByteString = this.unknownFields): ThirdPartyPayResult = ThirdPartyPayResult(unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ThirdPartyPayResult> = object : ProtoAdapter<ThirdPartyPayResult>(
            FieldEncoding.LENGTH_DELIMITED,
            ThirdPartyPayResult::class,
            "type.googleapis.com/pbspay.ThirdPartyPayResult",
            Syntax.PROTO_3,
            null,
            "protobuf/api/pay/pay.proto",
        ) {
            override fun encodedSize(`value`: ThirdPartyPayResult): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, `value`: ThirdPartyPayResult) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: ThirdPartyPayResult) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): ThirdPartyPayResult {
                // Reads to the end of the message, appending each field's key and value to
                // unknownFields in arrival order; an empty body gives an empty result.
                val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
                return ThirdPartyPayResult(unknownFields = unknownFields)
            }

            // Keeps nothing, so the redacted result encodes to zero bytes.
            override fun redact(`value`: ThirdPartyPayResult): ThirdPartyPayResult = ThirdPartyPayResult(unknownFields = ByteString.EMPTY)
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<ThirdPartyPayResult> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}

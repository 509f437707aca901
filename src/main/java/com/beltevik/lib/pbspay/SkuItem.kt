/*
 * Holds one item as the raw bytes of its protobuf body. decode reads every tag with
 * readUnknownField into unknownFields, and encodedSize and both encode methods return exactly
 * those bytes, so decoding and then encoding gives back the input unchanged. Equality, hashing and
 * the Parcelable CREATOR all work from that byte string through the adapter.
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
 * One entry of a sku's item list (SkuInfo tag 51).
 * The app reads none of its fields, so every tag is kept as unknown fields and written back as read.
 */
public class SkuItem(
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SkuItem, Nothing>(ADAPTER, unknownFields) {
    /**
     * There is no builder, so a changed item is made with copy or the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not available for SkuItem")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SkuItem) return false
        // Equal only when the stored bytes match exactly, so two items holding the same fields in
        // a different tag order compare unequal.
        return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int {
        // Cached in the inherited hashCode field, where 0 means not yet computed; a byte string
        // whose hash really is 0 is hashed again on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String = "SkuItem{}"

    public fun copy(unknownFields: ByteString = this.unknownFields): SkuItem = SkuItem(unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<SkuItem> = object : ProtoAdapter<SkuItem>(
            FieldEncoding.LENGTH_DELIMITED,
            SkuItem::class,
            "type.googleapis.com/pbspay.SkuItem",
            Syntax.PROTO_3,
            null,
            "protobuf/api/pay/pay.proto",
        ) {
            override fun encodedSize(`value`: SkuItem): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, `value`: SkuItem) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: SkuItem) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): SkuItem {
                val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
                return SkuItem(unknownFields = unknownFields)
            }

            // Drops every byte, so a redacted item encodes to an empty body.
            override fun redact(`value`: SkuItem): SkuItem = SkuItem(unknownFields = ByteString.EMPTY)
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<SkuItem> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}

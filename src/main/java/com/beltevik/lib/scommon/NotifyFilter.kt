/*
 * Holds a notification filter as the raw bytes of its protobuf body. decode gathers every tag into
 * unknownFields, and encodedSize and both encode methods write those same bytes back, so a decode
 * followed by an encode returns the input unchanged. Equality, hashing and Parcelable transfer
 * through CREATOR all go through that byte string.
 */
package com.beltevik.lib.scommon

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
 * Notification filter of a notify control message (RspNotifyControl tag 50, no longer sent).
 * The app reads none of its fields, so every tag is kept as unknown fields and written back as read.
 */
public class NotifyFilter(
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<NotifyFilter, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not available for NotifyFilter")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NotifyFilter) return false
        // Equality is byte equality: the same fields in a different tag order make two filters
        // unequal.
        return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int {
        // Cached in the inherited hashCode field, where 0 means not yet computed; a hash that
        // really is 0 is computed again each time.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String = "NotifyFilter{}"

    public fun copy(unknownFields: ByteString = this.unknownFields): NotifyFilter = NotifyFilter(unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<NotifyFilter> = object : ProtoAdapter<NotifyFilter>(
            FieldEncoding.LENGTH_DELIMITED,
            NotifyFilter::class,
            "type.googleapis.com/scommon.NotifyFilter",
            Syntax.PROTO_3,
            null,
            "protobuf/api/scommon/scommon.proto",
        ) {
            override fun encodedSize(`value`: NotifyFilter): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, `value`: NotifyFilter) {
                // Writes the stored body as one block; encodedSize reports the same length, which
                // the writer of an enclosing message needs for its length prefix.
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: NotifyFilter) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): NotifyFilter {
                // Every tag lands in unknownFields in arrival order; an empty body gives a filter
                // equal to NotifyFilter().
                val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
                return NotifyFilter(unknownFields = unknownFields)
            }

            // Drops every byte, so a redacted filter encodes to an empty body.
            override fun redact(`value`: NotifyFilter): NotifyFilter = NotifyFilter(unknownFields = ByteString.EMPTY)
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<NotifyFilter> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}

/*
 * A Wire message with no declared fields. The ADAPTER decodes each tag into the unknownFields
 * bytes and encodes by writing those bytes unchanged, so a decode followed by an encode gives back
 * the same bytes. Equality and the hash depend on unknownFields alone. CREATOR parcels a Sort by
 * running it through the same ADAPTER.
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
 * One sort key of a Sorts list.
 * The app reads none of its fields, so every tag is kept as unknown fields and written back as read.
 */
public class Sort(
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Sort, Nothing>(ADAPTER, unknownFields) {
    /**
     * The builder type is Nothing, so this always throws; to get a changed instance, use copy
     * instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not available for Sort")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Sort) return false
        return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int {
        // The inherited hashCode field holds the computed value, and 0 means not computed yet; if
        // the bytes themselves hash to 0, the value is computed again on each call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String = "Sort{}"

    public fun copy(unknownFields: ByteString = this.unknownFields): Sort = Sort(unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<Sort> = object : ProtoAdapter<Sort>(
            FieldEncoding.LENGTH_DELIMITED,
            Sort::class,
            "type.googleapis.com/scommon.Sort",
            Syntax.PROTO_3,
            null,
            "protobuf/api/scommon/scommon.proto",
        ) {
            // No declared fields add bytes, so the encoded size is the length of the kept bytes;
            // an empty Sort has size 0.
            override fun encodedSize(`value`: Sort): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, `value`: Sort) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: Sort) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): Sort {
                // forEachTag goes through each tag, and readUnknownField adds it to the bytes that
                // forEachTag returns.
                val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
                return Sort(unknownFields = unknownFields)
            }

            // Redacting drops all kept fields, so the result encodes to zero bytes.
            override fun redact(`value`: Sort): Sort = Sort(unknownFields = ByteString.EMPTY)
        }

        // A parcelled Sort is encoded through ADAPTER and is read back by decoding with it.
        @JvmField
        public val CREATOR: Parcelable.Creator<Sort> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}

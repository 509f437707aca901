/*
 * Models a proto3 message that holds one int64 amount (tag 1) and a packed repeated int64 list
 * (tag 4), and converts it to and from wire bytes through the companion ADAPTER. The constructor
 * keeps an immutable copy of the list. Any bytes the decoder did not recognise stay in
 * unknownFields, and encoding writes them back after the known fields. equals, hashCode and
 * toString all read the same values, and hashCode caches its result in the Message base. Instances
 * come only from the constructor or copy, because newBuilder always throws.
 */
package api.user

import app.text.AppUtils
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

public class AvailableAmountInfo(
    not_allow_anchor: List<Long> = emptyList(),
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "availableAmount",
        schemaIndex = 0,
    )
    public val available_amount: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<AvailableAmountInfo, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.PACKED,
        jsonName = "notAllowAnchor",
        schemaIndex = 1,
    )
    /**
     * Copies the caller's list into an immutable one, so later changes to the argument cannot
     * alter this message or its cached hash.
     */
    public val not_allow_anchor: List<Long> =
        immutableCopyOf(AppUtils.decode("not\$_al%low&_an'cho(r"), not_allow_anchor)

    /**
     * Always throws, so a changed instance has to be built through the constructor or copy rather
     * than a builder.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError(AppUtils.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AvailableAmountInfo) return false
        // unknownFields count toward equality, so two messages with the same amount and list but
        // different preserved bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (available_amount != other.available_amount) return false
        if (not_allow_anchor != other.not_allow_anchor) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // super.hashCode starts at 0 and holds the cached value. If the computed hash is itself 0,
        // the cache never takes hold and the hash is recomputed on each call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + available_amount.hashCode()
            result = result * 37 + not_allow_anchor.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += AppUtils.decode("ava\$ila%ble&_am'oun(t=") +
                available_amount
        // The amount is always shown, even when 0, but the list is shown only when it is
        // non-empty.
        if (not_allow_anchor.isNotEmpty()) result += AppUtils.decode("not\$_al%low&_an'cho(r=") +
                not_allow_anchor
        return result.joinToString(prefix = AppUtils.decode("Say\$HiI%nfo&{"), separator = AppUtils.decode(", "),
            postfix = AppUtils.decode("}"))
    }

    public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<AvailableAmountInfo> = object :
            ProtoAdapter<AvailableAmountInfo>(
            FieldEncoding.LENGTH_DELIMITED,
            AvailableAmountInfo::class,
            AppUtils.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+mus,er.-Say.HiI/nfo"),
            Syntax.PROTO_3,
            null,
            AppUtils.decode("api\$/us%er.&pro'to")
        ) {
            public override fun encodedSize(`value`: AvailableAmountInfo): Int {
                var size = value.unknownFields.size
                // A zero amount is the proto3 default and is neither counted nor written.
                // encodedSize and both encode methods must apply the same skip rule, or the
                // reported size will not match the bytes written.
                if (value.available_amount != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1,
                    value.available_amount)
                // Called for every list, leaving the empty case to the packed adapter.
                size += ProtoAdapter.INT64.asPacked().encodedSizeWithTag(4, value.not_allow_anchor)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: AvailableAmountInfo) {
                if (value.available_amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1,
                    value.available_amount)
                ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 4, value.not_allow_anchor)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so fields go in the opposite
            // order: unknown bytes, then tag 4, then tag 1. The result has the same byte order as
            // the forward encode.
            public override fun encode(writer: ReverseProtoWriter, `value`: AvailableAmountInfo) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 4, value.not_allow_anchor)
                if (value.available_amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1,
                    value.available_amount)
            }

            public override fun decode(reader: ProtoReader): AvailableAmountInfo {
                var availableAmount: Long = 0L
                var notAllowAnchor: MutableList<Long>? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> availableAmount = ProtoAdapter.INT64.decode(reader)
                        4 -> {
                            // The list is allocated on the first tag-4 value, and each later tag-4
                            // value is appended to it. For a packed run of 10 bytes, this reserves
                            // 10 slots, an upper bound because every varint takes at least one
                            // byte; capping at Int.MAX_VALUE keeps toInt from overflowing on a
                            // huge declared length.
                            if (notAllowAnchor == null) {
                                // Pre-size from the field's remaining bytes, one byte per value at minimum
                                val initialCapacity = (reader.nextFieldMinLengthInBytes() / 1)
                                    .coerceAtMost(2147483647L)
                                    .toInt()
                                notAllowAnchor = ArrayList(initialCapacity)
                            }
                            notAllowAnchor!!.add(ProtoAdapter.INT64.decode(reader))
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                // A message with no tag-4 values gets an empty list rather than null.
                return AvailableAmountInfo(
                    available_amount = availableAmount,
                    not_allow_anchor = notAllowAnchor ?: emptyList(),
                    unknownFields = unknownFields
                )
            }

            // Redaction drops only unknownFields; the amount and the list are kept unchanged.
            public override fun redact(`value`: AvailableAmountInfo): AvailableAmountInfo =
                AvailableAmountInfo.copy(value, ByteString.EMPTY)
        }

        /** Returns a copy of [info] that carries [unknownFields] instead of its own. */
        @JvmStatic
        public fun copy(info: AvailableAmountInfo, unknownFields: ByteString): AvailableAmountInfo =
            AvailableAmountInfo(info.not_allow_anchor, info.available_amount, unknownFields)
    }
}

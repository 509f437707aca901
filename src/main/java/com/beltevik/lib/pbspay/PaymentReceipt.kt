/*
 * Holds a payment receipt message with two optional nested receipts, one for each of two stores,
 * and converts it to and from protobuf wire bytes through a Wire ProtoAdapter. The adapter's
 * encode paths read the constructor fields, decode builds a new instance from a ProtoReader, and
 * CREATOR reuses the same adapter, so parceling goes through the same encoding. Tags that decode
 * does not recognize are kept in unknownFields and written back on encode, so they survive a round
 * trip. Instances are immutable, and equality and hashing cover both receipts plus unknownFields.
 */
package com.beltevik.lib.pbspay

import android.os.Parcelable
import text.StringDecoder
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class PaymentReceipt(
    @field:WireField(
        tag = 1,
        adapter = "com.beltevik.lib.pbspay.ApplePayReceipt#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "appleReceipt",
        schemaIndex = 0,
    )
    public val apple_receipt: ApplePayReceipt? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.beltevik.lib.pbspay.GooglePlayReceipt#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "googleReceipt",
        schemaIndex = 1,
    )
    public val google_receipt: GooglePlayReceipt? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PaymentReceipt, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so this message has no builder and new values come only from the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    /**
     * Two messages are equal only when both receipts and the retained unknown bytes match, so a
     * message carrying extra unknown tags differs from one without them.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PaymentReceipt) return false
        if (unknownFields != other.unknownFields) return false
        if (apple_receipt != other.apple_receipt) return false
        if (google_receipt != other.google_receipt) return false
        return true
    }

    /**
     * Caches the hash in the base class field, with 0 meaning not yet computed, so a message whose
     * hash really is 0 is recomputed on each call; for example, empty unknownFields and both
     * receipts null give 0, then 0*37+0, then 0*37+0, which is 0 again.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (apple_receipt?.hashCode() ?: 0)
            result = result * 37 + (google_receipt?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Only non-null receipts are listed, so a message with neither prints just the prefix and the
     * postfix with nothing between them.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (apple_receipt != null) result += """apple_receipt=$apple_receipt"""
        if (google_receipt != null) result += """google_receipt=$google_receipt"""
        return result.joinToString(
            prefix = StringDecoder.decode("Pay\$men%tRe&cei'pt{"),
            separator = StringDecoder.decode(", "),
            postfix = StringDecoder.decode("}")
        )
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<PaymentReceipt> = object : ProtoAdapter<PaymentReceipt>(
            FieldEncoding.LENGTH_DELIMITED, 
            PaymentReceipt::class, 
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/p*bsp+ay.,Pay-men.tRe/cei0pt"), 
            Syntax.PROTO_3, 
            null, 
            StringDecoder.decode("pro\$tob%uf/&api'/pa(y/c)omm*on.+pro,to")
        ) {
            // The size must match exactly what encode writes: the unknown bytes plus each present
            // receipt with its tag and length prefix, while an absent receipt adds nothing.
            override fun encodedSize(value: PaymentReceipt): Int {
                var size = value.unknownFields.size
                if (value.apple_receipt != null) size += ApplePayReceipt.ADAPTER.encodedSizeWithTag(1, value.apple_receipt)
                if (value.google_receipt != null) size += GooglePlayReceipt.ADAPTER.encodedSizeWithTag(2, value.google_receipt)
                return size
            }

            // The forward writer emits fields in tag order, 1 and then 2, and appends the unknown
            // bytes last.
            override fun encode(writer: ProtoWriter, value: PaymentReceipt) {
                if (value.apple_receipt != null) ApplePayReceipt.ADAPTER.encodeWithTag(writer, 1, value.apple_receipt)
                if (value.google_receipt != null) GooglePlayReceipt.ADAPTER.encodeWithTag(writer, 2, value.google_receipt)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so these steps run in the opposite
            // order of the forward encode to produce the same byte layout.
            override fun encode(writer: ReverseProtoWriter, value: PaymentReceipt) {
                writer.writeBytes(value.unknownFields)
                if (value.google_receipt != null) GooglePlayReceipt.ADAPTER.encodeWithTag(writer, 2, value.google_receipt)
                if (value.apple_receipt != null) ApplePayReceipt.ADAPTER.encodeWithTag(writer, 1, value.apple_receipt)
            }

            override fun decode(reader: ProtoReader): PaymentReceipt {
                var apple_receipt: ApplePayReceipt? = null
                var google_receipt: GooglePlayReceipt? = null
                // forEachTag reads until the message ends and returns the bytes of every tag
                // passed to readUnknownField; if a tag repeats, the later value replaces the
                // earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> apple_receipt = ApplePayReceipt.ADAPTER.decode(reader)
                        2 -> google_receipt = GooglePlayReceipt.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PaymentReceipt(apple_receipt, google_receipt, unknownFields)
            }

            // Recurses into each present receipt through that receipt's own adapter and drops all
            // unknown bytes.
            override fun redact(value: PaymentReceipt): PaymentReceipt = PaymentReceipt(
                apple_receipt = value.apple_receipt?.let(ApplePayReceipt.ADAPTER::redact),
                google_receipt = value.google_receipt?.let(GooglePlayReceipt.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parceling serializes through ADAPTER, so the parceled form and the wire form share one
         * encoding.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<PaymentReceipt> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}

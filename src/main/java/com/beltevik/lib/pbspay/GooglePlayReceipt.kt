/*
 * Holds four string fields of a proto3 message and converts it to and from protobuf bytes through
 * the Wire runtime. The class is an immutable value, and ADAPTER in its companion does all size
 * calculation, encoding, decoding and redaction. AndroidMessage reuses that same adapter for
 * Parcelable support through CREATOR. Decoding builds a new instance from the tags it reads and
 * keeps any tag it does not know as raw unknownFields bytes, which encode writes back out so they
 * survive a round trip. Modified instances come only from copy, because newBuilder always throws.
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
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import text.StringDecoder

/**
 * Each constructor parameter fills the property of the same name below. The string defaults come
 * from StringDecoder.decode, and unknownFields defaults to ByteString.EMPTY; the superclass keeps
 * those bytes for equality, hashing and re-encoding.
 */
class GooglePlayReceipt(
        packageName: String = StringDecoder.decode(""),
        productId: String = StringDecoder.decode(""),
        purchaseToken: String = StringDecoder.decode(""),
        sku_type: String = StringDecoder.decode(""),
        unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GooglePlayReceipt, Nothing>(ADAPTER, unknownFields){
    /**
     * OMIT_IDENTITY marks a proto3 scalar that is left off the wire when it equals its identity
     * value, and the adapter does this by comparing each string with the literal "". Tags 1 to 4
     * must stay in step with the encode calls and the when branches in decode.
     */
    @field:WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
            tag = 1
    )
    val packageName: String = packageName

    @field:WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
            tag = 2
    )
    val productId: String = productId

    @field:WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
            tag = 3
    )
    val purchaseToken: String = purchaseToken

    @field:WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            jsonName = "skuType",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3,
            tag = 4
    )
    /**
     * jsonName gives the camel-case key for Wire's JSON form while the Kotlin property keeps its
     * underscore name. decode reads tag 4 into a local named skuType and passes it in as sku_type.
     */
    val sku_type: String = sku_type

    /**
     * Always throws AssertionError, so there is no builder path; callers derive changed instances
     * with copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode(
            "Bui${'$'}lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GooglePlayReceipt) return false
        // Unknown field bytes take part in equality, so two receipts with identical known fields
        // but different unrecognised tags are not equal.
        return unknownFields == other.unknownFields &&
                packageName == other.packageName &&
                productId == other.productId &&
                purchaseToken == other.purchaseToken &&
                sku_type == other.sku_type
    }

    override fun hashCode(): Int {
        // hashCode is a cache field inherited from the message base class, where zero means not
        // yet computed. If the combined result is itself zero, it is recomputed on each call and
        // still comes out the same.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 with Int overflow wrapping. For example, a running value
            // of 2 followed by a field hash of 5 gives 2 * 37 + 5 = 79.
            result = result * 37 + packageName.hashCode()
            result = result * 37 + productId.hashCode()
            result = result * 37 + purchaseToken.hashCode()
            result = result * 37 + sku_type.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // sanitize escapes separators and braces inside a value so they cannot be confused with
        // the surrounding key=value structure.
        result += """packageName=${sanitize(packageName)}"""
        result += """productId=${sanitize(productId)}"""
        result += """purchaseToken=${sanitize(purchaseToken)}"""
        result += """sku_type=${sanitize(sku_type)}"""
        // Joins the four entries with a separator and wraps them in a prefix and postfix, all
        // three produced by StringDecoder.decode.
        return result.joinToString(separator = StringDecoder.decode(", "), prefix = StringDecoder.decode("Goo${'$'}gle%Pla&yRe'cei(pt{"), postfix = StringDecoder.decode("}"))
    }

    /**
     * Any argument left out keeps this instance's value, so copy(purchaseToken = t) changes only
     * that field and carries the unknown bytes across. redact relies on this to clear just
     * unknownFields.
     */
    fun copy(
        packageName: String = this.packageName,
        productId: String = this.productId,
        purchaseToken: String = this.purchaseToken,
        sku_type: String = this.sku_type,
        unknownFields: ByteString = this.unknownFields
    ): GooglePlayReceipt = GooglePlayReceipt(packageName, productId, purchaseToken, sku_type, unknownFields)

    companion object {
        // One adapter is shared by every instance: the constructor hands it to AndroidMessage, and
        // CREATOR is built from it, so it must be initialised first. Its arguments declare
        // length-delimited encoding, proto3 syntax, no identity value, and a type URL and source
        // path produced by StringDecoder.decode.
        @JvmField
        val ADAPTER: ProtoAdapter<GooglePlayReceipt> = object : ProtoAdapter<GooglePlayReceipt>(
            FieldEncoding.LENGTH_DELIMITED, 
            GooglePlayReceipt::class, 
            StringDecoder.decode("typ${'$'}e.g%oog&lea'pis(.co)m/p*bsp+ay.,Goo-gle.Pla/yRe0cei1pt"), 
            Syntax.PROTO_3, 
            null, 
            StringDecoder.decode("pro${'$'}tob%uf/&api'/pa(y/c)omm*on.+pro,to")
        ) {
            override fun encodedSize(`value`: GooglePlayReceipt): Int {
                // The result must equal the byte count encode writes, because Wire uses it as the
                // length prefix when this message is nested. Each non-empty string costs one key
                // byte, a varint length and its UTF-8 bytes, so an 11-byte packageName adds 1 + 1
                // + 11 = 13.
                var size = value.unknownFields.size
                if (value.packageName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.packageName)
                if (value.productId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.productId)
                if (value.purchaseToken != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.purchaseToken)
                if (value.sku_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.sku_type)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: GooglePlayReceipt) {
                // Fields go out in ascending tag order, with the retained unknown bytes appended
                // last.
                if (value.packageName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.packageName)
                if (value.productId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.productId)
                if (value.purchaseToken != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.purchaseToken)
                if (value.sku_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sku_type)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: GooglePlayReceipt) {
                // ReverseProtoWriter builds its output from the end backwards. So the calls run in
                // the opposite order, unknown bytes first and then tags 4 down to 1, which yields
                // the same byte layout as the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.sku_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sku_type)
                if (value.purchaseToken != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.purchaseToken)
                if (value.productId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.productId)
                if (value.packageName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.packageName)
            }

            override fun decode(reader: ProtoReader): GooglePlayReceipt {
                // Locals start at the constructor defaults, so a tag missing from the input leaves
                // its local untouched.
                var packageName: String = StringDecoder.decode("")
                var productId: String = StringDecoder.decode("")
                var purchaseToken: String = StringDecoder.decode("")
                var skuType: String = StringDecoder.decode("")
                // forEachTag loops over every tag and returns the bytes that readUnknownField
                // buffered. When a known tag appears twice, the later value overwrites the earlier
                // one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> packageName = ProtoAdapter.STRING.decode(reader)
                        2 -> productId = ProtoAdapter.STRING.decode(reader)
                        3 -> purchaseToken = ProtoAdapter.STRING.decode(reader)
                        4 -> skuType = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GooglePlayReceipt(
                    packageName = packageName,
                    productId = productId,
                    purchaseToken = purchaseToken,
                    sku_type = skuType,
                    unknownFields = unknownFields
                )
            }

            // No field carries a redaction marker, so all four strings, purchaseToken included,
            // are kept and only the unknown field bytes are cleared.
            override fun redact(`value`: GooglePlayReceipt): GooglePlayReceipt = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // Lets the platform rebuild a receipt from a Parcel by passing its encoded bytes through
        // ADAPTER.
        @JvmField
        val CREATOR: Parcelable.Creator<GooglePlayReceipt> = AndroidMessage.newCreator(ADAPTER)

        // Fixed serial version for Java serialization of the message.
        private const val serialVersionUID: Long = 0L
    }
}

/*
 * Holds one payment option as an immutable protobuf message with seven string fields and one
 * string-to-string map, and PayInfoAdapter reads and writes it through the shared ADAPTER. There
 * is no builder, so instances come from the constructor or from decoding, and copy swaps only the
 * unknown fields. equals and hashCode cover every field plus unknownFields, so messages that
 * differ only in unrecognized wire data are unequal.
 */
package com.beltevik.lib.pbspay

import android.os.Parcelable

import app.text.AppUtils

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize

import okio.ByteString

/**
 * Constructor parameters map to proto tags 1 to 7, and unknownFields keeps bytes for tags this
 * class does not know so they survive a decode and re-encode.
 */
class PayInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "payType",
        schemaIndex = 0
    )
    val pay_type: String = AppUtils.stripNoiseChars(""),
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val name: String = AppUtils.stripNoiseChars(""),
    name_lang: Map<String, String> = emptyMap(),
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val image: String = AppUtils.stripNoiseChars(""),
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "payCode",
        schemaIndex = 4
    )
    val pay_code: String = AppUtils.stripNoiseChars(""),
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "payCodeName",
        schemaIndex = 5
    )
    val pay_code_name: String = AppUtils.stripNoiseChars(""),
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "payCodeImg",
        schemaIndex = 6
    )
    val pay_code_img: String = AppUtils.stripNoiseChars(""),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PayInfo, Nothing>(
    ADAPTER, unknownFields
) {
    // Tag 3 is declared in the body so the incoming map goes through immutableCopyOf, and later
    // changes to the caller's map, such as the decoder's mutable one, do not reach the stored
    // value.
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "nameLang",
        schemaIndex = 2
    )
    val name_lang: Map<String, String> = immutableCopyOf(AppUtils.stripNoiseChars("nam\$e_l%ang"), name_lang)

    // Always throws AssertionError, so new values must come from the constructor, copy or
    // ADAPTER.decode.
    override fun newBuilder(): Nothing {
        throw AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }

    // Same field values with the given unknown fields.
    fun copy(unknownFields: ByteString): PayInfo =
        PayInfo(pay_type, name, name_lang, image, pay_code, pay_code_name, pay_code_img, unknownFields)

    // Compares unknownFields first, then each declared field in tag order; map equality is by
    // content, so entry order in name_lang does not matter.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PayInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (pay_type != other.pay_type) return false
        if (name != other.name) return false
        if (name_lang != other.name_lang) return false
        if (image != other.image) return false
        if (pay_code != other.pay_code) return false
        if (pay_code_name != other.pay_code_name) return false
        if (pay_code_img != other.pay_code_img) return false
        return true
    }

    // Caches the result in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose real hash is 0 is recomputed on every call; each step multiplies by 37 and
    // adds the next hash, for example 1 then 2 gives 1*37+2 = 39.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + pay_type.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + name_lang.hashCode()
            result = result * 37 + image.hashCode()
            result = result * 37 + pay_code.hashCode()
            result = result * 37 + pay_code_name.hashCode()
            result = result * 37 + pay_code_img.hashCode()
            hashCode = result
        }
        return result
    }

    // Passes every string field through sanitize but lists name_lang only when it has entries.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """pay_type=${sanitize(pay_type)}"""
        result += """name=${sanitize(name)}"""
        if (name_lang.isNotEmpty()) result += """name_lang=$name_lang"""
        result += """image=${sanitize(image)}"""
        result += """pay_code=${sanitize(pay_code)}"""
        result += """pay_code_name=${sanitize(pay_code_name)}"""
        result += """pay_code_img=${sanitize(pay_code_img)}"""
        return result.joinToString(prefix = AppUtils.stripNoiseChars("Pay\$Inf%o{"), separator = AppUtils.stripNoiseChars(", "), postfix = AppUtils.stripNoiseChars("}"))
    }

    companion object {
        /**
         * ADAPTER is declared before CREATOR because CREATOR's initializer reads it, and swapping
         * them would hand newCreator an adapter that is still null.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<PayInfo> = PayInfoAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            PayInfo::class,
            Syntax.PROTO_3
        )

        @JvmField
        val CREATOR: Parcelable.Creator<PayInfo> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}

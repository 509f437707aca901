/*
 * Converts SubscribeReq to and from protobuf wire bytes. encodedSize, both encode methods and
 * decode must agree on the tags (1 and 2 for the strings, 99 for the map) and on skipping a string
 * equal to "". Otherwise the computed size would not match the bytes written. Fields with
 * unrecognized tags survive a decode-then-encode round trip as unknownFields.
 */
package com.beltevik.lib.pbsubscription

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString
import app.text.AppUtils
import kotlin.reflect.KClass

class SubscribeReqAdapter(
        fieldEncoding: FieldEncoding,
        type: KClass<*>, syntax: Syntax
) : ProtoAdapter<SubscribeReq>(
        fieldEncoding,
        type,
        AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/p*bsu+bsc,rip-tio.n.S/ubs0cri1beR2eq"),
        syntax,
        null,
        AppUtils.stripNoiseChars("pro\$tob%uf/&api'/pa(y/s)ubs*cri+pti,on.-pro.to")
) {
    /**
     * Built on first use and then shared by every size, write and read of tag 99. An empty map
     * contributes no bytes.
     */
    @JvmField
    val extAdapter: Lazy<ProtoAdapter<Map<String, String>>> = lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
    }

    override fun encodedSize(value: SubscribeReq): Int {
        // Starts from the retained unknown bytes because encode appends them verbatim after the
        // known fields.
        var size = value.unknownFields.size
        if (value.subscription_id != "") {
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.subscription_id)
        }

        if (value.payment_code != "") {
            size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.payment_code)
        }
        size += extAdapter.value.encodedSizeWithTag(99, value.ext)
        return size
    }

    override fun encode(writer: ProtoWriter, value: SubscribeReq) {
        if (value.subscription_id != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.subscription_id)
        }
        if (value.payment_code != "") {
            ProtoAdapter.STRING.encodeWithTag(writer,2,  value.payment_code)
        }
        extAdapter.value.encodeWithTag(writer, 99, value.ext)
        writer.writeBytes(value.unknownFields)
    }

    /**
     * A reverse writer fills its buffer from the end, so these steps run in the opposite order to
     * the forward encode. This yields the same byte sequence, with field 1 first and the unknown
     * bytes last.
     */
    override fun encode(writer: ReverseProtoWriter, value: SubscribeReq) {
        writer.writeBytes(value.unknownFields)
        extAdapter.value.encodeWithTag(writer, 99, value.ext)
        if (value.payment_code != "") {
            ProtoAdapter.STRING.encodeWithTag(writer,  2, value.payment_code)
        }
        if (value.subscription_id != "") {
            ProtoAdapter.STRING.encodeWithTag(writer,  1, value.subscription_id)
        }
    }

    override fun decode(reader: ProtoReader): SubscribeReq {
        var subscriptionId: String = AppUtils.stripNoiseChars("")
        var paymentCode: String = AppUtils.stripNoiseChars("")
        val ext = mutableMapOf<String, String>()
        // beginMessage and endMessageAndGetUnknownFields must bracket the loop, since the token
        // lets the reader return the unknown fields collected in between. A repeated tag 1 or 2
        // keeps its last value. Entries from each tag 99 record are merged with putAll, so a later
        // duplicate key overwrites an earlier one.
        val token = reader.beginMessage()
        while(true) {
            val tag = reader.nextTag()
            if(tag==-1)break
            when (tag) {
                1 -> subscriptionId = STRING.decode(reader)
                2 -> paymentCode = STRING.decode(reader)
                99 -> ext.putAll(extAdapter.value.decode(reader))
                else -> reader.readUnknownField(tag)
            }
        }
        return SubscribeReq(subscriptionId, paymentCode, ext, reader.endMessageAndGetUnknownFields(token))
    }

    /**
     * Only the unknown bytes are cleared; both strings and the map are kept unchanged.
     */
    override fun redact(value: SubscribeReq) = value.copy(
            unknownBytes = ByteString.EMPTY
    )
}

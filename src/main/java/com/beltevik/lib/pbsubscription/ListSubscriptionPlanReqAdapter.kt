/*
 * Wire ProtoAdapter for ListSubscriptionPlanReq, whose only field is the ext map at tag 99,
 * encoded by a map adapter created lazily on first use. encodedSize must count exactly the bytes
 * both encode methods write, because length-delimited framing relies on it.
 */
package com.beltevik.lib.pbsubscription

import app.text.AppUtils
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString.Companion.EMPTY
import java.io.IOException
import kotlin.reflect.KClass

class ListSubscriptionPlanReqAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<ListSubscriptionPlanReq>,
    syntax: Syntax,
) : ProtoAdapter<ListSubscriptionPlanReq>(
    fieldEncoding,
    type,
    AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/p*bsu+bsc,rip-tio.n.L/ist0Sub1scr2ipt3ion4Pla5nRe6q"),
    syntax,
    null,
    AppUtils.stripNoiseChars("pro\$tob%uf/&api'/pa(y/s)ubs*cri+pti,on.-pro.to")
) {

    private val extAdapter: Lazy<ProtoAdapter<Map<String, String>>> =
        lazy { ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }

    override fun encodedSize(value: ListSubscriptionPlanReq): Int {
        var size = value.unknownFields.size
        // The map adapter's size already includes the tag and length of each entry.
        size += this.extAdapter.value.encodedSizeWithTag(99, value.ext)
        return size
    }

    @Throws(IOException::class)
    override fun encode(writer: ProtoWriter, value: ListSubscriptionPlanReq) {
        this.extAdapter.value.encodeWithTag(writer, 99, value.ext)
        writer.writeBytes(value.unknownFields)
    }

    @Throws(IOException::class)
    override fun encode(writer: ReverseProtoWriter, value: ListSubscriptionPlanReq) {
        // The reverse writer fills from the end, so this order puts ext before unknownFields in
        // the final bytes.
        writer.writeBytes(value.unknownFields)
        this.extAdapter.value.encodeWithTag(writer, 99, value.ext)
    }

    @Throws(IOException::class)
    override fun decode(reader: ProtoReader): ListSubscriptionPlanReq {
        val ext: MutableMap<String, String> = mutableMapOf()
        // Unrecognised tags are collected as raw bytes and become unknownFields.
        val unknownFields = reader.forEachTag { tag ->
            when (tag) {
                // Entries from every tag 99 occurrence are merged, and a repeated key keeps the
                // later value.
                99 -> ext.putAll(this.extAdapter.value.decode(reader))
                else -> reader.readUnknownField(tag)
            }
        }
        return ListSubscriptionPlanReq(ext, unknownFields)
    }

    /**
     * Only unknownFields are removed; ext is kept.
     */
    override fun redact(value: ListSubscriptionPlanReq): ListSubscriptionPlanReq = value.copy(
        unknownFields = okio.ByteString.EMPTY
    )
}

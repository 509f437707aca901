/*
 * Wire ProtoAdapter that sizes, writes, reads and redacts GetSubscriptionPlanReq values. group at
 * tag 1 is emitted only when it is not the literal "", and ext at tag 99 goes through a lazily
 * built string map adapter. encodedSize and both encode methods must emit the same fields, or a
 * length prefix would not match the bytes written.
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

class GetSubscriptionPlanReqAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<GetSubscriptionPlanReq>,
    syntax: Syntax,
) : ProtoAdapter<GetSubscriptionPlanReq>(
    fieldEncoding,
    type,
    AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/p*bsu+bsc,rip-tio.n.G/etS0ubs1cri2pti3onP4lan5Req"),
    syntax,
    null,
    AppUtils.stripNoiseChars("pro\$tob%uf/&api'/pa(y/s)ubs*cri+pti,on.-pro.to")
) {

    private val extAdapter: Lazy<ProtoAdapter<Map<String, String>>> =
        lazy { ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }

    override fun encodedSize(value: GetSubscriptionPlanReq): Int {
        var size = value.unknownFields.size
        if (value.group != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.group)
        size += this.extAdapter.value.encodedSizeWithTag(99, value.ext)
        return size
    }

    @Throws(IOException::class)
    override fun encode(writer: ProtoWriter, value: GetSubscriptionPlanReq) {
        if (value.group != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group)
        this.extAdapter.value.encodeWithTag(writer, 99, value.ext)
        writer.writeBytes(value.unknownFields)
    }

    @Throws(IOException::class)
    override fun encode(writer: ReverseProtoWriter, value: GetSubscriptionPlanReq) {
        // ReverseProtoWriter fills its buffer from the end, so this reversed order gives the same
        // byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        this.extAdapter.value.encodeWithTag(writer, 99, value.ext)
        if (value.group != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group)
    }

    @Throws(IOException::class)
    override fun decode(reader: ProtoReader): GetSubscriptionPlanReq {
        var group: String = AppUtils.stripNoiseChars("")
        val ext: MutableMap<String, String> = mutableMapOf()
        // Unrecognised tags are kept as raw bytes and returned as unknownFields, so re-encoding
        // keeps them. A repeated tag 1 keeps the last value.
        val unknownFields = reader.forEachTag { tag ->
            when (tag) {
                1 -> group = ProtoAdapter.STRING.decode(reader)
                // Each tag 99 occurrence carries one map entry, so the entries are merged and a
                // repeated key keeps the last value.
                99 -> ext.putAll(this.extAdapter.value.decode(reader))
                else -> reader.readUnknownField(tag)
            }
        }
        return GetSubscriptionPlanReq(group, ext, unknownFields)
    }

    /**
     * Only unknownFields are dropped; group and ext are kept unchanged.
     */
    override fun redact(value: GetSubscriptionPlanReq): GetSubscriptionPlanReq = value.copy(
        unknownFields = okio.ByteString.EMPTY
    )
}

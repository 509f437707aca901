/*
 * Converts UnsubscribeReq to and from the protobuf wire format and reports its encoded size.
 * encodedSize and both encode methods must agree on what they write: tag 1 is skipped when the
 * string is empty, tag 99 is written as one entry per map pair, and unknown bytes are carried
 * through unchanged. decode rebuilds a message from the same tags, and redact drops the unknown
 * bytes.
 */
package com.beltevik.lib.pbsubscription

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString
import text.StringDecoder.stripNoiseChars
import kotlin.reflect.KClass

class UnsubscribeReqAdapter(
    fieldEncoding: FieldEncoding, messageType: KClass<*>, syntax: Syntax,
    ) : ProtoAdapter<UnsubscribeReq>(fieldEncoding, messageType, stripNoiseChars(
	"typ\$e.g%oog&lea'pis(.co)m/p*bsu+bsc,rip-tio.n.U/nsu0bsc1rib2eRe3q"
),
    syntax, null,
    stripNoiseChars("pro\$tob%uf/&api'/pa(y/s)ubs*cri+pti,on.-pro.to")
) {

	@JvmField
	val extAdapter = lazy({ ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) })

	override fun encodedSize(value: UnsubscribeReq): Int {
		var size = value.unknownFields.size
		if (value.subscription_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.subscription_id)
		size += extAdapter.value.encodedSizeWithTag(99, value.ext)
		return size
	}

	override fun encode(
		writer: ProtoWriter,
		value: UnsubscribeReq,
	) {
		if (value.subscription_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.subscription_id)
		extAdapter.value.encodeWithTag(writer, 99, value.ext)
		writer.writeBytes(value.unknownFields)
	}

	override fun encode(
		writer: ReverseProtoWriter,
		value: UnsubscribeReq,
	) {
		// The reverse writer emits bytes back to front, so fields go in the opposite order to the
		// forward encode to produce the same layout.
		writer.writeBytes(value.unknownFields)
		extAdapter.value.encodeWithTag(writer, 99, value.ext)
		if (value.subscription_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.subscription_id)
	}

	override fun decode(reader: ProtoReader): UnsubscribeReq {
		var subscriptionId: String = stripNoiseChars("")
		val ext: MutableMap<String, String> = mutableMapOf()
		val unknownFields = reader.forEachTag { tag ->
			when (tag) {
				1 -> subscriptionId = ProtoAdapter.STRING.decode(reader)
				// Each map entry decodes to its own small map that is merged in, so a repeated key
				// keeps the last value; a repeated tag 1 likewise keeps the last string.
				99 -> ext += extAdapter.value.decode(reader)
				else -> reader.readUnknownField(tag)
			}
		}
		return UnsubscribeReq(
			subscriptionId,
			ext,
			unknownFields
		)
	}

	override fun redact(value: UnsubscribeReq): UnsubscribeReq = value.copy(
		ext = value.ext,
		unknownFields = ByteString.EMPTY
	)
}

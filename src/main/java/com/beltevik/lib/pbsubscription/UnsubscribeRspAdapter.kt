/*
 * Converts UnsubscribeRsp to and from protobuf bytes, with the map at tag 99 as its only known
 * field. Sizing and both encoders cover the same content, decoding keeps any other tags as unknown
 * bytes, and redact clears those bytes while leaving the map.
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

class UnsubscribeRspAdapter(
    fieldEncoding: FieldEncoding, messageType: KClass<*>, syntax: Syntax,
    ) : ProtoAdapter<UnsubscribeRsp>(fieldEncoding, messageType, stripNoiseChars(
	"typ\$e.g%oog&lea'pis(.co)m/p*bsu+bsc,rip-tio.n.U/nsu0bsc1rib2eRs3p"
),
    syntax, null,
    stripNoiseChars("pro\$tob%uf/&api'/pa(y/s)ubs*cri+pti,on.-pro.to")
) {

	@JvmField
	val extAdapter = lazy({ ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) })

	override fun encodedSize(value: UnsubscribeRsp): Int {
		var size = value.unknownFields.size
		// The map adapter counts one tagged entry per pair, so an empty map adds nothing beyond
		// the unknown bytes.
		size += extAdapter.value.encodedSizeWithTag(99, value.ext)
		return size
	}

	override fun encode(
		writer: ProtoWriter,
		value: UnsubscribeRsp,
	) {
		extAdapter.value.encodeWithTag(writer, 99, value.ext)
		writer.writeBytes(value.unknownFields)
	}

	override fun encode(
		writer: ReverseProtoWriter,
		value: UnsubscribeRsp,
	) {
		// Unknown bytes go first here because the reverse writer prepends, which leaves them last
		// in the output, as in the forward encode.
		writer.writeBytes(value.unknownFields)
		extAdapter.value.encodeWithTag(writer, 99, value.ext)
	}

	override fun decode(reader: ProtoReader): UnsubscribeRsp {
		val ext: MutableMap<String, String> = mutableMapOf()
		// forEachTag returns the bytes of every tag routed to readUnknownField, so fields this
		// adapter does not know survive a decode and re-encode.
		val unknownFields = reader.forEachTag { tag ->
			when (tag) {
				99 -> ext += extAdapter.value.decode(reader)
				else -> reader.readUnknownField(tag)
			}
		}
		return UnsubscribeRsp(
			ext,
			unknownFields
		)
	}

	override fun redact(value: UnsubscribeRsp): UnsubscribeRsp = value.copy(
		ext = value.ext,
		unknownFields = ByteString.EMPTY
	)
}

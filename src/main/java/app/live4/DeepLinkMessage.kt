/*
 * Models a proto3 message with one string field, deeplink on tag 1, and serializes it through the
 * Wire runtime. ADAPTER is the only codec, and its encodedSize, two encode overloads and decode
 * all handle field 1 and unknownFields the same way. decode rebuilds an instance through the
 * primary constructor. Bytes under unrecognised tags are kept in unknownFields, count in equality
 * and hashing, and are written back after field 1, so a decode then encode keeps them.
 */
package app.live4

import app.text.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import java.util.ArrayList

class DeepLinkMessage(
	@field:WireField(
			tag = 1,
			adapter = "com.squareup.wire.ProtoAdapter#STRING",
			label = WireField.Label.OMIT_IDENTITY,
			schemaIndex = 0
	)
	val deeplink: String = StringDecoder.decode(""),
	unknownFields: ByteString = ByteString.EMPTY
) : Message<DeepLinkMessage, Nothing>(ADAPTER, unknownFields) {
	override fun equals(other: Any?): Boolean {
		if (other === this) return true
		if (other !is DeepLinkMessage) return false
		// Preserved unknown bytes take part in equality, so two messages with the same deeplink
		// but different unknown fields are not equal.
		if (unknownFields != other.unknownFields) return false
		if (deeplink != other.deeplink) return false
		return true
	}

	override fun hashCode(): Int {
		// super.hashCode is the Wire cache, where 0 means not yet computed; a result that happens
		// to be 0 is therefore recomputed on every call.
		var result = super.hashCode
		if (result == 0) {
			result = unknownFields.hashCode()
			result = result * 37 + deeplink.hashCode()
			super.hashCode = result
		}
		return result
	}

	/**
	 * Always throws, because this message has no builder; callers construct it directly or use
	 * copy.
	 */
	override fun newBuilder(): Nothing = throw
			AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

	override fun toString(): String {
		val result = ArrayList<String>()
		result += StringDecoder.decode("dee\$pli%nk=") + deeplink
		return result.joinToString(prefix = StringDecoder.decode("Hos\$tBo%nus&{"), separator = ", ",
				postfix = StringDecoder.decode("}"))
	}

	fun copy(deeplink: String = this.deeplink, unknownFields: ByteString = this.unknownFields): DeepLinkMessage =
			DeepLinkMessage(deeplink, unknownFields)

	companion object {
		private const val serialVersionUID: Long = 0L

		@JvmField
		public val ADAPTER: ProtoAdapter<DeepLinkMessage> = object :
				ProtoAdapter<DeepLinkMessage>(
						/* fieldEncoding = */ FieldEncoding.LENGTH_DELIMITED,
						/* type = */ DeepLinkMessage::class,
						/* typeUrl = */ StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+liv,e.H-ost.Bon/us"),
						/* syntax = */ Syntax.PROTO_3,
						/* identity = */ null,
						/* sourceFile = */ StringDecoder.decode("api\$/li%ve.&pro'to")
				) {
			override fun encodedSize(value: DeepLinkMessage): Int {
				var size = value.unknownFields.size
				// A deeplink equal to "" adds nothing. Otherwise the size is key, length and UTF-8
				// bytes: a 10-character ASCII value costs 1 + 1 + 10 = 12 bytes.
				if (value.deeplink != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
						value.deeplink)
				return size
			}

			override fun encode(writer: ProtoWriter, value: DeepLinkMessage) {
				if (value.deeplink != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
						value.deeplink)
				writer.writeBytes(value.unknownFields)
			}

			override fun encode(writer: ReverseProtoWriter, value: DeepLinkMessage) {
				// The reverse writer fills its buffer from the end, so unknown fields are written
				// first here to land after field 1 in the output, matching the forward encode.
				writer.writeBytes(value.unknownFields)
				if (value.deeplink != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
						value.deeplink)
			}

			override fun decode(reader: ProtoReader): DeepLinkMessage {
				var deeplink: String = StringDecoder.decode("")
				val unknownFields = reader.forEachTag { tag ->
					when (tag) {
						// If tag 1 appears more than once, the last value read wins.
						1 -> deeplink = ProtoAdapter.STRING.decode(reader)
						else -> reader.readUnknownField(tag)
					}
				}
				return DeepLinkMessage(
						deeplink = deeplink,
						unknownFields = unknownFields
				)
			}

			// Redaction only drops unknown fields; deeplink is kept as is.
			override fun redact(value: DeepLinkMessage): DeepLinkMessage = value.copy(
					unknownFields = ByteString.EMPTY
			)
		}
	}
}

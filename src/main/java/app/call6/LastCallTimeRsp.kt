/*
 * Holds a single text field in a response message, along with the Wire ProtoAdapter that reads and
 * writes it as protobuf bytes. The Message base stores ADAPTER and unknownFields. The adapter
 * keeps encodedSize, the two encode paths and decode in step on the one known tag, and
 * unrecognized tags survive a round trip in unknownFields.
 */
package app.call6

import app.text.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class LastCallTimeRsp(
	@WireField(
		tag = 1,
		adapter = "com.squareup.wire.ProtoAdapter#STRING",
		label = WireField.Label.OMIT_IDENTITY,
		schemaIndex = 0,
		jsonName = "lastCallTime",
	)
	val last_call_time: String = StringDecoder.stripNoiseChars(""),
	unknownFields: ByteString = ByteString.EMPTY,
) : Message<LastCallTimeRsp, Nothing>(ADAPTER, unknownFields) {
	/** [last_call_time] under the name its readers use. */
	val lastCallTime: String
		get() = last_call_time

	/**
	 * Throws on every call; build a changed instance with copy instead.
	 */
	override fun newBuilder(): Nothing = throw
	AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

	override fun equals(other: Any?): Boolean {
		if (other === this) return true
		if (other !is LastCallTimeRsp) return false
		// Unrecognized bytes count toward equality, so equal last_call_time values alone do not
		// make two responses equal.
		if (unknownFields != other.unknownFields) return false
		if (last_call_time != other.last_call_time) return false
		return true
	}

	override fun hashCode(): Int {
		// Reuses the hash cached in the base class, where 0 marks it as not yet computed. Example:
		// the result is unknownFields.hashCode() times 37 plus the string's hash, and it is stored
		// for the next call.
		var result = super.hashCode
		if (result == 0) {
			result = unknownFields.hashCode()
			result = result * 37 + last_call_time.hashCode()
			super.hashCode = result
		}
		return result
	}

	override fun toString(): String {
		val result = mutableListOf<String>()
		// The value passes through Wire's sanitize; unknown fields are not printed.
		result += StringDecoder.stripNoiseChars("las\$t_c%all&_ti'me=")+ sanitize(last_call_time)
		return result.joinToString(separator = ", ", prefix = StringDecoder.stripNoiseChars("Get\$Las%tCa&llT'ime(Rsp){"), postfix = StringDecoder.stripNoiseChars("}"))
	}

	fun copy(last_call_time: String = this.last_call_time, unknownFields: ByteString =
	this.unknownFields): LastCallTimeRsp = LastCallTimeRsp(last_call_time, unknownFields)

	companion object {
		@JvmField
		val ADAPTER: ProtoAdapter<LastCallTimeRsp> = object :
ProtoAdapter<LastCallTimeRsp>(
FieldEncoding.LENGTH_DELIMITED,
LastCallTimeRsp::class,
StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.G-etL.ast/Cal0lTi1meR2sp"),
Syntax.PROTO_3,
null,
StringDecoder.stripNoiseChars("api\$/ca%ll.&pro'to")
) {
			override fun encodedSize(`value`: LastCallTimeRsp): Int {
				var size = value.unknownFields.size
				// An empty string adds nothing. A 10-character ASCII value adds one key byte, one
				// length byte and 10 data bytes, 12 in all.
				if (value.last_call_time != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.last_call_time)
				return size
			}

			override fun encode(writer: ProtoWriter, `value`: LastCallTimeRsp) {
				// Skipped under the same condition as in encodedSize, so the size reported
				// beforehand matches the bytes written.
				if (value.last_call_time != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.last_call_time)
				writer.writeBytes(value.unknownFields)
			}

			override fun encode(writer: ReverseProtoWriter, `value`: LastCallTimeRsp) {
				// Written first because the reverse writer builds from the end, which leaves the
				// unknown bytes after tag 1, as in the forward encode.
				writer.writeBytes(value.unknownFields)
				if (value.last_call_time != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.last_call_time)
			}

			override fun decode(reader: ProtoReader): LastCallTimeRsp {
				var last_call_time: String = StringDecoder.stripNoiseChars("")
				// Tags other than 1 are read as unknown and returned by forEachTag. A repeated tag
				// 1 keeps its last value.
				val unknownFields = reader.forEachTag { tag ->
					when (tag) {
						1 -> last_call_time = ProtoAdapter.STRING.decode(reader)
						else -> reader.readUnknownField(tag)
					}
				}
				return LastCallTimeRsp(
					last_call_time = last_call_time,
					unknownFields = unknownFields
				)
			}

			// Only unknown fields are dropped; last_call_time is kept.
			override fun redact(`value`: LastCallTimeRsp): LastCallTimeRsp = value.copy(
				unknownFields = ByteString.EMPTY
			)
		}

		private const val serialVersionUID: Long = 0L
	}
}

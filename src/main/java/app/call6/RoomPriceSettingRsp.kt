/*
 * Pairs a 64-bit integer id with an optional nested price message in a response, plus the Wire
 * ProtoAdapter that encodes and decodes it. PrivateRoomPrice.ADAPTER handles the nested field for
 * size, writing, reading and redaction. A null nested value and a zero id are both left off the
 * wire, and any unrecognized tags are carried in unknownFields.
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
import okio.ByteString

class RoomPriceSettingRsp(
	@WireField(
		tag = 1,
		adapter = "com.squareup.wire.ProtoAdapter#INT64",
		label = WireField.Label.OMIT_IDENTITY,
		schemaIndex = 0,
	)
	val uid: Long = 0L,
	@WireField(
		tag = 2,
		adapter = "com.beltevik.lib.api.hiiu.PrivateRoomPriceSetting#ADAPTER",
		label = WireField.Label.OMIT_IDENTITY,
		schemaIndex = 1,
		jsonName = "priceSetting",
	)
	val price_setting: PrivateRoomPrice? = null,
	unknownFields: ByteString = ByteString.EMPTY,
) : Message<RoomPriceSettingRsp, Nothing>(ADAPTER, unknownFields) {
	/**
	 * Throws every time; use copy to derive a changed response.
	 */
	override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

	override fun equals(other: Any?): Boolean {
		if (other === this) return true
		if (other !is RoomPriceSettingRsp) return false
		if (unknownFields != other.unknownFields) return false
		if (uid != other.uid) return false
		// Compared with the nested message's own equals; two nulls match.
		if (price_setting != other.price_setting) return false
		return true
	}

	override fun hashCode(): Int {
		var result = super.hashCode
		if (result == 0) {
			result = unknownFields.hashCode()
			result = result * 37 + uid.hashCode()
			// On a null value this uses Kotlin's null-safe hashCode, which contributes 0, so a
			// response without a price setting still hashes without error.
			result = result * 37 + price_setting.hashCode()
			super.hashCode = result
		}
		return result
	}

	override fun toString(): String {
		val result = mutableListOf<String>()
		// uid is always printed, even when 0. price_setting appears only when non-null, through
		// the nested type's toString.
		result += StringDecoder.stripNoiseChars("uid\$=")+ uid
		if (price_setting != null) result += StringDecoder.stripNoiseChars("pri\$ce_%set&tin'g=")+ price_setting
		return result.joinToString(separator = StringDecoder.stripNoiseChars(", "), prefix = StringDecoder.stripNoiseChars("Get\$Pri%ceS&ett'ing(Rsp){"), postfix = StringDecoder.stripNoiseChars("}"))
	}

	fun copy(
		uid: Long = this.uid,
		price_setting: PrivateRoomPrice? = this.price_setting,
		unknownFields: ByteString = this.unknownFields,
	): RoomPriceSettingRsp = RoomPriceSettingRsp(uid, price_setting, unknownFields)

	companion object {
		@JvmField
		val ADAPTER: ProtoAdapter<RoomPriceSettingRsp> = object :
ProtoAdapter<RoomPriceSettingRsp>(
FieldEncoding.LENGTH_DELIMITED,
RoomPriceSettingRsp::class,
StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.G-etP.ric/eSe0tti1ngR2sp"),
Syntax.PROTO_3,
null,
StringDecoder.stripNoiseChars("api\$/pr%iva&te_'roo(m.p)rot*o")
) {
			override fun encodedSize(`value`: RoomPriceSettingRsp): Int {
				var size = value.unknownFields.size
				// Example: uid 1 takes one key byte plus a one-byte varint, 2 bytes in all. A
				// negative uid is written as a ten-byte varint, 11 bytes with the key. Zero adds
				// nothing, as in both encode methods.
				if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.uid)
				// The nested adapter's size with tag includes the key and the length prefix around
				// the nested message's own bytes.
				if (value.price_setting != null) size += PrivateRoomPrice.ADAPTER.encodedSizeWithTag(2, value.price_setting)
				return size
			}

			override fun encode(writer: ProtoWriter, `value`: RoomPriceSettingRsp) {
				if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
				if (value.price_setting != null) PrivateRoomPrice.ADAPTER.encodeWithTag(writer, 2, value.price_setting)
				writer.writeBytes(value.unknownFields)
			}

			override fun encode(writer: ReverseProtoWriter, `value`: RoomPriceSettingRsp) {
				writer.writeBytes(value.unknownFields)
				// Reverse order, nested field before uid, because the reverse writer builds from
				// the end; the output matches the forward encode.
				if (value.price_setting != null) PrivateRoomPrice.ADAPTER.encodeWithTag(writer, 2, value.price_setting)
				if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
			}

			override fun decode(reader: ProtoReader): RoomPriceSettingRsp {
				var uid: Long = 0L
				var price_setting: PrivateRoomPrice? = null
				val unknownFields = reader.forEachTag { tag ->
					when (tag) {
						1 -> uid = ProtoAdapter.INT64.decode(reader)
						// A second tag 2 replaces the earlier nested value rather than merging
						// into it.
						2 -> price_setting = PrivateRoomPrice.ADAPTER.decode(reader)
						else -> reader.readUnknownField(tag)
					}
				}
				return RoomPriceSettingRsp(
					uid = uid,
					price_setting = price_setting,
					unknownFields = unknownFields
				)
			}

			// Redaction reaches into the nested message through its adapter and drops unknown
			// fields. uid is kept unchanged.
			override fun redact(`value`: RoomPriceSettingRsp): RoomPriceSettingRsp = value.copy(
				price_setting = value.price_setting?.let(PrivateRoomPrice.ADAPTER::redact),
				unknownFields = ByteString.EMPTY
			)
		}

		// Fixed serialization version for this Message subclass.
		private const val serialVersionUID: Long = 0L
	}
}

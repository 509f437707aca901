/*
 * Models a proto3 request carrying a string live_id on tag 1 and an int64 gift_id on tag 2,
 * encoded and decoded by the Wire ADAPTER in the companion. Each field is written only when it
 * differs from "" or 0L, and encodedSize applies the same test so the computed size matches the
 * bytes written. decode starts from those values and overwrites whichever tags appear.
 * Unrecognised tags come back as unknownFields, which are re-emitted after the known fields and
 * compared in equals and hashCode.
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

class LiveGiftRequest(
	@field:WireField(
			tag = 1,
			adapter = "com.squareup.wire.ProtoAdapter#STRING",
			jsonName = "liveId",
			label = WireField.Label.OMIT_IDENTITY,
			schemaIndex = 0
	)
	val live_id: String = StringDecoder.decode(""),
	@field:WireField(
			tag = 2,
			adapter = "com.squareup.wire.ProtoAdapter#INT64",
			jsonName = "giftId",
			label = WireField.Label.OMIT_IDENTITY,
			schemaIndex = 1
	)
	val gift_id: Long = 0L,
	unknownFields: ByteString = ByteString.EMPTY
) : Message<LiveGiftRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * The defaults-mask form the live RPC gateway builds it by, the gift id first (the gateway's own
   * order): the mask marks unknownFields as left empty.
   */
  constructor(gift_id: Long, live_id: String, mask: Int) : this(live_id, gift_id, ByteString.EMPTY)

	override fun equals(other: Any?): Boolean {
		if (other === this) return true
		if (other !is LiveGiftRequest) return false
		if (unknownFields != other.unknownFields) return false
		if (live_id != other.live_id) return false
		if (gift_id != other.gift_id) return false
		return true
	}

	override fun hashCode(): Int {
		var result = super.hashCode
		if (result == 0) {
			// With unknown-bytes hash U and live_id hash L, the result is (U*37 + L)*37 +
			// gift_id.hashCode(). A gift_id of 5 hashes to 5, since its high 32 bits are 0.
			result = unknownFields.hashCode()
			result = result * 37 + live_id.hashCode()
			result = result * 37 + gift_id.hashCode()
			super.hashCode = result
		}
		return result
	}

	/**
	 * Always throws, since the class offers no builder; build instances with the constructors or
	 * copy.
	 */
	override fun newBuilder(): Nothing = throw
			AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

	override fun toString(): String {
		val result = ArrayList<String>()
		result += StringDecoder.decode("liv\$e_i%d=") + live_id
		result += StringDecoder.decode("gif\$t_i%d=") + gift_id
		return result.joinToString(prefix = StringDecoder.decode("Inv\$ite%Aud&ien'ceG(ive)Sup*erL+uck,yGi-ftR.eq{"),
				separator = ", ", postfix = StringDecoder.decode("}"))
	}

	/**
	 * Builds a new instance, so the hash cached on this one is not carried over.
	 */
	fun copy(
		live_id: String = this.live_id,
		gift_id: Long = this.gift_id,
		unknownFields: ByteString = this.unknownFields
	): LiveGiftRequest = LiveGiftRequest(live_id, gift_id, unknownFields)

	companion object {
		private const val serialVersionUID: Long = 0L

		@JvmField
		val ADAPTER: ProtoAdapter<LiveGiftRequest> = object :
				ProtoAdapter<LiveGiftRequest>(
						/* fieldEncoding = */ FieldEncoding.LENGTH_DELIMITED,
						/* type = */ LiveGiftRequest::class,
						/* typeUrl = */ StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+liv,e.I-nvi.teA/udi0enc1eGi2veS3upe4rLu5cky6Gif7tRe8q"),
						/* syntax = */ Syntax.PROTO_3,
						/* identity = */ null,
						/* sourceFile = */ StringDecoder.decode("api\$/li%ve.&pro'to")
				) {
			override fun encodedSize(value: LiveGiftRequest): Int {
				var size = value.unknownFields.size
				if (value.live_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.live_id)
				// INT64 is a plain varint: gift_id 300 costs a 1-byte key plus 2 bytes, 3 in
				// total, while any negative id takes 10 bytes after the key.
				if (value.gift_id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.gift_id)
				return size
			}

			override fun encode(writer: ProtoWriter, value: LiveGiftRequest) {
				if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.live_id)
				if (value.gift_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.gift_id)
				writer.writeBytes(value.unknownFields)
			}

			override fun encode(writer: ReverseProtoWriter, value: LiveGiftRequest) {
				writer.writeBytes(value.unknownFields)
				// Fields are written in descending tag order because the reverse writer prepends.
				// Read forward, the bytes come out as field 1, field 2, then unknown fields, the
				// same as the forward encode.
				if (value.gift_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.gift_id)
				if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.live_id)
			}

			override fun decode(reader: ProtoReader): LiveGiftRequest {
				var live_id: String = StringDecoder.decode("")
				var gift_id: Long = 0L
				val unknownFields = reader.forEachTag { tag ->
					when (tag) {
						1 -> live_id = ProtoAdapter.STRING.decode(reader)
						// A repeated tag overwrites the earlier value, so the last occurrence
						// wins.
						2 -> gift_id = ProtoAdapter.INT64.decode(reader)
						else -> reader.readUnknownField(tag)
					}
				}
				return LiveGiftRequest(
						live_id = live_id,
						gift_id = gift_id,
						unknownFields = unknownFields
				)
			}

			// Only unknownFields are cleared; live_id and gift_id survive redaction unchanged.
			override fun redact(value: LiveGiftRequest): LiveGiftRequest = value.copy(
					unknownFields = ByteString.EMPTY
			)
		}
	}
}

/*
 * Models a proto3 request pairing a string target_uid on tag 1 with a RoomType enum on tag 2,
 * serialized through the Wire ADAPTER in the companion. Neither field is written when it holds ""
 * or ROOM_TYPE_COMMON, and encodedSize mirrors that test so length prefixes match the written
 * bytes. On decode, an enum number that RoomType does not define is not an error. It is kept as an
 * unknown varint field, so re-encoding carries it forward while room_type stays at its default.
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

class TargetRoomRequest(
	@field:WireField(
			tag = 1,
			adapter = "com.squareup.wire.ProtoAdapter#STRING",
			jsonName = "targetUid",
			label = WireField.Label.OMIT_IDENTITY,
			schemaIndex = 0
	)
	val target_uid: String = StringDecoder.decode(""),
	@field:WireField(
			tag = 2,
			adapter = "com.beltevik.lib.api.live.RoomType#ADAPTER",
			jsonName = "roomType",
			label = WireField.Label.OMIT_IDENTITY,
			schemaIndex = 1
	)
	val room_type: RoomType = RoomType.ROOM_TYPE_COMMON,
	unknownFields: ByteString = ByteString.EMPTY
) : Message<TargetRoomRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * The defaults-mask form Java builds it by (Kotlin's synthetic defaults constructor): the fields
     * given, the mask marking unknownFields as left to its default (its only defaulted field in those calls).
     */
    constructor(target_uid: String, room_type: RoomType, mask: Int) : this(target_uid, room_type, ByteString.EMPTY)

	override fun equals(other: Any?): Boolean {
		if (other === this) return true
		if (other !is TargetRoomRequest) return false
		if (unknownFields != other.unknownFields) return false
		if (target_uid != other.target_uid) return false
		// Enum values are compared by constant. An undefined wire number lives in unknownFields,
		// so it is compared through that check instead.
		if (room_type != other.room_type) return false
		return true
	}

	override fun hashCode(): Int {
		var result = super.hashCode
		// Cached like the other Wire messages: 0 in super.hashCode means not yet computed, so a
		// real hash of 0 is recomputed on each call.
		if (result == 0) {
			result = unknownFields.hashCode()
			result = result * 37 + target_uid.hashCode()
			result = result * 37 + room_type.hashCode()
			super.hashCode = result
		}
		return result
	}

	/**
	 * Always throws; instances come from the constructors, copy or ADAPTER.decode.
	 */
	override fun newBuilder(): Nothing = throw
			AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

	override fun toString(): String {
		val result = ArrayList<String>()
		result += StringDecoder.decode("tar\$get%_ui&d=") + target_uid
		result += StringDecoder.decode("roo\$m_t%ype&=") + room_type
		return result.joinToString(prefix = StringDecoder.decode("Get\$Liv%ing&Inf'oBy(UID)Req*{"),
				separator = StringDecoder.decode(", "), postfix = StringDecoder.decode("}"))
	}

	fun copy(
		target_uid: String = this.target_uid,
		room_type: RoomType = this.room_type,
		unknownFields: ByteString = this.unknownFields
	): TargetRoomRequest = TargetRoomRequest(target_uid, room_type, unknownFields)

	companion object {
		private const val serialVersionUID: Long = 0L

		@JvmField
		val ADAPTER: ProtoAdapter<TargetRoomRequest> = object :
				ProtoAdapter<TargetRoomRequest>(
						/* fieldEncoding = */ FieldEncoding.LENGTH_DELIMITED,
						/* type = */ TargetRoomRequest::class,
						/* typeUrl = */ StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+liv,e.G-etL.ivi/ngI0nfo1ByU2IDR3eq"),
						/* syntax = */ Syntax.PROTO_3,
						/* identity = */ null,
						/* sourceFile = */ StringDecoder.decode("api\$/li%ve.&pro'to")
				) {
			override fun encodedSize(value: TargetRoomRequest): Int {
				var size = value.unknownFields.size
				if (value.target_uid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.target_uid)
				// ROOM_TYPE_COMMON is treated as the default and adds no bytes. Any other constant
				// adds its tag key plus the varint size reported by RoomType.ADAPTER.
				if (value.room_type != RoomType.ROOM_TYPE_COMMON) size += RoomType.ADAPTER.encodedSizeWithTag(2, value.room_type)
				return size
			}

			override fun encode(writer: ProtoWriter, value: TargetRoomRequest) {
				if (value.target_uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.target_uid)
				if (value.room_type != RoomType.ROOM_TYPE_COMMON) RoomType.ADAPTER.encodeWithTag(writer,
						2, value.room_type)
				writer.writeBytes(value.unknownFields)
			}

			override fun encode(writer: ReverseProtoWriter, value: TargetRoomRequest) {
				writer.writeBytes(value.unknownFields)
				// The reverse writer prepends, so fields go in descending tag order after the
				// unknown fields. Read forward, they come out as 1, 2, then the unknown fields.
				if (value.room_type != RoomType.ROOM_TYPE_COMMON) RoomType.ADAPTER.encodeWithTag(writer,
						2, value.room_type)
				if (value.target_uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.target_uid)
			}

			override fun decode(reader: ProtoReader): TargetRoomRequest {
				var target_uid: String = StringDecoder.decode("")
				var room_type: RoomType = RoomType.ROOM_TYPE_COMMON
				val unknownFields = reader.forEachTag { tag ->
					when (tag) {
						1 -> target_uid = ProtoAdapter.STRING.decode(reader)
						// The enum adapter throws for a number with no constant. Catching it keeps
						// the raw value as a VARINT unknown field instead of failing the whole
						// decode. room_type then keeps what it already held: ROOM_TYPE_COMMON, or
						// an earlier valid tag 2 value.
						2 -> try {
							room_type = RoomType.ADAPTER.decode(reader)
						} catch (e: ProtoAdapter.EnumConstantNotFoundException) {
							reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
						}
						else -> reader.readUnknownField(tag)
					}
				}
				return TargetRoomRequest(
						target_uid = target_uid,
						room_type = room_type,
						unknownFields = unknownFields
				)
			}

			// Clears only unknownFields, which also drops any undefined room type number kept
			// there.
			override fun redact(value: TargetRoomRequest): TargetRoomRequest = value.copy(
					unknownFields = ByteString.EMPTY
			)
		}
	}
}

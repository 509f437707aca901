/*
 * Defines an immutable request message with two text fields, and the Wire ProtoAdapter that turns
 * it into protobuf bytes and back. The companion ADAPTER is passed to the Message base class, so
 * size, encoding and decoding all go through it. encodedSize and both encode methods must skip
 * exactly the same fields, or the computed byte count and the written bytes disagree. Tags the
 * decoder does not recognize are kept as raw bytes in unknownFields, written out again, and
 * counted in equality and hashing.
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

/**
 * Both fields are proto3 strings with OMIT_IDENTITY, so an empty value is not written, and a
 * missing tag leaves the decoder's starting value in place.
 */
class LastCallTimeReq(
	@WireField(
		tag = 1,
		adapter = "com.squareup.wire.ProtoAdapter#STRING",
		label = WireField.Label.OMIT_IDENTITY,
		schemaIndex = 0,
	)
	val uid: String = StringDecoder.stripNoiseChars(""),
	@WireField(
		tag = 2,
		adapter = "com.squareup.wire.ProtoAdapter#STRING",
		label = WireField.Label.OMIT_IDENTITY,
		schemaIndex = 1,
		jsonName = "anchorUid",
	)
	val anchor_uid: String = StringDecoder.stripNoiseChars(""),
	unknownFields: ByteString = ByteString.EMPTY,
) : Message<LastCallTimeReq, Nothing>(ADAPTER, unknownFields) {
	/**
	 * Always throws, so no builder can be made; the Nothing return type makes that visible at
	 * compile time. Use copy to derive a changed request.
	 */
	override fun newBuilder(): Nothing = throw
	AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

	override fun equals(other: Any?): Boolean {
		if (other === this) return true
		if (other !is LastCallTimeReq) return false
		// Unknown bytes are compared too, so two requests with equal uid and anchor_uid but
		// different unrecognized fields are not equal.
		if (unknownFields != other.unknownFields) return false
		if (uid != other.uid) return false
		if (anchor_uid != other.anchor_uid) return false
		return true
	}

	override fun hashCode(): Int {
		// The hash is cached in the base class field, and 0 means not yet computed, so a hash that
		// really is 0 is recomputed on each call. Fields are folded in with multiplier 37,
		// matching the fields equals checks.
		var result = super.hashCode
		if (result == 0) {
			result = unknownFields.hashCode()
			result = result * 37 + uid.hashCode()
			result = result * 37 + anchor_uid.hashCode()
			super.hashCode = result
		}
		return result
	}

	override fun toString(): String {
		val result = mutableListOf<String>()
		// Values pass through Wire's sanitize before joining; unknownFields never appear in the
		// text.
		result += StringDecoder.stripNoiseChars("uid\$=")+ sanitize(uid)
		result += StringDecoder.stripNoiseChars("anc\$hor%_ui&d=")+ sanitize(anchor_uid)
		return result.joinToString(separator = ", ", prefix = StringDecoder.stripNoiseChars("Get\$Las%tCa&llT'ime(Req){"), postfix = StringDecoder.stripNoiseChars("}"))
	}

	fun copy(
		uid: String = this.uid,
		anchor_uid: String = this.anchor_uid,
		unknownFields: ByteString = this.unknownFields,
	): LastCallTimeReq = LastCallTimeReq(uid, anchor_uid, unknownFields)

	companion object {
		// @JvmField exposes ADAPTER as a plain static field, and LENGTH_DELIMITED makes this
		// message length-prefixed when it is nested in another message.
		@JvmField
		val ADAPTER: ProtoAdapter<LastCallTimeReq> = object :
ProtoAdapter<LastCallTimeReq>(
FieldEncoding.LENGTH_DELIMITED,
LastCallTimeReq::class,
StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.G-etL.ast/Cal0lTi1meR2eq"),
Syntax.PROTO_3,
null,
StringDecoder.stripNoiseChars("api\$/ca%ll.&pro'to")
) {
			override fun encodedSize(`value`: LastCallTimeReq): Int {
				var size = value.unknownFields.size
				// Example: uid "ab" costs one key byte for tag 1, one length byte and two data
				// bytes, 4 in all. An empty uid costs nothing, matching encode below.
				if (value.uid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
				if (value.anchor_uid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.anchor_uid)
				return size
			}

			override fun encode(writer: ProtoWriter, `value`: LastCallTimeReq) {
				if (value.uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid)
				if (value.anchor_uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.anchor_uid)
				// Unknown fields go after the known ones, so unrecognized data survives a decode
				// and re-encode.
				writer.writeBytes(value.unknownFields)
			}

			override fun encode(writer: ReverseProtoWriter, `value`: LastCallTimeReq) {
				// The reverse writer fills its buffer from the end. Writing unknown fields first
				// and tag 1 last therefore still yields tag 1, then tag 2, then unknown fields:
				// the same bytes as the forward encode.
				writer.writeBytes(value.unknownFields)
				if (value.anchor_uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.anchor_uid)
				if (value.uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid)
			}

			override fun decode(reader: ProtoReader): LastCallTimeReq {
				var uid: String = StringDecoder.stripNoiseChars("")
				var anchor_uid: String = StringDecoder.stripNoiseChars("")
				// forEachTag returns the bytes of every tag handed to readUnknownField. If a tag
				// repeats, the later string overwrites the earlier one.
				val unknownFields = reader.forEachTag { tag ->
					when (tag) {
						1 -> uid = ProtoAdapter.STRING.decode(reader)
						2 -> anchor_uid = ProtoAdapter.STRING.decode(reader)
						else -> reader.readUnknownField(tag)
					}
				}
				return LastCallTimeReq(
					uid = uid,
					anchor_uid = anchor_uid,
					unknownFields = unknownFields
				)
			}

			// Only unknown fields are removed; uid and anchor_uid stay as they are.
			override fun redact(`value`: LastCallTimeReq): LastCallTimeReq = value.copy(
				unknownFields = ByteString.EMPTY
			)
		}

		private const val serialVersionUID: Long = 0L
	}
}

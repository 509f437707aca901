/*
 * Defines a proto3 message with three string fields (name, resourceUrl and deeplink) plus the
 * unknown bytes it keeps, and the Wire ProtoAdapter that turns it into and out of bytes. The
 * companion ADAPTER is handed to the Message base class. Encoding an instance goes through
 * encodedSize and one of the two encode methods, and decoding goes through decode, which rebuilds
 * an instance with the primary constructor. Instances are immutable, and changed values come from
 * copy, since newBuilder always throws.
 */
package app.activity

import app.camera.impl.FieldAppender
import app.text.AppUtils
import app.camera.impl.FieldAppender as FieldListHelper
import unnamed.HashCombiner
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Each field carries tag 1, 2 or 3 with OMIT_IDENTITY, matching the adapter below, which leaves a
 * field off the wire when it equals the empty string. unknownFields holds the bytes of tags this
 * class does not read, so they survive a decode and re-encode.
 */
class ActivityItem(
	@field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 0, label = WireField.Label.OMIT_IDENTITY)
	val name: String = AppUtils.stripNoiseChars(""),
	@field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "resourceUrl", schemaIndex = 1, label = WireField.Label.OMIT_IDENTITY)
	val resourceUrl: String = AppUtils.stripNoiseChars(""),
	@field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 2, label = WireField.Label.OMIT_IDENTITY)
	val deeplink: String = AppUtils.stripNoiseChars(""),
	unknownFields: ByteString = ByteString.EMPTY
) : Message<ActivityItem, Nothing>(ADAPTER, unknownFields) {
	
	/**
	 * Always throws AssertionError, so there is no builder path; callers build instances through
	 * the constructor or copy.
	 */
	override fun newBuilder(): Nothing = throw
			AssertionError(AppUtils.stripNoiseChars("Bui${'$'}lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
	
	override fun equals(other: Any?): Boolean {
		if (other === this) return true
		if (other !is ActivityItem) return false
		// Unknown bytes take part in equality, so two items with the same three strings but
		// different unread tags are not equal.
		if (unknownFields != other.unknownFields) return false
		if (name != other.name) return false
		if (resourceUrl != other.resourceUrl) return false
		if (deeplink != other.deeplink) return false
		return true
	}
	
	override fun hashCode(): Int {
		// Cached in Message.hashCode; 0 means it has not been computed yet.
		var result = super.hashCode
		if (result == 0) {
			// The mixing order is unknownFields, then name, then resourceUrl, with deeplink added
			// last, and it must cover the same four values equals compares. A result that comes
			// out as 0 is stored as 0 and is therefore recomputed on each call.
			result = unknownFields.hashCode() * 37
			result = HashCombiner.combine(name, result, 37)
			result = HashCombiner.combine(resourceUrl, result, 37) + deeplink.hashCode()
			super.hashCode = result
		}
		return result
	}
	
	/** [deeplink] and [resourceUrl] under the getter names the sign-in entrance's show step reads the entrance's route and animation by. */
	fun getRoute(): String = deeplink

	fun getAnimationUrl(): String = resourceUrl

	/** [deeplink] under the getter name the entrance's click (app.click.ContactClickListener 1) opens it by. */
	fun getLink(): String = deeplink

	/**
	 * Threads one StringBuilder and the list result through FieldAppender, which is also imported
	 * as FieldListHelper. What each call puts into builder or result is decided there. The string
	 * that appendLastField returns becomes the separator for joinToString, and the other two
	 * strings are the prefix and postfix.
	 */
	override fun toString(): String {
		val result = ArrayList<String>()
		val builder = StringBuilder().append(AppUtils.stripNoiseChars("nam${'$'}e="))
		val builder1 = FieldAppender.appendField(name, builder, result).append(AppUtils.stripNoiseChars("res${'$'}our%ce_&url'="))
		val builder2 = FieldAppender.appendField(resourceUrl, builder1, result).append(AppUtils.stripNoiseChars("dee${'$'}pli%nk="))
		return  result.joinToString(FieldListHelper.appendLastField(deeplink, builder2, result, ", "),  AppUtils.stripNoiseChars("Act${'$'}ivi%tyR&edi'rec(tIt)em{"),  AppUtils.stripNoiseChars("}"))
	}
	
	/**
	 * Returns a new instance in which any argument left out keeps this item's value, including its
	 * unknown bytes.
	 */
	fun copy(
		name: String = this.name,
		resourceUrl: String = this.resourceUrl,
		deeplink: String = this.deeplink,
		unknownFields: ByteString = this.unknownFields
	): ActivityItem = ActivityItem(name, resourceUrl, deeplink, unknownFields)
	
	companion object {
		// @JvmField exposes ADAPTER to Java as a static field rather than through a getter.
		@JvmField
		val ADAPTER: ProtoAdapter<ActivityItem> = 
				
		object : ProtoAdapter<ActivityItem>(
			FieldEncoding.LENGTH_DELIMITED,
			ActivityItem::class,
			AppUtils.stripNoiseChars("typ${'$'}e.g%oog&lea'pis(.co)m/a*pi.+act,ivi-ty..Act/ivi0tyR1edi2rec3tIt4em"),
			Syntax.PROTO_3,
			null,
			AppUtils.stripNoiseChars("api${'$'}/ac%tiv&ity'.pr(oto")
		) {
			// Must add up to exactly the bytes encode writes and skip the same empty fields. For
			// example, name "ab" alone costs one key byte (tag 1, length-delimited), one length
			// byte and two data bytes, 4 in all.
			override fun encodedSize(value: ActivityItem): Int {
				var size = value.unknownFields.size
				if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
				if (value.resourceUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.resourceUrl)
				if (value.deeplink != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.deeplink)
				return size
			}
			
			// Writes tags in ascending order and appends the unknown bytes last.
			override fun encode(writer: ProtoWriter, value: ActivityItem) {
				if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
				if (value.resourceUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.resourceUrl)
				if (value.deeplink != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.deeplink)
				writer.writeBytes(value.unknownFields)
			}
			
			// ReverseProtoWriter fills its buffer from the end, so the steps run in reverse
			// (unknown bytes, then tags 3, 2 and 1) to give the same byte order as the forward
			// encode.
			override fun encode(writer: ReverseProtoWriter, value: ActivityItem) {
				writer.writeBytes(value.unknownFields)
				if (value.deeplink != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.deeplink)
				if (value.resourceUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.resourceUrl)
				if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
			}
			
			// A tag missing from the input keeps its default. A tag that appears twice leaves the
			// last value read, since each match overwrites the local.
			override fun decode(reader: ProtoReader): ActivityItem {
				var name: String =  AppUtils.stripNoiseChars("")
				var resourceUrl: String =  AppUtils.stripNoiseChars("")
				var deeplink: String =  AppUtils.stripNoiseChars("")
				// forEachTag runs the lambda once per tag and returns the bytes that
				// readUnknownField collected for tags other than 1 to 3.
				val unknownFields = reader.forEachTag { tag ->
					when (tag) {
						1 -> name = ProtoAdapter.STRING.decode(reader)
						2 -> resourceUrl = ProtoAdapter.STRING.decode(reader)
						3 -> deeplink = ProtoAdapter.STRING.decode(reader)
						else -> reader.readUnknownField(tag)
					}
				}
				return ActivityItem(
					name = name,
					resourceUrl = resourceUrl,
					deeplink = deeplink,
					unknownFields = unknownFields
				)
			}
			
			// Keeps the three strings as they are and drops only the unknown bytes.
			override fun redact(value: ActivityItem): ActivityItem = value.copy(
				unknownFields = ByteString.EMPTY
			)
		}
		
		private const val serialVersionUID: Long = 0L
	}
}

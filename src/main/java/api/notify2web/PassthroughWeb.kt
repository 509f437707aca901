/*
 * Defines a proto3 message with a flag at tag 1, a repeated list of PassthroughScene at tag 2, an
 * int at tag 3 and a string at tag 4, plus preserved unknown bytes. The companion ADAPTER leaves
 * out each scalar that holds its proto3 default (false, 0, or the empty string), so such values
 * never reach the wire and decode back as defaults. Equality, the cached hash and copy all work
 * over the same five values. Because newBuilder throws, changed instances are made through copy.
 */
package api.notify2web

import app.text.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

/**
 * Constructor parameters are the stored wire values; the scenes list is kept through the separate
 * property below.
 */
class PassthroughWeb(
	@field:WireField(
		tag = 1, 
		adapter = "com.squareup.wire.ProtoAdapter#BOOL", 
		jsonName = "allScenes", 
		label = WireField.Label.OMIT_IDENTITY,
		schemaIndex = 0
	)
	val all_scenes: Boolean, 
  	scenes: List<PassthroughScene>, @field:WireField(tag = 3, adapter =
			"com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
		val type: Int, @field:WireField(tag = 4, adapter =
			"com.squareup.wire.ProtoAdapter#STRING", declaredName = "data", label =
			WireField.Label.OMIT_IDENTITY, schemaIndex = 3) val data_: String, unknownFields: ByteString) : Message<PassthroughWeb, Nothing>(ADAPTER, unknownFields) {
	@field:WireField(
		tag = 2, 
		adapter = "com.beltevik.lib.hiiu.api.notify2web.PassthroughScene#ADAPTER", 
		label = WireField.Label.REPEATED,
		schemaIndex = 1
	)
	/**
	 * The string is only the field label that immutableCopyOf is given alongside the list.
	 */
	val scenes: List<PassthroughScene> =
			immutableCopyOf(StringDecoder.decode("sce${'$'}nes"), scenes)

	/**
	 * Every field holds its proto3 default, so this equals the message decoded from zero bytes.
	 */
	constructor() : this(all_scenes = false, scenes = emptyList(), type = 0, data_ = StringDecoder.decode(""), unknownFields = ByteString.EMPTY)

	/** [all_scenes], [scenes] and [data_] under the names the web game's state job reads them by. */
	fun isDirect(): Boolean = all_scenes

	val events: List<PassthroughScene>
		get() = scenes

	val payload: String
		get() = data_

	/**
	 * Any argument left out keeps the current value; redact uses this to clear only the unknown
	 * bytes.
	 */
	fun copy(
		all_scenes: Boolean = this.all_scenes,
		scenes: List<PassthroughScene> = this.scenes,
		type: Int = this.type,
		data_: String = this.data_,
		unknownFields: ByteString = this.unknownFields
	): PassthroughWeb = PassthroughWeb(all_scenes, scenes, type, data_, unknownFields)

	override fun equals(other: Any?): Boolean = when(other) {
		is PassthroughWeb -> when {
		    // Unknown bytes take part in equality, so a decoded message with extra tags differs
		    // from one built by hand with the same fields.
		    unknownFields != other.unknownFields -> false
		    all_scenes != other.all_scenes -> false
		    scenes != other.scenes -> false
		    type != other.type -> false
			data_ != other.data_ -> false
			else -> true
		}
		else -> false
	}

	override fun hashCode(): Int {
		var result = hashCode
		if (result == 0) {
			// The hash folds as ((((unknown*37+flag)*37+scenes)*37+type)*37+data), so the order of
			// terms matters; it is cached the same way as in the other messages, with 0 meaning
			// not yet computed.
			result = unknownFields.hashCode().times(37).plus(all_scenes.hashCode()).times(37).plus(scenes.hashCode()).times(37).plus(type.hashCode()).times(37).plus(data_.hashCode())
			hashCode = result
		}
		return result
	}

	override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui${'$'}lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

	override fun toString(): String  = buildList{
		add(StringDecoder.decode("all${'$'}_sc%ene&s=") + all_scenes)
		// Scenes are printed only when the list is non-empty, while the other three fields are
		// always printed, even at their defaults.
		if (scenes.isNotEmpty()) add(StringDecoder.decode("sce${'$'}nes%=") + scenes)
		add(StringDecoder.decode("typ${'$'}e=") + type)
		add(StringDecoder.decode("dat${'$'}a_=") + data_)
	}.joinToString(separator = ", ", prefix = StringDecoder.decode("Not${'$'}ify%Pas&sth'rou(ghW)eb{"), postfix = StringDecoder.decode("}"))

	companion object {
		@JvmField
		val ADAPTER: ProtoAdapter<PassthroughWeb> = object : ProtoAdapter<PassthroughWeb>(
			FieldEncoding.LENGTH_DELIMITED, 
			PassthroughWeb::class, 
			StringDecoder.decode("typ${'$'}e.g%oog&lea'pis(.co)m/a*pi.+not,ify-2we.b.N/oti0fyP1ass2thr3oug4hWe5b"), 
			Syntax.PROTO_3, 
			null, 
			StringDecoder.decode("api${'$'}/no%tif&y2w'eb.(pro)to")
		) {
			override fun encodedSize(`value`: PassthroughWeb): Int {
				var size = value.unknownFields.size
				// Each scalar is counted only when it is not its default. For example, flag true,
				// no scenes, type 0 and data "" add just the tag-1 bool; an empty scene list adds
				// nothing.
				if (value.all_scenes) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.all_scenes)
				size += PassthroughScene.ADAPTER.asRepeated().encodedSizeWithTag(2, value.scenes)
				if (value.type != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.type)
				if (value.data_ != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.data_)
				return size
			}

			override fun encode(writer: ProtoWriter, `value`: PassthroughWeb) {
				// The conditions here must match encodedSize exactly, or the length written for
				// this message will not match its body.
				if (value.all_scenes) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.all_scenes)
				PassthroughScene.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.scenes)
				if (value.type != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.type)
				if (value.data_ != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.data_)
				writer.writeBytes(value.unknownFields)
			}

			override fun encode(writer: ReverseProtoWriter, `value`: PassthroughWeb) {
				// The reverse writer works from the end, so fields are written from tag 4 down to
				// 1 after the unknown bytes, giving the same output order as the forward encode.
				writer.writeBytes(value.unknownFields)
				if (value.data_ != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.data_)
				if (value.type != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.type)
				PassthroughScene.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.scenes)
				if (value.all_scenes) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.all_scenes)
			}

			override fun decode(reader: ProtoReader): PassthroughWeb  {
				// Locals start at the proto3 defaults, so a tag that is absent from the input
				// leaves its default in the result.
				var allScenes = false
				val scenes = mutableListOf<PassthroughScene>()
				var type = 0
				var `data` = StringDecoder.decode("")
				val value = reader.beginMessage()
				while (true) when (val tag = reader.nextTag()) {
					-1 -> break
					1 -> allScenes = ProtoAdapter.BOOL.decode(reader)
					// tryDecode appends each decoded scene to the list; if it throws
					// EnumConstantNotFoundException, the raw number is kept as an unknown varint
					// under tag 2 instead of failing the whole message.
					2 -> try { PassthroughScene.ADAPTER.tryDecode(reader, scenes) } catch (e:
						ProtoAdapter.EnumConstantNotFoundException) {
						reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
					}
					// For a repeated scalar tag, the later value overwrites the earlier one.
					3 -> type = ProtoAdapter.INT32.decode(reader)
					4 -> `data` = ProtoAdapter.STRING.decode(reader)
					else -> reader.readUnknownField(tag)
				}
				return PassthroughWeb(all_scenes = allScenes, scenes = scenes, type = type, data_ =
					`data`, unknownFields = reader.endMessageAndGetUnknownFields(value))
			}

			// Keeps every known field, including the scenes as they are, and drops only the
			// unknown bytes.
			override fun redact(`value`: PassthroughWeb): PassthroughWeb = `value`.copy(
				unknownFields = ByteString.EMPTY
			)
		}

	}
}

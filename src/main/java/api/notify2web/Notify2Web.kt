/*
 * Defines a proto3 message that carries at most one nested GameRound under tag 1 and keeps any
 * unrecognised wire bytes in unknownFields. The companion ADAPTER does all of the wire work: it
 * sizes, writes (with both the forward and the reverse writer), reads and redacts. Equality and
 * the cached hash cover both the field and the unknown bytes. newBuilder always throws, so
 * instances come only from the constructors or from decoding.
 */
package api.notify2web

import app.game3.GameRound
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

/**
 * A null game_reward_bullet_chat means the field is absent; the adapter then writes nothing for
 * tag 1.
 */
class Notify2Web(game_reward_bullet_chat: GameRound? = null, unknownFields: ByteString) : Message<Notify2Web, Nothing>(ADAPTER,
	unknownFields) {
	@field:WireField(
	    tag = 1, 
	    adapter = "com.beltevik.lib.hiiu.api.game.GameRewardBulletChat#ADAPTER", 
	    jsonName = "gameRewardBulletChat", 
	    label = WireField.Label.OMIT_IDENTITY,
	    schemaIndex = 0
	)
	val game_reward_bullet_chat: GameRound? = game_reward_bullet_chat

	/**
	 * Gives an empty message, equal to what decoding zero bytes returns.
	 */
	constructor() : this(unknownFields = ByteString.EMPTY)

	override fun equals(other: Any?): Boolean = when(other) {
		is Notify2Web -> when {
		    // Unknown bytes are compared first, so two messages with the same GameRound but
		    // different preserved bytes are not equal.
		    unknownFields != other.unknownFields -> false
		    game_reward_bullet_chat != other.game_reward_bullet_chat -> false
		    else -> true
		}
		else -> false
	}

	override fun hashCode(): Int {
		// The result is cached in the inherited hashCode property, and 0 means it has not been
		// computed yet; for example, unknown hash 5 with no field gives 5*37+0 = 185, which is
		// then stored.
		var result = hashCode
		if (result == 0) {
		    result = unknownFields.hashCode()
			result = result * 37 + (game_reward_bullet_chat?.hashCode() ?: 0)
			hashCode = result
		}
		return result
	}

	/**
	 * Always throws; build instances through the constructors instead.
	 */
	override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui${'$'}lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

	override fun toString(): String  = buildList{
		// The field appears in the text only when it is set; otherwise the output is just the
		// prefix and the postfix.
		if (game_reward_bullet_chat != null) add(StringDecoder.decode("gam${'$'}e_r%ewa&rd_'bul(let)_ch*at=") + game_reward_bullet_chat)
		}.joinToString(separator = StringDecoder.decode(", "), prefix = StringDecoder.decode("Not${'$'}ify%2We&b{"), postfix = StringDecoder.decode("}"))

	companion object {
		@JvmField
		val ADAPTER: ProtoAdapter<Notify2Web> = object : ProtoAdapter<Notify2Web>(
			FieldEncoding.LENGTH_DELIMITED, 
			Notify2Web::class, 
			StringDecoder.decode("typ${'$'}e.g%oog&lea'pis(.co)m/a*pi.+not,ify-2we.b.N/oti0fy21Web"), 
			Syntax.PROTO_3, 
			null, 
			StringDecoder.decode("api${'$'}/no%tif&y2w'eb.(pro)to")
		) {
			override fun encodedSize(`value`: Notify2Web): Int {
				var size = value.unknownFields.size
				// The size is the count of unknown bytes plus the tagged size of the nested
				// message, and only when that message is present.
				size += if (value.game_reward_bullet_chat != null) GameRound.ADAPTER.encodedSizeWithTag(1, value.game_reward_bullet_chat) else 0
				return size
			}

			override fun encode(writer: ProtoWriter, `value`: Notify2Web) {
				if (value.game_reward_bullet_chat != null) GameRound.ADAPTER.encodeWithTag(writer, 1,
				    value.game_reward_bullet_chat)
				// Unknown bytes go after the known field, so a decode-then-encode round trip keeps
				// them.
				writer.writeBytes(value.unknownFields)
			}

			override fun encode(writer: ReverseProtoWriter, `value`: Notify2Web) {
				// The reverse writer fills from the end, so writing the unknown bytes first still
				// puts them last, matching the forward encode.
				writer.writeBytes(value.unknownFields)
				if (value.game_reward_bullet_chat != null) GameRound.ADAPTER.encodeWithTag(writer, 1,
				    value.game_reward_bullet_chat)
			}

			override fun decode(reader: ProtoReader): Notify2Web  {
				var gameRewardBulletChat: GameRound? = null
				val value = reader.beginMessage()
				// Reads tags until nextTag returns -1; a second tag 1 replaces the earlier value
				// rather than merging with it.
				while (true) when (val tag = reader.nextTag()) {
					-1 -> break
					1 -> gameRewardBulletChat = GameRound.ADAPTER.decode(reader)
					else -> reader.readUnknownField(tag)
				}
				// Every tag other than 1 was read as unknown, and endMessageAndGetUnknownFields
				// hands those bytes to the new message.
				return Notify2Web(gameRewardBulletChat, reader.endMessageAndGetUnknownFields(value))
			}

			// Clears the unknown bytes and passes the nested GameRound through its own adapter's
			// redact.
			override fun redact(`value`: Notify2Web): Notify2Web = Notify2Web(
				`value`.game_reward_bullet_chat?.let(GameRound.ADAPTER::redact),
				ByteString.EMPTY
			)
		}

	}
}

/*
 * Represents a lobby group as a proto3 message with a string id and name, and keeps any
 * unrecognized wire fields so they survive a decode-encode round trip. The companion ADAPTER does
 * all wire work. Decode fills local variables tag by tag and then builds one instance. encodedSize
 * and both encode paths skip a field equal to the empty literal, as proto3 omits identity values.
 * Instances are immutable, and equality, hashing and redaction all treat unknownFields as part of
 * the value.
 */
package app.game3

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import app.camera.impl.FieldAppender
import okio.ByteString
import text.StringDecoder

class GameLobbyGroup(
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "groupId", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0, tag = 1)
    val group_id: String = StringDecoder.stripNoiseChars(""),
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "groupName", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1, tag = 2)
    val group_name: String = StringDecoder.stripNoiseChars(""),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GameLobbyGroup, Nothing>(ADAPTER, unknownFields) {
    /** The group's name, under the names the lobby's category list and the game tab read it by. */
    val title: String get() = group_name

    /**
     * Read-only alias that returns group_name on each access, the same as title, so neither getter
     * keeps its own copy.
     */
    val name: String get() = group_name

    /**
     * Always throws, so instances come only from the constructor, copy or ADAPTER.decode.
     */
    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    /**
     * Only unknownFields can be replaced; the id and name carry over unchanged.
     */
    fun copy(unknownFields: ByteString = this.unknownFields): GameLobbyGroup = GameLobbyGroup(group_id, group_name, unknownFields)
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GameLobbyGroup) return false
        // Unknown fields take part in equality, so two groups with the same id and name but
        // different extra wire bytes are unequal.
        if (unknownFields != other.unknownFields) return false
        if (group_id != other.group_id) return false
        if (group_name != other.group_name) return false
        return true
    }
    override fun hashCode(): Int {
        // hashCode is the Message field used as a cache, where 0 means not yet computed, so a
        // value that hashes to 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each field is folded in with multiplier 37 in declaration order, giving
            // ((unknown*37)+id)*37+name, so swapping the id and name values changes the hash.
            result = result * 37 + group_id.hashCode()
            result = result * 37 + group_name.hashCode()
            hashCode = result
        }
        return result
    }
    override fun toString(): String {
        val components = ArrayList<String>()
        val builder = StringBuilder().append(StringDecoder.stripNoiseChars("gro\$up_%id="))
        val nameBuilder = FieldAppender.appendField(group_id, builder, components).append(StringDecoder.stripNoiseChars("gro\$up_%nam&e="))
        return components.joinToString(separator = FieldAppender.appendField(group_name, nameBuilder, components).let { ", " }, prefix = StringDecoder.stripNoiseChars("Gam\$eLo%bby&Gro'up{"), postfix = StringDecoder.stripNoiseChars("}"))
    }
    companion object {
        private const val serialVersionUID: Long = 0L
        /**
         * Length-delimited because the message nests inside others. No identity value is passed,
         * since a message type has none, and the two decoded strings fill the type-URL and
         * source-file slots of Wire's constructor.
         */
        @JvmField val ADAPTER = object : com.squareup.wire.ProtoAdapter<GameLobbyGroup>(com.squareup.wire.FieldEncoding.LENGTH_DELIMITED, GameLobbyGroup::class,
                StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+gam,e.G-ame.Lob/byG0rou1p"), Syntax.PROTO_3, null,
                StringDecoder.stripNoiseChars("api\$/ga%me.&pro'to")) {
             // For group_id "ab" and an empty name, the size is 1 key byte + 1 length byte + 2
             // data bytes = 4, plus the byte count of unknownFields.
             override fun encodedSize(value: GameLobbyGroup) = value.unknownFields.size +
                (if (value.group_id != "") com.squareup.wire.ProtoAdapter.STRING.encodedSizeWithTag(1, value.group_id) else 0) +
                (if (value.group_name != "") com.squareup.wire.ProtoAdapter.STRING.encodedSizeWithTag(2, value.group_name) else 0)
             override fun encode(writer: ProtoWriter, value: GameLobbyGroup) {
                if (value.group_id != "") com.squareup.wire.ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group_id)
                if (value.group_name != "") com.squareup.wire.ProtoAdapter.STRING.encodeWithTag(writer, 2, value.group_name)
                // Unknown bytes are written after the known fields, in the order they were
                // collected during decode.
                writer.writeBytes(value.unknownFields)
             }
             override fun decode(reader: ProtoReader): GameLobbyGroup {
                var group_id: String = StringDecoder.stripNoiseChars("")
                var group_name: String = StringDecoder.stripNoiseChars("")
                // forEachTag returns the bytes of every field handed to readUnknownField. A tag
                // repeated on the wire overwrites the earlier value, so the last occurrence wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> group_id = com.squareup.wire.ProtoAdapter.STRING.decode(reader)
                        2 -> group_name = com.squareup.wire.ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GameLobbyGroup(group_id, group_name, unknownFields)
             }
             // Redaction drops only unknownFields; id and name are kept as they are.
             override fun redact(value: GameLobbyGroup): GameLobbyGroup = value.copy(unknownFields = ByteString.EMPTY)
             // The reverse writer fills its buffer from the end, so it writes unknown bytes first,
             // then tag 2, then tag 1, and the output matches the byte order of
             // encode(ProtoWriter).
             override fun encode(writer: ReverseProtoWriter, value: GameLobbyGroup) {
                writer.writeBytes(value.unknownFields)
                if (value.group_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.group_name)
                if (value.group_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group_id)
             }
        }
    }
}

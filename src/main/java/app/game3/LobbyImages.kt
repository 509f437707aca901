/*
 * Model a proto3 message of five string fields with tags 1 to 5, plus any unknown fields, along
 * with the companion ADAPTER that converts it to and from the wire. Encoding skips a field whose
 * value is the empty string, and encodedSize applies the same skip so the length it reports
 * matches the bytes written. Decoding starts each field from a default, overwrites it for each
 * matching tag and keeps other tags as unknown bytes. equals, the cached hashCode and toString
 * cover all five fields. Builders are not offered, so instances come from the constructors, copy
 * or decode.
 */
package app.game3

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
 * Field values are non-null strings. The WireField annotations record each tag, the STRING adapter
 * and the OMIT_IDENTITY label, which lets an empty value be left off the wire.
 */
class LobbyImages(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "lobbyRecoImg",
        schemaIndex = 0
    )
    val lobby_reco_img: String,

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "lobbyImg",
        schemaIndex = 1
    )
    val lobby_img: String,

    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "thumbImg",
        schemaIndex = 2
    )
    val thumb_img: String,

    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "lobbyRecoAniImg",
        schemaIndex = 3
    )
    val lobby_reco_ani_img: String,

    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "lobbyImgRound",
        schemaIndex = 4
    )
    val lobby_img_round: String,

    unknownFields: ByteString,
) : Message<LobbyImages, Nothing>(ADAPTER, unknownFields) {

    /** [lobby_reco_ani_img] under the getter name the Java game views read it by. */
    val lobbyRecoAniImg: String
        get() = lobby_reco_ani_img

    /** [lobby_img], [thumb_img] and [lobby_reco_img] under the getter names the Java game lists (app.ui.GameCategoryAdapter, RecommendGameAdapter) read them by. */
    val lobbyImg: String
        get() = lobby_img

    val thumbImg: String
        get() = thumb_img

    val lobbyRecoImg: String
        get() = lobby_reco_img

    /**
     * Always throws AssertionError. To change a message, use copy or construct a new one.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        StringDecoder.stripNoiseChars(
            "Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"
        )
    )

    /**
     * Equal only when the unknown bytes and all five strings match. hashCode below mixes the same
     * six values, so equal messages hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LobbyImages) return false
        return unknownFields == other.unknownFields &&
            lobby_reco_img == other.lobby_reco_img &&
            lobby_img == other.lobby_img &&
            thumb_img == other.thumb_img &&
            lobby_reco_ani_img == other.lobby_reco_ani_img &&
            lobby_img_round == other.lobby_img_round
    }

    /**
     * The hash is cached in the base class's hashCode field, where 0 means not yet computed. Each
     * step multiplies by 37 and adds the next field's hash. With all five strings empty (String
     * hash 0) and an unknown-field hash of h, the result is h times 37^5. A computed hash of 0
     * looks the same as the unset marker, so it is recomputed on each call, giving the same
     * result.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + lobby_reco_img.hashCode()
            result = result * 37 + lobby_img.hashCode()
            result = result * 37 + thumb_img.hashCode()
            result = result * 37 + lobby_reco_ani_img.hashCode()
            result = result * 37 + lobby_img_round.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Builds one label=value entry per field, passing each value through sanitize, and joins the
     * entries inside a fixed prefix and postfix. Unknown fields are not shown.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.stripNoiseChars("lob\$by_%rec&o_i'mg=") +
            sanitize(lobby_reco_img)
        result += StringDecoder.stripNoiseChars("lob\$by_%img&=") +
            sanitize(lobby_img)
        result += StringDecoder.stripNoiseChars("thu\$mb_%img&=") +
            sanitize(thumb_img)
        result += StringDecoder.stripNoiseChars("lob\$by_%rec&o_a'ni_(img)=") +
            sanitize(lobby_reco_ani_img)
        result += StringDecoder.stripNoiseChars("lob\$by_%img&_ro'und(=") +
            sanitize(lobby_img_round)
        return result.joinToString(
            prefix = StringDecoder.stripNoiseChars("Gam\$eIc%on{"),
            separator = ", ",
            postfix = StringDecoder.stripNoiseChars("}")
        )
    }

    /**
     * Sets every string field to StringDecoder.stripNoiseChars("") and carries no unknown fields.
     */
    constructor() : this(StringDecoder.stripNoiseChars(""), StringDecoder.stripNoiseChars(""), StringDecoder.stripNoiseChars(""), StringDecoder.stripNoiseChars(""), StringDecoder.stripNoiseChars(""), ByteString.EMPTY)

    /** Returns a copy of this message carrying the given unknown fields. */
    fun copy(unknownFields: ByteString): LobbyImages =
        LobbyImages(lobby_reco_img, lobby_img, thumb_img, lobby_reco_ani_img, lobby_img_round, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        // The Message constructor receives this adapter. It gives the length-delimited encoding,
        // proto3 syntax, type URL and source path for this message.
        @JvmField
        val ADAPTER: ProtoAdapter<LobbyImages> = object : ProtoAdapter<LobbyImages>(
            FieldEncoding.LENGTH_DELIMITED, 
            LobbyImages::class, 
            StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+gam,e.G-ame.Ico/n"), 
            Syntax.PROTO_3, 
            null, 
            StringDecoder.stripNoiseChars("api\$/ga%me.&pro'to")
        ) {
            // Starts from the unknown-field byte count and adds the tag, length and UTF-8 bytes
            // only for fields that are not empty, mirroring encode. If only one side skips empty
            // values, the reported size and the written bytes disagree.
            override fun encodedSize(value: LobbyImages): Int {
                var size = value.unknownFields.size
                if (value.lobby_reco_img != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.lobby_reco_img)
                if (value.lobby_img != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.lobby_img)
                if (value.thumb_img != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.thumb_img)
                if (value.lobby_reco_ani_img != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.lobby_reco_ani_img)
                if (value.lobby_img_round != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.lobby_img_round)
                return size
            }

            // Writes fields in tag order 1 to 5, each only when not empty, then appends the
            // unknown bytes. For example, with only thumb_img set, the output is one tag-3 field
            // followed by the unknown fields.
            override fun encode(writer: ProtoWriter, value: LobbyImages) {
                if (value.lobby_reco_img != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.lobby_reco_img)
                if (value.lobby_img != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.lobby_img)
                if (value.thumb_img != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.thumb_img)
                if (value.lobby_reco_ani_img != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.lobby_reco_ani_img)
                if (value.lobby_img_round != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.lobby_img_round)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds its output from the end. Writing the unknown fields first
            // and then tags 5 down to 1 therefore gives the same byte order as the forward encode.
            // Changing this order would change the encoded bytes.
            override fun encode(writer: ReverseProtoWriter, value: LobbyImages) {
                writer.writeBytes(value.unknownFields)
                if (value.lobby_img_round != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.lobby_img_round)
                if (value.lobby_reco_ani_img != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.lobby_reco_ani_img)
                if (value.thumb_img != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.thumb_img)
                if (value.lobby_img != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.lobby_img)
                if (value.lobby_reco_img != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.lobby_reco_img)
            }

            // Each local starts from StringDecoder.stripNoiseChars(""), so a field missing from
            // the input keeps that value.
            override fun decode(reader: ProtoReader): LobbyImages {
                var lobbyRecoImg: String = StringDecoder.stripNoiseChars("")
                var lobbyImg: String = StringDecoder.stripNoiseChars("")
                var thumbImg: String = StringDecoder.stripNoiseChars("")
                var lobbyRecoAniImg: String = StringDecoder.stripNoiseChars("")
                var lobbyImgRound: String = StringDecoder.stripNoiseChars("")
                // Tags 1 to 5 fill the matching local, and a repeated tag overwrites the earlier
                // value, so the last occurrence wins. Any other tag goes to readUnknownField and
                // ends up in the returned unknown bytes.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> lobbyRecoImg = ProtoAdapter.STRING.decode(reader)
                        2 -> lobbyImg = ProtoAdapter.STRING.decode(reader)
                        3 -> thumbImg = ProtoAdapter.STRING.decode(reader)
                        4 -> lobbyRecoAniImg = ProtoAdapter.STRING.decode(reader)
                        5 -> lobbyImgRound = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return LobbyImages(lobby_reco_img = lobbyRecoImg, lobby_img = lobbyImg, thumb_img = thumbImg, lobby_reco_ani_img = lobbyRecoAniImg, lobby_img_round = lobbyImgRound, unknownFields = unknownFields)
            }

            // Uses copy to keep all five strings and drop only the unknown fields.
            override fun redact(value: LobbyImages): LobbyImages = value.copy(unknownFields = ByteString.EMPTY)
        }
    }
}

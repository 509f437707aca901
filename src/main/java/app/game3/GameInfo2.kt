/*
 * Defines an immutable proto3 message that holds one game's listing details, together with the
 * Wire adapter that turns it into protobuf bytes and back. Instances come from the constructor,
 * from copy or from decode. The companion ADAPTER, which is also passed to the Message base, does
 * the encoding: encodedSize must report exactly the bytes that both encode methods write, and
 * decode rebuilds an instance field by field. Fields whose values equal their identity are left
 * off the wire. Tags the code does not know are kept as raw bytes in unknownFields, which survive
 * a decode and re-encode and also take part in equality and hashing.
 */
package app.game3

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

import java.io.IOException

import app.text.StringDecoder

import okio.ByteString

/**
 * Every property is a proto3 scalar labelled OMIT_IDENTITY, so a field missing from the input
 * cannot be told apart from one holding its identity value. schemaIndex counts 0 to 10 in
 * declaration order, while the tags jump from 9 to 21.
 */
class GameInfo2(

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val id: String = StringDecoder.decode(""),

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    //Game name
    val name: String = StringDecoder.decode(""),

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    //网址
    val url: String = StringDecoder.decode(""),

    @WireField(
        tag = 4,
        adapter = "com.beltevik.lib.hiiu.api.game.GameType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    //游戏类型
    val type: GameType = GameType.GAME_TYPE_NONE,

    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    //描述
    val desc: String = StringDecoder.decode(""),

    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5
    )
    val category: String = StringDecoder.decode(""),

    @WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "onlineAt",
        schemaIndex = 6
    )
    val online_at: Long = 0L,

    @WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7
    )
    val icon: String = StringDecoder.decode(""),

    @WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "bgUrl",
        schemaIndex = 8
    )
    //游戏背景
    val bg_url: String = StringDecoder.decode(""),

    @WireField(
        tag = 21,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "displayMode",
        schemaIndex = 9
    )
    val display_mode: Int = 0,

    @WireField(
        tag = 22,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "displayRatio",
        schemaIndex = 10
    )
    //游戏显示比例
    val display_ratio: String = StringDecoder.decode(""),

    unknownFields: ByteString = ByteString.EMPTY
) : Message<GameInfo2, Nothing>(ADAPTER, unknownFields) {
    /** [bg_url] under the name the live game list's Java adapter (app.ui.LiveGameAdapter) reads it by. */
    val bgUrl: String get() = bg_url


    // Builds a new instance with any named values replaced. This is the way to get a changed
    // message, since every property is a val and newBuilder always throws. Passing
    // ByteString.EMPTY for unknownFields drops the retained unknown tags, which is what redact
    // does.
    fun copy(
        id: String = this.id,
        name: String = this.name,
        url: String = this.url,
        type: GameType = this.type,
        desc: String = this.desc,
        category: String = this.category,
        online_at: Long = this.online_at,
        icon: String = this.icon,
        bg_url: String = this.bg_url,
        display_mode: Int = this.display_mode,
        display_ratio: String = this.display_ratio,
        unknownFields: ByteString = this.unknownFields
    ): GameInfo2 = GameInfo2(
        id = id,
        name = name,
        url = url,
        type = type,
        desc = desc,
        category = category,
        online_at = online_at,
        icon = icon,
        bg_url = bg_url,
        display_mode = display_mode,
        display_ratio = display_ratio,
        unknownFields = unknownFields
    )

    // Always throws AssertionError, so this message has no builder; callers change values through
    // copy.
    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun hashCode(): Int {
        // Reads the value cached in the Message base, where 0 means not yet computed. A message
        // whose real hash happens to be 0 is therefore recomputed on every call.
        var hashCode = this.hashCode
        if (hashCode != 0) return hashCode
        // Starts from the unknown bytes and folds in each field in declaration order with the
        // multiplier 37. For part hashes u, a and b the first steps give (u*37 + a)*37 + b, and
        // the result wraps on Int overflow.
        hashCode = unknownFields.hashCode()
        hashCode = hashCode * 37 + id.hashCode()
        hashCode = hashCode * 37 + name.hashCode()
        hashCode = hashCode * 37 + url.hashCode()
        hashCode = hashCode * 37 + type.hashCode()
        hashCode = hashCode * 37 + desc.hashCode()
        hashCode = hashCode * 37 + category.hashCode()
        hashCode = hashCode * 37 + online_at.hashCode()
        hashCode = hashCode * 37 + icon.hashCode()
        hashCode = hashCode * 37 + bg_url.hashCode()
        hashCode = hashCode * 37 + display_mode.hashCode()
        hashCode = hashCode * 37 + display_ratio.hashCode()
        // Stores the result so that later calls return at the check above; every input is a val,
        // so the cached value cannot go out of date.
        this.hashCode = hashCode
        return hashCode
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GameInfo2) return false
        // Two messages with the same known fields but different retained unknown tags are unequal,
        // which matches hashCode, since it also includes unknownFields.
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (url != other.url) return false
        if (type != other.type) return false
        if (desc != other.desc) return false
        if (category != other.category) return false
        if (online_at != other.online_at) return false
        if (icon != other.icon) return false
        if (bg_url != other.bg_url) return false
        if (display_mode != other.display_mode) return false
        if (display_ratio != other.display_ratio) return false
        return true
    }

    override fun toString(): String {
        val elements = mutableListOf<String>()
        // String fields pass through sanitize, while type, online_at and display_mode are appended
        // as they are; unknownFields are never printed.
        elements += StringDecoder.decode("id=") + sanitize(id)
        elements += StringDecoder.decode("nam\$e=") + sanitize(name)
        elements += StringDecoder.decode("url\$=") + sanitize(url)
        elements += StringDecoder.decode("typ\$e=") + type
        elements += StringDecoder.decode("des\$c=") + sanitize(desc)
        elements += StringDecoder.decode("cat\$ego%ry=") + sanitize(category)
        elements += StringDecoder.decode("onl\$ine%_at&=") + online_at
        elements += StringDecoder.decode("ico\$n=") + sanitize(icon)
        elements += StringDecoder.decode("bg_\$url%=") + sanitize(bg_url)
        elements += StringDecoder.decode("dis\$pla%y_m&ode'=") + display_mode
        elements += StringDecoder.decode("dis\$pla%y_r&ati'o=") + sanitize(display_ratio)
        // Joins the entries with a comma and a space, wrapped in the given prefix and suffix
        // strings.
        return elements.joinToString(", ", StringDecoder.decode("Gam\$eIn%fo{"), StringDecoder.decode("}"))
    }

    companion object {
        /**
         * JvmField exposes ADAPTER to Java as a static field. LENGTH_DELIMITED means a nested
         * GameInfo2 is written as a length-prefixed block. The two decoded strings fill the type
         * URL and source-file arguments, and null is the identity, as usual for messages.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<GameInfo2> = object : ProtoAdapter<GameInfo2>(FieldEncoding.LENGTH_DELIMITED, GameInfo2::class, StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+gam,e.G-ame.Inf/o"), Syntax.PROTO_3, null, StringDecoder.decode("api\$/ga%me.&pro'to")) {
            override fun encodedSize(value: GameInfo2): Int {
                // Must equal the byte count that encode produces, because a writer uses it as the
                // length prefix when this message is nested. Each present field costs its tag key,
                // a length byte for strings, and its payload. For example, id "ab" costs 1 + 1 + 2
                // = 4 bytes, while display_mode 1 at tag 21 costs 2 + 1 = 3, because tags above 15
                // need a two-byte key.
                var size = value.unknownFields.size
                if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
                if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.url)
                // The enum counts only when it differs from GAME_TYPE_NONE, the same test that
                // encode uses and the same value that decode starts from.
                if (value.type != GameType.GAME_TYPE_NONE) size += GameType.ADAPTER.encodedSizeWithTag(4, value.type)
                if (value.desc != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.desc)
                if (value.category != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.category)
                if (value.online_at != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.online_at)
                if (value.icon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.icon)
                if (value.bg_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.bg_url)
                if (value.display_mode != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(21, value.display_mode)
                if (value.display_ratio != "") size += ProtoAdapter.STRING.encodedSizeWithTag(22, value.display_ratio)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: GameInfo2) {
                // Writes the present fields in ascending tag order and the retained unknown bytes
                // last. Each skip test here must match its line in encodedSize exactly.
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.url)
                if (value.type != GameType.GAME_TYPE_NONE) GameType.ADAPTER.encodeWithTag(writer, 4, value.type)
                if (value.desc != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.desc)
                if (value.category != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.category)
                if (value.online_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.online_at)
                if (value.icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.icon)
                if (value.bg_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.bg_url)
                if (value.display_mode != 0) ProtoAdapter.INT32.encodeWithTag(writer, 21, value.display_mode)
                if (value.display_ratio != "") ProtoAdapter.STRING.encodeWithTag(writer, 22, value.display_ratio)
                // Unknown fields always follow the known ones, so their original position among
                // the known tags is not kept.
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): GameInfo2 {
                // The locals start from the same values as the constructor defaults, so any tag
                // missing from the input leaves that field at its default.
                var id: String = StringDecoder.decode("")
                var name: String = StringDecoder.decode("")
                var url: String = StringDecoder.decode("")
                var type: GameType = GameType.GAME_TYPE_NONE
                var desc: String = StringDecoder.decode("")
                var category: String = StringDecoder.decode("")
                var icon: String = StringDecoder.decode("")
                var bg_url: String = StringDecoder.decode("")
                var display_ratio: String = StringDecoder.decode("")
                var online_at: Long = 0L
                var display_mode: Int = 0
                // beginMessage returns a token that must be handed to
                // endMessageAndGetUnknownFields after the loop, which closes this message and
                // collects its unknown tags.
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of this message. A tag seen twice overwrites
                    // the earlier value, so the last occurrence wins.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> id = ProtoAdapter.STRING.decode(reader)
                        2 -> name = ProtoAdapter.STRING.decode(reader)
                        3 -> url = ProtoAdapter.STRING.decode(reader)
                        4 -> {
                            // A number not defined in GameType is stored as an unknown varint
                            // under tag 4 instead of failing the decode. type then stays
                            // GAME_TYPE_NONE, yet the number is still written back on re-encode.
                            try {
                                type = GameType.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }

                        }
                        5 -> desc = ProtoAdapter.STRING.decode(reader)
                        6 -> category = ProtoAdapter.STRING.decode(reader)
                        7 -> online_at = ProtoAdapter.INT64.decode(reader)
                        8 -> icon = ProtoAdapter.STRING.decode(reader)
                        9 -> bg_url = ProtoAdapter.STRING.decode(reader)
                        // Tags 21 and 22 are matched directly. Any other tag, including 10 to 20,
                        // falls through to readUnknownField, which keeps its raw bytes.
                        21 -> display_mode = ProtoAdapter.INT32.decode(reader)
                        22 -> display_ratio = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // unknownFields is read only here, after the loop, so it holds every skipped tag
                // and any unrecognised enum number.
                return GameInfo2(
                    id = id,
                    name = name,
                    url = url,
                    type = type,
                    desc = desc,
                    category = category,
                    online_at = online_at,
                    icon = icon,
                    bg_url = bg_url,
                    display_mode = display_mode,
                    display_ratio = display_ratio,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Only the unknown bytes are dropped; no field is marked redacted, so every known
            // value, the URLs included, is kept.
            override fun redact(value: GameInfo2): GameInfo2 = value.copy(unknownFields = ByteString.EMPTY)

            @Throws(IOException::class)
            override fun encode(writer: ReverseProtoWriter, value: GameInfo2) {
                // ReverseProtoWriter fills its buffer from the end. Writing the unknown bytes
                // first and then tags from 22 down to 1 therefore gives the same byte order as the
                // forward encode, and reordering these lines would change the output.
                writer.writeBytes(value.unknownFields)
                if (value.display_ratio != "") ProtoAdapter.STRING.encodeWithTag(writer, 22, value.display_ratio)
                if (value.display_mode != 0) ProtoAdapter.INT32.encodeWithTag(writer, 21, value.display_mode)
                if (value.bg_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.bg_url)
                if (value.icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.icon)
                if (value.online_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.online_at)
                if (value.category != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.category)
                if (value.desc != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.desc)
                if (value.type != GameType.GAME_TYPE_NONE) GameType.ADAPTER.encodeWithTag(writer, 4, value.type)
                if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.url)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
            }

        }
        /**
         * Fixed serialization version id for this class.
         */
        private const val serialVersionUID: Long = 0
    }
}

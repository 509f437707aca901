/*
 * Defines a protobuf (proto3) message, built on the Wire library, for a diamond guide
 * notification: numeric amounts, several display strings, an optional nested GameInfo2 and one
 * boolean flag. The companion ADAPTER is the only serializer. encodedSize, both encode paths and
 * decode all use the same tag numbers 1 to 13, and each writes a field only when it differs from
 * its default. Unrecognised tags are kept in unknownFields and written back unchanged. equals and
 * hashCode cover every field plus unknownFields, and the hash is cached in the Message base class.
 * Camel-case getters expose the snake_case properties to readers that use those names.
 */
package app.notify5

import app.game3.GameInfo2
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
import strings.stripNoiseChars

/**
 * Immutable value class. Every field uses OMIT_IDENTITY, so a default value (0, empty string,
 * false or null) is never put on the wire. A decoded message therefore cannot tell an unset field
 * from one sent as its default: uid = 0 encodes to nothing and decodes back to 0.
 */
class DiamondGuideNotify(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val uid: Long = 0,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val amount: Long = 0,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val icon: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "themeImage",
        schemaIndex = 3
    )
    val theme_image: String = "",
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "ruleUrl",
        schemaIndex = 4
    )
    val rule_url: String = "",
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5
    )
    val title: String = "",
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6
    )
    val balance: Long = 0,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "buttonText",
        schemaIndex = 7
    )
    val button_text: String = "",
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 8
    )
    val text: String = "",
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "bgImage",
        schemaIndex = 9
    )
    val bg_image: String = "",
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "buttonImage",
        schemaIndex = 10
    )
    val button_image: String = "",
    @field:WireField(
        tag = 12,
        adapter = "com.beltevik.lib.hiiu.api.game.GameInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "gameInfo",
        schemaIndex = 11
    )
    val game_info: GameInfo2? = null,
    // GUESS: no file shows this field's wire tag or key; tag 13 follows the twelve above and the
    // key is the snake_case of the name the diamond hub reads.
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "showBlueGemExchangeUrl",
        schemaIndex = 12
    )
    val show_blue_gem_exchange_url: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<DiamondGuideNotify, Nothing>(ADAPTER, unknownFields) {
    /** The game the diamond popup offers, as its play button reads it. */
    fun selectedItem(): GameInfo2? = game_info

    /** The rule page the popup's rule link opens. */
    fun targetId(): String = rule_url

    /** Whether the blue gem exchange entry is shown, under the name the diamond hub reads. */
    val showBlueGemExchangeUrl: Boolean
        get() = show_blue_gem_exchange_url

    /** The wire fields under the camel-case names the blue diamond guide dialog (Java) reads them by. */
    val buttonText: String
        get() = button_text
    val themeImage: String
        get() = theme_image
    val bgImage: String
        get() = bg_image
    val buttonImage: String
        get() = button_image

    // Throws AssertionError on every call, so Kotlin callers can't use a builder. Derive a changed
    // message through copy or the constructor instead.
    public override fun newBuilder(): Nothing = throw
            AssertionError(stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    // The identity check runs first so comparing an instance with itself is cheap. unknownFields
    // is compared too, so two messages with identical known fields but different unrecognised
    // bytes are not equal. game_info is compared with GameInfo2's own equals, which treats two
    // nulls as equal.
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DiamondGuideNotify) return false
        if (unknownFields != other.unknownFields) return false
        if (uid != other.uid) return false
        if (amount != other.amount) return false
        if (icon != other.icon) return false
        if (theme_image != other.theme_image) return false
        if (rule_url != other.rule_url) return false
        if (title != other.title) return false
        if (balance != other.balance) return false
        if (button_text != other.button_text) return false
        if (text != other.text) return false
        if (bg_image != other.bg_image) return false
        if (button_image != other.button_image) return false
        if (game_info != other.game_info) return false
        if (show_blue_gem_exchange_url != other.show_blue_gem_exchange_url) return false
        return true
    }

    // super.hashCode starts at 0 and serves as the cache. A nonzero value is returned at once,
    // while a result that happens to equal 0 is simply recomputed on each call. The fold starts
    // from unknownFields and multiplies by 37 before adding each field in declaration order. A
    // null game_info adds 0, which keeps the hash consistent with equals.
    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + uid.hashCode()
        result = result * 37 + amount.hashCode()
        result = result * 37 + icon.hashCode()
        result = result * 37 + theme_image.hashCode()
        result = result * 37 + rule_url.hashCode()
        result = result * 37 + title.hashCode()
        result = result * 37 + balance.hashCode()
        result = result * 37 + button_text.hashCode()
        result = result * 37 + text.hashCode()
        result = result * 37 + bg_image.hashCode()
        result = result * 37 + button_image.hashCode()
        result = result * 37 + (game_info?.hashCode() ?: 0)
        result = result * 37 + show_blue_gem_exchange_url.hashCode()
        super.hashCode = result
        return result
    }

    // Builds "name=value" entries in declaration order. Each string field goes through Wire's
    // sanitize before it is added. game_info is listed only when non-null, so its absence leaves
    // no entry rather than printing null.
    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += stripNoiseChars("uid\$=") + uid
        result += stripNoiseChars("amo\$unt%=") + amount
        result += stripNoiseChars("ico\$n=") + sanitize(icon)
        result += stripNoiseChars("the\$me_%ima&ge=") + sanitize(theme_image)
        result += stripNoiseChars("rul\$e_u%rl=") + sanitize(rule_url)
        result += stripNoiseChars("tit\$le=") + sanitize(title)
        result += stripNoiseChars("bal\$anc%e=") + balance
        result += stripNoiseChars("but\$ton%_te&xt=") + sanitize(button_text)
        result += stripNoiseChars("tex\$t=") + sanitize(text)
        result += stripNoiseChars("bg_\$ima%ge=") + sanitize(bg_image)
        result += stripNoiseChars("but\$ton%_im&age'=") + sanitize(button_image)
        if (game_info != null) result += stripNoiseChars("gam\$e_i%nfo&=") + game_info
        // The boolean is always printed, including when it is false.
        result += "show_blue_gem_exchange_url=" + show_blue_gem_exchange_url
        // The entries are joined with a separator and wrapped in a prefix and suffix, each taken
        // from stripNoiseChars.
        return result.joinToString(stripNoiseChars(", "), stripNoiseChars("Not\$ify%Blu&eDi'amo(ndG)uid*eGa+me{"), stripNoiseChars("}"))
    }

    // Only game_info and unknownFields can be replaced; every other field is passed through
    // unchanged. redact relies on this to rebuild the message with a redacted nested value.
    public fun copy(
        game_info: GameInfo2? = this.game_info,
        unknownFields: ByteString = this.unknownFields
    ): DiamondGuideNotify = DiamondGuideNotify(uid, amount, icon, theme_image, rule_url, title, balance,
            button_text, text, bg_image, button_image, game_info, show_blue_gem_exchange_url, unknownFields)

    public companion object {
        // @JvmField exposes ADAPTER to Java as a static field. The same instance is handed to the
        // Message constructor on every DiamondGuideNotify, so each instance serializes through it.
        @JvmField
        public val ADAPTER: ProtoAdapter<DiamondGuideNotify> = object :
                ProtoAdapter<DiamondGuideNotify>(
                    FieldEncoding.LENGTH_DELIMITED,
                    DiamondGuideNotify::class,
                    stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+soc,ial-gam.e.N/oti0fyB1lue2Dia3mon4dGu5ide6Gam7e"),
                    Syntax.PROTO_3,
                    null,
                    stripNoiseChars("api\$/ga%me_&soc'ial(.pr)oto")
                ) {
            // This must skip exactly the fields that encode skips; otherwise the length prefix
            // written when this message is nested elsewhere would not match the bytes produced.
            // Example: uid = 5 adds 2 bytes, one for the key (field 1, varint) and one for the
            // varint 5.
            public override fun encodedSize(value: DiamondGuideNotify): Int {
                var size = value.unknownFields.size
                if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1,
                        value.uid)
                // INT64 values are plain varints, so a negative amount such as -1 costs 10 value
                // bytes plus 1 key byte, 11 in all.
                if (value.amount != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2,
                        value.amount)
                if (value.icon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.icon)
                if (value.theme_image != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
                        value.theme_image)
                if (value.rule_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5,
                        value.rule_url)
                if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6,
                        value.title)
                if (value.balance != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(7,
                        value.balance)
                if (value.button_text != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8,
                        value.button_text)
                if (value.text != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.text)
                if (value.bg_image != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10,
                        value.bg_image)
                if (value.button_image != "") size += ProtoAdapter.STRING.encodedSizeWithTag(11,
                        value.button_image)
                // encodedSizeWithTag counts the key, the length prefix and GameInfo2's own encoded
                // body.
                if (value.game_info != null) size += GameInfo2.ADAPTER.encodedSizeWithTag(12,
                        value.game_info)
                // Counted only when true. It then adds 2 bytes: a one-byte key for tag 13 and the
                // value byte 1.
                if (value.show_blue_gem_exchange_url) size += ProtoAdapter.BOOL.encodedSizeWithTag(13,
                        value.show_blue_gem_exchange_url)
                return size
            }

            // Writes the known fields in ascending tag order, then appends the preserved unknown
            // bytes, so a decoded-then-re-encoded message keeps fields it did not recognise.
            public override fun encode(writer: ProtoWriter, `value`: DiamondGuideNotify) {
                if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
                if (value.amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.amount)
                if (value.icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.icon)
                if (value.theme_image != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
                        value.theme_image)
                if (value.rule_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.rule_url)
                if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.title)
                if (value.balance != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.balance)
                if (value.button_text != "") ProtoAdapter.STRING.encodeWithTag(writer, 8,
                        value.button_text)
                if (value.text != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.text)
                if (value.bg_image != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.bg_image)
                if (value.button_image != "") ProtoAdapter.STRING.encodeWithTag(writer, 11,
                        value.button_image)
                if (value.game_info != null) GameInfo2.ADAPTER.encodeWithTag(writer, 12,
                        value.game_info)
                if (value.show_blue_gem_exchange_url) ProtoAdapter.BOOL.encodeWithTag(writer, 13,
                        value.show_blue_gem_exchange_url)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds the output from the end backwards, so the calls run in the
            // reverse of the forward encode. Writing unknownFields first here places those bytes
            // last in the result, giving the same byte order as the ProtoWriter version.
            public override fun encode(writer: ReverseProtoWriter, `value`: DiamondGuideNotify) {
                writer.writeBytes(value.unknownFields)
                if (value.show_blue_gem_exchange_url) ProtoAdapter.BOOL.encodeWithTag(writer, 13,
                        value.show_blue_gem_exchange_url)
                if (value.game_info != null) GameInfo2.ADAPTER.encodeWithTag(writer, 12,
                        value.game_info)
                if (value.button_image != "") ProtoAdapter.STRING.encodeWithTag(writer, 11,
                        value.button_image)
                if (value.bg_image != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.bg_image)
                if (value.text != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.text)
                if (value.button_text != "") ProtoAdapter.STRING.encodeWithTag(writer, 8,
                        value.button_text)
                if (value.balance != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.balance)
                if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.title)
                if (value.rule_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.rule_url)
                if (value.theme_image != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
                        value.theme_image)
                if (value.icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.icon)
                if (value.amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.amount)
                if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
            }

            // Each local starts at its proto3 default, so any tag missing from the input leaves
            // that default in the built message.
            public override fun decode(reader: ProtoReader): DiamondGuideNotify {
                var uid: Long = 0
                var amount: Long = 0
                var icon: String = ""
                var themeImage: String = ""
                var ruleUrl: String = ""
                var title: String = ""
                var balance: Long = 0
                var buttonText: String = ""
                var text: String = ""
                var bgImage: String = ""
                var buttonImage: String = ""
                var gameInfo: GameInfo2? = null
                var showBlueGemExchangeUrl = false
                // forEachTag visits each field in the input and returns the bytes of every tag
                // routed to readUnknownField as a ByteString. Those bytes become unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A tag seen more than once simply overwrites the local, so the last
                        // occurrence wins for every scalar.
                        1 -> uid = ProtoAdapter.INT64.decode(reader)
                        2 -> amount = ProtoAdapter.INT64.decode(reader)
                        3 -> icon = ProtoAdapter.STRING.decode(reader)
                        4 -> themeImage = ProtoAdapter.STRING.decode(reader)
                        5 -> ruleUrl = ProtoAdapter.STRING.decode(reader)
                        6 -> title = ProtoAdapter.STRING.decode(reader)
                        7 -> balance = ProtoAdapter.INT64.decode(reader)
                        8 -> buttonText = ProtoAdapter.STRING.decode(reader)
                        9 -> text = ProtoAdapter.STRING.decode(reader)
                        10 -> bgImage = ProtoAdapter.STRING.decode(reader)
                        11 -> buttonImage = ProtoAdapter.STRING.decode(reader)
                        // A second tag 12 replaces the earlier GameInfo2 outright. The two are not
                        // combined.
                        12 -> gameInfo = GameInfo2.ADAPTER.decode(reader)
                        // A BOOL present on the wire is normally true, since encode omits false. A
                        // sender may still send false explicitly, and that decodes to false.
                        13 -> showBlueGemExchangeUrl = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Maps the camel-case locals back onto the snake_case constructor parameters.
                // Swapping two String arguments here would compile but silently mix up fields.
                return DiamondGuideNotify(
                    uid = uid,
                    amount = amount,
                    icon = icon,
                    theme_image = themeImage,
                    rule_url = ruleUrl,
                    title = title,
                    balance = balance,
                    button_text = buttonText,
                    text = text,
                    bg_image = bgImage,
                    button_image = buttonImage,
                    game_info = gameInfo,
                    show_blue_gem_exchange_url = showBlueGemExchangeUrl,
                    unknownFields = unknownFields
                )
            }

            // Drops all unknown bytes and replaces a non-null game_info with its redacted form
            // from GameInfo2.ADAPTER; a null stays null. No field here is marked redacted, so
            // every other value is kept as is.
            public override fun redact(`value`: DiamondGuideNotify): DiamondGuideNotify =
                    value.copy(
                game_info = value.game_info?.let(GameInfo2.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // Sets the serialization version for Java serialization of the message.
        private const val serialVersionUID: Long = 0
    }
}

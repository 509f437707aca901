/*
 * Defines an immutable proto3 chat message record for Wire. It holds an id, a sender, two enum
 * kinds, an optional text section, a list of image sections, a string map, and the unknown bytes
 * it was decoded with. The companion ADAPTER turns it into wire bytes and back: encodedSize, both
 * encode overloads and decode agree on tags 1 to 4, 20, 21 and 30, and a field equal to its proto3
 * default is left out of the output. equals, hashCode and toString cover the same values. redact
 * yields a copy with nested messages redacted and unknown bytes dropped, and builders are not
 * offered.
 */
package app.call6

import app.call6.UserPackageMessage as MessageUser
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
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import common.LazyValue
import okio.ByteString

/**
 * Tags 1 to 4 and 20 are declared here as properties, while images and ext are plain parameters
 * whose properties are built in the body. The unknownFields bytes are handed to the Message base,
 * which holds them for equality, hashing and re-encoding.
 */
class ChatMessage(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "messageId",
        schemaIndex = 0
    )
    val message_id: String = StringDecoder.decode(""),
    @field:WireField(
        tag = 2,
        adapter = "com.beltevik.lib.api.hiiu.MessageUser#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "fromUser",
        schemaIndex = 1
    )
    val from_user: MessageUser? = null,
    @field:WireField(
        tag = 3, adapter =
        "com.beltevik.lib.api.hiiu.MsgType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY, jsonName = "msgType",
        schemaIndex = 2
    )
    val msg_type: MsgType = MsgType.MSG_TYPE_NONE,
    @field:WireField(
        tag = 4,
        adapter = "com.beltevik.lib.api.hiiu.MessageStrategyType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY, jsonName = "strategyType",
        schemaIndex = 3
    )
    val strategy_type: MessageStrategyType = MessageStrategyType.MESSAGE_STRATEGY_TYPE_IGNORE_NONE,
    @field:WireField(
        tag = 20,
        adapter = "com.beltevik.lib.api.hiiu.TextSection#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    val text: TextSection? = null,
    images: List<ImageSection> = emptyList(),
    ext: Map<String, String> = emptyMap(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ChatMessage, Nothing>(ADAPTER, unknownFields) {
    /**
     * The defaults-mask form Java builds it by (Kotlin's synthetic defaults constructor; the room
     * message sender, app.store.MessageSenderImpl): the fields given, the mask marking unknownFields
     * as left to its default (its only defaulted field in that call).
     */
    constructor(message_id: String, from_user: MessageUser?, msg_type: MsgType, strategy_type: MessageStrategyType, text: TextSection?, images: List<ImageSection>, ext: Map<String, String>, mask: Int) : this(message_id, from_user, msg_type, strategy_type, text, images, ext, ByteString.EMPTY)

    // Repeated tag 21: an empty list is the default and produces no bytes at all, so it needs no
    // presence check in the adapter.
    @field:WireField(
        tag = 21,
        adapter = "com.beltevik.lib.api.hiiu.ImageSection#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 5
    )
    // The property is derived from the parameter through Wire's immutableCopyOf with a name label,
    // so callers such as copy() and decode can hand in plain or mutable lists.
    val images: List<ImageSection> = immutableCopyOf(StringDecoder.decode("ima\$ges"), images)

    @field:WireField(
        tag = 30,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 6
    )
    // Map tag 30, built the same way as images; an empty map writes nothing, and since keys are
    // unique a key decoded again replaces its earlier value.
    val ext: Map<String, String> = immutableCopyOf(StringDecoder.decode("ext"), ext)

    // Any argument left out keeps the current value, unknownFields included; images and ext pass
    // through immutableCopyOf again because the call goes back through the primary constructor.
    fun copy(
        message_id: String = this.message_id,
        from_user: MessageUser? = this.from_user,
        msg_type: MsgType = this.msg_type,
        strategy_type: MessageStrategyType = this.strategy_type,
        text: TextSection? = this.text,
        images: List<ImageSection> = this.images,
        ext: Map<String, String> = this.ext,
        unknownFields: ByteString = this.unknownFields
    ): ChatMessage = ChatMessage(
        message_id, from_user,
        msg_type, strategy_type, text, images, ext, unknownFields
    )

    // Messages are equal only when all eight values match, unknownFields included, so two messages
    // with the same known fields but different retained bytes differ; lists and maps compare by
    // contents.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ChatMessage) return false
        if (unknownFields != other.unknownFields) return false
        if (message_id != other.message_id) return false
        if (from_user != other.from_user) return false
        if (msg_type != other.msg_type) return false
        if (strategy_type != other.strategy_type) return false
        if (text != other.text) return false
        if (images != other.images) return false
        if (ext != other.ext) return false
        return true
    }

    // The result is cached in the base class's hashCode field, with 0 meaning not computed yet, so
    // a message whose mixed value is exactly 0 is recomputed on each call. Each step multiplies by
    // 37 and adds the next field's hash, null sections adding 0; starting from the unknownFields
    // hash h and a message_id hash m, the value after two steps is h*37+m.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + message_id.hashCode()
            result = result * 37 + (from_user?.hashCode() ?: 0)
            result = result * 37 + msg_type.hashCode()
            result = result * 37 + strategy_type.hashCode()
            result = result * 37 + (text?.hashCode() ?: 0)
            result = result * 37 + images.hashCode()
            result = result * 37 + ext.hashCode()
            hashCode = result
        }
        return result
    }

    // message_id (passed through sanitize) and both enums are always printed, while from_user,
    // text, images and ext appear only when non-null or non-empty; the parts are then joined
    // inside a prefix and a closing brace.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("mes\$sag%e_i&d=") + sanitize(message_id)
        if (from_user != null) result += StringDecoder.decode("fro\$m_u%ser&=") + from_user
        result += StringDecoder.decode("msg\$_ty%pe=") + msg_type
        result += StringDecoder.decode("str\$ate%gy_&typ'e=") + strategy_type
        if (text != null) result += StringDecoder.decode("tex\$t=") + text
        if (images.isNotEmpty()) result += StringDecoder.decode("ima\$ges%=") + images
        if (ext.isNotEmpty()) result += StringDecoder.decode("ext\$=") + ext
        return result.joinToString(
            prefix = StringDecoder.decode("Mes\$sag%e{"),
            separator = StringDecoder.decode(", "),
            postfix = StringDecoder.decode("}")
        )
    }

    // Always throws, since the message is declared with Nothing as its builder type; changed
    // values are made with copy() instead.
    override fun newBuilder(): Nothing = throw AssertionError(
        StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin")
    )

    companion object {
        // Shared adapter exposed to Java as a static field; it treats the message as a
        // length-delimited proto3 type with the given type name and source path.
        @JvmField
        val ADAPTER: ProtoAdapter<ChatMessage> = object : ProtoAdapter<ChatMessage>(
            FieldEncoding.LENGTH_DELIMITED,
            ChatMessage::class,
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.M-ess.age"),
            Syntax.PROTO_3,
            null,
            StringDecoder.decode("api\$/ro%om_&msg'.pr(oto")
        ) {
            // Lazily created string-to-string map adapter for the ext field
            val extAdapter = LazyValue(StringMapAdapterProvider)

            // Adds up exactly the bytes encode will write, so a field skipped there must be
            // skipped here too or any length prefix around this message will be wrong. Example:
            // message_id "ab" alone costs 1 tag byte, 1 length byte and 2 data bytes, 4 in all,
            // plus the unknown bytes. Images and ext need no check because an empty list or map
            // measures 0.
            override fun encodedSize(value: ChatMessage): Int {
                var size = value.unknownFields.size
                if (value.message_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(
                    1,
                    value.message_id
                )
                if (value.from_user != null) size += MessageUser.ADAPTER.encodedSizeWithTag(
                    2,
                    value.from_user
                )
                if (value.msg_type != MsgType.MSG_TYPE_NONE) size += MsgType.ADAPTER.encodedSizeWithTag(
                    3,
                    value.msg_type
                )
                if (value.strategy_type != MessageStrategyType.MESSAGE_STRATEGY_TYPE_IGNORE_NONE) size +=
                        MessageStrategyType.ADAPTER.encodedSizeWithTag(
                            4,
                            value.strategy_type
                        )
                if (value.text != null) size += TextSection.ADAPTER.encodedSizeWithTag(
                    20,
                    value.text
                )
                size += ImageSection.ADAPTER.asRepeated().encodedSizeWithTag(21, value.images)
                size += (extAdapter.value as ProtoAdapter<Map<String, String>>).encodedSizeWithTag(
                    30,
                    value.ext
                )
                return size
            }

            // Writes fields in ascending tag order; a value equal to its proto3 default (empty id,
            // null section, the NONE enum constants) is skipped, and a decoder rebuilds it as that
            // same default.
            override fun encode(writer: ProtoWriter, value: ChatMessage) {
                if (value.message_id != "") ProtoAdapter.STRING.encodeWithTag(
                    writer,
                    1,
                    value.message_id
                )
                if (value.from_user != null) MessageUser.ADAPTER.encodeWithTag(
                    writer,
                    2,
                    value.from_user
                )
                if (value.msg_type != MsgType.MSG_TYPE_NONE) MsgType.ADAPTER.encodeWithTag(
                    writer,
                    3,
                    value.msg_type
                )
                if (value.strategy_type != MessageStrategyType.MESSAGE_STRATEGY_TYPE_IGNORE_NONE) MessageStrategyType.ADAPTER.encodeWithTag(
                    writer,
                    4,
                    value.strategy_type
                )
                if (value.text != null) TextSection.ADAPTER.encodeWithTag(writer, 20, value.text)
                ImageSection.ADAPTER.asRepeated().encodeWithTag(writer, 21, value.images)
                (extAdapter.value as ProtoAdapter<Map<String, String>>).encodeWithTag(
                    writer,
                    30,
                    value.ext
                )
                // Unknown bytes go after all known fields, so a decode and re-encode round trip
                // keeps fields this type does not declare.
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its output from the end backwards, so steps run opposite to
            // the forward encode, unknown bytes first and then tags 30 down to 1, and the final
            // bytes come out in the same order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: ChatMessage) {
                writer.writeBytes(value.unknownFields)
                (extAdapter.value as ProtoAdapter<Map<String, String>>).encodeWithTag(
                    writer,
                    30,
                    value.ext
                )
                ImageSection.ADAPTER.asRepeated().encodeWithTag(writer, 21, value.images)
                if (value.text != null) TextSection.ADAPTER.encodeWithTag(writer, 20, value.text)
                if (value.strategy_type != MessageStrategyType.MESSAGE_STRATEGY_TYPE_IGNORE_NONE) MessageStrategyType.ADAPTER.encodeWithTag(
                    writer,
                    4,
                    value.strategy_type
                )
                if (value.msg_type != MsgType.MSG_TYPE_NONE) MsgType.ADAPTER.encodeWithTag(
                    writer,
                    3,
                    value.msg_type
                )
                if (value.from_user != null) MessageUser.ADAPTER.encodeWithTag(
                    writer,
                    2,
                    value.from_user
                )
                if (value.message_id != "") ProtoAdapter.STRING.encodeWithTag(
                    writer,
                    1,
                    value.message_id
                )
            }

            // Every field starts at its proto3 default and is overwritten as its tag appears: a
            // repeated scalar or message tag keeps the last value, tag 21 appends each element and
            // tag 30 merges entries. forEachTag gathers the bytes recorded by readUnknownField and
            // addUnknownField and returns them as unknownFields.
            override fun decode(reader: ProtoReader): ChatMessage {
                var messageId = StringDecoder.decode("")
                var from_user: MessageUser? = null
                var msg_type: MsgType = MsgType.MSG_TYPE_NONE
                var strategy_type: MessageStrategyType =
                    MessageStrategyType.MESSAGE_STRATEGY_TYPE_IGNORE_NONE
                var text: TextSection? = null
                val imageSections = mutableListOf<ImageSection>()
                val ext = mutableMapOf<String, String>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> messageId = ProtoAdapter.STRING.decode(reader)
                        2 -> from_user = MessageUser.ADAPTER.decode(reader)
                        // An enum number with no matching constant leaves msg_type at NONE and is
                        // kept as an unknown varint field under tag 3, so re-encoding still writes
                        // that number back out.
                        3 -> try {
                            msg_type = MsgType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(
                                tag = tag,
                                fieldEncoding = FieldEncoding.VARINT,
                                value = e.value.toLong()
                            )
                        }

                        // Same handling for tag 4: an unmatched number keeps the default
                        // strategy_type and is saved as an unknown varint.
                        4 -> try {
                            strategy_type = MessageStrategyType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(
                                tag = tag,
                                fieldEncoding = FieldEncoding.VARINT,
                                value = e.value.toLong()
                            )
                        }

                        20 -> text = TextSection.ADAPTER.decode(reader)
                        21 -> imageSections.add(ImageSection.ADAPTER.decode(reader))
                        30 -> ext.putAll(
                            (extAdapter.value as ProtoAdapter<Map<String, String>>).decode(
                                reader
                            )
                        )

                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable list and map are handed to the constructor, which stores them
                // through immutableCopyOf.
                return ChatMessage(
                    message_id = messageId, from_user = from_user, msg_type = msg_type,
                    strategy_type = strategy_type, text = text,
                    images = imageSections, ext = ext, unknownFields = unknownFields
                )
            }

            // Only the nested messages are redacted, each by its own adapter; message_id, both
            // enums and ext stay unchanged, a null section stays null, and the unknown bytes are
            // cleared.
            override fun redact(value: ChatMessage): ChatMessage = value.copy(
                from_user = value.from_user?.let(MessageUser.ADAPTER::redact),
                text = value.text?.let(TextSection.ADAPTER::redact),
                images = value.images.redactElements(ImageSection.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }
        // Fixed version number for Java serialization of the message.
        private const val serialVersionUID: Long = 0L
    }
}

/*
 * Defines an immutable proto3 gift-sending notification with fourteen tagged fields plus any
 * unrecognized bytes, and the Wire adapter that sizes, encodes, decodes and redacts it. Decoding
 * reads each tag into a local, then builds the message through the constructor. The constructor
 * copies the receivers list and the two maps into unmodifiable collections. Both encode paths and
 * encodedSize skip a field when it holds its default, so they must keep the same skip conditions.
 * Instances are built only through the constructor or copy, because newBuilder always throws.
 */
package app.gift4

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
import okio.ByteString

/**
 * Most constructor parameters become properties directly, but receivers, expand and context are
 * plain parameters that the class body copies into its own immutable properties. The null, zero,
 * EMPTY and enum defaults here match the values the adapter treats as absent and omits when
 * encoding, so a default-built message encodes to almost nothing.
 */
class SendGiftNotify(
    /**request id*/
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "seqId",
        schemaIndex = 0
    )
    val seq_id: String = StringDecoder.decode(""),
    /**礼物metadata*/
    @field:WireField(
        tag = 2,
        adapter = "com.beltevik.lib.pbrevenue.GiftInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "giftInfo",
        schemaIndex = 1
    )
    val gift_info: GiftInfo2? = null,
    /**发送礼物数量*/
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val quantity: Int = 0,
    /**礼物发送人*/
    @field:WireField(
        tag = 4,
        adapter = "com.beltevik.lib.pbrevenue.UserInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val sender: UserInfo2? = null,
    receivers: List<UserInfo2> = emptyList(),
    /**发送时间*/
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "timeSent",
        schemaIndex = 5
    )
    val time_sent: Long = 0L,
    /**礼物策略*/
    @field:WireField(
        tag = 7,
        adapter = "com.beltevik.lib.pbrevenue.GiftStrategy#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6
    )
    val strategy: GiftStrategy = GiftStrategy.GIFT_STRATEGY_NONE,
    /**礼物batch类型*/
    @field:WireField(
        tag = 8,
        adapter = "com.beltevik.lib.pbrevenue.GiftBatchType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "batchType",
        schemaIndex = 7
    )
    val batch_type: GiftBatchType = GiftBatchType.GIFT_BATCH_TYPE_SINGLE,
    expand: Map<Int, String> = emptyMap(),
    context: Map<String, String> = emptyMap(),
    /**场景*/
    @field:WireField(
        tag = 11,
        adapter = "com.beltevik.lib.pbrevenue.GiftScene#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 10
    )
    val scene: GiftScene = GiftScene.GIFT_SCENE_NONE,
    /**房间id*/
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "roomId",
        schemaIndex = 11
    )
    val room_id: String = StringDecoder.decode(""),
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "bizSender",
        schemaIndex = 12
    )
    val biz_sender: ByteString = ByteString.EMPTY,
    /**礼物价格等级信息*/
    @field:WireField(
        tag = 14,
        adapter = "com.beltevik.lib.pbrevenue.GiftAmountLevel#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "amountLevel",
        schemaIndex = 13
    )
    val amount_level: GiftAmountLevel? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<SendGiftNotify, Nothing>(ADAPTER, unknownFields) {
    /**礼物接受人的list*/
    @field:WireField(
        tag = 5,
        adapter = "com.beltevik.lib.pbrevenue.UserInfo#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 4
    )
    // The caller's list is copied into an unmodifiable list. This means later changes to the list
    // passed in, such as the mutable list filled during decode, never reach the message. The first
    // argument is a label string passed through StringDecoder.
    val receivers: List<UserInfo2> = immutableCopyOf(StringDecoder.decode("rec\$eiv%ers"), receivers)

    @field:WireField(
        tag = 9,
        keyAdapter = "com.squareup.wire.ProtoAdapter#INT32",
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 8
    )
    // Copied the same way as receivers. Keys are proto int32 values, and each entry maps to one
    // tag-9 map entry on the wire.
    val expand: Map<Int, String> = immutableCopyOf(StringDecoder.decode("exp\$and"), expand)

    /**context*/
    @field:WireField(
        tag = 10,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 9
    )
    // An immutable copy of the string-to-string context map. Like expand, an empty map adds
    // nothing to the encoded size.
    val context: Map<String, String> = immutableCopyOf(StringDecoder.decode("con\$tex%t"), context)

    // Messages of this type have no builder, so this always throws AssertionError. Use the
    // constructor or copy to derive a changed message.
    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    // The unknown-field bytes are compared before the declared fields. Two messages that differ
    // only in bytes the decoder did not recognize are therefore unequal. Lists, maps and
    // ByteString values are compared by content, not by identity.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SendGiftNotify) return false
        if (unknownFields != other.unknownFields) return false
        if (seq_id != other.seq_id) return false
        if (gift_info != other.gift_info) return false
        if (quantity != other.quantity) return false
        if (sender != other.sender) return false
        if (receivers != other.receivers) return false
        if (time_sent != other.time_sent) return false
        if (strategy != other.strategy) return false
        if (batch_type != other.batch_type) return false
        if (expand != other.expand) return false
        if (context != other.context) return false
        if (scene != other.scene) return false
        if (room_id != other.room_id) return false
        if (biz_sender != other.biz_sender) return false
        if (amount_level != other.amount_level) return false
        return true
    }

    // Each step folds one field into the running value by multiplying by 37 and adding the field's
    // hash, in declaration order. A null nested message contributes 0. The seed is the
    // unknown-field bytes' hash, so field order changes the result.
    override fun hashCode(): Int {
        // Cached in the message once computed
        var result = super.hashCode
        // Zero means "not yet computed". A message whose real hash works out to 0 is recomputed on
        // every call, but it still returns the same value each time.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + seq_id.hashCode()
            result = result * 37 + (gift_info?.hashCode() ?: 0)
            result = result * 37 + quantity.hashCode()
            result = result * 37 + (sender?.hashCode() ?: 0)
            result = result * 37 + receivers.hashCode()
            result = result * 37 + time_sent.hashCode()
            result = result * 37 + strategy.hashCode()
            result = result * 37 + batch_type.hashCode()
            result = result * 37 + expand.hashCode()
            result = result * 37 + context.hashCode()
            result = result * 37 + scene.hashCode()
            result = result * 37 + room_id.hashCode()
            result = result * 37 + biz_sender.hashCode()
            result = result * 37 + (amount_level?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    // Builds name=value parts and joins them inside a prefix and braces, with each label string
    // passed through StringDecoder. Nested messages are left out when null, and the list and maps
    // when empty. Scalars, enums and biz_sender are always shown, even at their defaults. The two
    // string fields pass through Wire's sanitize before being appended.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("seq\$_id%=") + sanitize(seq_id)
        if (gift_info != null) result += StringDecoder.decode("gif\$t_i%nfo&=") + gift_info
        result += StringDecoder.decode("qua\$nti%ty=") + quantity
        if (sender != null) result += StringDecoder.decode("sen\$der%=") + sender
        if (receivers.isNotEmpty()) result += StringDecoder.decode("rec\$eiv%ers&=") + receivers
        result += StringDecoder.decode("tim\$e_s%ent&=") + time_sent
        result += StringDecoder.decode("str\$ate%gy=") + strategy
        result += StringDecoder.decode("bat\$ch_%typ&e=") + batch_type
        if (expand.isNotEmpty()) result += StringDecoder.decode("exp\$and%=") + expand
        if (context.isNotEmpty()) result += StringDecoder.decode("con\$tex%t=") + context
        result += StringDecoder.decode("sce\$ne=") + scene
        result += StringDecoder.decode("roo\$m_i%d=") + sanitize(room_id)
        // biz_sender is appended through okio's ByteString toString, which prints a bracketed
        // summary rather than the raw bytes.
        result += StringDecoder.decode("biz\$_se%nde&r=") + biz_sender
        if (amount_level != null) result += StringDecoder.decode("amo\$unt%_le&vel'=") + amount_level
        return result.joinToString(
            prefix = StringDecoder.decode("Not\$ify%Sen&dGi'ft{"),
            separator = StringDecoder.decode(", "),
            postfix = StringDecoder.decode("}")
        )
    }

    // Replaces only the four nested-message fields and the unknown bytes, carrying every other
    // field over from this instance. That is exactly what redact needs. The constructor still
    // makes a fresh immutable copy of the given receivers list.
    fun copy(
        gift_info: GiftInfo2?,
        sender: UserInfo2?,
        receivers: List<UserInfo2>,
        amount_level: GiftAmountLevel?,
        unknownFields: ByteString,
    ): SendGiftNotify = SendGiftNotify(
        seq_id, gift_info, quantity, sender, receivers, time_sent, strategy, batch_type,
        expand, context, scene, room_id, biz_sender, amount_level, unknownFields
    )

    companion object {
        // The single adapter for this type. It is handed to the Message superclass by every
        // constructor call, and @JvmField exposes it to Java as a static field.
        @JvmField
        val ADAPTER: ProtoAdapter<SendGiftNotify> = object : ProtoAdapter<SendGiftNotify>(
            FieldEncoding.LENGTH_DELIMITED,
            SendGiftNotify::class,
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/p*bre+ven,ue.-Not.ify/Sen0dGi1ft"),
            Syntax.PROTO_3,
            null,
            StringDecoder.decode("pro\$tob%uf/&api'/re(ven)ue/*gif+t.p,rot-o")
        ) {
            // Built lazily, on first use by any of encodedSize, encode or decode. newMapAdapter
            // treats a map as a repeated field in which each entry becomes its own
            // length-delimited key/value record under the field's tag.
            private val expandAdapter: ProtoAdapter<Map<Int, String>> by lazy {
                ProtoAdapter.newMapAdapter(ProtoAdapter.INT32, ProtoAdapter.STRING)
            }
            private val contextAdapter: ProtoAdapter<Map<String, String>> by lazy {
                ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
            }

            // Sums the bytes that encode will write, using the same default checks so the two
            // never disagree. Example: with only quantity set to 5, field 3 costs one tag byte ((3
            // << 3) | 0 = 24) plus one varint byte, giving 2, plus whatever unknownFields holds.
            override fun encodedSize(value: SendGiftNotify): Int {
                var size = value.unknownFields.size
                // The check is against the literal "", not against the StringDecoder default used
                // in the constructor and decode. A non-empty default would therefore still be
                // written.
                if (value.seq_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.seq_id)
                if (value.gift_info != null) size += GiftInfo2.ADAPTER.encodedSizeWithTag(2, value.gift_info)
                if (value.quantity != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.quantity)
                if (value.sender != null) size += UserInfo2.ADAPTER.encodedSizeWithTag(4, value.sender)
                // There is no guard here: the repeated adapter already returns 0 for an empty
                // list, and the two map adapters below do the same for empty maps.
                size += UserInfo2.ADAPTER.asRepeated().encodedSizeWithTag(5, value.receivers)
                if (value.time_sent != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.time_sent)
                if (value.strategy != GiftStrategy.GIFT_STRATEGY_NONE) size += GiftStrategy.ADAPTER.encodedSizeWithTag(7, value.strategy)
                if (value.batch_type != GiftBatchType.GIFT_BATCH_TYPE_SINGLE) size += GiftBatchType.ADAPTER.encodedSizeWithTag(8, value.batch_type)
                size += expandAdapter.encodedSizeWithTag(9, value.expand)
                size += contextAdapter.encodedSizeWithTag(10, value.context)
                if (value.scene != GiftScene.GIFT_SCENE_NONE) size += GiftScene.ADAPTER.encodedSizeWithTag(11, value.scene)
                if (value.room_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.room_id)
                if (value.biz_sender != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(13, value.biz_sender)
                if (value.amount_level != null) size += GiftAmountLevel.ADAPTER.encodedSizeWithTag(14, value.amount_level)
                return size
            }

            // Writes fields in ascending tag order, omitting each one that holds its default, and
            // appends the preserved unknown bytes last. This keeps round-tripped data that this
            // code does not understand.
            override fun encode(writer: ProtoWriter, value: SendGiftNotify) {
                if (value.seq_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.seq_id)
                if (value.gift_info != null) GiftInfo2.ADAPTER.encodeWithTag(writer, 2, value.gift_info)
                if (value.quantity != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.quantity)
                if (value.sender != null) UserInfo2.ADAPTER.encodeWithTag(writer, 4, value.sender)
                UserInfo2.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.receivers)
                if (value.time_sent != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.time_sent)
                if (value.strategy != GiftStrategy.GIFT_STRATEGY_NONE) GiftStrategy.ADAPTER.encodeWithTag(writer, 7, value.strategy)
                if (value.batch_type != GiftBatchType.GIFT_BATCH_TYPE_SINGLE) GiftBatchType.ADAPTER.encodeWithTag(writer, 8, value.batch_type)
                expandAdapter.encodeWithTag(writer, 9, value.expand)
                contextAdapter.encodeWithTag(writer, 10, value.context)
                if (value.scene != GiftScene.GIFT_SCENE_NONE) GiftScene.ADAPTER.encodeWithTag(writer, 11, value.scene)
                if (value.room_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 12, value.room_id)
                if (value.biz_sender != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 13, value.biz_sender)
                if (value.amount_level != null) GiftAmountLevel.ADAPTER.encodeWithTag(writer, 14, value.amount_level)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end backwards, so the calls run in
            // descending tag order with unknownFields first. The resulting bytes are in the same
            // order the forward encode produces.
            override fun encode(writer: ReverseProtoWriter, value: SendGiftNotify) {
                writer.writeBytes(value.unknownFields)
                if (value.amount_level != null) GiftAmountLevel.ADAPTER.encodeWithTag(writer, 14, value.amount_level)
                if (value.biz_sender != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 13, value.biz_sender)
                if (value.room_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 12, value.room_id)
                if (value.scene != GiftScene.GIFT_SCENE_NONE) GiftScene.ADAPTER.encodeWithTag(writer, 11, value.scene)
                contextAdapter.encodeWithTag(writer, 10, value.context)
                expandAdapter.encodeWithTag(writer, 9, value.expand)
                if (value.batch_type != GiftBatchType.GIFT_BATCH_TYPE_SINGLE) GiftBatchType.ADAPTER.encodeWithTag(writer, 8, value.batch_type)
                if (value.strategy != GiftStrategy.GIFT_STRATEGY_NONE) GiftStrategy.ADAPTER.encodeWithTag(writer, 7, value.strategy)
                if (value.time_sent != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.time_sent)
                UserInfo2.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.receivers)
                if (value.sender != null) UserInfo2.ADAPTER.encodeWithTag(writer, 4, value.sender)
                if (value.quantity != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.quantity)
                if (value.gift_info != null) GiftInfo2.ADAPTER.encodeWithTag(writer, 2, value.gift_info)
                if (value.seq_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.seq_id)
            }

            // Every local starts at its default, and forEachTag calls the lambda once per tag
            // read. The lambda returns the bytes of any fields passed to readUnknownField or
            // addUnknownField. A repeated singular field, including a nested message, is assigned
            // again, so the last occurrence wins rather than being merged.
            override fun decode(reader: ProtoReader): SendGiftNotify {
                var seqId: String = StringDecoder.decode("")
                var giftInfo: GiftInfo2? = null
                var quantity = 0
                var sender: UserInfo2? = null
                val receivers = mutableListOf<UserInfo2>()
                var timeSent = 0L
                var strategy = GiftStrategy.GIFT_STRATEGY_NONE
                var batchType = GiftBatchType.GIFT_BATCH_TYPE_SINGLE
                val expand = mutableMapOf<Int, String>()
                val context = mutableMapOf<String, String>()
                var scene = GiftScene.GIFT_SCENE_NONE
                var roomId: String = StringDecoder.decode("")
                var bizSender: ByteString = ByteString.EMPTY
                var amountLevel: GiftAmountLevel? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> seqId = ProtoAdapter.STRING.decode(reader)
                        2 -> giftInfo = GiftInfo2.ADAPTER.decode(reader)
                        3 -> quantity = ProtoAdapter.INT32.decode(reader)
                        4 -> sender = UserInfo2.ADAPTER.decode(reader)
                        // Each tag-5 record adds one receiver, so three occurrences give a
                        // three-element list in wire order.
                        5 -> receivers.add(UserInfo2.ADAPTER.decode(reader))
                        6 -> timeSent = ProtoAdapter.INT64.decode(reader)
                        // An enum number with no matching constant leaves strategy at its default.
                        // The raw number is kept as an unknown varint under tag 7, so re-encoding
                        // the message writes it back out.
                        7 -> try {
                            strategy = GiftStrategy.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        8 -> try {
                            batchType = GiftBatchType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // Each tag-9 record decodes to a one-entry map. putAll means a key that
                        // appears twice keeps the later value, for example entries 1→"a" then
                        // 1→"b" leave 1→"b".
                        9 -> expand.putAll(expandAdapter.decode(reader))
                        10 -> context.putAll(contextAdapter.decode(reader))
                        11 -> try {
                            scene = GiftScene.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        12 -> roomId = ProtoAdapter.STRING.decode(reader)
                        13 -> bizSender = ProtoAdapter.BYTES.decode(reader)
                        14 -> amountLevel = GiftAmountLevel.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable receivers, expand and context collections are passed here, and the
                // constructor makes immutable copies of them, so later changes to these locals
                // would not reach the message.
                return SendGiftNotify(
                    seq_id = seqId,
                    gift_info = giftInfo,
                    quantity = quantity,
                    sender = sender,
                    receivers = receivers,
                    time_sent = timeSent,
                    strategy = strategy,
                    batch_type = batchType,
                    expand = expand,
                    context = context,
                    scene = scene,
                    room_id = roomId,
                    biz_sender = bizSender,
                    amount_level = amountLevel,
                    unknownFields = unknownFields
                )
            }

            // Redacts nested messages through their own adapters, element by element for
            // receivers, and discards all unknown bytes. Scalars, strings, enums, maps and
            // biz_sender are copied unchanged by copy.
            override fun redact(value: SendGiftNotify): SendGiftNotify = value.copy(
                gift_info = value.gift_info?.let { GiftInfo2.ADAPTER.redact(it) },
                sender = value.sender?.let { UserInfo2.ADAPTER.redact(it) },
                receivers = value.receivers.redactElements(UserInfo2.ADAPTER),
                amount_level = value.amount_level?.let { GiftAmountLevel.ADAPTER.redact(it) },
                unknownFields = ByteString.EMPTY
            )
        }

        // Fixes the Java serialization version identifier for this class at 0.
        private const val serialVersionUID: Long = 0L
    }
}

/*
 * Holds one protobuf message with a name, an id, a string-to-string map and three repeated
 * sub-message lists, and converts it to and from proto3 bytes through the companion ADAPTER.
 * Decode collects tags into local variables and builds an instance through the primary
 * constructor, which stores each collection through Wire's immutableCopyOf. Both encode paths and
 * encodedSize walk the same fields and skip a name equal to "" and an id of 0. Tags the adapter
 * does not know are kept as unknownFields and end up after the known fields in both encode paths.
 * Instances are changed only through copy, since newBuilder always throws.
 */
package app.gift4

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
import text.StringDecoder

/**
 * Equality, hashing, toString, copy and the adapter all cover the same six fields plus
 * unknownFields, so a new field has to be added to each of them and to decode, or it is silently
 * lost on a round trip.
 */
class GiftGroup(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val name: String,
    names: Map<String, String>,
    gift_infos: List<GiftInfo2>,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val id: Long,
    requirements: List<GiftRequirement>,
    hidden_switches: List<GiftHidden>,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GiftGroup, Nothing>(ADAPTER, unknownFields) {
    /**
     * The map is stored as the result of Wire's immutableCopyOf, with a label string as its first
     * argument; an empty map adds nothing in encodedSize or encode.
     */
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1,
    )
    val names: Map<String, String> = immutableCopyOf(StringDecoder.stripNoiseChars("nam\$es"), names)

    /**
     * The repeated sub-message lists follow the same immutableCopyOf pattern; tags 3, 10 and 11
     * each produce one length-delimited record per element, in list order.
     */
    @field:WireField(
        jsonName = "giftInfos",
        tag = 3,
        adapter = "com.beltevik.lib.pbrevenue.GiftInfo#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 2,
    )
    val gift_infos: List<GiftInfo2> = immutableCopyOf(StringDecoder.stripNoiseChars("gif\$t_i%nfo&s"), gift_infos)

    @field:WireField(
        tag = 10,
        adapter = "com.beltevik.lib.pbrevenue.GiftRequirement#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 4,
    )
    val requirements: List<GiftRequirement> = immutableCopyOf(StringDecoder.stripNoiseChars("req\$uir%eme&nts"), requirements)

    @field:WireField(
        jsonName = "hiddenSwitches",
        tag = 11,
        adapter = "com.beltevik.lib.pbrevenue.GiftHiddenSwitch#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 5,
    )
    val hidden_switches: List<GiftHidden> = immutableCopyOf(StringDecoder.stripNoiseChars("hid\$den%_sw&itc'hes"), hidden_switches)

    /**
     * Uses the same starting values as decode, so the result equals what decoding an empty byte
     * string produces.
     */
    constructor() : this(
        name = StringDecoder.stripNoiseChars(""),
        names = kotlin.collections.emptyMap(),
        gift_infos = kotlin.collections.emptyList(),
        id = 0L,
        requirements = kotlin.collections.emptyList(),
        hidden_switches = kotlin.collections.emptyList(),
        unknownFields = ByteString.EMPTY
    )

    /**
     * Always throws AssertionError; new values come from a constructor or copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    /**
     * unknownFields are compared first, so two messages with identical declared fields but
     * different preserved unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GiftGroup) return false
        if (unknownFields != other.unknownFields) return false
        if (name != other.name) return false
        if (names != other.names) return false
        if (gift_infos != other.gift_infos) return false
        if (id != other.id) return false
        if (requirements != other.requirements) return false
        if (hidden_switches != other.hidden_switches) return false
        return true
    }

    /**
     * The hash is cached in the base class's hashCode slot, with 0 meaning not yet computed, so a
     * result that happens to be 0 is recomputed on every call. Each step is result * 37 plus the
     * next field's hash, starting from unknownFields; with an unknownFields hash of 1 and a name
     * hash of 2, the first two steps give 1 * 37 + 2 = 39.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + names.hashCode()
            result = result * 37 + gift_infos.hashCode()
            result = result * 37 + id.hashCode()
            result = result * 37 + requirements.hashCode()
            result = result * 37 + hidden_switches.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * name and id are always printed, with name passed through Wire's sanitize; the four
     * collections appear only when non-empty, so a default instance prints just two entries
     * between the prefix and the postfix.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.stripNoiseChars("nam\$e=") + sanitize(name)
        if (names.isNotEmpty()) result += StringDecoder.stripNoiseChars("nam\$es=") + names
        if (gift_infos.isNotEmpty()) result += StringDecoder.stripNoiseChars("gif\$t_i%nfo&s=") + gift_infos
        result += StringDecoder.stripNoiseChars("id=") + id
        if (requirements.isNotEmpty()) result += StringDecoder.stripNoiseChars("req\$uir%eme&nts'=") + requirements
        if (hidden_switches.isNotEmpty()) result += StringDecoder.stripNoiseChars("hid\$den%_sw&itc'hes(=") + hidden_switches
        return result.joinToString(prefix = StringDecoder.stripNoiseChars("Gif\$tTa%b{"), separator = StringDecoder.stripNoiseChars(", "), postfix = StringDecoder.stripNoiseChars("}"), transform = null)
    }

    /**
     * Each argument defaults to the current value; any collection passed in goes through the
     * primary constructor's immutableCopyOf again.
     */
    fun copy(
        name: String = this.name,
        names: Map<String, String> = this.names,
        gift_infos: List<GiftInfo2> = this.gift_infos,
        id: Long = this.id,
        requirements: List<GiftRequirement> = this.requirements,
        hidden_switches: List<GiftHidden> = this.hidden_switches,
        unknownFields: ByteString = this.unknownFields,
    ): GiftGroup = GiftGroup(name, names, gift_infos, id, requirements, hidden_switches, unknownFields)

    companion object {
        // The shared adapter for this type; the class header hands it to the Message superclass,
        // and the nested message adapters handle the list elements.
        @JvmField
        val ADAPTER: ProtoAdapter<GiftGroup> = object : ProtoAdapter<GiftGroup>(
            FieldEncoding.LENGTH_DELIMITED,
            GiftGroup::class,
            StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/p*bre+ven,ue.-Gif.tTa/b"),
            Syntax.PROTO_3,
            null,
            StringDecoder.stripNoiseChars("pro\$tob%uf/&api'/re(ven)ue/*gif+t.p,rot-o")
        ) {
            // The string-to-string map adapter is built on first use by lazy and then reused by
            // encodedSize, both encode methods and decode.
            private val mapAdapter = lazy { ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }
            // Must return exactly the byte count that encode writes: the unknown bytes plus every
            // field with its tag. For name "ab", tag 1 takes a one-byte key, one length byte and
            // two data bytes, 4 in all; an id of 5 adds a one-byte key and a one-byte varint, 2
            // more.
            override fun encodedSize(value: GiftGroup): Int {
                var size = value.unknownFields.size
                if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
                size += mapAdapter.value.encodedSizeWithTag(2, value.names)
                size += GiftInfo2.ADAPTER.asRepeated().encodedSizeWithTag(3, value.gift_infos)
                if (value.id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.id)
                size += GiftRequirement.ADAPTER.asRepeated().encodedSizeWithTag(10, value.requirements)
                size += GiftHidden.ADAPTER.asRepeated().encodedSizeWithTag(11, value.hidden_switches)
                return size
            }

            // Writes the fields in tag order 1, 2, 3, 4, 10, 11, leaving out the identity name and
            // a zero id, then appends the preserved unknown bytes unchanged.
            override fun encode(writer: ProtoWriter, value: GiftGroup) {
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
                mapAdapter.value.encodeWithTag(writer, 2, value.names)
                GiftInfo2.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.gift_infos)
                if (value.id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.id)
                GiftRequirement.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.requirements)
                GiftHidden.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.hidden_switches)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds its output from the end backward, so these calls run in
            // the opposite order to produce the same layout as the forward encode, with
            // unknownFields last in the output.
            override fun encode(writer: ReverseProtoWriter, value: GiftGroup) {
                writer.writeBytes(value.unknownFields)
                GiftHidden.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.hidden_switches)
                GiftRequirement.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.requirements)
                if (value.id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.id)
                GiftInfo2.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.gift_infos)
                mapAdapter.value.encodeWithTag(writer, 2, value.names)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
            }

            // Every field starts at its proto3 default, so a tag that never appears decodes to
            // that default.
            override fun decode(reader: ProtoReader): GiftGroup {
                var name: String = StringDecoder.stripNoiseChars("")
                val names = mutableMapOf<String, String>()
                val gift_infos = mutableListOf<GiftInfo2>()
                var id: Long = 0L
                val requirements = mutableListOf<GiftRequirement>()
                val hidden_switches = mutableListOf<GiftHidden>()
                // forEachTag returns the bytes of every tag sent to readUnknownField, and these
                // become unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated occurrence of a scalar tag overwrites the earlier value, so
                        // the last tag 1 or tag 4 wins.
                        1 -> name = ProtoAdapter.STRING.decode(reader)
                        // Each tag-2 record holds one map entry, and putAll merges it in, so a key
                        // that appears twice keeps its later value.
                        2 -> names.putAll(mapAdapter.value.decode(reader))
                        3 -> gift_infos.add(GiftInfo2.ADAPTER.decode(reader))
                        4 -> id = ProtoAdapter.INT64.decode(reader)
                        10 -> requirements.add(GiftRequirement.ADAPTER.decode(reader))
                        11 -> hidden_switches.add(GiftHidden.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GiftGroup(
                    name = name,
                    names = names,
                    gift_infos = gift_infos,
                    id = id,
                    requirements = requirements,
                    hidden_switches = hidden_switches,
                    unknownFields = unknownFields
                )
            }

            // Keeps name, id and the names map as they are, redacts each element of the three
            // message lists with that element type's adapter, and drops unknownFields.
            override fun redact(value: GiftGroup): GiftGroup = value.copy(
                gift_infos = value.gift_infos.redactElements(GiftInfo2.ADAPTER),
                requirements = value.requirements.redactElements(GiftRequirement.ADAPTER),
                hidden_switches = value.hidden_switches.redactElements(GiftHidden.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        // Fixed version number for Java serialization of instances.
        private const val serialVersionUID: Long = 0L
    }
}

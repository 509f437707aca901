/*
 * Defines an immutable proto3 message with twelve scalar fields: one boolean, three Int32 values
 * and eight strings. It also keeps the bytes of any unknown fields. All wire work goes through the
 * companion ADAPTER. encodedSize and both encode overloads skip a field that holds its identity
 * value, which is false, 0 or the empty string literal. decode starts from defaults, overwrites
 * them tag by tag and builds one instance, so unknown tags read in are written back out on the
 * next encode. Changes are made through copy, because newBuilder always throws, and hashCode is
 * cached in the slot inherited from Message.
 */
package app.call6

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import text.StringDecoder

/**
 * Each constructor parameter carries a WireField annotation. Its tag is the field number on the
 * wire, and its adapter string names the ProtoAdapter for that field. OMIT_IDENTITY marks proto3
 * implicit presence, so a field left at its identity value is never written. The tags 1 to 12 and
 * their scalar types form the wire contract: renumbering or retyping one makes bytes written
 * before the change decode into the wrong field or fail. String defaults are produced by
 * StringDecoder.decode each time an instance is built.
 */
class CallProfileMessage(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "showModel",
        schemaIndex = 0
    )
    val show_model: Boolean = false,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val title: String = StringDecoder.decode(""),
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val content: String = StringDecoder.decode(""),
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "avatarUrl",
        schemaIndex = 3
    )
    val avatar_url: String = StringDecoder.decode(""),
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    val nickname: String = StringDecoder.decode(""),
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5
    )
    val age: Int = 0,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6
    )
    val country: String = StringDecoder.decode(""),
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "intimacyLevel",
        schemaIndex = 7
    )
    val intimacy_level: Int = 0,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "intimacyIcon",
        schemaIndex = 8
    )
    val intimacy_icon: String = StringDecoder.decode(""),
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 9
    )
    val gender: String = StringDecoder.decode(""),
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "callRebateMinute",
        schemaIndex = 10
    )
    val call_rebate_minute: Int = 0,
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "anchorUid",
        schemaIndex = 11
    )
    val anchor_uid: String = StringDecoder.decode(""),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<CallProfileMessage, Nothing>(ADAPTER, unknownFields) {
    // Always throws AssertionError. The Nothing return type matches the Nothing builder type
    // argument given to Message, so no builder exists and callers must use copy to derive a
    // changed instance.
    override fun newBuilder(): Nothing = throw
        AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CallProfileMessage) return false
        // Unknown fields are compared before the known ones. Two messages with equal known values
        // but different unknown bytes are therefore unequal, which keeps equals consistent with
        // hashCode, since hashCode also mixes those bytes in.
        if (unknownFields != other.unknownFields) return false
        return show_model == other.show_model
                && title == other.title
                && content == other.content
                && avatar_url == other.avatar_url
                && nickname == other.nickname
                && age == other.age
                && country == other.country
                && intimacy_level == other.intimacy_level
                && intimacy_icon == other.intimacy_icon
                && gender == other.gender
                && call_rebate_minute == other.call_rebate_minute
                && anchor_uid == other.anchor_uid
    }

    override fun hashCode(): Int {
        // The inherited hashCode slot doubles as a cache, with 0 meaning not yet computed. If the
        // mixed value happens to come out as exactly 0, it is recomputed on every call instead of
        // being reused.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, and Int overflow simply
            // wraps. Boolean.hashCode gives 1231 for true, so with show_model true this step
            // yields h * 37 + 1231, where h is the hash of the unknown fields.
            result = result * 37 + show_model.hashCode()
            result = result * 37 + title.hashCode()
            result = result * 37 + content.hashCode()
            result = result * 37 + avatar_url.hashCode()
            result = result * 37 + nickname.hashCode()
            result = result * 37 + age.hashCode()
            result = result * 37 + country.hashCode()
            result = result * 37 + intimacy_level.hashCode()
            result = result * 37 + intimacy_icon.hashCode()
            result = result * 37 + gender.hashCode()
            result = result * 37 + call_rebate_minute.hashCode()
            result = result * 37 + anchor_uid.hashCode()
            // The fields are immutable, so storing the result here is enough. Later calls return
            // it without recomputing.
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // Every field is listed, including fields at their default. Labels come from StringDecoder
        // and values are concatenated as they are, without quoting, so string values appear raw in
        // the output.
        val result = mutableListOf<String>()
        result += StringDecoder.decode("sho\$w_m%ode&l=") + show_model
        result += StringDecoder.decode("tit\$le=") + title
        result += StringDecoder.decode("con\$ten%t=") + content
        result += StringDecoder.decode("ava\$tar%_ur&l=") + avatar_url
        result += StringDecoder.decode("nic\$kna%me=") + nickname
        result += StringDecoder.decode("age\$=") + age
        result += StringDecoder.decode("cou\$ntr%y=") + country
        result += StringDecoder.decode("int\$ima%cy_&lev'el=") + intimacy_level
        result += StringDecoder.decode("int\$ima%cy_&ico'n=") + intimacy_icon
        result += StringDecoder.decode("gen\$der%=") + gender
        result += StringDecoder.decode("cal\$l_r%eba&te_'min(ute)=") + call_rebate_minute
        result += StringDecoder.decode("anc\$hor%_ui&d=") + anchor_uid
        // The label=value entries are joined with a comma and a space, between a decoded prefix
        // and postfix.
        return result.joinToString(
            prefix = StringDecoder.decode("Sho\$wMi%sse&dOu'tbo(und)Cal*lMo+del,Rsp-{"),
            separator = ", ",
            postfix = StringDecoder.decode("}")
        )
    }

    // Every argument defaults to the current value, so copy(age = 30) changes only age and carries
    // unknownFields over. Passing ByteString.EMPTY is how unknown fields are dropped.
    fun copy(
        show_model: Boolean = this.show_model,
        title: String = this.title,
        content: String = this.content,
        avatar_url: String = this.avatar_url,
        nickname: String = this.nickname,
        age: Int = this.age,
        country: String = this.country,
        intimacy_level: Int = this.intimacy_level,
        intimacy_icon: String = this.intimacy_icon,
        gender: String = this.gender,
        call_rebate_minute: Int = this.call_rebate_minute,
        anchor_uid: String = this.anchor_uid,
        unknownFields: ByteString = this.unknownFields,
    ): CallProfileMessage = CallProfileMessage(
        show_model = show_model,
        title = title,
        content = content,
        avatar_url = avatar_url,
        nickname = nickname,
        age = age,
        country = country,
        intimacy_level = intimacy_level,
        intimacy_icon = intimacy_icon,
        gender = gender,
        call_rebate_minute = call_rebate_minute,
        anchor_uid = anchor_uid,
        unknownFields = unknownFields
    )

    companion object {
        // JvmField exposes ADAPTER as a plain static field for Java callers and for Wire lookups.
        // The same instance is passed to the Message superclass constructor by every instance. The
        // constructor arguments give a length-delimited encoding, proto3 syntax, no identity
        // value, and a type URL and source file name decoded when the adapter is created.
        @JvmField
        val ADAPTER: ProtoAdapter<CallProfileMessage> = object : ProtoAdapter<CallProfileMessage>(
            FieldEncoding.LENGTH_DELIMITED,
            CallProfileMessage::class,
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.S-how.Mis/sed0Out1bou2ndC3all4Mod5elR6sp"),
            Syntax.PROTO_3,
            null,
            StringDecoder.decode("api\$/ca%ll.&pro'to")
        ) {
            // Sums the unknown bytes plus the key and payload of each non-identity field. For
            // example, title "abc" adds 5 bytes: 1 key byte, 1 length byte and 3 bytes of data.
            // age = -1 adds 11 bytes: 1 key byte plus 10 varint bytes, because negative int32
            // values are sign-extended to 64 bits. Every key fits in one byte, since the largest
            // is (12 shl 3) or 2 = 98, which is below 128. The skip conditions here must stay
            // identical to those in both encode overloads, or length prefixes will disagree with
            // the bytes written.
            override fun encodedSize(value: CallProfileMessage): Int {
                var size = value.unknownFields.size
                // Only true is counted, because false is the identity value and is omitted.
                if (value.show_model != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1,
                    value.show_model)
                if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.title)
                if (value.content != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
                    value.content)
                if (value.avatar_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
                    value.avatar_url)
                if (value.nickname != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5,
                    value.nickname)
                if (value.age != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.age)
                if (value.country != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7,
                    value.country)
                if (value.intimacy_level != 0) size +=
                    ProtoAdapter.INT32.encodedSizeWithTag(8, value.intimacy_level)
                if (value.intimacy_icon != "") size +=
                    ProtoAdapter.STRING.encodedSizeWithTag(9, value.intimacy_icon)
                if (value.gender != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10,
                    value.gender)
                if (value.call_rebate_minute != 0) size +=
                    ProtoAdapter.INT32.encodedSizeWithTag(11, value.call_rebate_minute)
                if (value.anchor_uid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(12,
                    value.anchor_uid)
                return size
            }

            // The forward writer emits fields in ascending tag order, skipping identity values,
            // and then appends the preserved unknown bytes last.
            override fun encode(writer: ProtoWriter, value: CallProfileMessage) {
                if (value.show_model != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1,
                    value.show_model)
                if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title)
                if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.content)
                if (value.avatar_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
                    value.avatar_url)
                if (value.nickname != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
                    value.nickname)
                if (value.age != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.age)
                if (value.country != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.country)
                if (value.intimacy_level != 0) ProtoAdapter.INT32.encodeWithTag(writer, 8,
                    value.intimacy_level)
                if (value.intimacy_icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 9,
                    value.intimacy_icon)
                if (value.gender != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.gender)
                if (value.call_rebate_minute != 0) ProtoAdapter.INT32.encodeWithTag(writer, 11,
                    value.call_rebate_minute)
                if (value.anchor_uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 12,
                    value.anchor_uid)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end toward the start, so the calls run
            // in the opposite order. Unknown bytes go first, then tags 12 down to 1. This produces
            // the same byte layout as the forward encode, so reordering these calls changes the
            // output.
            override fun encode(writer: ReverseProtoWriter, value: CallProfileMessage) {
                writer.writeBytes(value.unknownFields)
                if (value.anchor_uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 12,
                    value.anchor_uid)
                if (value.call_rebate_minute != 0) ProtoAdapter.INT32.encodeWithTag(writer, 11,
                    value.call_rebate_minute)
                if (value.gender != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.gender)
                if (value.intimacy_icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 9,
                    value.intimacy_icon)
                if (value.intimacy_level != 0) ProtoAdapter.INT32.encodeWithTag(writer, 8,
                    value.intimacy_level)
                if (value.country != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.country)
                if (value.age != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.age)
                if (value.nickname != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
                    value.nickname)
                if (value.avatar_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
                    value.avatar_url)
                if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.content)
                if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title)
                if (value.show_model != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1,
                    value.show_model)
            }

            override fun decode(reader: ProtoReader): CallProfileMessage {
                var show_model: Boolean = false
                var title: String = StringDecoder.decode("")
                var content: String = StringDecoder.decode("")
                var avatar_url: String = StringDecoder.decode("")
                var nickname: String = StringDecoder.decode("")
                var age: Int = 0
                var country: String = StringDecoder.decode("")
                var intimacy_level: Int = 0
                var intimacy_icon: String = StringDecoder.decode("")
                var gender: String = StringDecoder.decode("")
                var call_rebate_minute: Int = 0
                var anchor_uid: String = StringDecoder.decode("")
                // forEachTag reads until the end of this message and returns the collected
                // unknown-field bytes. If a tag appears more than once, the assignment for its
                // last occurrence wins. Tags outside 1 to 12 are kept by readUnknownField rather
                // than discarded.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> show_model = ProtoAdapter.BOOL.decode(reader)
                        2 -> title = ProtoAdapter.STRING.decode(reader)
                        3 -> content = ProtoAdapter.STRING.decode(reader)
                        4 -> avatar_url = ProtoAdapter.STRING.decode(reader)
                        5 -> nickname = ProtoAdapter.STRING.decode(reader)
                        // INT32 reads the varint and narrows it to Int. The 10-byte encoding of a
                        // negative value written by encode therefore comes back as the same
                        // negative number.
                        6 -> age = ProtoAdapter.INT32.decode(reader)
                        7 -> country = ProtoAdapter.STRING.decode(reader)
                        8 -> intimacy_level = ProtoAdapter.INT32.decode(reader)
                        9 -> intimacy_icon = ProtoAdapter.STRING.decode(reader)
                        10 -> gender = ProtoAdapter.STRING.decode(reader)
                        11 -> call_rebate_minute = ProtoAdapter.INT32.decode(reader)
                        12 -> anchor_uid = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // A field absent from the input keeps the initial value of its local variable, so
                // an empty input yields an instance with every field at its default and no unknown
                // bytes.
                return CallProfileMessage(
                    show_model = show_model,
                    title = title,
                    content = content,
                    avatar_url = avatar_url,
                    nickname = nickname,
                    age = age,
                    country = country,
                    intimacy_level = intimacy_level,
                    intimacy_icon = intimacy_icon,
                    gender = gender,
                    call_rebate_minute = call_rebate_minute,
                    anchor_uid = anchor_uid,
                    unknownFields = unknownFields
                )
            }

            // Redaction only drops the unknown fields.
            override fun redact(value: CallProfileMessage): CallProfileMessage = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // This is the Java serialization version id for the class. Changing it makes previously
        // serialized instances fail to deserialize.
        private const val serialVersionUID: Long = 0L
    }
}

/*
 * Holds a proto3 reward status (an availability flag, remaining time, reward amount, description
 * and icon) and the Wire adapter that converts it to and from protobuf bytes. Encoding skips any
 * field that holds false, 0 or the empty string, so such values never reach the wire and decode
 * back to the starting values set at the top of decode. The forward and reverse encoders emit the
 * same fields, and encodedSize must add up exactly what they write. Tags the decoder does not know
 * are kept as unknown fields and written back out on encode.
 */
package app.relation

import app.text.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every property is a val, so changed values come only from this constructor, decode or copy.
 */
class ImRewardStatus(
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BOOL", schemaIndex = 0, label = WireField.Label.OMIT_IDENTITY) val available: Boolean = false,
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64", jsonName = "leftTime", schemaIndex = 1, label = WireField.Label.OMIT_IDENTITY) val left_time: Long = 0L,
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT64", schemaIndex = 2, label = WireField.Label.OMIT_IDENTITY) val reward: Long = 0L,
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 3, label = WireField.Label.OMIT_IDENTITY) val desc: String = StringDecoder.stripNoiseChars(""),
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 4, label = WireField.Label.OMIT_IDENTITY) val icon: String = StringDecoder.stripNoiseChars(""),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ImRewardStatus, Nothing>(ADAPTER, unknownFields) {
    /** [available] under the name the intimacy reward flow reads. */
    fun isAvailable(): Boolean = available

    /** [left_time] under the name the intimacy reward flow reads. */
    val leftTime: Long
        get() = left_time

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ImRewardStatus> = object : ProtoAdapter<ImRewardStatus>(
            FieldEncoding.LENGTH_DELIMITED,
            ImRewardStatus::class,
            StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+rel,ati-on..Int/ima0cyI1MRe2war3dSt4atu5s"),
            Syntax.PROTO_3,
            null,
            StringDecoder.stripNoiseChars("api\$/re%lat&ion'.pr(oto")
        ) {
            // The total must match the bytes either encode writes, because Wire uses it for length
            // prefixes when this message is nested. For example, with only available = true and no
            // unknown fields it is 1 tag byte plus 1 value byte, so 2.
            override fun encodedSize(value: ImRewardStatus): Int {
                var size = value.unknownFields.size
                if (value.available != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.available)
                // INT64 writes negative numbers as ten-byte varints, so left_time = -1 costs 1 +
                // 10 = 11 bytes.
                if (value.left_time != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.left_time)
                if (value.reward != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.reward)
                if (value.desc != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.desc)
                if (value.icon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.icon)
                return size
            }

            // Known fields go out in ascending tag order.
            override fun encode(writer: ProtoWriter, value: ImRewardStatus) {
                if (value.available != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.available)
                if (value.left_time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.left_time)
                if (value.reward != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.reward)
                if (value.desc != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.desc)
                if (value.icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.icon)
                // Unknown fields come last, so bytes from a newer schema survive a decode and
                // encode round trip.
                writer.writeBytes(value.unknownFields)
            }

            // Only the unknown bytes are dropped; all five known values are kept as they are.
            override fun redact(value: ImRewardStatus): ImRewardStatus {
                return value.copy(unknownFields = ByteString.EMPTY)
            }

            // Each variable starts at its zero value and is overwritten whenever its tag appears,
            // so a repeated scalar tag keeps the last value read.
            override fun decode(reader: ProtoReader): ImRewardStatus {
                var available: Boolean = false
                var left_time: Long = 0L
                var reward: Long = 0L
                var desc: String = StringDecoder.stripNoiseChars("")
                var icon: String = StringDecoder.stripNoiseChars("")
                // The token must be handed back to endMessageAndGetUnknownFields after the loop to
                // close this message and collect the skipped fields.
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // -1 marks the end of this message's bytes.
                    if (tag == -1) break
                    when (tag) {
                        1 -> {
                            available = ProtoAdapter.BOOL.decode(reader)
                        }

                        2 -> {
                            left_time = ProtoAdapter.INT64.decode(reader)
                        }

                        3 -> {
                            reward = ProtoAdapter.INT64.decode(reader)
                        }

                        4 -> {
                            desc = ProtoAdapter.STRING.decode(reader)
                        }

                        5 -> {
                            icon = ProtoAdapter.STRING.decode(reader)
                        }

                        else -> reader.readUnknownField(tag)
                    }
                }
                // Unknown fields gathered by readUnknownField during the loop are attached here.
                return ImRewardStatus(
                    available = available,
                    left_time = left_time,
                    reward = reward,
                    desc = desc,
                    icon = icon,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // ReverseProtoWriter fills its buffer from the end, so writing unknown fields first
            // and tags 5 down to 1 produces the same byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: ImRewardStatus) {
                writer.writeBytes(value.unknownFields)
                if (value.icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.icon)
                if (value.desc != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.desc)
                if (value.reward != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.reward)
                if (value.left_time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.left_time)
                if (value.available != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.available)
            }
        }

        private const val serialVersionUID: Long = 0L
    }

    /**
     * Replaces only the unknown fields; redact uses this to strip them.
     */
    fun copy(unknownFields: ByteString): ImRewardStatus {
        return ImRewardStatus(available, left_time, reward, desc, icon, unknownFields)
    }

    /**
     * Unknown fields count toward equality, so two messages with the same known values but
     * different unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ImRewardStatus) return false
        return unknownFields == other.unknownFields &&
                available == other.available &&
                left_time == other.left_time &&
                reward == other.reward &&
                desc == other.desc &&
                icon == other.icon
    }

    override fun hashCode(): Int {
        // Cached in Message.hashCode; 0 means not computed yet.
        var result = super.hashCode
        // A hash that truly comes out as 0 is recomputed on every call, yielding the same value
        // each time.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash; with unknown-field hash h
            // and available = true this step gives h * 37 + 1231.
            result = result * 37 + available.hashCode()
            result = result * 37 + left_time.hashCode()
            result = result * 37 + reward.hashCode()
            result = result * 37 + desc.hashCode()
            result = result * 37 + icon.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * No builder exists for this type, so this always throws.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }

    /**
     * All five fields are listed even at their zero values, and desc and icon pass through Wire's
     * sanitize so characters that look like separators are escaped.
     */
    override fun toString(): String {
        val args = mutableListOf<String?>()
        args.add(StringDecoder.stripNoiseChars("ava\$ila%ble&=") + available)
        args.add(StringDecoder.stripNoiseChars("lef\$t_t%ime&=") + left_time)
        args.add(StringDecoder.stripNoiseChars("rew\$ard%=") + reward)
        args.add(StringDecoder.stripNoiseChars("des\$c=") + sanitize(desc))
        args.add(StringDecoder.stripNoiseChars("ico\$n=") + sanitize(icon))
        return args.joinToString(
            ", ",
            StringDecoder.stripNoiseChars("Int\$ima%cyI&MRe'war(dSt)atu*s{"),
            StringDecoder.stripNoiseChars("}")
        )
    }
}

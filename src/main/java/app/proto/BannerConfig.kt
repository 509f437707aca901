/*
 * Proto3 message for the Wire runtime with six scalar fields plus the unknown fields kept from
 * decoding. The companion ADAPTER does all serialization. encodedSize and both encode overloads
 * skip any field equal to its proto3 default, while decode starts from those defaults and
 * overwrites the tags it meets. equals and hashCode cover the six fields and unknownFields, with
 * the hash cached in the Message base. There is no builder; new values come from the constructor
 * or copy.
 */
package app.proto

import app.text.AppUtils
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
 * OMIT_IDENTITY means a field equal to its default (false, empty string, 0) is never written and
 * reads back as that default, so a reader cannot tell an explicit zero from an absent field; the
 * tags 1 to 6 must stay in step with ADAPTER.
 */
class BannerConfig(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "isOpen",
        schemaIndex = 0
    )
    val is_open: Boolean = false,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "iconUrl",
        schemaIndex = 1
    )
    val icon_url: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "jumpUrl",
        schemaIndex = 2
    )
    val jump_url: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val interval: Long = 0L,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "hasReward",
        schemaIndex = 4
    )
    val has_reward: Boolean = false,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5
    )
    val countdown: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<BannerConfig, Nothing>(ADAPTER, unknownFields) {
    /** The fields under the getter names the mall banner fetch (app.lookup.Fetch, Java) reads them by. */
    fun getIsOpen(): Boolean = is_open
    fun getIconUrl(): String = icon_url
    fun getJumpUrl(): String = jump_url
    fun getHasReward(): Boolean = has_reward

    /**
     * The Nothing builder type leaves nothing to return, so this always throws AssertionError.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError(AppUtils.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BannerConfig) return false
        // unknownFields are compared too, so messages with equal fields but different unrecognized
        // bytes are unequal.
        if (unknownFields != other.unknownFields) return false
        if (is_open != other.is_open) return false
        if (icon_url != other.icon_url) return false
        if (jump_url != other.jump_url) return false
        if (interval != other.interval) return false
        if (has_reward != other.has_reward) return false
        if (countdown != other.countdown) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // The base-class field holds the cached hash, with 0 meaning not yet computed. All fields
        // are vals, so the cache never goes stale, and a hash that is truly 0 is simply recomputed
        // on each call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + is_open.hashCode()
            result = result * 37 + icon_url.hashCode()
            result = result * 37 + jump_url.hashCode()
            result = result * 37 + interval.hashCode()
            result = result * 37 + has_reward.hashCode()
            result = result * 37 + countdown.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "${AppUtils.decode("is_\$ope%n=")}${is_open}"
        result += "${AppUtils.decode("ico\$n_u%rl=")}${icon_url}"
        result += "${AppUtils.decode("jum\$p_u%rl=")}${jump_url}"
        result += "${AppUtils.decode("int\$erv%al=")}${interval}"
        result += "${AppUtils.decode("has\$_re%war&d=")}${has_reward}"
        result += "${AppUtils.decode("cou\$ntd%own&=")}${countdown}"
        // Every field is listed, defaults included, in tag order; unknownFields are left out.
        return result.joinToString(
            prefix = AppUtils.decode("Get\$Mal%lIn&foR'sp{"),
            separator = ", ",
            postfix = AppUtils.decode("}")
        )
    }

    /**
     * Only unknownFields can change; the six fields carry over, which is all redact needs.
     */
    fun copy(unknownFields: ByteString = this.unknownFields): BannerConfig =
        BannerConfig(is_open, icon_url, jump_url, interval, has_reward, countdown, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        // LENGTH_DELIMITED because a message is embedded as a length-prefixed field; the two
        // decoded strings fill the ProtoAdapter constructor's type URL and source file slots.
        @JvmField
        val ADAPTER: ProtoAdapter<BannerConfig> = object : ProtoAdapter<BannerConfig>(
            FieldEncoding.LENGTH_DELIMITED, 
            BannerConfig::class, 
            AppUtils.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+mal,l.G-etM.all/Inf0oRs1p"), 
            Syntax.PROTO_3, 
            null, 
            AppUtils.decode("api\$/ma%ll.&pro'to")
        ) {
            // Must equal the bytes encode writes, so it applies the same default checks and adds
            // the raw unknownFields length. Example: is_open true with all else default gives 2
            // (one tag byte, one value byte) plus unknownFields.size. An interval of 300 adds 3,
            // while a negative INT64 adds 11 because it is written as a 10-byte varint.
            override fun encodedSize(value: BannerConfig): Int {
                var size = value.unknownFields.size
                if (value.is_open != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_open)
                if (value.icon_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.icon_url)
                if (value.jump_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.jump_url)
                if (value.interval != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.interval)
                if (value.has_reward != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.has_reward)
                if (value.countdown != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.countdown)
                return size
            }

            override fun encode(writer: ProtoWriter, value: BannerConfig) {
                if (value.is_open != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_open)
                if (value.icon_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.icon_url)
                if (value.jump_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.jump_url)
                if (value.interval != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.interval)
                if (value.has_reward != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.has_reward)
                if (value.countdown != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.countdown)
                // Unknown fields go after the known ones, so a decode-then-encode round trip keeps
                // them.
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds output back to front, so these steps mirror encode above
            // and the bytes still come out as tags 1 to 6 followed by unknownFields.
            override fun encode(writer: ReverseProtoWriter, value: BannerConfig) {
                writer.writeBytes(value.unknownFields)
                if (value.countdown != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.countdown)
                if (value.has_reward != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.has_reward)
                if (value.interval != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.interval)
                if (value.jump_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.jump_url)
                if (value.icon_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.icon_url)
                if (value.is_open != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_open)
            }

            // Locals start at the proto3 defaults so absent tags decode as defaults; if a tag
            // repeats, the last value wins.
            override fun decode(reader: ProtoReader): BannerConfig {
                var isOpen: Boolean = false
                var iconUrl: String = ""
                var jumpUrl: String = ""
                var interval: Long = 0L
                var hasReward: Boolean = false
                var countdown: Long = 0L
                // The token must be passed to endMessageAndGetUnknownFields to close this message;
                // nextTag returns -1 once its bytes are used up.
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // Tags other than 1 to 6 are read through readUnknownField and collected into
                    // the unknownFields handed to the constructor.
                    when (tag) {
                        -1 -> break
                        1 -> isOpen = ProtoAdapter.BOOL.decode(reader)
                        2 -> iconUrl = ProtoAdapter.STRING.decode(reader)
                        3 -> jumpUrl = ProtoAdapter.STRING.decode(reader)
                        4 -> interval = ProtoAdapter.INT64.decode(reader)
                        5 -> hasReward = ProtoAdapter.BOOL.decode(reader)
                        6 -> countdown = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return BannerConfig(
                    isOpen, iconUrl, jumpUrl, interval, hasReward, countdown, 
                    reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Clears unknownFields and keeps the six values, since none of them is marked
            // redacted.
            override fun redact(value: BannerConfig): BannerConfig = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}

/*
 * Holds a proto3 message made of three 64-bit numbers and two optional nested messages, with
 * unrecognised fields kept as raw bytes. The companion ADAPTER skips any number equal to 0 and any
 * null message in encodedSize and in both encode methods. decode starts from those same defaults
 * and fills in whatever tags arrive, so a zero value and a missing one cannot be told apart.
 * Because newBuilder always throws, copy is how altered instances are made. redact also uses copy,
 * keeping the numbers while redacting the nested messages.
 */
package app.call6

import app.account6.UserInfo3
import app.text.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class NotifyMatchState(
    /**
     * 对局ID
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "matchId",
        schemaIndex = 0
    )
    val match_id: Long = 0L,
    /**
     * 消息序号
     */
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val seq: Long = 0L,
    /**
     * 消息时间戳(毫秒)
     */
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "tsMs",
        schemaIndex = 2
    )
    val ts_ms: Long = 0L,
    @field:WireField(
        tag = 12,
        adapter = "com.beltevik.lib.api.hiiu.CallStateTransferChain#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "stateTransferChain",
        schemaIndex = 3
    )
    val state_transfer_chain: CallStateHistory? = null,
    /**
     * 用户信息
     */
    @field:WireField(
        tag = 13,
        adapter = "com.beltevik.lib.api.mcommon.UserInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "userInfo",
        schemaIndex = 4
    )
    val user_info: UserInfo3? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<NotifyMatchState, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError. Use copy or the constructor to get a changed instance.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError(StringDecoder.AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NotifyMatchState) return false
        // All five declared fields and the unknown bytes must match for two instances to be equal.
        if (unknownFields != other.unknownFields) return false
        if (match_id != other.match_id) return false
        if (seq != other.seq) return false
        if (ts_ms != other.ts_ms) return false
        if (state_transfer_chain != other.state_transfer_chain) return false
        if (user_info != other.user_info) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in the base class field, with 0 as the "not yet computed" marker. A hash that
        // really comes out as 0 is recomputed on each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, using 0 for a null nested
            // message. Long.hashCode folds the high and low 32 bits together, so 1L hashes to 1.
            result = result * 37 + match_id.hashCode()
            result = result * 37 + seq.hashCode()
            result = result * 37 + ts_ms.hashCode()
            result = result * 37 + (state_transfer_chain?.hashCode() ?: 0)
            result = result * 37 + (user_info?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The three numbers are always printed, even when they are 0. The nested messages appear
        // only when non-null.
        result += StringDecoder.AppUtils.stripNoiseChars("mat\$ch_%id=") + match_id
        result += StringDecoder.AppUtils.stripNoiseChars("seq\$=") + seq
        result += StringDecoder.AppUtils.stripNoiseChars("ts_\$ms=") + ts_ms
        if (state_transfer_chain != null) result += StringDecoder.AppUtils.stripNoiseChars("sta\$te_%tra&nsf'er_(cha)in=") + state_transfer_chain
        if (user_info != null) result += StringDecoder.AppUtils.stripNoiseChars("use\$r_i%nfo&=") + user_info
        return result.joinToString(
            prefix = StringDecoder.AppUtils.stripNoiseChars("Not\$ify%Mat&chS'ucc(ess){"),
            separator = StringDecoder.AppUtils.stripNoiseChars(", "),
            postfix = StringDecoder.AppUtils.stripNoiseChars("}"),
        )
    }

    /**
     * Every parameter defaults to the current value, so naming just one changes that field alone.
     * For example, copy(seq = 5) keeps every other field, including the unknown bytes.
     */
    fun copy(
        match_id: Long = this.match_id,
        seq: Long = this.seq,
        ts_ms: Long = this.ts_ms,
        state_transfer_chain: CallStateHistory? = this.state_transfer_chain,
        user_info: UserInfo3? = this.user_info,
        unknownFields: ByteString = this.unknownFields
    ): NotifyMatchState = NotifyMatchState(match_id, seq, ts_ms, state_transfer_chain,
            user_info, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<NotifyMatchState> = object :
                ProtoAdapter<NotifyMatchState>(
            FieldEncoding.LENGTH_DELIMITED,
            NotifyMatchState::class,
            StringDecoder.AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.N-oti.fyM/atc0hSu1cce2ss"),
            Syntax.PROTO_3,
            null,
            StringDecoder.AppUtils.stripNoiseChars("api$/no%tif&y.p'rot(o")
        ) {
            override fun encodedSize(value: NotifyMatchState): Int {
                var size = value.unknownFields.size
                // A zero number adds nothing. A non-zero one adds a one-byte key plus its varint.
                // For example, match_id = 300 adds 1 + 2 = 3 bytes, and a negative value always
                // takes 10 varint bytes. Tags 10 to 13 also fit in a one-byte key.
                if (value.match_id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.match_id)
                if (value.seq != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(10, value.seq)
                if (value.ts_ms != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(11, value.ts_ms)
                if (value.state_transfer_chain != null) size += CallStateHistory.ADAPTER.encodedSizeWithTag(12, value.state_transfer_chain)
                if (value.user_info != null) size += UserInfo3.ADAPTER.encodedSizeWithTag(13, value.user_info)
                return size
            }

            // Fields go out in ascending tag order, followed by the unknown bytes. These null and
            // zero checks must stay in step with encodedSize, or the size will not match the
            // written bytes.
            override fun encode(writer: ProtoWriter, value: NotifyMatchState) {
                if (value.match_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.match_id)
                if (value.seq != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 10, value.seq)
                if (value.ts_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 11, value.ts_ms)
                if (value.state_transfer_chain != null) CallStateHistory.ADAPTER.encodeWithTag(writer, 12, value.state_transfer_chain)
                if (value.user_info != null) UserInfo3.ADAPTER.encodeWithTag(writer, 13, value.user_info)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: NotifyMatchState) {
                // The reverse writer builds from the end, so fields are written here in descending
                // tag order, with the unknown bytes first. This produces the same bytes as the
                // forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.user_info != null) UserInfo3.ADAPTER.encodeWithTag(writer, 13, value.user_info)
                if (value.state_transfer_chain != null) CallStateHistory.ADAPTER.encodeWithTag(writer, 12, value.state_transfer_chain)
                if (value.ts_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 11, value.ts_ms)
                if (value.seq != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 10, value.seq)
                if (value.match_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.match_id)
            }

            override fun decode(reader: ProtoReader): NotifyMatchState {
                // The locals start at the proto3 defaults, so any tag missing from the input
                // leaves 0 or null in the result.
                var matchId: Long = 0L
                var seq: Long = 0L
                var tsMs: Long = 0L
                var stateTransferChain: CallStateHistory? = null
                var userInfo: UserInfo3? = null
                // forEachTag handles each field in wire order and returns the unhandled tags as
                // bytes. A tag that repeats overwrites its earlier value.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> matchId = ProtoAdapter.INT64.decode(reader)
                        10 -> seq = ProtoAdapter.INT64.decode(reader)
                        11 -> tsMs = ProtoAdapter.INT64.decode(reader)
                        12 -> stateTransferChain = CallStateHistory.ADAPTER.decode(reader)
                        13 -> userInfo = UserInfo3.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return NotifyMatchState(
                    match_id = matchId,
                    seq = seq,
                    ts_ms = tsMs,
                    state_transfer_chain = stateTransferChain,
                    user_info = userInfo,
                    unknownFields = unknownFields
                )
            }

            // The numbers pass through unchanged, the nested messages are redacted by their own
            // adapters, and the unknown bytes are dropped.
            override fun redact(value: NotifyMatchState): NotifyMatchState = value.copy(
                state_transfer_chain = value.state_transfer_chain?.let(CallStateHistory.ADAPTER::redact),
                user_info = value.user_info?.let(UserInfo3.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}

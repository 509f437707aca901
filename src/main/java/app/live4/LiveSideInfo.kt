/*
 * Groups four optional sub-messages (superWin, newUserPartyRoomTask, hostBonus and inviteGifts)
 * into one proto3 message and converts it through the companion ADAPTER. Each field is null when
 * its tag is absent, and every adapter method checks for null, so only the parts that are present
 * get sized, written and redacted. Nested sizing, writing and decoding are handed to each part's
 * own ADAPTER. Tags outside 1 to 4 are kept as unknown bytes, written back after the known fields,
 * and included in equals and hashCode.
 */
package app.live4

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
import app.live4.Gift as InviteGifts

/**
 * Null means a sub-message was absent. A sub-message that was sent but is empty still decodes to a
 * non-null instance, so it is written again on encode rather than dropped.
 */
class LiveSideInfo(
    @WireField(
        tag = 1,
        adapter = "com.beltevik.lib.api.live.SuperWin#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "superWin",
        schemaIndex = 0
    )
    val superWin: SuperWin? = null,
    @WireField(
        tag = 2,
        adapter = "com.beltevik.lib.api.live.NewUserPartyRoomTask#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "newUserPartyRoomTask",
        schemaIndex = 1
    )
    val newUserPartyRoomTask: NewUserPartyRoomTask2? = null,
    @WireField(
        tag = 3,
        adapter = "com.beltevik.lib.api.live.HostBonus#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "hostBonus",
        schemaIndex = 2
    )
    val hostBonus: DeepLinkMessage? = null,
    @WireField(
        tag = 4,
        adapter = "com.beltevik.lib.api.live.InviteGifts#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "inviteGifts",
        schemaIndex = 3
    )
    val inviteGifts: InviteGifts? = null,
    unknownBytes: ByteString = ByteString.EMPTY
) : Message<LiveSideInfo, Nothing>(ADAPTER, unknownBytes) {

    /** [newUserPartyRoomTask] under the name the sidebar mapper (app.rpc.ResponseMapper) reads the new-user task list by. */
    val taskList: NewUserPartyRoomTask2? get() = newUserPartyRoomTask

    /**
     * Always throws, because the builder type is Nothing, so new values come only from the
     * constructor.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError(StringDecoder.AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }

    /**
     * Compares the unknown bytes first, then each part using the part's own equals. A null part
     * never matches a non-null one.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LiveSideInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (superWin != other.superWin) return false
        if (newUserPartyRoomTask != other.newUserPartyRoomTask) return false
        if (hostBonus != other.hostBonus) return false
        if (inviteGifts != other.inviteGifts) return false
        return true
    }

    /**
     * Null parts contribute 0, and the result is cached in the base Message hashCode field, so a
     * hash that comes out as 0 is recomputed on each call. Example: unknown hash 2, superWin hash
     * 3 and the other parts null give ((2*37+3)*37*37)*37 = 3900281.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (superWin?.hashCode() ?: 0)
            result = result * 37 + (newUserPartyRoomTask?.hashCode() ?: 0)
            result = result * 37 + (hostBonus?.hashCode() ?: 0)
            result = result * 37 + (inviteGifts?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Lists only the parts that are non-null, so a message with every part null prints only the
     * prefix and postfix.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (superWin != null) result += StringDecoder.AppUtils.stripNoiseChars("sup\$er_%win&=") + superWin
        if (newUserPartyRoomTask != null) result += StringDecoder.AppUtils.stripNoiseChars("new\$_us%er_&par'ty_(roo)m_t*ask+=") + newUserPartyRoomTask
        if (hostBonus != null) result += StringDecoder.AppUtils.stripNoiseChars("hos\$t_b%onu&s=") + hostBonus
        if (inviteGifts != null) result += StringDecoder.AppUtils.stripNoiseChars("inv\$ite%_gi&fts'=") + inviteGifts
        return result.joinToString(prefix = StringDecoder.AppUtils.stripNoiseChars("Get\$Liv%eSi&deb'arU(seR)sp{"), separator = StringDecoder.AppUtils.stripNoiseChars(", "), postfix = StringDecoder.AppUtils.stripNoiseChars("}"))
    }

    companion object {
        /**
         * Declared LENGTH_DELIMITED, so when this message sits inside another one it is written
         * with a length prefix ahead of its body.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<LiveSideInfo> = object : ProtoAdapter<LiveSideInfo>(
            FieldEncoding.LENGTH_DELIMITED,
            LiveSideInfo::class,
            StringDecoder.AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+liv,e.G-etL.ive/Sid0eba1rUs2eRs3p"),
            Syntax.PROTO_3,
            null,
            StringDecoder.AppUtils.stripNoiseChars("api\$/li%ve.&pro'to")
        ) {
            // Each nested encodedSizeWithTag counts the tag, the length prefix and the nested
            // body, which is exactly what encode writes. It must skip the same null parts that
            // encode skips.
            override fun encodedSize(value: LiveSideInfo): Int {
                var size = value.unknownFields.size
                if (value.superWin != null) size += SuperWin.ADAPTER.encodedSizeWithTag(1, value.superWin)
                if (value.newUserPartyRoomTask != null) size += NewUserPartyRoomTask2.ADAPTER.encodedSizeWithTag(
                    2,
                    value.newUserPartyRoomTask
                )
                if (value.hostBonus != null) size += DeepLinkMessage.ADAPTER.encodedSizeWithTag(3, value.hostBonus)
                if (value.inviteGifts != null) size += InviteGifts.ADAPTER.encodedSizeWithTag(
                    4,
                    value.inviteGifts
                )
                return size
            }

            // Writes the present parts in tag order from 1 to 4, then the retained unknown bytes.
            override fun encode(writer: ProtoWriter, value: LiveSideInfo) {
                if (value.superWin != null) SuperWin.ADAPTER.encodeWithTag(writer, 1, value.superWin)
                if (value.newUserPartyRoomTask != null) NewUserPartyRoomTask2.ADAPTER.encodeWithTag(
                    writer,
                    2,
                    value.newUserPartyRoomTask
                )
                if (value.hostBonus != null) DeepLinkMessage.ADAPTER.encodeWithTag(writer, 3, value.hostBonus)
                if (value.inviteGifts != null) InviteGifts.ADAPTER.encodeWithTag(
                    writer,
                    4,
                    value.inviteGifts
                )
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer prepends each write. Writing the unknown bytes first and then
            // tags 4, 3, 2 and 1 yields the same bytes as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: LiveSideInfo) {
                writer.writeBytes(value.unknownFields)
                if (value.inviteGifts != null) InviteGifts.ADAPTER.encodeWithTag(
                    writer,
                    4,
                    value.inviteGifts
                )
                if (value.hostBonus != null) DeepLinkMessage.ADAPTER.encodeWithTag(writer, 3, value.hostBonus)
                if (value.newUserPartyRoomTask != null) NewUserPartyRoomTask2.ADAPTER.encodeWithTag(
                    writer,
                    2,
                    value.newUserPartyRoomTask
                )
                if (value.superWin != null) SuperWin.ADAPTER.encodeWithTag(writer, 1, value.superWin)
            }

            // Each tag overwrites its variable instead of merging into it, so when a tag repeats
            // only the last copy is kept.
            override fun decode(reader: ProtoReader): LiveSideInfo {
                var superWin: SuperWin? = null
                var newUserPartyRoomTask: NewUserPartyRoomTask2? = null
                var hostBonus: DeepLinkMessage? = null
                var inviteGifts: InviteGifts? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> superWin = SuperWin.ADAPTER.decode(reader)
                        2 -> newUserPartyRoomTask = NewUserPartyRoomTask2.ADAPTER.decode(reader)
                        3 -> hostBonus = DeepLinkMessage.ADAPTER.decode(reader)
                        4 -> inviteGifts = InviteGifts.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return LiveSideInfo(
                    superWin = superWin,
                    newUserPartyRoomTask = newUserPartyRoomTask,
                    hostBonus = hostBonus,
                    inviteGifts = inviteGifts,
                    unknownBytes = unknownFields
                )
            }

            // Redacts every present part through that part's own adapter instead of copying it as
            // is, then drops the unknown bytes. Null parts stay null.
            override fun redact(value: LiveSideInfo): LiveSideInfo = LiveSideInfo(
                superWin = value.superWin?.let { SuperWin.ADAPTER.redact(it) },
                newUserPartyRoomTask = value.newUserPartyRoomTask?.let { NewUserPartyRoomTask2.ADAPTER.redact(it) },
                hostBonus = value.hostBonus?.let { DeepLinkMessage.ADAPTER.redact(it) },
                inviteGifts = value.inviteGifts?.let { InviteGifts.ADAPTER.redact(it) },
                unknownBytes = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}

/*
 * Holds eight integer fields, six 64-bit and two 32-bit, plus three repeated lists as a Wire
 * protobuf message, and ADAPTER converts it to and from wire bytes. Scalars equal to zero are
 * never written and decode back to zero, while each list entry travels as its own tagged record
 * appended in input order. Unrecognised tags survive decode as unknown fields and are written back
 * after the known ones. The winners, joinUsers and logs views wrap the wire lists for other code,
 * and redact goes through copy so the scalars are kept while list entries are redacted and unknown
 * fields dropped.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * Every scalar is OMIT_IDENTITY: zero is the proto3 default, so a zero value is skipped on encode
 * and a missing tag decodes to zero, which makes 0 and absent indistinguishable to a reader.
 */
class SuperWinRound(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "targetCoinsCost",
        schemaIndex = 0,
    )
    val targetCoinsCost: Long,

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "targetJoinNum",
        schemaIndex = 1,
    )
    val targetJoinNum: Long,

    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "coinsCost",
        schemaIndex = 2,
    )
    val coinsCost: Long,

    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "coinsJoin",
        schemaIndex = 3,
    )
    val coinsJoin: Long,

    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "coinsPool",
        schemaIndex = 4,
    )
    val coinsPool: Long,

    winnerLogList: List<WinnerInfo>,

    joinUserList: List<UserInfo2>,

    winnerList: List<WinnerInfo>,

    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "myCost",
        schemaIndex = 8,
    )
    val myCost: Long,

    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 9,
    )
    val status: Int,

    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "cdDuration",
        schemaIndex = 10,
    )
    val cdDuration: Int,

    unknownFields: ByteString,
) : Message<SuperWinRound, Nothing>(ADAPTER, unknownFields) {

    // Tags 6 and 8 both carry WinnerInfo entries and are told apart only by tag number; decode
    // routes each record to its list by that tag.
    @field:WireField(
        tag = 6,
        adapter = "com.beltevik.lib.api.live.SuperWinWinner#ADAPTER",
        label = WireField.Label.REPEATED,
        jsonName = "winnerLogList",
        schemaIndex = 5,
    )
    val winnerLogList: List<WinnerInfo> = immutableCopyOf(StringDecoder.decode("win\$ner%_lo&g_l'ist"), winnerLogList)

    @field:WireField(
        tag = 7,
        adapter = "com.beltevik.lib.api.live.SuperWinJoinUser#ADAPTER",
        label = WireField.Label.REPEATED,
        jsonName = "joinUserList",
        schemaIndex = 6,
    )
    val joinUserList: List<UserInfo2> = immutableCopyOf(StringDecoder.decode("joi\$n_u%ser&_li'st"), joinUserList)

    @field:WireField(
        tag = 8,
        adapter = "com.beltevik.lib.api.live.SuperWinWinner#ADAPTER",
        label = WireField.Label.REPEATED,
        jsonName = "winnerList",
        schemaIndex = 7,
    )
    val winnerList: List<WinnerInfo> = immutableCopyOf(StringDecoder.decode("win\$ner%_li&st"), winnerList)

    // The lists under the names app.rpc.ResponseMapper reads, each entry wrapped in the view it
    // reads (Winner, JoinEntry), handing on to the wire entries held here.
    val winners: List<Winner> get() = winnerList.map { Winner(it) }
    // Like winners, each read maps the whole list again and allocates new wrappers, so a caller
    // that reads it repeatedly should keep the result.
    val joinUsers: List<JoinEntry> get() = joinUserList.map { JoinEntry(it) }
    val logs: List<Winner> get() = winnerLogList.map { Winner(it) }

    // All zeros and empty lists, the same values decode yields for an empty body.
    constructor() : this(0L, 0L, 0L, 0L, 0L, emptyList(), emptyList(), emptyList(), 0L, 0, 0, ByteString.EMPTY)

    // Always throws; a changed round has to be built anew, through the constructor or copy.
    override fun newBuilder(): Nothing = throw AssertionError(
        StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"),
    )

    // Compares unknown fields first and then every declared field, so two rounds equal in known
    // fields but carrying different unknown tags are not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SuperWinRound) return false
        if (unknownFields != other.unknownFields) return false
        if (targetCoinsCost != other.targetCoinsCost) return false
        if (targetJoinNum != other.targetJoinNum) return false
        if (coinsCost != other.coinsCost) return false
        if (coinsJoin != other.coinsJoin) return false
        if (coinsPool != other.coinsPool) return false
        if (winnerLogList != other.winnerLogList) return false
        if (joinUserList != other.joinUserList) return false
        if (winnerList != other.winnerList) return false
        if (myCost != other.myCost) return false
        if (status != other.status) return false
        if (cdDuration != other.cdDuration) return false
        return true
    }

    // Folds unknownFields and then each field in declaration order as result * 37 + next, so a
    // running value r followed by status s gives r * 37 + s. The total is cached in the inherited
    // hashCode field, where 0 means not computed, so a true hash of 0 is recomputed on every call.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + targetCoinsCost.hashCode()
            result = result * 37 + targetJoinNum.hashCode()
            result = result * 37 + coinsCost.hashCode()
            result = result * 37 + coinsJoin.hashCode()
            result = result * 37 + coinsPool.hashCode()
            result = result * 37 + winnerLogList.hashCode()
            result = result * 37 + joinUserList.hashCode()
            result = result * 37 + winnerList.hashCode()
            result = result * 37 + myCost.hashCode()
            result = result * 37 + status.hashCode()
            result = result * 37 + cdDuration.hashCode()
            hashCode = result
        }
        return result
    }

    // Scalars are always listed, zero included, while each list appears only when non-empty, so an
    // all-default round still prints eight entries and no lists.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """${StringDecoder.decode("tar\$get%_co&ins'_co(st=")}$targetCoinsCost"""
        result += """${StringDecoder.decode("tar\$get%_jo&in_'num(=")}$targetJoinNum"""
        result += """${StringDecoder.decode("coi\$ns_%cos&t=")}$coinsCost"""
        result += """${StringDecoder.decode("coi\$ns_%joi&n=")}$coinsJoin"""
        result += """${StringDecoder.decode("coi\$ns_%poo&l=")}$coinsPool"""
        if (winnerLogList.isNotEmpty()) result += """${StringDecoder.decode("win\$ner%_lo&g_l'ist(=")}$winnerLogList"""
        if (joinUserList.isNotEmpty()) result += """${StringDecoder.decode("joi\$n_u%ser&_li'st=")}$joinUserList"""
        if (winnerList.isNotEmpty()) result += """${StringDecoder.decode("win\$ner%_li&st=")}$winnerList"""
        result += """${StringDecoder.decode("my_\$cos%t=")}$myCost"""
        result += """${StringDecoder.decode("sta\$tus%=")}$status"""
        result += """${StringDecoder.decode("cd_\$dur%ati&on=")}$cdDuration"""
        return result.joinToString(
            prefix = StringDecoder.decode("Sup\$erW%inR&oun'd{"),
            separator = StringDecoder.decode(", "),
            postfix = StringDecoder.decode("}"),
        )
    }

    companion object {
        /**
         * Messages are length-delimited when nested; by position the third and sixth arguments are
         * the type URL and the proto source path, both passed through StringDecoder, and identity
         * is null because a message type has no identity value to omit.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<SuperWinRound> = object : ProtoAdapter<SuperWinRound>(
            FieldEncoding.LENGTH_DELIMITED,
            SuperWinRound::class,
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+liv,e.S-upe.rWi/nRo0und"),
            Syntax.PROTO_3,
            null,
            StringDecoder.decode("api\$/li%ve.&pro'to"),
        ) {
            // Must agree byte for byte with the forward encode, since ProtoWriter writes this size
            // as the length prefix before a nested round. For example coinsCost = 300 adds one key
            // byte for tag 3 plus a two-byte varint, 3 bytes, while coinsCost = 0 adds nothing.
            override fun encodedSize(value: SuperWinRound): Int {
                var size = value.unknownFields.size
                if (value.targetCoinsCost != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.targetCoinsCost)
                if (value.targetJoinNum != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.targetJoinNum)
                if (value.coinsCost != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.coinsCost)
                if (value.coinsJoin != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.coinsJoin)
                if (value.coinsPool != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.coinsPool)
                // Repeated fields need no zero check: an empty list adds 0 bytes, and each entry
                // adds its key, its length varint and its body.
                size += WinnerInfo.ADAPTER.asRepeated().encodedSizeWithTag(6, value.winnerLogList)
                size += UserInfo2.ADAPTER.asRepeated().encodedSizeWithTag(7, value.joinUserList)
                size += WinnerInfo.ADAPTER.asRepeated().encodedSizeWithTag(8, value.winnerList)
                if (value.myCost != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(9, value.myCost)
                // status and cdDuration are INT32, so a negative value is sign-extended and still
                // takes a ten-byte varint, as does any negative INT64 above.
                if (value.status != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(10, value.status)
                if (value.cdDuration != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(11, value.cdDuration)
                return size
            }

            // Writes in ascending tag order with unknown fields last; its zero checks must stay
            // identical to encodedSize, or the length prefix will disagree with the bytes written.
            override fun encode(writer: ProtoWriter, value: SuperWinRound) {
                if (value.targetCoinsCost != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.targetCoinsCost)
                if (value.targetJoinNum != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.targetJoinNum)
                if (value.coinsCost != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.coinsCost)
                if (value.coinsJoin != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.coinsJoin)
                if (value.coinsPool != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.coinsPool)
                WinnerInfo.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.winnerLogList)
                UserInfo2.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.joinUserList)
                WinnerInfo.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.winnerList)
                if (value.myCost != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 9, value.myCost)
                if (value.status != 0) ProtoAdapter.INT32.encodeWithTag(writer, 10, value.status)
                if (value.cdDuration != 0) ProtoAdapter.INT32.encodeWithTag(writer, 11, value.cdDuration)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer prepends, so writing unknown fields first and then tag 11 down to
            // tag 1 yields the same byte order as the forward encode; any new field has to be
            // added to both methods at mirrored positions.
            override fun encode(writer: ReverseProtoWriter, value: SuperWinRound) {
                writer.writeBytes(value.unknownFields)
                if (value.cdDuration != 0) ProtoAdapter.INT32.encodeWithTag(writer, 11, value.cdDuration)
                if (value.status != 0) ProtoAdapter.INT32.encodeWithTag(writer, 10, value.status)
                if (value.myCost != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 9, value.myCost)
                WinnerInfo.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.winnerList)
                UserInfo2.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.joinUserList)
                WinnerInfo.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.winnerLogList)
                if (value.coinsPool != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.coinsPool)
                if (value.coinsJoin != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.coinsJoin)
                if (value.coinsCost != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.coinsCost)
                if (value.targetJoinNum != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.targetJoinNum)
                if (value.targetCoinsCost != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.targetCoinsCost)
            }

            // Starts every field at its proto3 default, so a tag missing from the input leaves 0
            // or an empty list.
            override fun decode(reader: ProtoReader): SuperWinRound {
                var targetCoinsCost = 0L
                var targetJoinNum = 0L
                var coinsCost = 0L
                var coinsJoin = 0L
                var coinsPool = 0L
                val winnerLogList = mutableListOf<WinnerInfo>()
                val joinUserList = mutableListOf<UserInfo2>()
                val winnerList = mutableListOf<WinnerInfo>()
                var myCost = 0L
                var status = 0
                var cdDuration = 0
                // forEachTag runs the block once per field and returns the bytes of every tag
                // handed to readUnknownField, which become unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If a scalar tag repeats, each assignment overwrites the one before, so
                        // the last value seen wins.
                        1 -> targetCoinsCost = ProtoAdapter.INT64.decode(reader)
                        2 -> targetJoinNum = ProtoAdapter.INT64.decode(reader)
                        3 -> coinsCost = ProtoAdapter.INT64.decode(reader)
                        4 -> coinsJoin = ProtoAdapter.INT64.decode(reader)
                        5 -> coinsPool = ProtoAdapter.INT64.decode(reader)
                        // Each repeated record appends one entry, so every list keeps input order
                        // even when records of different tags are interleaved.
                        6 -> winnerLogList += WinnerInfo.ADAPTER.decode(reader)
                        7 -> joinUserList += UserInfo2.ADAPTER.decode(reader)
                        8 -> winnerList += WinnerInfo.ADAPTER.decode(reader)
                        9 -> myCost = ProtoAdapter.INT64.decode(reader)
                        10 -> status = ProtoAdapter.INT32.decode(reader)
                        11 -> cdDuration = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SuperWinRound(
                    targetCoinsCost = targetCoinsCost,
                    targetJoinNum = targetJoinNum,
                    coinsCost = coinsCost,
                    coinsJoin = coinsJoin,
                    coinsPool = coinsPool,
                    winnerLogList = winnerLogList,
                    joinUserList = joinUserList,
                    winnerList = winnerList,
                    myCost = myCost,
                    status = status,
                    cdDuration = cdDuration,
                    unknownFields = unknownFields,
                )
            }

            // Keeps all eight scalars through copy, redacts each list entry with its element
            // adapter and drops unknown fields, which cannot be redacted field by field.
            override fun redact(value: SuperWinRound): SuperWinRound = copy(
                value,
                value.winnerLogList.redactElements(WinnerInfo.ADAPTER),
                value.joinUserList.redactElements(UserInfo2.ADAPTER),
                value.winnerList.redactElements(WinnerInfo.ADAPTER),
                ByteString.EMPTY,
            )
        }

        // Keeps the scalar fields of source and replaces the lists and unknown fields.
        @JvmStatic
        fun copy(
            source: SuperWinRound,
            winnerLogList: List<WinnerInfo>,
            joinUserList: List<UserInfo2>,
            winnerList: List<WinnerInfo>,
            unknownFields: ByteString,
        ) = SuperWinRound(
            source.targetCoinsCost,
            source.targetJoinNum,
            source.coinsCost,
            source.coinsJoin,
            source.coinsPool,
            winnerLogList,
            joinUserList,
            winnerList,
            source.myCost,
            source.status,
            source.cdDuration,
            unknownFields,
        )

        /**
         * Fixed at 0 so Java serialization uses this ID instead of deriving one from the class
         * shape.
         */
        private const val serialVersionUID: Long = 0L
    }
}

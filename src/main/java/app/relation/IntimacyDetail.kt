/*
 * Converts a ten-field proto3 message to and from the protobuf wire format through the companion
 * ADAPTER. Instances are immutable. decode gathers each tagged field into locals and builds the
 * object once. Both encode paths and encodedSize skip any field still at its identity value: zero,
 * null, INTIMACY_BONUS_NONE or "". Bytes for tags the decoder does not recognise are kept in
 * unknownFields and written back unchanged on every encode, and equals and hashCode take them into
 * account along with all ten fields.
 */
package app.relation

import app.account6.DecorationFrames
import app.account6.UserDetail
import app.relation.IntimacyBonusType as DnsProviderEntry
import app.text.StringDecoder.AppUtils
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
 * Constructor parameters are the ten field values in tag order 1 to 10, followed by the retained
 * unknown bytes. Only user and bonusType carry their WireField annotation on the parameter. The
 * other eight are re-declared as properties in the body so each can be annotated. Across all ten
 * fields, schemaIndex is always the tag minus one.
 */
class IntimacyDetail(
    @field:WireField(
        adapter = "com.beltevik.lib.api.mcommon.UserListDetail#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
        tag = 1
    )
    val user: UserDetail? = null,
    currencyScore: Long = 0L,
    nextScore: Long = 0L,
    @field:WireField(
        adapter = "com.beltevik.lib.hiiu.api.relation.IntimacyBonus#ADAPTER",
        jsonName = "bonusType",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
        tag = 4
    )
    val bonusType: DnsProviderEntry = DnsProviderEntry.INTIMACY_BONUS_NONE,
    bonusValue: Long = 0L,
    intimacyLevel: Long = 0L,
    levelIcon: String = AppUtils.stripNoiseChars(""),
    packageItem: DecorationFrames? = null,
    levelWhiteIcon: String = AppUtils.stripNoiseChars(""),
    imDetailIcon: String = AppUtils.stripNoiseChars(""),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<IntimacyDetail, Nothing>(ADAPTER, unknownFields) {
    /**
     * OMIT_IDENTITY matches the adapter below. A currencyScore of 0L is never written and decodes
     * back as 0L, so an absent field and an explicit zero cannot be told apart. The same holds for
     * the other INT64 fields.
     */
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "currencyScore",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
        tag = 2
    )
    val currencyScore: Long = currencyScore


    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "nextScore",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
        tag = 3
    )
    val nextScore: Long = nextScore


    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "bonusValue",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
        tag = 5
    )
    val bonusValue: Long = bonusValue


    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "intimacyLevel",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
        tag = 6
    )
    val intimacyLevel: Long = intimacyLevel


    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "levelIcon",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
        tag = 7
    )
    val levelIcon: String = levelIcon

    /**
     * A null packageItem means tag 8 is absent. When decoding, a later tag-8 occurrence replaces
     * an earlier one instead of merging with it.
     */
    @field:WireField(
        adapter = "com.beltevik.lib.api.mcommon.PackageItem#ADAPTER",
        jsonName = "packageItem",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7,
        tag = 8
    )
    val packageItem: DecorationFrames? = packageItem

    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "levelWhiteIcon",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 8,
        tag = 9
    )
    val levelWhiteIcon: String = levelWhiteIcon

    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "imDetailIcon",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 9,
        tag = 10
    )
    val imDetailIcon: String = imDetailIcon



    /**
     * Always throws an AssertionError, so there is no builder path. Make modified instances
     * through the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin")
    )

    /**
     * unknownFields is compared first. Two messages with identical field values but different
     * retained unknown bytes are therefore unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IntimacyDetail) return false
        if (unknownFields != other.unknownFields) return false
        if (user != other.user) return false
        if (currencyScore != other.currencyScore) return false
        if (nextScore != other.nextScore) return false
        if (bonusType != other.bonusType) return false
        if (bonusValue != other.bonusValue) return false
        if (intimacyLevel != other.intimacyLevel) return false
        if (levelIcon != other.levelIcon) return false
        if (packageItem != other.packageItem) return false
        if (levelWhiteIcon != other.levelWhiteIcon) return false
        if (imDetailIcon != other.imDetailIcon) return false
        return true
    }

    /**
     * Mixes exactly the fields equals compares, so equal messages always produce equal hashes.
     */
    override fun hashCode(): Int {
        // The computed hash is cached in the inherited Message field.
        var result = super.hashCode
        // A stored 0 means "not yet computed". If the real hash happens to be 0, it is recomputed
        // on every call, which costs time but still returns the same value. Int overflow from the
        // repeated multiply by 37 simply wraps.
        if (result == 0) {
            result = unknownFields.hashCode()
            result *= 37
            result += user?.hashCode() ?: 0
            result *= 37
            result += currencyScore.hashCode()
            result *= 37
            result += nextScore.hashCode()
            result *= 37
            result += bonusType.hashCode()
            result *= 37
            result += bonusValue.hashCode()
            result *= 37
            result += intimacyLevel.hashCode()
            result *= 37
            result += levelIcon.hashCode()
            result *= 37
            result += packageItem?.hashCode() ?: 0
            result *= 37
            result += levelWhiteIcon.hashCode()
            result *= 37
            result += imDetailIcon.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * user and packageItem are listed only when non-null. Every other field is always listed, even
     * at its identity value. String fields pass through sanitize, and unknownFields is never
     * shown.
     */
    override fun toString(): String {
        val result = ArrayList<String>()
        user?.let { result.add(AppUtils.stripNoiseChars("use\$r=") + it) }
        result.add(AppUtils.stripNoiseChars("cur\$ren%cy_&sco're=") + currencyScore)
        result.add(AppUtils.stripNoiseChars("nex\$t_s%cor&e=") + nextScore)
        result.add(AppUtils.stripNoiseChars("bon\$us_%typ&e=") + bonusType)
        result.add(AppUtils.stripNoiseChars("bon\$us_%val&ue=") + bonusValue)
        result.add(AppUtils.stripNoiseChars("int\$ima%cy_&lev'el=") + intimacyLevel)
        result.add(AppUtils.stripNoiseChars("lev\$el_%ico&n=") + sanitize(levelIcon))
        packageItem?.let { result.add(AppUtils.stripNoiseChars("pac\$kag%e_i&tem'=") + it) }
        result.add(AppUtils.stripNoiseChars("lev\$el_%whi&te_'ico(n=") + sanitize(levelWhiteIcon))
        result.add(AppUtils.stripNoiseChars("im_\$det%ail&_ic'on=") + sanitize(imDetailIcon))
        return result.joinToString(
            prefix = AppUtils.stripNoiseChars("Int\$ima%cyD&eta'il{"),
            separator = ", ",
            postfix = AppUtils.stripNoiseChars("}")
        )
    }

    /**
     * Only user, packageItem and unknownFields can be replaced here. The other eight values are
     * taken from this instance, which is exactly what redact needs.
     */
    fun copy(
        user: UserDetail?,
        packageItem: DecorationFrames?,
        unknownFields: ByteString
    ): IntimacyDetail = IntimacyDetail(
        user = user,
        currencyScore = currencyScore,
        nextScore = nextScore,
        bonusType = bonusType,
        bonusValue = bonusValue,
        intimacyLevel = intimacyLevel,
        levelIcon = levelIcon,
        packageItem = packageItem,
        levelWhiteIcon = levelWhiteIcon,
        imDetailIcon = imDetailIcon,
        unknownFields = unknownFields
    )

    companion object {
        // LENGTH_DELIMITED is the encoding used when this message is nested inside another one,
        // where it is written as a length prefix followed by its bytes.
        @JvmField
        val ADAPTER: ProtoAdapter<IntimacyDetail> = object : ProtoAdapter<IntimacyDetail>(
            FieldEncoding.LENGTH_DELIMITED,
            IntimacyDetail::class,
            AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+rel,ati-on..Int/ima0cyD1eta2il"),
            Syntax.PROTO_3,
            null,
            AppUtils.stripNoiseChars("api\$/re%lat&ion'.pr(oto")
        ) {

            // Must apply exactly the same skip conditions as both encode overloads. As an example,
            // a value with only currencyScore = 5 and no unknown bytes gives 2: one key byte for
            // tag 2 with varint wire type, plus one varint byte for 5.
            override fun encodedSize(value: IntimacyDetail): Int {
                var size = value.unknownFields.size
                if (value.user != null) size += UserDetail.ADAPTER.encodedSizeWithTag(1, value.user)
                if (value.currencyScore != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.currencyScore)
                if (value.nextScore != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.nextScore)
                if (value.bonusType != DnsProviderEntry.INTIMACY_BONUS_NONE) size += DnsProviderEntry.ADAPTER.encodedSizeWithTag(4, value.bonusType)
                if (value.bonusValue != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.bonusValue)
                if (value.intimacyLevel != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.intimacyLevel)
                if (value.levelIcon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.levelIcon)
                if (value.packageItem != null) size += DecorationFrames.ADAPTER.encodedSizeWithTag(8, value.packageItem)
                if (value.levelWhiteIcon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.levelWhiteIcon)
                if (value.imDetailIcon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.imDetailIcon)
                return size
            }

            // Writes fields in ascending tag order and appends the unknown bytes last. When this
            // message is nested, the forward writer emits encodedSize as the length prefix before
            // these bytes, so any change to one skip condition must be mirrored in encodedSize.
            override fun encode(writer: ProtoWriter, value: IntimacyDetail) {
                if (value.user != null) UserDetail.ADAPTER.encodeWithTag(writer, 1, value.user)
                if (value.currencyScore != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.currencyScore)
                if (value.nextScore != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.nextScore)
                if (value.bonusType != DnsProviderEntry.INTIMACY_BONUS_NONE) DnsProviderEntry.ADAPTER.encodeWithTag(writer, 4, value.bonusType)
                if (value.bonusValue != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.bonusValue)
                if (value.intimacyLevel != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.intimacyLevel)
                if (value.levelIcon != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.levelIcon)
                if (value.packageItem != null) DecorationFrames.ADAPTER.encodeWithTag(writer, 8, value.packageItem)
                if (value.levelWhiteIcon != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.levelWhiteIcon)
                if (value.imDetailIcon != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.imDetailIcon)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end. Writing unknownFields first and
            // then the tags from 10 down to 1 yields the same byte order as the forward encode:
            // tags ascending, unknown bytes last.
            override fun encode(writer: ReverseProtoWriter, value: IntimacyDetail) {
                writer.writeBytes(value.unknownFields)
                if (value.imDetailIcon != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.imDetailIcon)
                if (value.levelWhiteIcon != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.levelWhiteIcon)
                if (value.packageItem != null) DecorationFrames.ADAPTER.encodeWithTag(writer, 8, value.packageItem)
                if (value.levelIcon != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.levelIcon)
                if (value.intimacyLevel != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.intimacyLevel)
                if (value.bonusValue != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.bonusValue)
                if (value.bonusType != DnsProviderEntry.INTIMACY_BONUS_NONE) DnsProviderEntry.ADAPTER.encodeWithTag(writer, 4, value.bonusType)
                if (value.nextScore != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.nextScore)
                if (value.currencyScore != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.currencyScore)
                if (value.user != null) UserDetail.ADAPTER.encodeWithTag(writer, 1, value.user)
            }

            // Each local starts at the same identity value the encoders skip, so any field missing
            // from the input keeps its default.
            override fun decode(reader: ProtoReader): IntimacyDetail {
                var user: UserDetail? = null
                var currencyScore = 0L
                var nextScore = 0L
                var bonusType = DnsProviderEntry.INTIMACY_BONUS_NONE
                var bonusValue = 0L
                var intimacyLevel = 0L
                var levelIcon = AppUtils.stripNoiseChars("")
                var packageItem: DecorationFrames? = null
                var levelWhiteIcon = AppUtils.stripNoiseChars("")
                var imDetailIcon = AppUtils.stripNoiseChars("")
                // The token from beginMessage must be handed to endMessageAndGetUnknownFields
                // after the loop, which is what collects the retained bytes.
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of this message. A tag seen more than once is
                    // simply reassigned, so the last occurrence wins.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> user = UserDetail.ADAPTER.decode(reader)
                        2 -> currencyScore = ProtoAdapter.INT64.decode(reader)
                        3 -> nextScore = ProtoAdapter.INT64.decode(reader)
                        // An enum number with no matching constant is not dropped. It is stored as
                        // a VARINT unknown field under tag 4 so that re-encoding reproduces it,
                        // while bonusType stays at INTIMACY_BONUS_NONE.
                        4 -> try {
                            bonusType = DnsProviderEntry.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        5 -> bonusValue = ProtoAdapter.INT64.decode(reader)
                        6 -> intimacyLevel = ProtoAdapter.INT64.decode(reader)
                        7 -> levelIcon = ProtoAdapter.STRING.decode(reader)
                        8 -> packageItem = DecorationFrames.ADAPTER.decode(reader)
                        9 -> levelWhiteIcon = ProtoAdapter.STRING.decode(reader)
                        10 -> imDetailIcon = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                // All fields are assigned in one constructor call, after the unknown bytes have
                // been collected.
                return IntimacyDetail(
                    user = user,
                    currencyScore = currencyScore,
                    nextScore = nextScore,
                    bonusType = bonusType,
                    bonusValue = bonusValue,
                    intimacyLevel = intimacyLevel,
                    levelIcon = levelIcon,
                    packageItem = packageItem,
                    levelWhiteIcon = levelWhiteIcon,
                    imDetailIcon = imDetailIcon,
                    unknownFields = unknownFields
                )
            }

            // Keeps every scalar and string field as is, redacts the two nested messages with
            // their own adapters (nulls stay null), and drops all unknown bytes.
            override fun redact(value: IntimacyDetail): IntimacyDetail = value.copy(
                user = value.user?.let { UserDetail.ADAPTER.redact(it) },
                packageItem = value.packageItem?.let { DecorationFrames.ADAPTER.redact(it) },
                unknownFields = ByteString.EMPTY
            )
        }

        // Fixed serialization id for this Message subclass.
        private const val serialVersionUID = 0L
    }
}

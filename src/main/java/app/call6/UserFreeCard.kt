package app.call6

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import freecard.FreeCardInfo
import okio.ByteString
import text.StringDecoder

/**
 * Proto3 message: a field equal to its default (uid 0, null card info) is left off the wire. Tags
 * this class does not know are kept in unknownFields, so they survive a decode and re-encode.
 */
class UserFreeCard(
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val uid: Long = 0,
    @WireField(
        tag = 2,
        adapter = "com.beltevik.lib.api.callfreecard.FreeCardInfo#ADAPTER",
        jsonName = "freeCardInfo",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val free_card_info: FreeCardInfo? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<UserFreeCard, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws. Instances come only from the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UserFreeCard) return false
        if (unknownFields != other.unknownFields) return false
        if (uid != other.uid) return false
        if (free_card_info != other.free_card_info) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode caches the result, with 0 meaning not yet computed. A hash that really
        // comes out as 0 is therefore recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + uid.hashCode()
            result = result * 37 + (free_card_info?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("uid\$=") + uid
        if (free_card_info != null) result += StringDecoder.decode("fre\$e_c%ard&_in'fo=") + free_card_info
        return result.joinToString(
            prefix = StringDecoder.decode("Not\$ify%Use&rFr'eeC(ard)Cha*nge+{"),
            separator = StringDecoder.decode(", "),
            postfix = StringDecoder.decode("}")
        )
    }

    /** Copies this message with another free card info and unknown fields, keeping the uid. */
    fun copy(
        free_card_info: FreeCardInfo? = this.free_card_info,
        unknownFields: ByteString = this.unknownFields
    ): UserFreeCard = UserFreeCard(uid, free_card_info, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<UserFreeCard> = object : ProtoAdapter<UserFreeCard>(
            FieldEncoding.LENGTH_DELIMITED, 
            UserFreeCard::class, 
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.N-oti.fyU/ser0Fre1eCa2rdC3han4ge"), 
            Syntax.PROTO_3, 
            null, 
            StringDecoder.decode("api\$/no%tif&y.p'rot(o")
        ) {
            override fun encodedSize(value: UserFreeCard): Int {
                var size = value.unknownFields.size
                // The skip conditions must match encode so the length prefix fits the bytes
                // written. A uid of 1 costs 2 bytes (key plus one varint byte), and any negative
                // uid costs 11, since a negative int64 varint takes 10 bytes.
                if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.uid)
                if (value.free_card_info != null) size += FreeCardInfo.ADAPTER.encodedSizeWithTag(2, value.free_card_info)
                return size
            }

            override fun encode(writer: ProtoWriter, value: UserFreeCard) {
                if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
                if (value.free_card_info != null) FreeCardInfo.ADAPTER.encodeWithTag(writer, 2, value.free_card_info)
                writer.writeBytes(value.unknownFields)
            }
            
            // The reverse writer fills the buffer back to front, so these steps run opposite to
            // the forward encode. Both yield ascending tags with the unknown fields last.
            override fun encode(writer: ReverseProtoWriter, value: UserFreeCard) {
                writer.writeBytes(value.unknownFields)
                if (value.free_card_info != null) FreeCardInfo.ADAPTER.encodeWithTag(writer, 2, value.free_card_info)
                if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
            }

            override fun decode(reader: ProtoReader): UserFreeCard {
                var uid: Long = 0
                var free_card_info: FreeCardInfo? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 repeats, each read overwrites the last, so the final value
                        // wins.
                        1 -> uid = ProtoAdapter.INT64.decode(reader) as Long
                        // A second tag 2 replaces the earlier message instead of merging with it.
                        2 -> free_card_info = FreeCardInfo.ADAPTER.decode(reader) as FreeCardInfo
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UserFreeCard(
                    uid = uid,
                    free_card_info = free_card_info,
                    unknownFields = unknownFields
                )
            }

            // Unknown fields are dropped and the nested info is redacted by its own adapter. The
            // uid is kept as is.
            override fun redact(value: UserFreeCard): UserFreeCard = value.copy(
                free_card_info = value.free_card_info?.let(FreeCardInfo.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}

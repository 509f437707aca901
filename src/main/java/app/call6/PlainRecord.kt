package app.call6

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import text.StringDecoder

/**
 * Constructor parameters run tag 2 then tag 1, the reverse of the schemaIndex order. The types
 * differ (Long, String), so positional arguments given in tag order fail to compile instead of
 * silently swapping.
 */
class PlainRecord(
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "notEnoughMinute",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val not_enough_minute: Long = 0,
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "roomCallId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val room_call_id: String = StringDecoder.decode(""),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PlainRecord, Nothing>(ADAPTER, unknownFields) {
    /** [room_call_id] under the name the private call screen matches its room by. */
    val roomId: String
      get() = room_call_id

    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PlainRecord) return false
        // Comparison follows tag order, not constructor order. Either order gives the same result.
        if (unknownFields != other.unknownFields) return false
        if (room_call_id != other.room_call_id) return false
        if (not_enough_minute != other.not_enough_minute) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + room_call_id.hashCode()
            // Long.hashCode folds the high half into the low, so a value of 5 contributes 5.
            result = result * 37 + not_enough_minute.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("roo\$m_c%all&_id'=") + sanitize(room_call_id)
        result += StringDecoder.decode("not\$_en%oug&h_m'inu(te=") + not_enough_minute
        return result.joinToString(
            prefix = StringDecoder.decode("Pri\$vat%eRo&omC'oin(sNo)tEn*oug+h{"),
            separator = ", ",
            postfix = StringDecoder.decode("}")
        )
    }

    /** Copies this message with other unknown fields, keeping the other fields. */
    fun copy(
        unknownFields: ByteString = this.unknownFields
    ): PlainRecord = PlainRecord(not_enough_minute, room_call_id, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PlainRecord> = object : ProtoAdapter<PlainRecord>(
            FieldEncoding.LENGTH_DELIMITED, 
            PlainRecord::class, 
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.P-riv.ate/Roo0mCo1ins2Not3Eno4ugh"), 
            Syntax.PROTO_3, 
            null, 
            StringDecoder.decode("api\$/no%tif&y.p'rot(o")
        ) {
            override fun encodedSize(value: PlainRecord): Int {
                var size = value.unknownFields.size
                // The skip conditions must match encode so the length prefix fits the bytes
                // written.
                if (value.room_call_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.room_call_id)
                if (value.not_enough_minute != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.not_enough_minute)
                return size
            }

            override fun encode(writer: ProtoWriter, value: PlainRecord) {
                if (value.room_call_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.room_call_id)
                if (value.not_enough_minute != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.not_enough_minute)
                writer.writeBytes(value.unknownFields)
            }
            
            // Runs opposite to the forward encode because the reverse writer fills back to front.
            // The output is still tag 1, tag 2, then the unknown fields.
            override fun encode(writer: ReverseProtoWriter, value: PlainRecord) {
                writer.writeBytes(value.unknownFields)
                if (value.not_enough_minute != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.not_enough_minute)
                if (value.room_call_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.room_call_id)
            }

            override fun decode(reader: ProtoReader): PlainRecord {
                var room_call_id = StringDecoder.decode("")
                var not_enough_minute: Long = 0
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> room_call_id = ProtoAdapter.STRING.decode(reader) as String
                        // If a tag repeats, the last value read wins.
                        2 -> not_enough_minute = ProtoAdapter.INT64.decode(reader) as Long
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments keep each value matched to the out-of-tag-order constructor.
                return PlainRecord(
                    not_enough_minute = not_enough_minute,
                    room_call_id = room_call_id,
                    unknownFields = unknownFields
                )
            }

            // There is no nested message to redact, so only the unknown fields are cleared. Both
            // fields are kept.
            override fun redact(value: PlainRecord): PlainRecord = value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}

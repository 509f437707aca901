/*
 * Carries an operator, a free-card type and a robot uid as a proto3 message that Wire encodes and
 * decodes through the companion ADAPTER. Each field follows identity omission: a value equal to
 * its default (OPERATOR_NONE, FREE_CARD_TYPE_NONE or an empty string) is skipped by encodedSize
 * and by both encoders, and decode restores it when its tag is absent. Tags the schema doesn't
 * know, and enum numbers the local enums can't map, are kept in unknownFields and written after
 * the known fields, so re-encoding keeps them.
 */
package app.freecard2

import app.freecard.FreeCardType
import app.freecard.Operator as OperatorType
import app.text.AppUtils.Companion.stripNoiseChars
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class FreeCardOperatorRequest(

    @WireField(
        tag = 1,
        adapter = "com.beltevik.lib.api.freecard.OperatorType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        declaredName = "operator",
        schemaIndex = 0
    )
    val operator_: OperatorType = OperatorType.OPERATOR_NONE,

    @WireField(
        tag = 2,
        adapter = "com.beltevik.lib.api.freecard.FreeCardType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val type: FreeCardType = FreeCardType.FREE_CARD_TYPE_NONE,

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "robotUid",
        schemaIndex = 2
    )
    val robot_uid: String = stripNoiseChars(""),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<FreeCardOperatorRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError, so instances come from the constructor or from copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError(stripNoiseChars(
        "Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    /**
     * Replaces only the unknown bytes and keeps the three fields; redact relies on this.
     */
    fun copy(unknownFields: ByteString): FreeCardOperatorRequest =
        FreeCardOperatorRequest(operator_, type, robot_uid, unknownFields)

    /**
     * Unknown bytes are compared along with each field. A request carrying extra unknown tags
     * therefore differs from one without them, even when all three fields match.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FreeCardOperatorRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (operator_ != other.operator_) return false
        if (type != other.type) return false
        if (robot_uid != other.robot_uid) return false
        return true
    }

    /**
     * Caches the result in the inherited hashCode property and folds the fields in declaration
     * order with a multiplier of 37. A computed value of 0 can't be told apart from "not yet
     * computed", so such a request recomputes on every call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + operator_.hashCode()
            result = result * 37 + type.hashCode()
            result = result * 37 + robot_uid.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Lists the three fields in declaration order between a fixed prefix and a closing brace, and
     * leaves out the unknown bytes.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += stripNoiseChars("ope\$rat%or_&=") + operator_
        result += stripNoiseChars("typ\$e=") + type
        result += stripNoiseChars("rob\$ot_%uid&=") + robot_uid
        return result.joinToString(
            separator = ", ",
            prefix = stripNoiseChars("Rep\$ort%Fre&eCa'rdO(per)ato*rRe+q{"),
            postfix = stripNoiseChars("}")
        )
    }


    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FreeCardOperatorRequest> = object : ProtoAdapter<FreeCardOperatorRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            FreeCardOperatorRequest::class,
            stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.R-epo.rtF/ree0Car1dOp2era3tor4Req"),
            Syntax.PROTO_3,
            null,
            stripNoiseChars("api\$/fr%ee_&car'd.p(rot)o")
        ) {
            // Must add up exactly what encode(ProtoWriter) writes. For example, a request with
            // only robot_uid set counts just the tag-3 string plus the unknown bytes, while an
            // all-default request with no unknown bytes gives 0.
            override fun encodedSize(value: FreeCardOperatorRequest): Int {
                var size = value.unknownFields.size
                if (value.operator_ != OperatorType.OPERATOR_NONE) size += OperatorType.ADAPTER.encodedSizeWithTag(1, value.operator_)
                if (value.type != FreeCardType.FREE_CARD_TYPE_NONE) size += FreeCardType.ADAPTER.encodedSizeWithTag(2, value.type)
                if (value.robot_uid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.robot_uid)
                return size
            }

            override fun encode(writer: ProtoWriter, value: FreeCardOperatorRequest) {
                if (value.operator_ != OperatorType.OPERATOR_NONE) OperatorType.ADAPTER.encodeWithTag(writer, 1, value.operator_)
                if (value.type != FreeCardType.FREE_CARD_TYPE_NONE) FreeCardType.ADAPTER.encodeWithTag(writer, 2, value.type)
                if (value.robot_uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.robot_uid)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: FreeCardOperatorRequest) {
                // The reverse writer builds its output from the end backwards. The unknown bytes
                // therefore go first and the tags descend from 3 to 1, so the finished bytes match
                // the forward encoder's order.
                writer.writeBytes(value.unknownFields)
                if (value.robot_uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.robot_uid)
                if (value.type != FreeCardType.FREE_CARD_TYPE_NONE) FreeCardType.ADAPTER.encodeWithTag(writer, 2, value.type)
                if (value.operator_ != OperatorType.OPERATOR_NONE) OperatorType.ADAPTER.encodeWithTag(writer, 1, value.operator_)
            }

            override fun decode(reader: ProtoReader): FreeCardOperatorRequest {
                // Starting from the defaults means an absent tag yields the same value the
                // constructor would supply.
                var operator: OperatorType = OperatorType.OPERATOR_NONE
                var type: FreeCardType = FreeCardType.FREE_CARD_TYPE_NONE
                var robotUid: String = stripNoiseChars("")
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // An enum number with no matching constant is not an error here. The field
                        // keeps its default, and the raw number is stored as an unknown varint
                        // under tag 1 so it survives re-encoding.
                        1 -> try {
                            operator = OperatorType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }

                        2 -> try {
                            type = FreeCardType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }

                        // If tag 3 repeats, the later value overwrites the earlier one.
                        3 -> robotUid = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return FreeCardOperatorRequest(
                    operator_ = operator,
                    type = type,
                    robot_uid = robotUid,
                    unknownFields = unknownFields
                )
            }

            // Keeps operator, type and robot uid, and drops only the unknown bytes.
            override fun redact(value: FreeCardOperatorRequest): FreeCardOperatorRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}

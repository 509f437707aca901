/*
 * Carries the outcome of a call as a protobuf message with three optional fields: a 64-bit uid, an
 * AfterCallAction enum value and a nested AfterCallActionData. The class holds the values
 * immutably and provides value equality, a cached hash and a readable form, but it has no builder.
 * All wire work goes through the companion ADAPTER. Its two encode methods write the fields in
 * mirrored orders for forward and reverse writers. Its decode rebuilds the message from tags and
 * keeps unrecognised data so that re-encoding does not lose it.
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
import app.text.AppUtils

/**
 * Every field is marked OMIT_IDENTITY, so a zero uid, the NONE action or a null data_ is never
 * written and reads back as that same default after a round trip.
 */
class AfterCallMessage(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val uid: Long = 0L,
    @field:WireField(
        tag = 2,
        adapter = "com.beltevik.lib.api.hiiu.AfterCallAction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val action: AfterCallAction = AfterCallAction.AFTER_CALL_ACTION_NONE,
    @field:WireField(
        tag = 3,
        adapter = "com.beltevik.lib.api.hiiu.AfterCallActionData#ADAPTER",
        declaredName = "data",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val data_: AfterCallActionData? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AfterCallMessage, Nothing>(ADAPTER, unknownFields) {
    /** [data_] under the name the sign-in controller reads the action's detail by. */
    val detail: AfterCallActionData? get() = data_

    /**
     * The Nothing type parameter means no builder exists, so this throws AssertionError on every
     * call; instances come from the constructor, copy or decode.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        AppUtils.stripNoiseChars("Bui${'$'}lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin")
    )

    /**
     * Retained unknownFields count toward equality, so two messages whose three fields match but
     * whose unknown bytes differ are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AfterCallMessage) return false
        return unknownFields == other.unknownFields && uid == other.uid &&
                action == other.action && data_ == other.data_
    }

    /**
     * The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
     * combination that truly hashes to 0 is recomputed on each call. Each field is folded in as
     * result*37+h; with uid 5 and an unknown-fields hash u, the second step gives u*37+5.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + uid.hashCode()
            result = result * 37 + action.hashCode()
            result = result * 37 + (data_?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * uid and action are listed even at their defaults, while data_ appears only when set; the
     * prefix, separator and postfix all pass through AppUtils.stripNoiseChars.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += AppUtils.stripNoiseChars("uid${'$'}=") + uid
        result += AppUtils.stripNoiseChars("act${'$'}ion%=") + action
        if (data_ != null) result += AppUtils.stripNoiseChars("dat${'$'}a_=") + data_
        return result.joinToString(
            prefix = AppUtils.stripNoiseChars("Not${'$'}ify%Aft&erC'all(Act)ion*{"),
            separator = AppUtils.stripNoiseChars(", "),
                                   postfix = AppUtils.stripNoiseChars("}")
        )
    }

    /**
     * Copy keeping uid and action, with the given data and unknown fields.
     */
    fun copy(data_: AfterCallActionData?, unknownFields: ByteString): AfterCallMessage =
        AfterCallMessage(uid, action, data_, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AfterCallMessage> = object :
                ProtoAdapter<AfterCallMessage>(
            FieldEncoding.LENGTH_DELIMITED, 
            AfterCallMessage::class, 
            AppUtils.stripNoiseChars("typ${'$'}e.g%oog&lea'pis(.co)m/a*pi.+hii,u.N-oti.fyA/fte0rCa1llA2cti3on"), 
            Syntax.PROTO_3, 
            null, 
            AppUtils.stripNoiseChars("api${'$'}/no%tif&y.p'rot(o")
        ) {
            // This must match encode byte for byte: the retained unknown bytes plus one tagged
            // entry for each non-default field, skipping exactly the defaults that encode skips.
            override fun encodedSize(value: AfterCallMessage): Int {
                var size = value.unknownFields.size
                if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.uid)
                if (value.action != AfterCallAction.AFTER_CALL_ACTION_NONE) size +=
                        AfterCallAction.ADAPTER.encodedSizeWithTag(2, value.action)
                if (value.data_ != null) size +=
                        AfterCallActionData.ADAPTER.encodedSizeWithTag(3, value.data_)
                return size
            }

            // Fields go out in tag order 1, 2, 3, and then the unknown fields kept from decoding
            // are appended.
            override fun encode(writer: ProtoWriter, value: AfterCallMessage) {
                if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
                if (value.action != AfterCallAction.AFTER_CALL_ACTION_NONE) AfterCallAction.ADAPTER.encodeWithTag(writer, 2, value.action)
                if (value.data_ != null) AfterCallActionData.ADAPTER.encodeWithTag(writer, 3, value.data_)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer prepends each write, so the steps run backwards (unknown fields
            // first, uid last) to produce the same layout as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: AfterCallMessage) {
                writer.writeBytes(value.unknownFields)
                if (value.data_ != null) AfterCallActionData.ADAPTER.encodeWithTag(writer, 3, value.data_)
                if (value.action != AfterCallAction.AFTER_CALL_ACTION_NONE) AfterCallAction.ADAPTER.encodeWithTag(writer, 2, value.action)
                if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
            }

            // Locals start at proto3 defaults, so a tag missing from the input leaves its default.
            // A tag that appears twice keeps the last value read.
            override fun decode(reader: ProtoReader): AfterCallMessage {
                var uid: Long = 0L
                var action: AfterCallAction = 
                        AfterCallAction.AFTER_CALL_ACTION_NONE
                var data_: AfterCallActionData? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> uid = ProtoAdapter.INT64.decode(reader)
                        // An action number this enum does not define leaves action at NONE and is
                        // stored as a varint unknown field, so a later encode still carries the
                        // number.
                        2 -> try {
                            action = AfterCallAction.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        3 -> data_ = AfterCallActionData.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return AfterCallMessage(
                    uid = uid,
                    action = action,
                    data_ = data_,
                    unknownFields = unknownFields
                )
            }

            // Keeps uid and action, redacts data_ through its own adapter, and drops unknown
            // fields, whose raw bytes cannot be redacted field by field.
            override fun redact(value: AfterCallMessage): AfterCallMessage = value.copy(
                data_ = value.data_?.let(AfterCallActionData.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // Fixed serial version for Java serialization of the message.
        private const val serialVersionUID: Long = 0L
    }
}

package api.user

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Proto3 message: the answer to the user action config request (GetUserActionConfig).
 * No caller reads or sets its fields, so every field is kept in unknownFields: a decode followed
 * by an encode gives back the same bytes.
 */
class BaseDialogFragment(unknownFields: ByteString = ByteString.EMPTY) : Message<BaseDialogFragment, Nothing>(ADAPTER, unknownFields) {

    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean = other === this || (other is BaseDialogFragment && unknownFields == other.unknownFields)

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "BaseDialogFragment{}"

    fun copy(unknownFields: ByteString = this.unknownFields): BaseDialogFragment = BaseDialogFragment(unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BaseDialogFragment> = object : ProtoAdapter<BaseDialogFragment>(
            FieldEncoding.LENGTH_DELIMITED, BaseDialogFragment::class, null, Syntax.PROTO_3, null, null
        ) {
            override fun encodedSize(value: BaseDialogFragment): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: BaseDialogFragment) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: BaseDialogFragment) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): BaseDialogFragment {
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return BaseDialogFragment(unknownFields)
            }

            override fun redact(value: BaseDialogFragment): BaseDialogFragment = value.copy(unknownFields = ByteString.EMPTY)
        }
    }
}

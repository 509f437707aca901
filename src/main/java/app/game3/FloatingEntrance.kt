package app.game3

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Proto3 floating function entrance of the game lobby (FloatingGameFunctionEntrance). No caller reads its fields, so every field is kept in unknownFields:
 * a decode followed by an encode gives back the same bytes.
 */
class FloatingEntrance(unknownFields: ByteString = ByteString.EMPTY) : Message<FloatingEntrance, Nothing>(ADAPTER, unknownFields) {

    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean = other === this || (other is FloatingEntrance && unknownFields == other.unknownFields)

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "FloatingEntrance{}"

    fun copy(unknownFields: ByteString = this.unknownFields): FloatingEntrance = FloatingEntrance(unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FloatingEntrance> = object : ProtoAdapter<FloatingEntrance>(
            FieldEncoding.LENGTH_DELIMITED, FloatingEntrance::class, "type.googleapis.com/hiiu.api.game.FloatingGameFunctionEntrance", Syntax.PROTO_3, null, null
        ) {
            override fun encodedSize(value: FloatingEntrance): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: FloatingEntrance) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: FloatingEntrance) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): FloatingEntrance {
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return FloatingEntrance(unknownFields)
            }

            override fun redact(value: FloatingEntrance): FloatingEntrance = value.copy(unknownFields = ByteString.EMPTY)
        }
    }
}

package app.game3

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Proto3 floating function entrance of the game lobby (FloatingGameFunctionEntrance): the entrance
 * the game tab floats and whether to show it. The game tab builds it from these two fields in this
 * order; their tag numbers are not shown by the tree, 1 and 2 (declaration order) are a guess.
 */
class FloatingEntrance(
    @field:WireField(
        tag = 1,
        adapter = "com.beltevik.lib.hiiu.api.game.GameFunctionEntrance#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val entrance: FunctionEntrance? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "isShow",
        schemaIndex = 1,
    )
    val is_show: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<FloatingEntrance, Nothing>(ADAPTER, unknownFields) {

    /** [is_show] under the name the game tab reads. */
    val isShow: Boolean get() = is_show

    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FloatingEntrance) return false
        if (unknownFields != other.unknownFields) return false
        if (entrance != other.entrance) return false
        if (is_show != other.is_show) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (entrance?.hashCode() ?: 0)
            result = result * 37 + is_show.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (entrance != null) result += "entrance=$entrance"
        result += "is_show=$is_show"
        return result.joinToString(prefix = "FloatingGameFunctionEntrance{", separator = ", ", postfix = "}")
    }

    fun copy(
        entrance: FunctionEntrance? = this.entrance,
        is_show: Boolean = this.is_show,
        unknownFields: ByteString = this.unknownFields,
    ): FloatingEntrance = FloatingEntrance(entrance, is_show, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FloatingEntrance> = object : ProtoAdapter<FloatingEntrance>(
            FieldEncoding.LENGTH_DELIMITED, FloatingEntrance::class, "type.googleapis.com/hiiu.api.game.FloatingGameFunctionEntrance", Syntax.PROTO_3, null, null
        ) {
            override fun encodedSize(value: FloatingEntrance): Int {
                var size = value.unknownFields.size
                if (value.entrance != null) size += FunctionEntrance.ADAPTER.encodedSizeWithTag(1, value.entrance)
                if (value.is_show != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_show)
                return size
            }

            override fun encode(writer: ProtoWriter, value: FloatingEntrance) {
                if (value.entrance != null) FunctionEntrance.ADAPTER.encodeWithTag(writer, 1, value.entrance)
                if (value.is_show != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_show)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: FloatingEntrance) {
                writer.writeBytes(value.unknownFields)
                if (value.is_show != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_show)
                if (value.entrance != null) FunctionEntrance.ADAPTER.encodeWithTag(writer, 1, value.entrance)
            }

            override fun decode(reader: ProtoReader): FloatingEntrance {
                var entrance: FunctionEntrance? = null
                var is_show = false
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> entrance = FunctionEntrance.ADAPTER.decode(reader)
                        2 -> is_show = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return FloatingEntrance(entrance, is_show, unknownFields)
            }

            override fun redact(value: FloatingEntrance): FloatingEntrance = value.copy(
                entrance = value.entrance?.let(FunctionEntrance.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}

/*
 * Stores a FileUtils body as an uninterpreted ByteString. ADAPTER moves bytes in and out without
 * parsing any field: decode collects all tags and encode writes them back. Equality and hashing
 * compare that ByteString.
 */
package app.call6

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Proto3 message: the request that tries an outbound call (CallSignalService.subscribeSceneEvents). No code reads its fields, so every tag is kept as an unknown field and
 * written back unchanged.
 */
class FileUtils(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<FileUtils, Nothing>(ADAPTER, unknownFields) {
    /**
     * Hidden for Kotlin and throwing for Java; copy is the way to derive a changed instance.
     */
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Byte equality: the same fields serialized in a different order count as different.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FileUtils) return false
        return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Payload bytes never appear in this text.
     */
    override fun toString(): String = "FileUtils{}"

    fun copy(unknownFields: ByteString = this.unknownFields): FileUtils = FileUtils(unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FileUtils> = object : ProtoAdapter<FileUtils>(
            FieldEncoding.LENGTH_DELIMITED,
            FileUtils::class,
            null,
            Syntax.PROTO_3,
            null,
            null
        ) {
            // Encoded size equals the stored byte count, since no declared fields exist.
            override fun encodedSize(value: FileUtils): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: FileUtils) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: FileUtils) {
                writer.writeBytes(value.unknownFields)
            }

            // Empty input yields an empty ByteString, which equals the default instance.
            override fun decode(reader: ProtoReader): FileUtils {
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return FileUtils(unknownFields)
            }

            // Nothing survives redaction, so the result encodes to zero bytes.
            override fun redact(value: FileUtils): FileUtils = FileUtils(ByteString.EMPTY)
        }
    }
}

/*
 * Defines a Wire protobuf message that declares no fields of its own, so each value holds only the
 * bytes of the fields it did not recognise. Its companion adapter reads every tag into those
 * unknown-field bytes, writes them back unchanged and reports their length as the size. Equality
 * and hashing look at nothing but those bytes.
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
import okio.ByteString

public class GameType(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GameType, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Message's builder type is Nothing, so this override can only throw. The hidden deprecation
     * keeps it out of sight for Kotlin callers.
     */
    public override fun newBuilder(): Nothing = throw
        AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GameType) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * Unlike Gift, this hash is not cached in super.hashCode. It is recomputed from the unknown
     * bytes on each call.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = StringDecoder.decode("Inv\$ite%Aud&ien'ceG(ive)Sup*erL+uck,yGi-ftR.sp{/}")

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<GameType> = object : ProtoAdapter<GameType>(
            FieldEncoding.LENGTH_DELIMITED, 
            GameType::class, 
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+liv,e.I-nvi.teA/udi0enc1eGi2veS3upe4rLu5cky6Gif7tRs8p"), 
            Syntax.PROTO_3, 
            null, 
            StringDecoder.decode("api\$/li%ve.&pro'to")
        ) {
            override fun encodedSize(value: GameType): Int {
                // With no declared fields, the size is just the stored byte count: 7 unknown bytes
                // give a size of 7.
                var size = value.unknownFields.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: GameType) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: GameType) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): GameType {
                // Every tag is handed to readUnknownField, so all input ends up in unknownFields.
                // Empty input yields an instance with no bytes.
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return GameType(
                    unknownFields = unknownFields
                )
            }

            // Dropping the unknown bytes leaves nothing, so the redacted value equals a default
            // GameType.
            override fun redact(value: GameType): GameType = GameType(
                unknownFields = ByteString.EMPTY
            )
        }

        // Fixes the Java serialization stream id, since Wire messages are Serializable.
        private const val serialVersionUID: Long = 0L
    }
}

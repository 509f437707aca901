/*
 * Defines a proto3 message holding one optional nested NotifyBraneRelGame at tag 1, plus any
 * unrecognised fields kept as raw bytes. The companion ADAPTER does the wire work. encodedSize and
 * both encode methods write the nested message only when it is non-null, and they also write the
 * saved unknown bytes. decode loops over tags, sends tag 1 to the nested adapter and keeps every
 * other tag. Instances are immutable, so a change means constructing a new one.
 */
package app.call6

import app.branerel.NotifyBraneRelGame
import app.text.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class NotifyBraneRel(
    @field:WireField(
        tag = 1,
        adapter = "com.beltevik.lib.hiiu.api.gamegreedyking.NotifyBraneRelGame#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "braneRelGame",
        schemaIndex = 0
    )
    val greedy_king_game: NotifyBraneRelGame? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<NotifyBraneRel, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError, because this type has no builder.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError(StringDecoder.AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NotifyBraneRel) return false
        // Unknown bytes count toward equality, so two messages that differ only in unrecognised
        // fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (greedy_king_game != other.greedy_king_game) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class field, with 0 meaning "not yet computed". A hash
        // that really comes out as 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (greedy_king_game?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // A null nested message leaves the list empty, so the output is just the prefix and
        // postfix.
        if (greedy_king_game != null) result += StringDecoder.AppUtils.stripNoiseChars("gre\$edy%_ki&ng_'gam(e=") + greedy_king_game
        return result.joinToString(
            prefix = StringDecoder.AppUtils.stripNoiseChars("Not\$ify%Gre&edy'Kin(gGa)me{"),
            separator = StringDecoder.AppUtils.stripNoiseChars(", "),
            postfix = StringDecoder.AppUtils.stripNoiseChars("}"),
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<NotifyBraneRel> = object :
                ProtoAdapter<NotifyBraneRel>(
            FieldEncoding.LENGTH_DELIMITED,
            NotifyBraneRel::class,
            StringDecoder.AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.N-oti.fyG/ree0dyK1ing2Gam3e"),
            Syntax.PROTO_3,
            null,
            StringDecoder.AppUtils.stripNoiseChars("api$/no%tif&y.p'rot(o")
        ) {
            override fun encodedSize(value: NotifyBraneRel): Int {
                var size = value.unknownFields.size
                // A null field adds no bytes, which is how proto3 leaves out an absent message.
                // This size must match exactly what encode writes.
                if (value.greedy_king_game != null) size += NotifyBraneRelGame.ADAPTER.encodedSizeWithTag(1, value.greedy_king_game)
                return size
            }

            override fun encode(writer: ProtoWriter, value: NotifyBraneRel) {
                if (value.greedy_king_game != null) NotifyBraneRelGame.ADAPTER.encodeWithTag(writer, 1, value.greedy_king_game)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so this method writes in the
            // opposite order to the forward encode. Writing the unknown bytes first here puts them
            // after tag 1 in the output.
            override fun encode(writer: ReverseProtoWriter, value: NotifyBraneRel) {
                writer.writeBytes(value.unknownFields)
                if (value.greedy_king_game != null) NotifyBraneRelGame.ADAPTER.encodeWithTag(writer, 1, value.greedy_king_game)
            }

            override fun decode(reader: ProtoReader): NotifyBraneRel {
                var braneRelGame: NotifyBraneRelGame? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 appears more than once, the last occurrence replaces the
                        // earlier value.
                        1 -> braneRelGame = NotifyBraneRelGame.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return NotifyBraneRel(
                    greedy_king_game = braneRelGame,
                    unknownFields = unknownFields
                )
            }

            // Redaction recurses into the nested message and drops the unknown bytes, whose
            // content this adapter cannot inspect.
            override fun redact(value: NotifyBraneRel): NotifyBraneRel = NotifyBraneRel(
                greedy_king_game = value.greedy_king_game?.let(NotifyBraneRelGame.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}

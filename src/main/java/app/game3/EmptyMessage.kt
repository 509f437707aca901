/*
 * Define two Wire proto3 message types that declare no fields of their own. Every tag read from
 * the wire is kept as unknown-field bytes and written back unchanged. Each class has a companion
 * ADAPTER that it passes to the Message base class, and size, encoding, decoding and redaction all
 * work on those unknownFields alone. Equality and hashing rest only on the unknown bytes, while
 * toString returns a fixed text that ignores them. Builders are not offered, because newBuilder
 * always throws.
 */
package app.game3

import app.text.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * A message without fields; only unknown fields are carried along.
 */
class EmptyMessage(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<EmptyMessage, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError, so instances come only from the constructor or ADAPTER.decode.
   * The return type Nothing tells callers that it never returns.
   */
  override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  /**
   * Two messages are equal when their unknown-field bytes are equal, since there are no declared
   * fields to compare. hashCode follows the same rule, so equal messages share a hash.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EmptyMessage) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Returns the same fixed text for every instance and never shows the unknown-field bytes.
   */
  override fun toString(): String {
    return StringDecoder.stripNoiseChars("Gam\$eLo%bby&Gui'deR(eq{)}")
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * The Message constructor receives this adapter. It marks the message as length-delimited on
     * the wire and carries the type URL and source path given to ProtoAdapter.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<EmptyMessage> = object : ProtoAdapter<EmptyMessage>(
      FieldEncoding.LENGTH_DELIMITED, 
      EmptyMessage::class, 
      StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+gam,e.G-ame.Lob/byG0uid1eRe2q"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.stripNoiseChars("api\$/ga%me.&pro'to")
    ) {
      // The encoded size is just the byte count of the stored unknown fields, which is exactly
      // what both encode overloads write.
      override fun encodedSize(value: EmptyMessage): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: EmptyMessage) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: EmptyMessage) {
        writer.writeBytes(value.unknownFields)
      }

      // forEachTag passes each tag to readUnknownField, so every field on the wire, whatever its
      // number, ends up in the returned unknown bytes. An empty input gives an instance with no
      // unknown fields.
      override fun decode(reader: ProtoReader): EmptyMessage {
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return EmptyMessage(unknownFields)
      }

      // Redaction drops all unknown fields, leaving an instance equal to EmptyMessage().
      override fun redact(value: EmptyMessage): EmptyMessage = EmptyMessage(ByteString.EMPTY)
    }
  }
}

/**
 * Has the same shape as EmptyMessage, with no declared fields and all state held in unknownFields.
 * Only its toString text and type URL differ.
 */
class GameSuperLuckyRankGuideReq(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GameSuperLuckyRankGuideReq, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw
        AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GameSuperLuckyRankGuideReq) return false
        return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String =
        StringDecoder.stripNoiseChars("Gam\$eSu%per&Luc'kyR(ank)Gui*deR+eq{,}")

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<GameSuperLuckyRankGuideReq> = StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+gam,e.G-ame.Sup/erL0uck1yRa2nkG3uid4eRe5q").let {
            object : ProtoAdapter<GameSuperLuckyRankGuideReq>(
                FieldEncoding.LENGTH_DELIMITED,
                GameSuperLuckyRankGuideReq::class,
                it,
                Syntax.PROTO_3,
                null,
                StringDecoder.stripNoiseChars("api\$/ga%me.&pro'to")
            ) {
                /**
                 * Decodes with an explicit loop. beginMessage returns a token, and every tag from
                 * nextTag is read as unknown. When nextTag returns -1, the token closes the
                 * message and yields the gathered unknown bytes, so every tag of any number is
                 * kept.
                 */
                override fun decode(reader: ProtoReader): GameSuperLuckyRankGuideReq {
                    val decl = reader.beginMessage()
                    while (true) {
                        val readTag = reader.nextTag()
                        when (readTag) {
                            -1 -> return GameSuperLuckyRankGuideReq(reader.endMessageAndGetUnknownFields(decl))
                            else -> reader.readUnknownField(readTag)
                        }
                    }
                }

                override fun encode(writer: ProtoWriter, value: GameSuperLuckyRankGuideReq) {
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(writer: ReverseProtoWriter, value: GameSuperLuckyRankGuideReq) {
                    writer.writeBytes(value.unknownFields)
                }

                /**
                 * Must equal the bytes written by encode, which are exactly the unknown-field
                 * bytes.
                 */
                override fun encodedSize(value: GameSuperLuckyRankGuideReq): Int = value.unknownFields.size

                /**
                 * Drops all unknown fields.
                 */
                override fun redact(value: GameSuperLuckyRankGuideReq): GameSuperLuckyRankGuideReq =
                    GameSuperLuckyRankGuideReq(ByteString.EMPTY)
            }
        }
    }
}

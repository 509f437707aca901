/*
 * Holds a proto3 message with two optional nested messages under tags 1 and 2. Any unrecognized
 * wire bytes are carried in unknownFields, so they survive a decode followed by a re-encode. The
 * companion ADAPTER does all the wire work: encodedSize measures exactly what the two encode
 * overloads write, decode rebuilds an instance from a ProtoReader, and redact returns a copy whose
 * nested values are redacted. equals, hashCode and toString cover only the two fields plus
 * unknownFields, and hashCode caches its result in the Message base.
 */
package app.notify5

import app.branerel.NotifyBraneRelGame
import app.text.AppUtils
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import okio.ByteString
import splash.proto.SplashScreenRequest

class NotifySocialGame(
  @WireField(
    adapter = "com.beltevik.lib.hiiu.api.gamegreedyking.NotifyBraneRelGame#ADAPTER",
    jsonName = "braneRelGame",
    tag = 1,
    label = OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val braneRelGame: NotifyBraneRelGame? = null,
  @WireField(
    adapter = "com.beltevik.lib.hiiu.api.gamedemo.NotifyDemoGame#ADAPTER",
    jsonName = "demoGame",
    tag = 2,
    label = OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val demoGame: SplashScreenRequest? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<NotifySocialGame, Nothing>(ADAPTER, unknownFields) {
  /**
   * Declared to return Nothing, so every call ends in an AssertionError; decode and redact build
   * instances through the constructor instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NotifySocialGame) return false
    // Unknown bytes are part of equality, so two messages with the same known fields but different
    // unrecognized data are unequal.
    if (unknownFields != other.unknownFields) return false
    if (braneRelGame != other.braneRelGame) return false
    if (demoGame != other.demoGame) return false
    return true
  }

  override fun hashCode(): Int {
    // The cached value is 0 until the first computation, so an instance whose hash works out to 0
    // recomputes it on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, and a null field adds 0; e.g. a
      // running value of 0, a braneRelGame hash of 2 and a null demoGame give (0*37+2)*37+0 = 74.
      result = result * 37 + (braneRelGame?.hashCode() ?: 0)
      result = result * 37 + (demoGame?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out of the text entirely, so an empty message prints only the prefix
    // and the postfix.
    if (braneRelGame != null) result +=
        AppUtils.stripNoiseChars("gre\$edy%_ki&ng_'gam(e=") + "${braneRelGame.toString()}"
    if (demoGame != null) result +=
        AppUtils.stripNoiseChars("dem\$o_g%ame&=") + "$demoGame"
    return result.joinToString(prefix =
        AppUtils.stripNoiseChars("Not\$ify%Soc&ial'Gam(e{"),
        separator = AppUtils.stripNoiseChars(", "),
        postfix = AppUtils.stripNoiseChars("}"))
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<NotifySocialGame> = object :
        ProtoAdapter<NotifySocialGame>(
      FieldEncoding.LENGTH_DELIMITED, 
      NotifySocialGame::class, 
      AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+soc,ial-gam.e.N/oti0fyS1oci2alG3ame"), 
      PROTO_3, 
      null, 
      AppUtils.stripNoiseChars("api\$/ga%me_&soc'ial(.pr)oto")
    ) {
      override fun encodedSize(`value`: NotifySocialGame): Int {
        // Starts from the raw unknown bytes, which both encode overloads also write, so the total
        // matches the written length.
        var size = value.unknownFields.size
        // A set field adds its tag key, its length prefix and the nested message's bytes; a null
        // field adds nothing, as in encode.
        if (value.braneRelGame != null) size +=
            NotifyBraneRelGame.ADAPTER.encodedSizeWithTag(1, value.braneRelGame)
        if (value.demoGame != null) size +=
            SplashScreenRequest.ADAPTER.encodedSizeWithTag(2, value.demoGame)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: NotifySocialGame) {
        if (value.braneRelGame != null)
            NotifyBraneRelGame.ADAPTER.encodeWithTag(writer, 1, value.braneRelGame)
        if (value.demoGame != null)
            SplashScreenRequest.ADAPTER.encodeWithTag(writer, 2, value.demoGame)
        // Unknown fields go after the known ones, in the order they were read.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: NotifySocialGame) {
        // ReverseProtoWriter fills its output from the end, so the steps run opposite to the
        // forward encode: unknown bytes, then tag 2, then tag 1, which yields the same final byte
        // order.
        writer.writeBytes(value.unknownFields)
        if (value.demoGame != null)
            SplashScreenRequest.ADAPTER.encodeWithTag(writer, 2, value.demoGame)
        if (value.braneRelGame != null)
            NotifyBraneRelGame.ADAPTER.encodeWithTag(writer, 1, value.braneRelGame)
      }

      override fun decode(reader: ProtoReader): NotifySocialGame {
        var braneRelGame: NotifyBraneRelGame? = null
        var demoGame: SplashScreenRequest? = null
        // forEachTag visits every field in the input and returns, as a ByteString, the bytes
        // collected by readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A second tag 1 in the input replaces the earlier value instead of merging with it;
            // the same holds for tag 2.
            1 -> braneRelGame = NotifyBraneRelGame.ADAPTER.decode(reader)
            2 -> demoGame = SplashScreenRequest.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NotifySocialGame(
          braneRelGame = braneRelGame,
          demoGame = demoGame,
          unknownFields = unknownFields
        )
      }

      // Nested values are redacted by their own adapters, and the unknown bytes are dropped from
      // the copy.
      override fun redact(`value`: NotifySocialGame): NotifySocialGame = NotifySocialGame(
        braneRelGame = value.braneRelGame?.let(NotifyBraneRelGame.ADAPTER::redact),
        demoGame = value.demoGame?.let(SplashScreenRequest.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}

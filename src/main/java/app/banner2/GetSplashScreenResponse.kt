/*
 * Defines a proto3 response message holding a list of SplashScreen messages, together with the
 * Wire ProtoAdapter that sizes, encodes, decodes and redacts it. Each element goes through
 * SplashScreen.ADAPTER as a repeated field under tag 1. Tags the adapter does not recognise are
 * kept as unknownFields and written back out after the list. The constructor keeps the list as an
 * immutable copy, so the message's contents do not change after it is built.
 */
package app.banner2

import app.text.AppUtils
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

public class GetSplashScreenResponse(
  splashScreen: List<SplashScreen> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetSplashScreenResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.beltevik.lib.hiiu.api.banner.SplashScreen#ADAPTER",
    label = WireField.Label.REPEATED,
    declaredName = "splash_screen",
    jsonName = "splashScreen",
    schemaIndex = 0,
  )
  /**
   * The immutable copy is taken from the constructor argument, so later changes to the caller's
   * list do not reach the message. decode relies on this when it passes in its mutable list.
   */
  public val splashScreen: List<SplashScreen> = immutableCopyOf(AppUtils.stripNoiseChars("spl\$ash%_sc&ree'n"),
      splashScreen)

  override fun newBuilder(): Nothing = throw
      AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  /**
   * Lists are equal only when they hold equal elements in the same order; unknown fields are
   * compared as well.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetSplashScreenResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (splashScreen != other.splashScreen) return false
    return true
  }

  /**
   * Uses the same cached-hash scheme as the base class: 0 means not yet computed, so a zero result
   * is recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + splashScreen.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so an empty response prints as just the prefix and the closing
    // brace.
    if (splashScreen.isNotEmpty()) result += AppUtils.stripNoiseChars("spl\$ash%_sc&ree'n=")+splashScreen
    return result.joinToString(prefix = AppUtils.stripNoiseChars("Get\$Spl%ash&Scr'een(Rsp){"), separator = AppUtils.stripNoiseChars(", "), postfix = AppUtils.stripNoiseChars("}"))
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetSplashScreenResponse> =
        object : ProtoAdapter<GetSplashScreenResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetSplashScreenResponse::class, 
      AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+ban,ner-.Ge.tSp/las0hSc1ree2nRs3p"), 
      Syntax.PROTO_3, 
      null, 
      AppUtils.stripNoiseChars("api\$/ba%nne&r.p'rot(o")) {
      override fun encodedSize(`value`: GetSplashScreenResponse): Int {
        var size = value.unknownFields.size
        // Each element carries its own key and length prefix, and an empty list adds nothing.
        // Example: two 10-byte elements cost 1 + 1 + 10 = 12 bytes each, so 24 in total.
        size += SplashScreen.ADAPTER.asRepeated().encodedSizeWithTag(1, value.splashScreen)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetSplashScreenResponse) {
        SplashScreen.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.splashScreen)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds from the end, so writing the unknown bytes first still puts them
      // after the list in the final output.
      override fun encode(writer: ReverseProtoWriter, `value`: GetSplashScreenResponse) {
        writer.writeBytes(value.unknownFields)
        SplashScreen.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.splashScreen)
      }

      // Each tag-1 occurrence appends one decoded element, which keeps the wire order. An empty
      // input yields an empty list.
      override fun decode(reader: ProtoReader): GetSplashScreenResponse {
        val splashScreen = mutableListOf<SplashScreen>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> splashScreen.add(SplashScreen.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GetSplashScreenResponse(
          splashScreen = splashScreen,
          unknownFields = unknownFields
        )
      }

      // Each element goes through SplashScreen.ADAPTER's own redaction, and the unknown fields are
      // dropped.
      override fun redact(`value`: GetSplashScreenResponse): GetSplashScreenResponse =
          GetSplashScreenResponse(
        splashScreen = value.splashScreen.redactElements(SplashScreen.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}

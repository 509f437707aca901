/*
 * Holds one proto3 message of four fields (an action type, a resource URL, a deeplink and a
 * countdown in seconds) as an immutable Wire Message with no builder. The companion ADAPTER is the
 * only path to and from bytes. encodedSize and both encode methods skip each field still at its
 * default. decode starts from those defaults and fills in each tag it meets. Any tag outside 1 to
 * 4 is kept in unknownFields and written back after the known fields.
 */
package activity

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import app.camera.impl.FieldAppender
import okio.ByteString
import text.StringDecoder
import unnamed.LongFieldAppender

class ActivityAction(
  @WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "countdownSec",
    schemaIndex = 3
  )
  public val countdown_sec: Long = 0L,
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "actionType",
    schemaIndex = 0
  )
  public val action_type: String = StringDecoder.stripNoiseChars(""),
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "resUrl",
    schemaIndex = 1
  )
  public val res_url: String = StringDecoder.stripNoiseChars(""),
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  public val deeplink: String = StringDecoder.stripNoiseChars(""),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ActivityAction, Nothing>(ADAPTER, unknownFields) {
  /** The action type, under the name the sign-in popup reads the entrance type by. */
  public val entryType: String
    get() = action_type

  /** The resource URL, the entrance animation the sign-in popup plays. */
  public val animationUrl: String
    get() = res_url

  /** The deeplink and the action type, under the names the sign-in popup's click (app.signin2.ClickHandler) opens and reports the entry by. */
  public val route: String
    get() = deeplink

  /**
   * Another read-only view of action_type, returning the same string as entryType; no alias is
   * encoded, only action_type itself.
   */
  public val type: String
    get() = action_type

  /**
   * Keeps all four fields and swaps only the trailing unknown bytes; redact below relies on it to
   * drop them.
   */
  public fun copy(unknownFields: ByteString): ActivityAction =
      ActivityAction(countdown_sec, action_type, res_url, deeplink, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ActivityAction) return false
    // Unknown bytes take part, so two messages with equal fields but different preserved unknown
    // tags are not equal.
    return unknownFields == other.unknownFields
        && action_type == other.action_type
        && res_url == other.res_url
        && deeplink == other.deeplink
        && countdown_sec == other.countdown_sec
  }

  override fun hashCode(): Int {
    // super.hashCode is Message's cache, where 0 means not yet computed, so a hash that really
    // comes out as 0 is worked out again on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next hash in wrapping Int arithmetic; if
      // unknownFields hashes to h, this step gives h*37 + action_type.hashCode().
      result = result * 37 + action_type.hashCode()
      result = result * 37 + res_url.hashCode()
      result = result * 37 + deeplink.hashCode()
      result = result * 37 + countdown_sec.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Every call fails at once with an AssertionError; new values must come from the constructor or
   * copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  override fun toString(): String {
    val result = mutableListOf<String>()
    val builder = StringBuilder().append(StringDecoder.stripNoiseChars("act\$ion%_ty&pe="))
    // One StringBuilder and the result list are threaded through FieldAppender for the three
    // strings, then LongFieldAppender for countdown_sec, in the order action_type, res_url,
    // deeplink, countdown_sec; unknownFields never appears in the text.
    val builder1 = FieldAppender.appendField(action_type, builder, result).append(StringDecoder.stripNoiseChars("res\$_ur%l="))
    val builder2 = FieldAppender.appendField(res_url, builder1, result).append(StringDecoder.stripNoiseChars("dee\$pli%nk="))
    // The separator joinToString uses is whatever appendLongToList returns when handed ", ", not a
    // fixed constant.
    val separator = LongFieldAppender.appendLongToList(
        FieldAppender.appendField(deeplink, builder2, result).append(StringDecoder.stripNoiseChars("cou\$ntd%own&_se'c=")),
        countdown_sec, result, ", ")
    return result.joinToString(separator = separator, prefix = StringDecoder.stripNoiseChars("Get\$Hom%ePa&geP'LAc(tio)nRs*p{"), postfix = StringDecoder.stripNoiseChars("}"))
  }

  public companion object {
    /**
     * A plain static field for Java callers; every instance passes this same adapter to the
     * Message superclass, which is how Message-level calls such as encode() find it.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ActivityAction> = object : ProtoAdapter<ActivityAction>(
      FieldEncoding.LENGTH_DELIMITED, 
      ActivityAction::class, 
      StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+act,ivi-ty..Get/Hom0ePa1geP2LAc3tio4nRs5p"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.stripNoiseChars("api\$/ac%tiv&ity'.pr(oto")
    ) {
      // Must agree byte for byte with both encode methods, since any length prefix for this
      // message comes from here; action_type "abc" costs 5 bytes (key, length, 3 UTF-8 bytes) and
      // countdown_sec 30 costs 2 (key for tag 4, one varint byte).
      override fun encodedSize(value: ActivityAction): Int {
        var size = value.unknownFields.size
        if (value.action_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.action_type)
        if (value.res_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.res_url)
        if (value.deeplink != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.deeplink)
        // Only zero is left out; a negative countdown_sec still goes out, as a ten-byte varint
        // like any negative int64.
        if (value.countdown_sec != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.countdown_sec)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ActivityAction) {
        if (value.action_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.action_type)
        if (value.res_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.res_url)
        if (value.deeplink != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.deeplink)
        if (value.countdown_sec != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.countdown_sec)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills from the end, so the steps run in the reverse order of the
      // forward encode and yield the same bytes: tags 1 to 4, then unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: ActivityAction) {
        writer.writeBytes(value.unknownFields)
        if (value.countdown_sec != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.countdown_sec)
        if (value.deeplink != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.deeplink)
        if (value.res_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.res_url)
        if (value.action_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.action_type)
      }

      // Each local starts at the value encode leaves out, so an absent field decodes to its
      // default; a repeated tag overwrites the earlier value.
      override fun decode(reader: ProtoReader): ActivityAction {
        var action_type: String = StringDecoder.stripNoiseChars("")
        var res_url: String = StringDecoder.stripNoiseChars("")
        var deeplink: String = StringDecoder.stripNoiseChars("")
        var countdown_sec = 0L
        // forEachTag gathers every range passed to readUnknownField and returns it as a
        // ByteString, so unknown tags survive a decode and re-encode.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> action_type = ProtoAdapter.STRING.decode(reader)
            2 -> res_url = ProtoAdapter.STRING.decode(reader)
            3 -> deeplink = ProtoAdapter.STRING.decode(reader)
            4 -> countdown_sec = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ActivityAction(
          countdown_sec = countdown_sec,
          action_type = action_type,
          res_url = res_url,
          deeplink = deeplink,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared; no field is marked redacted, so all four values stay in the
      // copy.
      override fun redact(value: ActivityAction): ActivityAction = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}

/*
 * Defines the Wire proto3 message for one splash screen: its image, timing values, tap target and
 * an optional nested JumpRule, together with the adapters that read and write it. All byte
 * conversion goes through ADAPTER. encodedSize and both encode paths skip each field equal to its
 * default. Decode starts from those defaults and overwrites them tag by tag, keeping tags it does
 * not declare in unknownFields, which are written back after the declared fields. JumpRule follows
 * the same scheme and is nested as length-delimited tag 6. Instances are immutable, and copy swaps
 * only jumpRule and unknownFields, which is all that redact needs.
 */
package app.banner2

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

class SplashScreen(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val id: Long = 0L,
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "imgUrl",
    label = OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val imgUrl: String = AppUtils.stripNoiseChars(""),
  @WireField(
    tag = 3,
    adapter = "com.beltevik.lib.hiiu.api.banner.SplashScreenImgType#ADAPTER",
    jsonName = "imgType",
    label = OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val imgType: SplashScreenImgType = SplashScreenImgType.SPLASH_SCREEN_IMG_TYPE_UNKNOWN,
  @WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "showTime",
    label = OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val showTime: Long = 0L,
  @WireField(
    tag = 5,
    adapter = "com.beltevik.lib.hiiu.api.banner.SplashScreenJumpObject#ADAPTER",
    jsonName = "jumpObject",
    label = OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val jumpObject: SplashScreenJumpObject = SplashScreenJumpObject.SPLASH_SCREEN_JUMP_OBJECT_NONE,
  @WireField(
    tag = 6,
    adapter = "com.beltevik.lib.hiiu.api.banner.SplashScreen${'$'}JumpRule#ADAPTER",
    jsonName = "jumpRule",
    label = OMIT_IDENTITY,
    schemaIndex = 5,
  )
  val jumpRule: JumpRule? = null,
  @WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "onlineTime",
    label = OMIT_IDENTITY,
    schemaIndex = 6,
  )
  val onlineTime: Long = 0L,
  @WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "offlineTime",
    label = OMIT_IDENTITY,
    schemaIndex = 7,
  )
  val offlineTime: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SplashScreen, Nothing>(ADAPTER, unknownFields) {
  // Nested message holding two strings under outer tag 6. Because the outer field is nullable, a
  // missing rule decodes as null, not as a JumpRule with default strings.
  class JumpRule(
    @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val deeplink: String = AppUtils.stripNoiseChars(""),
    @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val uid: String = AppUtils.stripNoiseChars(""),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<JumpRule, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so instances are only ever made through the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError(AppUtils.stripNoiseChars(
        "Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is JumpRule) return false
      if (unknownFields != other.unknownFields) return false
      if (deeplink != other.deeplink) return false
      if (uid != other.uid) return false
      return true
    }

    /**
     * Caches the result in Message's hashCode slot, with 0 meaning not yet computed. A hash that
     * genuinely comes out as 0 is therefore recomputed on every call. Multiplying by 37 between
     * fields makes their order matter.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + deeplink.hashCode()
        result = result * 37 + uid.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += AppUtils.stripNoiseChars("dee\$pli%nk=") + deeplink
      result += AppUtils.stripNoiseChars("uid\$=") + uid
      return result.joinToString(separator = ", ", prefix = AppUtils.stripNoiseChars("Jum\$pRu%le{"),
          postfix = AppUtils.stripNoiseChars("}"))
    }

    /**
     * Only unknownFields can be replaced; redact relies on this to clear them while keeping
     * deeplink and uid.
     */
    fun copy(unknownFields: ByteString = this.unknownFields): JumpRule = JumpRule(deeplink, uid,
        unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<JumpRule> = object : ProtoAdapter<JumpRule>(
        FieldEncoding.LENGTH_DELIMITED, 
        JumpRule::class, 
        
        AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+ban,ner-.Sp.las/hSc0ree1n.J2ump3Rul4e"),
        PROTO_3,
        
        null,
        AppUtils.stripNoiseChars("api\$/ba%nne&r.p'rot(o")
      ) {
        // Must agree byte for byte with encode, and a string equal to "" contributes nothing. For
        // example, deeplink "ab" with uid "" costs 1 key byte + 1 length byte + 2 payload bytes =
        // 4, plus any unknown bytes.
        override fun encodedSize(`value`: JumpRule): Int {
          var size = value.unknownFields.size
          if (value.deeplink != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.deeplink)
          if (value.uid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.uid)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: JumpRule) {
          if (value.deeplink != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.deeplink)
          if (value.uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.uid)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end, so fields are written here in
        // descending order with the unknown bytes first. The finished output then matches the
        // forward writer: tag 1, tag 2, then unknown bytes.
        override fun encode(writer: ReverseProtoWriter, `value`: JumpRule) {
          writer.writeBytes(value.unknownFields)
          if (value.uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.uid)
          if (value.deeplink != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.deeplink)
        }

        // Fields missing from the input keep their starting values. A tag that repeats overwrites
        // the earlier value, so the last occurrence wins.
        override fun decode(reader: ProtoReader): JumpRule {
          var deeplink: String = AppUtils.stripNoiseChars("")
          var uid: String = AppUtils.stripNoiseChars("")
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> deeplink = ProtoAdapter.STRING.decode(reader)
              2 -> uid = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return JumpRule(
            deeplink = deeplink,
            uid = uid,
            unknownFields = unknownFields
          )
        }

        // Keeps both strings and drops only the unknown bytes.
        override fun redact(`value`: JumpRule): JumpRule = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  override fun newBuilder(): Nothing = throw
      AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  // unknownFields takes part in the comparison, so two screens with identical declared fields but
  // different retained bytes are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SplashScreen) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (imgUrl != other.imgUrl) return false
    if (imgType != other.imgType) return false
    if (showTime != other.showTime) return false
    if (jumpObject != other.jumpObject) return false
    if (jumpRule != other.jumpRule) return false
    if (onlineTime != other.onlineTime) return false
    if (offlineTime != other.offlineTime) return false
    return true
  }

  // Uses the same zero-means-uncomputed cache as JumpRule. Kotlin's nullable hashCode makes a null
  // jumpRule contribute 0.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + imgUrl.hashCode()
      result = result * 37 + imgType.hashCode()
      result = result * 37 + showTime.hashCode()
      result = result * 37 + jumpObject.hashCode()
      result = result * 37 + jumpRule.hashCode()
      result = result * 37 + onlineTime.hashCode()
      result = result * 37 + offlineTime.hashCode()
      super.hashCode = result
    }
    return result
  }

  // Every field is listed except jumpRule, which appears only when non-null. Each label passes
  // through AppUtils.stripNoiseChars before it is joined.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += AppUtils.stripNoiseChars("id=") + id
    result += AppUtils.stripNoiseChars("img\$_ur%l=") + imgUrl
    result += AppUtils.stripNoiseChars("img\$_ty%pe=") + imgType
    result += AppUtils.stripNoiseChars("sho\$w_t%ime&=") + showTime
    result += AppUtils.stripNoiseChars("jum\$p_o%bje&ct=") + jumpObject
    if (jumpRule != null) result += AppUtils.stripNoiseChars("jum\$p_r%ule&=") + jumpRule
    result += AppUtils.stripNoiseChars("onl\$ine%_ti&me=") + onlineTime
    result += AppUtils.stripNoiseChars("off\$lin%e_t&ime'=") + offlineTime
    return result.joinToString(separator = ", ", prefix = AppUtils.stripNoiseChars("Spl\$ash%Scr&een'{"),
        postfix = AppUtils.stripNoiseChars("}"))
  }

  // Only jumpRule and unknownFields can be replaced; the other six values are always carried over
  // unchanged.
  fun copy(
    jumpRule: JumpRule? = this.jumpRule,
    unknownFields: ByteString = this.unknownFields,
  ): SplashScreen = SplashScreen(id, imgUrl, imgType, showTime, jumpObject, jumpRule, onlineTime,
      offlineTime, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SplashScreen> = object : ProtoAdapter<SplashScreen>(
      FieldEncoding.LENGTH_DELIMITED, 
      SplashScreen::class, 
      
      AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+ban,ner-.Sp.las/hSc0ree1n"),
      PROTO_3,
      
      null,
      AppUtils.stripNoiseChars("api\$/ba%nne&r.p'rot(o")
    ) {
      // Must match what encode writes. A default-valued field adds nothing. id = 300 adds 1 key
      // byte + 2 varint bytes = 3, while a negative id such as -1 takes the full 10-byte varint,
      // giving 11. The enums are compared against their default constants rather than against 0.
      override fun encodedSize(`value`: SplashScreen): Int {
        var size = value.unknownFields.size
        if (value.id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.id)
        if (value.imgUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.imgUrl)
        if (value.imgType != SplashScreenImgType.SPLASH_SCREEN_IMG_TYPE_UNKNOWN)
          size += SplashScreenImgType.ADAPTER.encodedSizeWithTag(3, value.imgType)
        if (value.showTime != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.showTime)
        if (value.jumpObject != SplashScreenJumpObject.SPLASH_SCREEN_JUMP_OBJECT_NONE)
          size += SplashScreenJumpObject.ADAPTER.encodedSizeWithTag(5, value.jumpObject)
        // The nested rule adds its own size plus a key and a length prefix. A non-null rule with
        // both strings "" and no unknown bytes still costs 2 bytes, so null and an all-default
        // rule encode differently.
        if (value.jumpRule != null) size += JumpRule.ADAPTER.encodedSizeWithTag(6, value.jumpRule)
        if (value.onlineTime != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.onlineTime)
        if (value.offlineTime != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(8, value.offlineTime)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SplashScreen) {
        if (value.id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.id)
        if (value.imgUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.imgUrl)
        if (value.imgType != SplashScreenImgType.SPLASH_SCREEN_IMG_TYPE_UNKNOWN)
          SplashScreenImgType.ADAPTER.encodeWithTag(writer, 3, value.imgType)
        if (value.showTime != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.showTime)
        if (value.jumpObject != SplashScreenJumpObject.SPLASH_SCREEN_JUMP_OBJECT_NONE)
          SplashScreenJumpObject.ADAPTER.encodeWithTag(writer, 5, value.jumpObject)
        if (value.jumpRule != null) JumpRule.ADAPTER.encodeWithTag(writer, 6, value.jumpRule)
        if (value.onlineTime != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.onlineTime)
        if (value.offlineTime != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 8, value.offlineTime)
        // Unknown bytes come last, after all declared fields, so preserved data follows the known
        // tags in the output.
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encode in reverse order, because ReverseProtoWriter prepends. Writing
      // unknownFields first here puts them last in the final bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: SplashScreen) {
        writer.writeBytes(value.unknownFields)
        if (value.offlineTime != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 8, value.offlineTime)
        if (value.onlineTime != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.onlineTime)
        if (value.jumpRule != null) JumpRule.ADAPTER.encodeWithTag(writer, 6, value.jumpRule)
        if (value.jumpObject != SplashScreenJumpObject.SPLASH_SCREEN_JUMP_OBJECT_NONE)
          SplashScreenJumpObject.ADAPTER.encodeWithTag(writer, 5, value.jumpObject)
        if (value.showTime != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.showTime)
        if (value.imgType != SplashScreenImgType.SPLASH_SCREEN_IMG_TYPE_UNKNOWN)
          SplashScreenImgType.ADAPTER.encodeWithTag(writer, 3, value.imgType)
        if (value.imgUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.imgUrl)
        if (value.id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.id)
      }

      override fun decode(reader: ProtoReader): SplashScreen {
        var id: Long = 0L
        var imgUrl: String = AppUtils.stripNoiseChars("")
        var imgType: SplashScreenImgType = SplashScreenImgType.SPLASH_SCREEN_IMG_TYPE_UNKNOWN
        var showTime: Long = 0L
        var jumpObject: SplashScreenJumpObject =
            SplashScreenJumpObject.SPLASH_SCREEN_JUMP_OBJECT_NONE
        var jumpRule: JumpRule? = null
        var onlineTime: Long = 0L
        var offlineTime: Long = 0L
        // Each declared tag overwrites its local variable, and everything else is collected by
        // readUnknownField. forEachTag returns those collected bytes once the message ends.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.INT64.decode(reader)
            2 -> imgUrl = ProtoAdapter.STRING.decode(reader)
            // An enum number with no matching constant is not lost. It is re-added as a VARINT
            // unknown field so encode writes it back, while imgType stays at its default.
            3 -> try {
              imgType = SplashScreenImgType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.`value`.toLong())
            }
            4 -> showTime = ProtoAdapter.INT64.decode(reader)
            // Unrecognised jumpObject numbers are kept as unknown fields in the same way as
            // imgType.
            5 -> try {
              jumpObject = SplashScreenJumpObject.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.`value`.toLong())
            }
            // A second tag 6 replaces the earlier rule rather than combining the two.
            6 -> jumpRule = JumpRule.ADAPTER.decode(reader)
            7 -> onlineTime = ProtoAdapter.INT64.decode(reader)
            8 -> offlineTime = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SplashScreen(
          id = id,
          imgUrl = imgUrl,
          imgType = imgType,
          showTime = showTime,
          jumpObject = jumpObject,
          jumpRule = jumpRule,
          onlineTime = onlineTime,
          offlineTime = offlineTime,
          unknownFields = unknownFields
        )
      }

      // Redacts recursively: the nested rule loses its unknown bytes too, a null rule stays null,
      // and the outer unknownFields are cleared.
      override fun redact(`value`: SplashScreen): SplashScreen = value.copy(
        jumpRule = value.jumpRule?.let(JumpRule.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}

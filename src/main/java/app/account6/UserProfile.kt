/*
 * Models a profile as an immutable protobuf message with ten string fields, one boolean and one
 * 64-bit integer, plus any unrecognized wire data kept in unknownFields. The companion ADAPTER
 * turns instances into bytes and back. encodedSize and both encode methods skip a field under the
 * same test: a string equal to "", false, or 0L. decode fills one local per tag and builds a fresh
 * instance, collecting tags it does not know into unknownFields so that either encoder can write
 * them out again unchanged. equals and hashCode cover every field plus unknownFields, while
 * toString shows the twelve fields only.
 */
package app.account6

import app.text.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Each constructor property carries its wire tag (1 to 12) and its schemaIndex (0 to 11), and the
 * adapter methods below hard-code the same tag numbers, so a tag must be changed in both places
 * together. OMIT_IDENTITY marks proto3 implicit presence. jsonName renames intro_video and
 * is_info_complete to camel case for JSON. unknownFields goes to the Message base class, which
 * exposes it to the methods below.
 */
public class UserProfile(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val education: String = StringDecoder.decode(""),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val profession: String = StringDecoder.decode(""),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val purpose: String = StringDecoder.decode(""),
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val intro: String = StringDecoder.decode(""),
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "introVideo",
    schemaIndex = 4,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val intro_video: String = StringDecoder.decode(""),
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 5,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val evaluation: String = StringDecoder.decode(""),
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 6,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val city: String = StringDecoder.decode(""),
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 7,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val state: String = StringDecoder.decode(""),
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "isInfoComplete",
    schemaIndex = 8,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val is_info_complete: Boolean = false,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 9,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val language: String = StringDecoder.decode(""),
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 10,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val phone: String = StringDecoder.decode(""),
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    schemaIndex = 11,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val age: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<UserProfile, Nothing>(ADAPTER, unknownFields) {
  // HIDDEN level removes this override from Kotlin source entirely, so Kotlin callers cannot even
  // reference it.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Always throws an AssertionError, so no builder exists for this class; use copy to derive a
  // changed instance.
  public override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  // Checks identity first, then rejects any other type, then compares unknownFields before the
  // named fields. Two messages that carry the same fields but different unknown bytes are
  // therefore unequal.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserProfile) return false
    if (unknownFields != other.unknownFields) return false
    if (education != other.education) return false
    if (profession != other.profession) return false
    if (purpose != other.purpose) return false
    if (intro != other.intro) return false
    if (intro_video != other.intro_video) return false
    if (evaluation != other.evaluation) return false
    if (city != other.city) return false
    if (state != other.state) return false
    if (is_info_complete != other.is_info_complete) return false
    if (language != other.language) return false
    if (phone != other.phone) return false
    if (age != other.age) return false
    return true
  }

  // The hash is cached in the base class's hashCode slot, where 0 means "not yet computed". A
  // result that itself comes out as 0 is recomputed on every call, which still gives the same
  // value. Each step multiplies by 37 and adds the next field's hash, with Int overflow wrapping.
  // For example, a running value of 2 followed by a field hash of 5 becomes 2*37+5 = 79.
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + education.hashCode()
      result = result * 37 + profession.hashCode()
      result = result * 37 + purpose.hashCode()
      result = result * 37 + intro.hashCode()
      result = result * 37 + intro_video.hashCode()
      result = result * 37 + evaluation.hashCode()
      result = result * 37 + city.hashCode()
      result = result * 37 + state.hashCode()
      result = result * 37 + is_info_complete.hashCode()
      result = result * 37 + language.hashCode()
      result = result * 37 + phone.hashCode()
      result = result * 37 + age.hashCode()
      // This stores the result so that later calls on the same immutable instance skip the
      // recomputation.
      super.hashCode = result
    }
    return result
  }

  // Builds one "label=value" entry per field and joins them with ", " inside a prefix and a
  // closing brace. unknownFields is left out.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += StringDecoder.decode("edu\$cat%ion&=") + sanitize(education)
    result += StringDecoder.decode("pro\$fes%sio&n=") + sanitize(profession)
    result += StringDecoder.decode("pur\$pos%e=") + sanitize(purpose)
    result += StringDecoder.decode("int\$ro=") + sanitize(intro)
    result += StringDecoder.decode("int\$ro_%vid&eo=") + sanitize(intro_video)
    result += StringDecoder.decode("eva\$lua%tio&n=") + sanitize(evaluation)
    result += StringDecoder.decode("cit\$y=") + sanitize(city)
    result += StringDecoder.decode("sta\$te=") + sanitize(state)
    result += StringDecoder.decode("is_\$inf%o_c&omp'let(e=") + is_info_complete
    result += StringDecoder.decode("lan\$gua%ge=") + sanitize(language)
    result += StringDecoder.decode("pho\$ne=") + sanitize(phone)
    result += StringDecoder.decode("age\$=") + age
    return result.joinToString(prefix = StringDecoder.decode("Use\$rEx%ten&d{"), separator = ", ", postfix = "}")
  }

  // Returns a new instance in which every argument defaults to this object's current value, so
  // callers name only the fields they change. unknownFields is carried over too unless it is
  // replaced.
  public fun copy(
    education: String = this.education,
    profession: String = this.profession,
    purpose: String = this.purpose,
    intro: String = this.intro,
    intro_video: String = this.intro_video,
    evaluation: String = this.evaluation,
    city: String = this.city,
    state: String = this.state,
    is_info_complete: Boolean = this.is_info_complete,
    language: String = this.language,
    phone: String = this.phone,
    age: Long = this.age,
    unknownFields: ByteString = this.unknownFields,
  ): UserProfile = UserProfile(education, profession, purpose, intro, intro_video, evaluation, city, state,
      is_info_complete, language, phone, age, unknownFields)

  // Holds the single adapter used by the Message base class and by any code that serializes this
  // type.
  public companion object {
    // @JvmField exposes ADAPTER as a plain static field to Java callers, with no getter.
    @JvmField
    public val ADAPTER: ProtoAdapter<UserProfile> = object : ProtoAdapter<UserProfile>(
      FieldEncoding.LENGTH_DELIMITED, 
      UserProfile::class, 
      StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+mco,mmo-n.U.ser/Ext0end"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.decode("api\$/mc%omm&on.'pro(to")
    ) {
      // The total must match the bytes that encode writes, since a message nested in another is
      // length-prefixed with this value. The skip tests therefore mirror encode exactly. For
      // example, age = 5 adds 2 bytes: one for the tag key (12 << 3 = 96) and one for the varint
      // 5. A negative age adds 11 bytes, because INT64 writes negatives as 10-byte varints.
      public override fun encodedSize(`value`: UserProfile): Int {
        var size = value.unknownFields.size
        if (value.education != "")
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.education)
        if (value.profession != "")
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.profession)
        if (value.purpose != "")
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.purpose)
        if (value.intro != "")
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.intro)
        if (value.intro_video != "")
          size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.intro_video)
        if (value.evaluation != "")
          size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.evaluation)
        if (value.city != "")
          size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.city)
        if (value.state != "")
          size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.state)
        // With is_info_complete true, this adds 2 bytes: one for the tag key 9 << 3 = 72 and one
        // for the value.
        if (value.is_info_complete != false)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.is_info_complete)
        if (value.language != "")
          size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.language)
        if (value.phone != "")
          size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.phone)
        if (value.age != 0L)
          size += ProtoAdapter.INT64.encodedSizeWithTag(12, value.age)
        return size
      }

      // Writes the fields in ascending tag order, omitting any field that passes the skip test,
      // and appends the raw unknownFields last. This reproduces the input when those bytes came
      // from decode.
      public override fun encode(writer: ProtoWriter, `value`: UserProfile) {
        if (value.education != "")
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.education)
        if (value.profession != "")
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.profession)
        if (value.purpose != "")
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.purpose)
        if (value.intro != "")
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.intro)
        if (value.intro_video != "")
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.intro_video)
        if (value.evaluation != "")
          ProtoAdapter.STRING.encodeWithTag(writer, 6, value.evaluation)
        if (value.city != "")
          ProtoAdapter.STRING.encodeWithTag(writer, 7, value.city)
        if (value.state != "")
          ProtoAdapter.STRING.encodeWithTag(writer, 8, value.state)
        if (value.is_info_complete != false)
          ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.is_info_complete)
        if (value.language != "")
          ProtoAdapter.STRING.encodeWithTag(writer, 10, value.language)
        if (value.phone != "")
          ProtoAdapter.STRING.encodeWithTag(writer, 11, value.phone)
        if (value.age != 0L)
          ProtoAdapter.INT64.encodeWithTag(writer, 12, value.age)
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its buffer from the end backwards, so the calls run in the
      // opposite order: unknownFields first, then tags 12 down to 1. The finished bytes then match
      // the forward encoder's layout.
      public override fun encode(writer: ReverseProtoWriter, `value`: UserProfile) {
        writer.writeBytes(value.unknownFields)
        if (value.age != 0L)
          ProtoAdapter.INT64.encodeWithTag(writer, 12, value.age)
        if (value.phone != "")
          ProtoAdapter.STRING.encodeWithTag(writer, 11, value.phone)
        if (value.language != "")
          ProtoAdapter.STRING.encodeWithTag(writer, 10, value.language)
        if (value.is_info_complete != false)
          ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.is_info_complete)
        if (value.state != "")
          ProtoAdapter.STRING.encodeWithTag(writer, 8, value.state)
        if (value.city != "")
          ProtoAdapter.STRING.encodeWithTag(writer, 7, value.city)
        if (value.evaluation != "")
          ProtoAdapter.STRING.encodeWithTag(writer, 6, value.evaluation)
        if (value.intro_video != "")
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.intro_video)
        if (value.intro != "")
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.intro)
        if (value.purpose != "")
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.purpose)
        if (value.profession != "")
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.profession)
        if (value.education != "")
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.education)
      }

      // Each local starts at the same initial value as the constructor default. A tag that never
      // appears leaves its local at that value.
      public override fun decode(reader: ProtoReader): UserProfile {
        var education: String = StringDecoder.decode("")
        var profession: String = StringDecoder.decode("")
        var purpose: String = StringDecoder.decode("")
        var intro: String = StringDecoder.decode("")
        var introVideo: String = StringDecoder.decode("")
        var evaluation: String = StringDecoder.decode("")
        var city: String = StringDecoder.decode("")
        var state: String = StringDecoder.decode("")
        var isInfoComplete: Boolean = false
        var language: String = StringDecoder.decode("")
        var phone: String = StringDecoder.decode("")
        var age: Long = 0L
        // forEachTag calls the lambda once per field key and returns the unknown fields gathered
        // along the way, which become this message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A tag that occurs more than once is simply reassigned, so the last occurrence wins.
            1 -> education = ProtoAdapter.STRING.decode(reader)
            2 -> profession = ProtoAdapter.STRING.decode(reader)
            3 -> purpose = ProtoAdapter.STRING.decode(reader)
            4 -> intro = ProtoAdapter.STRING.decode(reader)
            5 -> introVideo = ProtoAdapter.STRING.decode(reader)
            6 -> evaluation = ProtoAdapter.STRING.decode(reader)
            7 -> city = ProtoAdapter.STRING.decode(reader)
            8 -> state = ProtoAdapter.STRING.decode(reader)
            9 -> isInfoComplete = ProtoAdapter.BOOL.decode(reader)
            10 -> language = ProtoAdapter.STRING.decode(reader)
            11 -> phone = ProtoAdapter.STRING.decode(reader)
            12 -> age = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The local introVideo feeds the property intro_video. Named arguments keep that mapping
        // explicit.
        return UserProfile(
          education = education,
          profession = profession,
          purpose = purpose,
          intro = intro,
          intro_video = introVideo,
          evaluation = evaluation,
          city = city,
          state = state,
          is_info_complete = isInfoComplete,
          language = language,
          phone = phone,
          age = age,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared. All twelve named fields, phone included, are returned
      // unchanged, because none is marked as redacted.
      public override fun redact(`value`: UserProfile): UserProfile = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixes the Java serialization version so that the value stays stable across builds.
    private const val serialVersionUID: Long = 0L
  }
}

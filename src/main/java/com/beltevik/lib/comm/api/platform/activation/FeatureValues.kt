/*
 * Defines a proto3 message that carries twelve scalar and enum values under fixed field tags, and
 * lets it be passed in Android parcels. Instances are immutable. Because newBuilder always throws,
 * copy is the only way to get a changed instance. The companion ADAPTER writes a field only when
 * it differs from its identity value (an empty string, 0L, or the NONE enum constant). Decoding
 * rebuilds the message and keeps unrecognised tags and unknown enum numbers in unknownFields, so
 * they are written back out on re-encoding. equals and hashCode cover all twelve fields plus
 * unknownFields, and CREATOR parcels the message through ADAPTER.
 */
package com.beltevik.lib.comm.api.platform.activation

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.beltevik.lib.scommon.Gender
import com.beltevik.lib.scommon.OSType
import okio.ByteString
import strings.StringCodec

/**
 * Field tags run 1 to 10, then 20 and 30. A maintainer must not reuse them for new fields. The
 * OMIT_IDENTITY label matches the adapter's habit of skipping identity values, and jsonName gives
 * the camel-case names used for JSON.
 */
class FeatureValues(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val ver: String = StringCodec.decode(""),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val verc: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val did: String = StringCodec.decode(""),
  @field:WireField(
    tag = 4,
    adapter = "com.beltevik.lib.scommon.OSType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "osType",
    schemaIndex = 3
  )
  val os_type: OSType = OSType.OS_TYPE_NONE,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "osVer",
    schemaIndex = 4
  )
  val os_ver: String = StringCodec.decode(""),
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "osApiVer",
    schemaIndex = 5
  )
  val os_api_ver: String = StringCodec.decode(""),
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6
  )
  val lan: String = StringCodec.decode(""),
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7
  )
  val pkg: String = StringCodec.decode(""),
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8
  )
  val cou: String = StringCodec.decode(""),
  @field:WireField(
    tag = 10,
    adapter = "com.beltevik.lib.scommon.Gender#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 9
  )
  val gender: Gender = Gender.GENDER_NONE,
  @field:WireField(
    tag = 20,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 10
  )
  val ip: String = StringCodec.decode(""),
  @field:WireField(
    tag = 30,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 11
  )
  val uid: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<FeatureValues, Nothing>(ADAPTER, unknownFields){

  override fun newBuilder(): Nothing {
    // This always throws, so no builder path exists. Code that needs a modified instance must call
    // copy.
    throw AssertionError(StringCodec.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
  }

  // Unknown fields take part in equality, so two messages with equal values but different leftover
  // unknown bytes compare as unequal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FeatureValues) return false
    if (unknownFields != other.unknownFields) return false
    if (ver != other.ver) return false
    if (verc != other.verc) return false
    if (did != other.did) return false
    if (os_type != other.os_type) return false
    if (os_ver != other.os_ver) return false
    if (os_api_ver != other.os_api_ver) return false
    if (lan != other.lan) return false
    if (pkg != other.pkg) return false
    if (cou != other.cou) return false
    if (gender != other.gender) return false
    if (ip != other.ip) return false
    if (uid != other.uid) return false
    return true
  }

  override fun hashCode(): Int {
    // The hashCode field is inherited and caches the result, with 0 meaning not yet computed. If
    // the real hash happens to be 0, it is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next hash, with Int overflow wrapping. For
      // example, a running value of 1 followed by a field hash of 2 gives 1*37+2 = 39. The field
      // order here must stay in step with equals.
      result = result * 37 + ver.hashCode()
      result = result * 37 + verc.hashCode()
      result = result * 37 + did.hashCode()
      result = result * 37 + os_type.hashCode()
      result = result * 37 + os_ver.hashCode()
      result = result * 37 + os_api_ver.hashCode()
      result = result * 37 + lan.hashCode()
      result = result * 37 + pkg.hashCode()
      result = result * 37 + cou.hashCode()
      result = result * 37 + gender.hashCode()
      result = result * 37 + ip.hashCode()
      result = result * 37 + uid.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Every field is listed, defaults included, each with its label prefixed to its value.
    // unknownFields is left out of the text.
    val result = mutableListOf<String>()
    result += StringCodec.decode("ver\$=") + ver
    result += StringCodec.decode("ver\$c=") + verc
    result += StringCodec.decode("did\$=") + did
    result += StringCodec.decode("os_\$typ%e=") + os_type
    result += StringCodec.decode("os_\$ver%=") + os_ver
    result += StringCodec.decode("os_\$api%_ve&r=") + os_api_ver
    result += StringCodec.decode("lan\$=") + lan
    result += StringCodec.decode("pkg\$=") + pkg
    result += StringCodec.decode("cou\$=") + cou
    result += StringCodec.decode("gen\$der%=") + gender
    result += StringCodec.decode("ip=") + ip
    result += StringCodec.decode("uid\$=") + uid
    return result.joinToString(prefix = StringCodec.decode("Fea\$tur%eVa&lue's{"), separator = ", ",
        postfix = StringCodec.decode("}"))
  }

  // Any argument not given keeps the current value, including unknownFields. Passing
  // ByteString.EMPTY is how redact drops the unknown bytes.
  fun copy(
    ver: String = this.ver,
    verc: Long = this.verc,
    did: String = this.did,
    os_type: OSType = this.os_type,
    os_ver: String = this.os_ver,
    os_api_ver: String = this.os_api_ver,
    lan: String = this.lan,
    pkg: String = this.pkg,
    cou: String = this.cou,
    gender: Gender = this.gender,
    ip: String = this.ip,
    uid: Long = this.uid,
    unknownFields: ByteString = this.unknownFields
  ): FeatureValues = FeatureValues(
    ver, verc, did, os_type, os_ver, os_api_ver, lan, pkg, cou, gender, ip,
      uid, unknownFields)

  companion object {
    // JvmField exposes ADAPTER as a static field. Code elsewhere reaches the adapter that way, for
    // example the OSType#ADAPTER references in the annotations.
    @JvmField
    val ADAPTER: ProtoAdapter<FeatureValues> = object : ProtoAdapter<FeatureValues>(
      FieldEncoding.LENGTH_DELIMITED, 
      FeatureValues::class, 
      StringCodec.decode("typ\$e.g%oog&lea'pis(.co)m/c*omm+.ap,i.p-lat.for/m.a0cti1vat2ion3.Fe4atu5reV6alu7es"), 
      Syntax.PROTO_3, 
      null, 
      StringCodec.decode("pro\$tob%uf/&api'/pl(atf)orm*/fe+atu,re.-pro.to")) {
      // This must count exactly the bytes that encode writes, using the same skip conditions. Tags
      // 20 and 30 need a two-byte key because (20<<3) is 160 and (30<<3) is 240, both at least
      // 128. So uid=5 costs 2 key bytes plus 1 value byte, 3 in total. A negative INT64 always
      // takes 10 value bytes.
      override fun encodedSize(value: FeatureValues): Int = with(value) {
        // The unknown bytes are counted as they are because encode copies them through unchanged
        // after the known fields.
        var size = unknownFields.size
        if (ver != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, ver)
        if (verc != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, verc)
        if (did != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, did)
        if (os_type != OSType.OS_TYPE_NONE) size += OSType.ADAPTER.encodedSizeWithTag(4, os_type)
        if (os_ver != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, os_ver)
        if (os_api_ver != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, os_api_ver)
        if (lan != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, lan)
        if (pkg != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, pkg)
        if (cou != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, cou)
        if (gender != Gender.GENDER_NONE) size += Gender.ADAPTER.encodedSizeWithTag(10, gender)
        if (ip != "") size += ProtoAdapter.STRING.encodedSizeWithTag(20, ip)
        if (uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(30, uid)
        return size
      }

      override fun encode(writer: ProtoWriter, value: FeatureValues) {
        // Fields go out in ascending tag order. Each is written only when it differs from its
        // identity value, so a message with every field at its identity value and no unknown
        // fields encodes to zero bytes.
        if (value.ver != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ver)
        if (value.verc != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.verc)
        if (value.did != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.did)
        if (value.os_type != OSType.OS_TYPE_NONE) OSType.ADAPTER.encodeWithTag(writer, 4,
            value.os_type)
        if (value.os_ver != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.os_ver)
        if (value.os_api_ver != "") ProtoAdapter.STRING.encodeWithTag(writer, 6,
            value.os_api_ver)
        if (value.lan != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.lan)
        if (value.pkg != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.pkg)
        if (value.cou != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.cou)
        if (value.gender != Gender.GENDER_NONE) Gender.ADAPTER.encodeWithTag(writer, 10, value.gender)
        if (value.ip != "") ProtoAdapter.STRING.encodeWithTag(writer, 20, value.ip)
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 30, value.uid)
        // Unknown fields are appended last, after all known tags.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: FeatureValues) {
        // A ReverseProtoWriter fills its buffer from the end. So the unknown bytes are written
        // first and the tags in descending order, which yields the same byte layout as the forward
        // encode.
        writer.writeBytes(value.unknownFields)
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 30, value.uid)
        if (value.ip != "") ProtoAdapter.STRING.encodeWithTag(writer, 20, value.ip)
        if (value.gender != Gender.GENDER_NONE) Gender.ADAPTER.encodeWithTag(writer, 10, value.gender)
        if (value.cou != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.cou)
        if (value.pkg != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.pkg)
        if (value.lan != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.lan)
        if (value.os_api_ver != "") ProtoAdapter.STRING.encodeWithTag(writer, 6,
            value.os_api_ver)
        if (value.os_ver != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.os_ver)
        if (value.os_type != OSType.OS_TYPE_NONE) OSType.ADAPTER.encodeWithTag(writer, 4,
            value.os_type)
        if (value.did != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.did)
        if (value.verc != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.verc)
        if (value.ver != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ver)
      }

      // The locals start at the same defaults the constructor uses. Any tag that is absent from
      // the input therefore leaves its field at that default.
      override fun decode(reader: ProtoReader): FeatureValues {
        var ver: String = StringCodec.decode("")
        var verc: Long = 0L
        var did: String = StringCodec.decode("")
        var os_type: OSType = OSType.OS_TYPE_NONE
        var os_ver: String = StringCodec.decode("")
        var os_api_ver: String = StringCodec.decode("")
        var lan: String = StringCodec.decode("")
        var pkg: String = StringCodec.decode("")
        var cou: String = StringCodec.decode("")
        var gender: Gender = Gender.GENDER_NONE
        var ip: String = StringCodec.decode("")
        var uid: Long = 0L
        // forEachTag returns the bytes collected by readUnknownField and addUnknownField. Those
        // bytes become the message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag appears more than once, each later value overwrites the earlier one, so the
            // last occurrence wins.
            1 -> ver = ProtoAdapter.STRING.decode(reader)
            2 -> verc = ProtoAdapter.INT64.decode(reader)
            3 -> did = ProtoAdapter.STRING.decode(reader)
            // An enum number that OSType does not know is not dropped. It is stored as a varint
            // unknown field under tag 4 and os_type stays OS_TYPE_NONE, so re-encoding emits the
            // original number again.
            4 -> try {
              os_type = OSType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> os_ver = ProtoAdapter.STRING.decode(reader)
            6 -> os_api_ver = ProtoAdapter.STRING.decode(reader)
            7 -> lan = ProtoAdapter.STRING.decode(reader)
            8 -> pkg = ProtoAdapter.STRING.decode(reader)
            9 -> cou = ProtoAdapter.STRING.decode(reader)
            // This is the same unknown-number handling as tag 4, applied to Gender on tag 10, with
            // gender left at GENDER_NONE.
            10 -> try {
              gender = Gender.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            20 -> ip = ProtoAdapter.STRING.decode(reader)
            30 -> uid = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FeatureValues(
          ver = ver,
          verc = verc,
          did = did,
          os_type = os_type,
          os_ver = os_ver,
          os_api_ver = os_api_ver,
          lan = lan,
          pkg = pkg,
          cou = cou,
          gender = gender,
          ip = ip,
          uid = uid,
          unknownFields = unknownFields
        )
      }

      // No field is marked for redaction, so every value survives and only the unknown bytes are
      // cleared.
      override fun redact(value: FeatureValues): FeatureValues = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels carry the ADAPTER encoding of the message, so writing and reading a parcel
    // round-trips through encode and decode.
    @JvmField
    val CREATOR: Parcelable.Creator<FeatureValues> = AndroidMessage.newCreator(ADAPTER)

    // This value is fixed at 0L for Java serialization of the message.
    private const val serialVersionUID: Long = 0L
  }
}

/*
 * PubPara is an immutable proto3 message of fifteen string, long and enum fields, with Wire
 * handling its binary form through the companion ADAPTER. ADAPTER computes the encoded size,
 * encodes forward and in reverse, decodes and redacts, and all of these must agree on the same
 * tags and on the same rule for skipping identity values. Bytes under tags this class does not
 * know travel in unknownFields and are written back on encode, so a decode followed by an encode
 * keeps them. equals and hashCode cover every field plus unknownFields, and CREATOR reuses ADAPTER
 * for Parcelable support. Instances are changed only through copy, because newBuilder always
 * throws.
 */
package com.beltevik.lib.scommon

import android.os.Parcelable

import annotations.Unsupported

import strings.StringDecoder

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize

import okio.ByteString

/**
 * Each constructor property carries a WireField annotation that gives its wire tag, its adapter as
 * a "Class#FIELD" reference, a schemaIndex that follows declaration order, and OMIT_IDENTITY,
 * which means the proto3 identity value is never written. Tags run from 1 to 14 and then jump to
 * 100 for biz. A jsonName, such as osType for os_type, is set only on the snake_case properties so
 * their JSON keys come out camelCase. unknownFields is handed to AndroidMessage, which keeps it
 * for re-encoding.
 */
class PubPara(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val ver: String = StringDecoder.decode(""),
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val verc: Long = 0L,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val did: String = StringDecoder.decode(""),
    @field:WireField(
        tag = 4,
        adapter = "com.beltevik.lib.scommon.OSType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "osType",
        schemaIndex = 3,
    )
    val os_type: OSType = OSType.OS_TYPE_NONE,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "osVer",
        schemaIndex = 4,
    )
    val os_ver: String = StringDecoder.decode(""),
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "osApiVer",
        schemaIndex = 5,
    )
    val os_api_ver: String = StringDecoder.decode(""),
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
    )
    val lan: String = StringDecoder.decode(""),
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7,
    )
    /**
     * 应用包名
     */
    val pkg: String = StringDecoder.decode(""),
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 8,
    )
    val cou: String = StringDecoder.decode(""),
    @field:WireField(
        tag = 10,
        adapter = "com.beltevik.lib.scommon.Gender#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 9,
    )
    /**
     * 性别
     */
    val gender: Gender = Gender.GENDER_NONE,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 10,
    )
    val rel: String = StringDecoder.decode(""),
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 11,
    )
    /**
     * 渠道
     */
    val cha: String = StringDecoder.decode(""),
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "subCha",
        schemaIndex = 12,
    )
    /**
     * 子渠道
     */
    val sub_cha: String = StringDecoder.decode(""),
    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "bizVer",
        schemaIndex = 13,
    )
    /**
     * 业务的版本号
     */
    val biz_ver: String = StringDecoder.decode(""),
    @field:WireField(
        tag = 100,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 14,
    )
    val biz: String = StringDecoder.decode(""),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PubPara, Nothing>(ADAPTER, unknownFields) {

    // copy builds a new instance in which each field defaults to this object's current value, so
    // callers name only the fields they change. unknownFields is carried over unless it is
    // overridden, which is how redact strips it. The new object starts with its own uncached hash.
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
        rel: String = this.rel,
        cha: String = this.cha,
        sub_cha: String = this.sub_cha,
        biz_ver: String = this.biz_ver,
        biz: String = this.biz,
        unknownFields: ByteString = this.unknownFields,
    ): PubPara = PubPara(
        ver, verc, did, os_type, os_ver, os_api_ver, lan, pkg, cou,
        gender, rel, cha, sub_cha, biz_ver, biz, unknownFields,
    )

    // equals returns true at once for the same reference, then false at the first differing field,
    // checking unknownFields before the declared fields. Two messages with identical known fields
    // but different unknown bytes are therefore unequal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PubPara) return false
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
        if (rel != other.rel) return false
        if (cha != other.cha) return false
        if (sub_cha != other.sub_cha) return false
        if (biz_ver != other.biz_ver) return false
        if (biz != other.biz) return false
        return true
    }

    // hashCode stores its result in the base class's hashCode slot, and zero there means the hash
    // has not been computed yet. The fields are vals, so a cached value stays valid. If the real
    // hash happens to be zero, it is recomputed on every call. The value is built as result*37 +
    // next, in declaration order, so for two fields a and b after unknown bytes u it is
    // (u*37+a)*37+b, with Int overflow wrapping silently.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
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
            result = result * 37 + rel.hashCode()
            result = result * 37 + cha.hashCode()
            result = result * 37 + sub_cha.hashCode()
            result = result * 37 + biz_ver.hashCode()
            result = result * 37 + biz.hashCode()
            super.hashCode = result
        }
        return result
    }

    // toString collects one "label=value" entry per field and joins them with ", " between a
    // prefix and a postfix. String fields go through Wire's sanitize helper before being appended.
    // No field is masked here: every value, including did and pkg, appears in the output.
    override fun toString(): String = ArrayList<String>().apply {
        add(
            StringDecoder.decode("ver\$=") + sanitize(ver),
        )
        add(
            StringDecoder.decode("ver\$c=") + verc,
        )
        add(
            StringDecoder.decode("did\$=") + sanitize(did),
        )
        // Enum and Long values are appended through their own toString, without sanitize.
        add(
            StringDecoder.decode("os_\$typ%e=") + os_type,
        )
        add(
            StringDecoder.decode("os_\$ver%=") + sanitize(os_ver),
        )
        add(
            StringDecoder.decode("os_\$api%_ve&r=") + sanitize(os_api_ver),
        )
        add(
            StringDecoder.decode("lan\$=") + sanitize(lan),
        )
        add(
            StringDecoder.decode("pkg\$=") + sanitize(pkg),
        )
        add(
            StringDecoder.decode("cou\$=") + sanitize(cou),
        )
        add(
            StringDecoder.decode("gen\$der%=") + gender,
        )
        add(
            StringDecoder.decode("rel\$=") + sanitize(rel),
        )
        add(
            StringDecoder.decode("cha\$=") + sanitize(cha),
        )
        add(
            StringDecoder.decode("sub\$_ch%a=") + sanitize(sub_cha),
        )
        add(
            StringDecoder.decode("biz\$_ve%r=") + sanitize(biz_ver),
        )
        add(
            StringDecoder.decode("biz\$=") + sanitize(biz),
        )
    }.joinToString(
        prefix = StringDecoder.decode("Pub\$Par%a{"),
        separator = ", ",
        postfix = StringDecoder.decode("}"),
    )

    // newBuilder always throws AssertionError, and its Nothing return type tells callers it never
    // returns. Modified instances must come from copy instead.
    @Unsupported
    @Suppress("ImplicitNullableNothingType", "UsePropertyAccessSyntax")
    override fun newBuilder(): Nothing {
        throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }

    companion object {
        /**
         * Fixed serialization version for the message class under Java serialization.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * ADAPTER is a JvmField, so Java and the "Class#ADAPTER" references in WireField
         * annotations see it as a plain static field. LENGTH_DELIMITED is how a PubPara is framed
         * when nested inside another message. PROTO_3 selects proto3 rules, and the null argument
         * means the adapter has no identity instance. The two decoded strings are the type URL and
         * the schema source path.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<PubPara> = object :
            ProtoAdapter<PubPara>(
                FieldEncoding.LENGTH_DELIMITED,
                PubPara::class,
                StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/s*com+mon,.Pu-bPa.ra"),
                Syntax.PROTO_3,
                null,
                StringDecoder.decode("pro\$tob%uf/&api'/co(mmo)n/c*omm+on-,net-.pr.oto"),
            ) {
            // encodedSize starts from the raw length of unknownFields and adds each field's
            // key-plus-value size only under the same condition the encoders use. If the two ever
            // disagreed, the length prefix of an enclosing message would not match the bytes
            // written. For example, verc = 300 adds 3 bytes: 1 for the key of tag 2 and 2 for the
            // varint 300.
            override fun encodedSize(value: PubPara): Int {
                var size = value.unknownFields.size
                // String fields are skipped when they equal the "" literal, which is the proto3
                // identity for strings.
                if (value.ver != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.ver)
                if (value.verc != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(
                    2,
                    value.verc,
                )
                if (value.did != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.did)
                // Enum fields are skipped when they hold the NONE constant, and OSType.ADAPTER
                // sizes the constant's wire number.
                if (value.os_type != OSType.OS_TYPE_NONE) size += OSType.ADAPTER.encodedSizeWithTag(
                    4,
                    value.os_type,
                )
                if (value.os_ver != "") size += ProtoAdapter.STRING.encodedSizeWithTag(
                    5,
                    value.os_ver,
                )
                if (value.os_api_ver != "") size += ProtoAdapter.STRING.encodedSizeWithTag(
                    6,
                    value.os_api_ver,
                )
                if (value.lan != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.lan)
                if (value.pkg != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.pkg)
                if (value.cou != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.cou)
                if (value.gender != Gender.GENDER_NONE) size += Gender.ADAPTER.encodedSizeWithTag(
                    10,
                    value.gender,
                )
                if (value.rel != "") size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.rel)
                if (value.cha != "") size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.cha)
                if (value.sub_cha != "") {
                    size +=
                        ProtoAdapter.STRING.encodedSizeWithTag(13, value.sub_cha)
                }
                if (value.biz_ver != "") {
                    size +=
                        ProtoAdapter.STRING.encodedSizeWithTag(14, value.biz_ver)
                }
                // Tag 100 needs a two-byte key, since (100 shl 3) or 2 = 802 does not fit in one
                // varint byte. So biz = "ab" adds 2 + 1 + 2 = 5 bytes.
                if (value.biz != "") size += ProtoAdapter.STRING.encodedSizeWithTag(100, value.biz)
                return size
            }

            // The forward encoder writes the known fields in ascending tag order, skipping
            // identity values exactly as encodedSize does.
            override fun encode(writer: ProtoWriter, value: PubPara) {
                if (value.ver != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ver)
                if (value.verc != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.verc)
                if (value.did != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.did)
                if (value.os_type != OSType.OS_TYPE_NONE) {
                    OSType.ADAPTER.encodeWithTag(writer, 4, value.os_type)
                }
                if (value.os_ver != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.os_ver)
                if (value.os_api_ver != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 6, value.os_api_ver)
                }
                if (value.lan != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.lan)
                if (value.pkg != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.pkg)
                if (value.cou != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.cou)
                if (value.gender != Gender.GENDER_NONE) {
                    Gender.ADAPTER.encodeWithTag(writer, 10, value.gender)
                }
                if (value.rel != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.rel)
                if (value.cha != "") ProtoAdapter.STRING.encodeWithTag(writer, 12, value.cha)
                if (value.sub_cha != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 13, value.sub_cha)
                }
                if (value.biz_ver != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 14, value.biz_ver)
                }
                if (value.biz != "") ProtoAdapter.STRING.encodeWithTag(writer, 100, value.biz)
                // Unknown bytes are appended verbatim after the known fields, so fields read by a
                // decoder that did not understand them are written back out unchanged.
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end backward, so the steps here mirror
            // the forward encoder: unknownFields first, then tags 100 down to 1. The finished
            // bytes then come out in the same order as the forward encoder produces. A new field
            // has to be added to both encoders and to encodedSize.
            override fun encode(writer: ReverseProtoWriter, value: PubPara) {
                writer.writeBytes(value.unknownFields)
                if (value.biz != "") ProtoAdapter.STRING.encodeWithTag(writer, 100, value.biz)
                if (value.biz_ver != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 14, value.biz_ver)
                }
                if (value.sub_cha != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 13, value.sub_cha)
                }
                if (value.cha != "") ProtoAdapter.STRING.encodeWithTag(writer, 12, value.cha)
                if (value.rel != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.rel)
                if (value.gender != Gender.GENDER_NONE) {
                    Gender.ADAPTER.encodeWithTag(writer, 10, value.gender)
                }
                if (value.cou != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.cou)
                if (value.pkg != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.pkg)
                if (value.lan != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.lan)
                if (value.os_api_ver != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 6, value.os_api_ver)
                }
                if (value.os_ver != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.os_ver)
                if (value.os_type != OSType.OS_TYPE_NONE) {
                    OSType.ADAPTER.encodeWithTag(writer, 4, value.os_type)
                }
                if (value.did != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.did)
                if (value.verc != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.verc)
                if (value.ver != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ver)
            }

            // decode starts every local at the constructor's default, so a field absent from the
            // input keeps that default. forEachTag visits each tag until the message ends and
            // returns the bytes gathered for unknown tags. When a tag appears twice, the later
            // value overwrites the earlier one.
            @Suppress("LocalVariableName")
            override fun decode(reader: ProtoReader): PubPara {
                var ver: String = StringDecoder.decode("")
                var verc: Long = 0L
                var did: String = StringDecoder.decode("")
                var os_type: OSType = OSType.OS_TYPE_NONE
                var os_ver: String = StringDecoder.decode("")
                var os_api_ver: String = StringDecoder.decode("")
                var lan: String = StringDecoder.decode("")
                var pkg: String = StringDecoder.decode("")
                var cou: String = StringDecoder.decode("")
                var gender: Gender = Gender.GENDER_NONE
                var rel: String = StringDecoder.decode("")
                var cha: String = StringDecoder.decode("")
                var sub_cha: String = StringDecoder.decode("")
                var biz_ver: String = StringDecoder.decode("")
                var biz: String = StringDecoder.decode("")
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> ver = ProtoAdapter.STRING.decode(reader)
                        2 -> verc = ProtoAdapter.INT64.decode(reader)
                        3 -> did = ProtoAdapter.STRING.decode(reader)
                        // A number that OSType does not define throws
                        // EnumConstantNotFoundException. Its raw value is then stored as a VARINT
                        // unknown field under tag 4 and re-encoded later, while os_type keeps
                        // whatever value it already had. For example, a wire value with no
                        // matching constant leaves os_type at OS_TYPE_NONE and the number in
                        // unknownFields.
                        4 -> try {
                            os_type = OSType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(
                                tag,
                                FieldEncoding.VARINT,
                                e.value.toLong(),
                            )
                        }

                        5 -> os_ver = ProtoAdapter.STRING.decode(reader)
                        6 -> os_api_ver = ProtoAdapter.STRING.decode(reader)
                        7 -> lan = ProtoAdapter.STRING.decode(reader)
                        8 -> pkg = ProtoAdapter.STRING.decode(reader)
                        9 -> cou = ProtoAdapter.STRING.decode(reader)
                        // Gender gets the same handling: an unrecognised number goes into
                        // unknownFields under tag 10 instead of failing the decode.
                        10 -> try {
                            gender = Gender.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(
                                tag,
                                FieldEncoding.VARINT,
                                e.value.toLong(),
                            )
                        }

                        11 -> rel = ProtoAdapter.STRING.decode(reader)
                        12 -> cha = ProtoAdapter.STRING.decode(reader)
                        13 -> sub_cha = ProtoAdapter.STRING.decode(reader)
                        14 -> biz_ver = ProtoAdapter.STRING.decode(reader)
                        100 -> biz = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The message is built with named arguments from the decoded locals, and the
                // unknown bytes come from forEachTag's result.
                return PubPara(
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
                    rel = rel,
                    cha = cha,
                    sub_cha = sub_cha,
                    biz_ver = biz_ver,
                    biz = biz,
                    unknownFields = unknownFields,
                )
            }

            // redact only drops unknownFields. No field here is marked redacted, so every known
            // value, including did and pkg, is kept as it is.
            override fun redact(value: PubPara): PubPara = value.copy(
                unknownFields =
                ByteString.EMPTY,
            )
        }

        /**
         * CREATOR gives Android's Parcelable machinery a creator that parcels the message through
         * ADAPTER's protobuf encoding. It must be a JvmField, because Android looks up a static
         * CREATOR field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PubPara> = AndroidMessage.newCreator(ADAPTER)
    }
}

/*
 * Defines an immutable proto3 message carrying nine scalar fields on tags 1 to 9 (two user ids, a
 * service id, type and duration, a tips text, and three display strings), plus unrecognized fields
 * as raw bytes. The companion ADAPTER encodes, sizes, decodes and redacts it, and skips any field
 * holding its identity value (0, "" or SERVICE_TYPE_NONE). Since builders are unsupported, changed
 * values are made through copy, which redact also uses. equals, hashCode and toString cover all
 * nine fields plus the unknown bytes.
 */
package app.call6

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import rating.ServiceType
import text.StringDecoder

public class InitiateServiceRating(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val uid: Long = 0L,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "targetUid",
        schemaIndex = 1,
    )
    public val targetUid: Long = 0L,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "serviceId",
        schemaIndex = 2,
    )
    public val serviceId: String = StringDecoder.stripNoiseChars(""),
    @field:WireField(
        tag = 4,
        adapter = "com.beltevik.lib.api.rating.ServiceType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "serviceType",
        schemaIndex = 3,
    )
    public val serviceType: ServiceType = ServiceType.SERVICE_TYPE_NONE,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "serviceDuration",
        schemaIndex = 4,
    )
    public val serviceDuration: Long = 0L,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "ratingTips",
        schemaIndex = 5,
    )
    public val ratingTips: String = StringDecoder.stripNoiseChars(""),
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "showUid",
        schemaIndex = 6,
    )
    public val showUid: String = StringDecoder.stripNoiseChars(""),
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "showNickname",
        schemaIndex = 7,
    )
    public val showNickname: String = StringDecoder.stripNoiseChars(""),
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "showAvatar",
        schemaIndex = 8,
    )
    public val showAvatar: String = StringDecoder.stripNoiseChars(""),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<InitiateServiceRating, Nothing>(ADAPTER, unknownFields) {
    // Every call throws an AssertionError; use the constructor or copy to get a changed instance.
    override fun newBuilder(): Nothing = throw
            AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is InitiateServiceRating) return false
        // Unknown bytes are compared first, so messages differing only in unrecognized fields are
        // unequal.
        if (unknownFields != other.unknownFields) return false
        if (uid != other.uid) return false
        if (targetUid != other.targetUid) return false
        if (serviceId != other.serviceId) return false
        if (serviceType != other.serviceType) return false
        if (serviceDuration != other.serviceDuration) return false
        if (ratingTips != other.ratingTips) return false
        if (showUid != other.showUid) return false
        if (showNickname != other.showNickname) return false
        if (showAvatar != other.showAvatar) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class; 0 marks "not computed", so a real hash of 0 is
        // rebuilt each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Fields are folded in a fixed order with multiplier 37, so reordering these lines
            // changes every hash value.
            result = result * 37 + uid.hashCode()
            result = result * 37 + targetUid.hashCode()
            result = result * 37 + serviceId.hashCode()
            result = result * 37 + serviceType.hashCode()
            result = result * 37 + serviceDuration.hashCode()
            result = result * 37 + ratingTips.hashCode()
            result = result * 37 + showUid.hashCode()
            result = result * 37 + showNickname.hashCode()
            result = result * 37 + showAvatar.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Unlike the wire form, every field is printed even when it holds its default, and each
        // string field is passed through sanitize before being appended.
        result += StringDecoder.stripNoiseChars("uid\$=") + uid
        result += StringDecoder.stripNoiseChars("tar\$get%_ui&d=") + targetUid
        result += StringDecoder.stripNoiseChars("ser\$vic%e_i&d=") + sanitize(serviceId)
        result += StringDecoder.stripNoiseChars("ser\$vic%e_t&ype'=") + serviceType
        result += StringDecoder.stripNoiseChars("ser\$vic%e_d&ura'tio(n=") + serviceDuration
        result += StringDecoder.stripNoiseChars("rat\$ing%_ti&ps=") + sanitize(ratingTips)
        result += StringDecoder.stripNoiseChars("sho\$w_u%id=") + sanitize(showUid)
        result += StringDecoder.stripNoiseChars("sho\$w_n%ick&nam'e=") + sanitize(showNickname)
        result += StringDecoder.stripNoiseChars("sho\$w_a%vat&ar=") + sanitize(showAvatar)
        return result.joinToString(prefix =
                StringDecoder.stripNoiseChars("Not\$ify%Ini&tia'teS(erv)ice*Rat+ing,{"), separator =
                ", ", postfix = StringDecoder.stripNoiseChars("}"))
    }

    // unknownFields has no default, so every caller must pass it explicitly; the other parameters
    // default to this instance's values.
    public fun copy(
        uid: Long = this.uid,
        targetUid: Long = this.targetUid,
        serviceId: String = this.serviceId,
        serviceType: ServiceType = this.serviceType,
        serviceDuration: Long = this.serviceDuration,
        ratingTips: String = this.ratingTips,
        showUid: String = this.showUid,
        showNickname: String = this.showNickname,
        showAvatar: String = this.showAvatar,
        unknownFields: ByteString
    ): InitiateServiceRating = InitiateServiceRating(uid, targetUid, serviceId, serviceType,
            serviceDuration, ratingTips, showUid, showNickname, showAvatar, unknownFields)

    public companion object {
        private const val serialVersionUID: Long = 0L

        // Length-delimited proto3 adapter with no identity value; its type URL and source file
        // name come from StringDecoder.stripNoiseChars.
        @JvmField
        public val ADAPTER: ProtoAdapter<InitiateServiceRating> = object :
                ProtoAdapter<InitiateServiceRating>(
            FieldEncoding.LENGTH_DELIMITED,
            InitiateServiceRating::class,
            StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.N-oti.fyI/nit0iat1eSe2rvi3ceR4ati5ng"),
            Syntax.PROTO_3,
            null,
            StringDecoder.stripNoiseChars("api\$/no%tif&y.p'rot(o")
        ) {
            override fun encodedSize(value: InitiateServiceRating): Int {
                // Worked example: uid = 5 with everything else at its default gives 2 bytes (one
                // key byte 8, one varint byte 5); adding serviceId "ab" adds 4 bytes (key byte 26,
                // length byte 2, two data bytes), for 6 plus the unknown bytes.
                var size = value.unknownFields.size
                // A negative INT64 always takes a 10-byte varint, so uid = -1 costs 11 bytes here,
                // not 2.
                if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.uid)
                if (value.targetUid != 0L) size +=
                        ProtoAdapter.INT64.encodedSizeWithTag(2, value.targetUid)
                // Each condition here must match the one in both encode methods exactly, because
                // the writer trusts this size for the length prefix of an enclosing message.
                if (value.serviceId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.serviceId)
                // SERVICE_TYPE_NONE is the identity value, so it is never written and decodes back
                // as the default.
                if (value.serviceType != ServiceType.SERVICE_TYPE_NONE) size +=
                        ServiceType.ADAPTER.encodedSizeWithTag(4, value.serviceType)
                if (value.serviceDuration != 0L) size +=
                        ProtoAdapter.INT64.encodedSizeWithTag(5, value.serviceDuration)
                if (value.ratingTips != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.ratingTips)
                if (value.showUid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.showUid)
                if (value.showNickname != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8,
                        value.showNickname)
                if (value.showAvatar != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9,
                        value.showAvatar)
                return size
            }

            override fun encode(writer: ProtoWriter, value: InitiateServiceRating) {
                // Fields are written in ascending tag order and only when different from their
                // identity value, so a fully default message with no unknown bytes encodes to zero
                // bytes.
                if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
                if (value.targetUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2,
                        value.targetUid)
                if (value.serviceId != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                        value.serviceId)
                if (value.serviceType != ServiceType.SERVICE_TYPE_NONE)
                        ServiceType.ADAPTER.encodeWithTag(writer, 4, value.serviceType)
                if (value.serviceDuration != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5,
                        value.serviceDuration)
                if (value.ratingTips != "") ProtoAdapter.STRING.encodeWithTag(writer, 6,
                        value.ratingTips)
                if (value.showUid != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.showUid)
                if (value.showNickname != "") ProtoAdapter.STRING.encodeWithTag(writer, 8,
                        value.showNickname)
                if (value.showAvatar != "") ProtoAdapter.STRING.encodeWithTag(writer, 9,
                        value.showAvatar)
                // Unknown bytes are appended after all known fields, so fields kept from an
                // unrecognized enum number end up after tag 9 on re-encode.
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: InitiateServiceRating) {
                // The reverse writer builds output from the end, so unknown bytes are written
                // first and tags run from 9 down to 1 to give the same byte order as the forward
                // encoder.
                writer.writeBytes(value.unknownFields)
                if (value.showAvatar != "") ProtoAdapter.STRING.encodeWithTag(writer, 9,
                        value.showAvatar)
                if (value.showNickname != "") ProtoAdapter.STRING.encodeWithTag(writer, 8,
                        value.showNickname)
                if (value.showUid != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.showUid)
                if (value.ratingTips != "") ProtoAdapter.STRING.encodeWithTag(writer, 6,
                        value.ratingTips)
                if (value.serviceDuration != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5,
                        value.serviceDuration)
                if (value.serviceType != ServiceType.SERVICE_TYPE_NONE)
                        ServiceType.ADAPTER.encodeWithTag(writer, 4, value.serviceType)
                if (value.serviceId != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                        value.serviceId)
                if (value.targetUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2,
                        value.targetUid)
                if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
            }

            override fun decode(reader: ProtoReader): InitiateServiceRating {
                // Every field starts at its default, so a tag absent from the input leaves that
                // default in place.
                var uid: Long = 0L
                var targetUid: Long = 0L
                var serviceId: String = StringDecoder.stripNoiseChars("")
                var serviceType: ServiceType = ServiceType.SERVICE_TYPE_NONE
                var serviceDuration: Long = 0L
                var ratingTips: String = StringDecoder.stripNoiseChars("")
                var showUid: String = StringDecoder.stripNoiseChars("")
                var showNickname: String = StringDecoder.stripNoiseChars("")
                var showAvatar: String = StringDecoder.stripNoiseChars("")
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of this message; a repeated scalar tag simply
                    // overwrites, so the last occurrence wins.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> uid = ProtoAdapter.INT64.decode(reader)
                        2 -> targetUid = ProtoAdapter.INT64.decode(reader)
                        3 -> serviceId = ProtoAdapter.STRING.decode(reader)
                        // An enum number this build does not know raises
                        // EnumConstantNotFoundException; it is kept as a VARINT unknown field on
                        // tag 4, and serviceType keeps whatever value it already had.
                        4 -> try {
                            serviceType = ServiceType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        5 -> serviceDuration = ProtoAdapter.INT64.decode(reader)
                        6 -> ratingTips = ProtoAdapter.STRING.decode(reader)
                        7 -> showUid = ProtoAdapter.STRING.decode(reader)
                        8 -> showNickname = ProtoAdapter.STRING.decode(reader)
                        9 -> showAvatar = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return InitiateServiceRating(
                    uid = uid,
                    targetUid = targetUid,
                    serviceId = serviceId,
                    serviceType = serviceType,
                    serviceDuration = serviceDuration,
                    ratingTips = ratingTips,
                    showUid = showUid,
                    showNickname = showNickname,
                    showAvatar = showAvatar,
                    unknownFields = reader.endMessageAndGetUnknownFields(token),
                )
            }

            // No field here is marked redacted, so redaction keeps all nine values and only drops
            // the unknown bytes.
            override fun redact(value: InitiateServiceRating): InitiateServiceRating = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}

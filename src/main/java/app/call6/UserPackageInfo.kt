/*
 * Models a proto3 message pairing two optional nested messages, a UserInfo3 under tag 1 and a
 * DecorationFrames under tag 2, with the companion ADAPTER handling the wire form. A field is
 * written only when it is non-null and decodes to null when absent, so null means the field was
 * not sent. Sizing, both encode paths, decoding and redaction each hand the nested values to that
 * type's own ADAPTER. Unrecognised tags are kept in unknownFields and written after the known
 * fields.
 */
package app.call6

import app.account6.DecorationFrames
import app.account6.UserInfo3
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

class UserPackageInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.beltevik.lib.api.mcommon.UserInfo#ADAPTER",
        jsonName = "userInfo",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val userInfo: UserInfo3? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.beltevik.lib.api.mcommon.PackageItem#ADAPTER",
        jsonName = "packageItem",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val packageItem: DecorationFrames? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<UserPackageInfo, Nothing>(ADAPTER, unknownFields) {

    /**
     * Unknown bytes take part in equality, so instances differing only in unrecognised fields are
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UserPackageInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (userInfo != other.userInfo) return false
        if (packageItem != other.packageItem) return false
        return true
    }

    override fun hashCode(): Int {
        // The result is cached in the base class's hashCode field, where 0 means not yet computed.
        // Kotlin's hashCode on a null reference gives 0, so with both fields null the result is
        // the unknown-bytes hash times 37 times 37, that is times 1369.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + userInfo.hashCode()
            result = result * 37 + packageItem.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun newBuilder(): Nothing = throw AssertionError(
        StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin")
    )

    /**
     * Each entry is omitted when its field is null, so an instance with nothing set prints only
     * the prefix and postfix.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        userInfo?.let {
            result += StringDecoder.decode("use\$r_i%nfo&=") + it
        }
        packageItem?.let {
            result += StringDecoder.decode("pac\$kag%e_i&tem'=") + it
        }
        return result.joinToString(
            prefix = StringDecoder.decode("Pri\$vat%eRo&omU'ser(Inf)o{"),
            separator = StringDecoder.decode(", "),
            postfix = StringDecoder.decode("}")
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<UserPackageInfo> = object :
            ProtoAdapter<UserPackageInfo>(
                FieldEncoding.LENGTH_DELIMITED,
                UserPackageInfo::class,
                StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.P-riv.ate/Roo0mUs1erI2nfo"),
                Syntax.PROTO_3,
                null,
                StringDecoder.decode("api\$/pr%iva&te_'roo(m.p)rot*o")
            ) {

            // Each non-null field adds its tagged, length-delimited size as computed by its own
            // adapter; null fields add nothing, and the unknown bytes count at their raw length.
            override fun encodedSize(value: UserPackageInfo): Int {
                var size = value.unknownFields.size
                if (value.userInfo != null) size += UserInfo3.ADAPTER.encodedSizeWithTag(1,
                    value.userInfo)
                if (value.packageItem != null) size += DecorationFrames.ADAPTER.encodedSizeWithTag(2,
                    value.packageItem)
                return size
            }

            override fun encode(writer: ProtoWriter, value: UserPackageInfo) {
                if (value.userInfo != null) UserInfo3.ADAPTER.encodeWithTag(writer, 1, value.userInfo)
                if (value.packageItem != null) DecorationFrames.ADAPTER.encodeWithTag(writer, 2,
                    value.packageItem)
                // The retained unknown bytes always follow the known fields, matching the layout
                // of the reverse encode.
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: UserPackageInfo) {
                // The reverse writer builds the output from the end, so unknown bytes go first and
                // tag 2 goes before tag 1, leaving tag 1 first in the finished bytes.
                writer.writeBytes(value.unknownFields)
                if (value.packageItem != null) DecorationFrames.ADAPTER.encodeWithTag(writer, 2,
                    value.packageItem)
                if (value.userInfo != null) UserInfo3.ADAPTER.encodeWithTag(writer, 1, value.userInfo)
            }

            override fun decode(reader: ProtoReader): UserPackageInfo {
                var userInfo: UserInfo3? = null
                var packageItem: DecorationFrames? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated tag replaces the earlier nested value instead of merging into
                        // it.
                        1 -> userInfo = UserInfo3.ADAPTER.decode(reader)
                        2 -> packageItem = DecorationFrames.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UserPackageInfo(
                    userInfo = userInfo,
                    packageItem = packageItem,
                    unknownFields = unknownFields
                )
            }

            // Redacts both nested messages recursively through their adapters, keeps null fields
            // as null and drops the unknown bytes.
            override fun redact(value: UserPackageInfo): UserPackageInfo = UserPackageInfo(
                userInfo = value.userInfo?.let(UserInfo3.ADAPTER::redact),
                packageItem = value.packageItem?.let(DecorationFrames.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}

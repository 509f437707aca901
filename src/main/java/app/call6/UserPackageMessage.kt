/*
 * Pairs a UserInfo with a PackageItem in one protobuf message; both are nested messages and either
 * may be absent. The class stores the two references and unknown bytes immutably, and it defines
 * equality, a cached hash and a string form over them. The companion ADAPTER does all encoding,
 * sizing, decoding and redaction. It sends each nested value to that type's own ADAPTER and keeps
 * unrecognised tags in unknownFields, so data survives a decode and re-encode.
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
import app.account6.DecorationFrames as PackageItem
import app.account6.UserInfo3 as UserInfo
import okio.ByteString
import app.text.AppUtils

/**
 * Both fields default to null and are left off the wire when null. The jsonName values give their
 * camel-case names for JSON.
 */
class UserPackageMessage(
    @field:WireField(
        tag = 1,
        adapter = "com.beltevik.lib.api.mcommon.UserInfo#ADAPTER",
        jsonName = "userInfo",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val user_info: UserInfo? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.beltevik.lib.api.mcommon.PackageItem#ADAPTER",
        jsonName = "packageItem",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val package_item: PackageItem? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<UserPackageMessage, Nothing>(ADAPTER, unknownFields) {
    /**
     * The defaults-mask form Java builds it by (Kotlin's synthetic defaults constructor): the fields
     * given, the mask marking unknownFields as left to its default (its only defaulted field in those calls).
     */
    constructor(user_info: UserInfo?, package_item: PackageItem?, mask: Int) : this(user_info, package_item, ByteString.EMPTY)

    /**
     * No builder exists for this message type, so every call throws AssertionError; instances are
     * built through the constructors or decode.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        AppUtils.stripNoiseChars("Bui${'$'}lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin")
    )

    /**
     * Nested messages are compared with their own equals, and the retained unknown bytes must
     * match as well.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UserPackageMessage) return false
        return unknownFields == other.unknownFields && user_info == other.user_info &&
                package_item == other.package_item
    }

    /**
     * The hash is cached in the inherited field, with 0 meaning not yet computed. A null field
     * adds 0, so with both fields null the result is unknownFields.hashCode()*37*37.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (user_info?.hashCode() ?: 0)
            result = result * 37 + (package_item?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Null fields are left out completely, so a message with both fields null prints only the
     * prefix followed by the postfix.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (user_info != null) result += AppUtils.stripNoiseChars("use${'$'}r_i%nfo&=") + user_info
        if (package_item != null) result += AppUtils.stripNoiseChars("pac${'$'}kag%e_i&tem'=") + package_item
        return result.joinToString(
            prefix = AppUtils.stripNoiseChars("Mes${'$'}sag%eUs&er{"),
            separator = AppUtils.stripNoiseChars(", "),
                                   postfix = AppUtils.stripNoiseChars("}")
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<UserPackageMessage> = object :
                ProtoAdapter<UserPackageMessage>(
            FieldEncoding.LENGTH_DELIMITED, 
            UserPackageMessage::class, 
            AppUtils.stripNoiseChars("typ${'$'}e.g%oog&lea'pis(.co)m/a*pi.+hii,u.M-ess.age/Use0r"), 
            Syntax.PROTO_3, 
            null, 
            AppUtils.stripNoiseChars("api${'$'}/ro%om_&msg'.pr(oto")
        ) {
            // Each present nested value adds its tag, its length prefix and its body as sized by
            // its own adapter; the total must match what encode writes.
            override fun encodedSize(value: UserPackageMessage): Int {
                var size = value.unknownFields.size
                if (value.user_info != null) size += UserInfo.ADAPTER.encodedSizeWithTag(1, value.user_info)
                if (value.package_item != null) size += PackageItem.ADAPTER.encodedSizeWithTag(2, value.package_item)
                return size
            }

            // Tag 1 is written before tag 2, and the unknown bytes from decoding come last.
            override fun encode(writer: ProtoWriter, value: UserPackageMessage) {
                if (value.user_info != null) UserInfo.ADAPTER.encodeWithTag(writer, 1, value.user_info)
                if (value.package_item != null) PackageItem.ADAPTER.encodeWithTag(writer, 2, value.package_item)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer prepends each write, so this order is the mirror of the forward
            // encode and yields the same bytes.
            override fun encode(writer: ReverseProtoWriter, value: UserPackageMessage) {
                writer.writeBytes(value.unknownFields)
                if (value.package_item != null) PackageItem.ADAPTER.encodeWithTag(writer, 2, value.package_item)
                if (value.user_info != null) UserInfo.ADAPTER.encodeWithTag(writer, 1, value.user_info)
            }

            // Each nested field is decoded by its own adapter; if a tag appears twice, the later
            // message replaces the earlier one instead of being merged with it.
            override fun decode(reader: ProtoReader): UserPackageMessage {
                var user_info: UserInfo? = null
                var package_item: PackageItem? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Tags other than 1 and 2 fall to readUnknownField and end up in the
                        // unknownFields that forEachTag returns.
                        1 -> user_info = UserInfo.ADAPTER.decode(reader)
                        2 -> package_item = PackageItem.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UserPackageMessage(
                    user_info = user_info,
                    package_item = package_item,
                    unknownFields = unknownFields
                )
            }

            // Builds a new message instead of copying: each present field is redacted by its own
            // adapter, nulls stay null and the unknown bytes are dropped.
            override fun redact(value: UserPackageMessage): UserPackageMessage = UserPackageMessage(
                user_info = value.user_info?.let(UserInfo.ADAPTER::redact),
                package_item = value.package_item?.let(PackageItem.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed serial version for Java serialization of the message.
         */
        private const val serialVersionUID: Long = 0L
    }
}

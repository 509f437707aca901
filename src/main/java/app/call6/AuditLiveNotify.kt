/*
 * Models a live-session audit notice as a proto3 message with five fields plus preserved unknown
 * bytes, serialized by the Wire ProtoAdapter in the companion. encodedSize, both encode overloads
 * and decode treat each default (empty string, 0L, AUDIT_SCENE_NONE) as absent, so defaults are
 * never written and come back when a tag is missing. Instances are immutable; copy swaps only the
 * unknown bytes, which redact uses to drop them. equals and hashCode cover every field plus the
 * unknown bytes.
 */
package app.call6

import app.audit2.AuditScene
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

/**
 * Each property maps to the proto tag in its WireField annotation, and OMIT_IDENTITY is what lets
 * the adapter skip a field holding its default; unknownFields keeps bytes for unrecognized tags so
 * they are written back out.
 */
class AuditLiveNotify(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "liveId",
        schemaIndex = 0
    )
    val live_id: String,
    
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val deeplink: String,
    
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "auditId",
        schemaIndex = 2
    )
    val audit_id: Long,
    
    @field:WireField(
        tag = 4,
        adapter = "com.beltevik.lib.api.admin.AuditScene#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val scene: AuditScene,
    
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "auditExpireIn",
        schemaIndex = 4
    )
    val audit_expire_in: Long,
    
    unknownFields: ByteString
) : Message<AuditLiveNotify, Nothing>(ADAPTER, unknownFields) {

    /** [audit_id] under the name the audit notice collector reads. */
    val auditId: Long get() = audit_id

    /** [live_id] under the name the audit submit step (Java) reads it by. */
    val liveId: String get() = live_id

    /** [audit_expire_in] (seconds) under the name the audit notice collector reads. */
    val auditExpireIn: Long get() = audit_expire_in

    /**
     * Builds the all-default message, the same values decode yields for empty input, so it encodes
     * to zero bytes.
     */
    constructor() : this(
        "",
        "",
        0L,
        AuditScene.AUDIT_SCENE_NONE,
        0L,
        ByteString.EMPTY
    )

    /**
     * Keeps every known field and replaces only the unknown bytes.
     */
    fun copy(unknownFields: ByteString): AuditLiveNotify =
        AuditLiveNotify(live_id, deeplink, audit_id, scene, audit_expire_in, unknownFields)

    /**
     * A message decoded with an unrecognized tag is not equal to one built with the same known
     * values, because unknownFields is compared too.
     */
    override fun equals(other: Any?): Boolean =
        if (other === this) {
            true
        } else if (other !is AuditLiveNotify) {
            false
        } else {
            unknownFields == other.unknownFields &&
                    live_id == other.live_id &&
                    deeplink == other.deeplink &&
                    audit_id == other.audit_id &&
                    scene == other.scene &&
                    audit_expire_in == other.audit_expire_in
        }

    /**
     * The result is cached in the inherited hashCode field with 0 meaning not yet computed, so a
     * message whose hash works out to 0 is recomputed on every call; the multiply-by-37 steps may
     * overflow and wrap.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + live_id.hashCode()
            result = result * 37 + deeplink.hashCode()
            result = result * 37 + audit_id.hashCode()
            result = result * 37 + scene.hashCode()
            result = result * 37 + audit_expire_in.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Always throws, so there is no builder; instances come from the constructors, copy or
     * ADAPTER.decode.
     */
    override fun newBuilder(): Nothing =
        throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    /**
     * Prints every field, ids and deeplink included, as name=value pairs joined by commas inside
     * braces.
     */
    override fun toString(): String {
        val components = mutableListOf<String>()
        components += StringDecoder.decode("liv\$e_i%d=") + live_id
        components += StringDecoder.decode("dee\$pli%nk=") + deeplink
        components += StringDecoder.decode("aud\$it_%id=") + audit_id
        components += StringDecoder.decode("sce\$ne=") + scene
        components += StringDecoder.decode("aud\$it_%exp&ire'_in(=") + audit_expire_in
        return components.joinToString(prefix = StringDecoder.decode("Aud\$itL%ive&Not'ify({"), separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AuditLiveNotify> = object : ProtoAdapter<AuditLiveNotify>(
            FieldEncoding.LENGTH_DELIMITED,
            AuditLiveNotify::class,
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.A-udi.tLi/veN0oti1fy"),
            Syntax.PROTO_3,
            null,
            StringDecoder.decode("api\$/no%tif&y.p'rot(o")
        ) {
            // Must match encode byte for byte. For example audit_id = 300 adds 3 bytes (key 0x18,
            // then 300 as a two-byte varint), while audit_id = 0 adds nothing.
            override fun encodedSize(value: AuditLiveNotify): Int {
                var size = value.unknownFields.size
                if (value.live_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.live_id)
                if (value.deeplink != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.deeplink)
                if (value.audit_id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.audit_id)
                if (value.scene != AuditScene.AUDIT_SCENE_NONE) size += AuditScene.ADAPTER.encodedSizeWithTag(4, value.scene)
                if (value.audit_expire_in != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.audit_expire_in)
                return size
            }

            // Fields go out in tag order, and the unknown bytes go last.
            override fun encode(writer: ProtoWriter, value: AuditLiveNotify) {
                if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.live_id)
                if (value.deeplink != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.deeplink)
                if (value.audit_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.audit_id)
                if (value.scene != AuditScene.AUDIT_SCENE_NONE) AuditScene.ADAPTER.encodeWithTag(writer, 4, value.scene)
                if (value.audit_expire_in != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.audit_expire_in)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills from the end, so steps run opposite to the forward encode
            // and the finished bytes come out in the same order.
            override fun encode(writer: ReverseProtoWriter, value: AuditLiveNotify) {
                writer.writeBytes(value.unknownFields)
                if (value.audit_expire_in != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.audit_expire_in)
                if (value.scene != AuditScene.AUDIT_SCENE_NONE) AuditScene.ADAPTER.encodeWithTag(writer, 4, value.scene)
                if (value.audit_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.audit_id)
                if (value.deeplink != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.deeplink)
                if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.live_id)
            }

            // A repeated tag overwrites the earlier value, so the last occurrence wins.
            override fun decode(reader: ProtoReader): AuditLiveNotify {
                var liveId = ""
                var deeplink = ""
                var auditId = 0L
                var scene = AuditScene.AUDIT_SCENE_NONE
                var auditExpireIn = 0L
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> liveId = ProtoAdapter.STRING.decode(reader)
                        2 -> deeplink = ProtoAdapter.STRING.decode(reader)
                        3 -> auditId = ProtoAdapter.INT64.decode(reader)
                        // An enum number with no AuditScene constant is stored as a VARINT unknown
                        // field instead of failing the decode, leaving scene at AUDIT_SCENE_NONE.
                        4 -> try {
                            scene = AuditScene.ADAPTER.decode(reader)
                        } catch (ex: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, ex.value.toLong())
                        }
                        5 -> auditExpireIn = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // endMessageAndGetUnknownFields takes the token from beginMessage and returns the
                // bytes gathered by readUnknownField and addUnknownField.
                return AuditLiveNotify(
                    live_id = liveId,
                    deeplink = deeplink,
                    audit_id = auditId,
                    scene = scene,
                    audit_expire_in = auditExpireIn,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // No field is marked redacted, so all five known values pass through unchanged and
            // only unknown bytes are cleared.
            override fun redact(value: AuditLiveNotify): AuditLiveNotify = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed serialization version for the Serializable Message type.
         */
        private const val serialVersionUID: Long = 0
    }
}

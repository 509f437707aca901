/*
 * Describes a proto3 request for listing intimacy entries, made up of an optional Page, a scene
 * enum and a tag string, along with the Wire adapter that encodes and decodes it. IntimacyScene
 * here is the import alias for AvatarCallback, and its adapter handles tag 2, while Page supplies
 * its own adapter for the nested message at tag 1. Both encoders leave out a null page,
 * INTIMACY_SCENE_NONE and an empty tag, and decode starts from null and INTIMACY_SCENE_NONE when
 * those tags are absent. A secondary constructor takes a mask that resets chosen values to their
 * defaults.
 */
package app.relation

import app.text.StringDecoder
import app.relation.AvatarCallback as IntimacyScene
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import com.beltevik.lib.scommon.Page
import okio.ByteString

/**
 * For the masked constructor, mask 5 (bits 1 and 4) yields a null page and a reset tag while
 * keeping the passed scene; mask 0 keeps all three.
 */
class ListIntimacyRequest(
    @WireField(tag = 1, adapter = "com.beltevik.lib.scommon.Page#ADAPTER", schemaIndex = 0, label = WireField.Label.OMIT_IDENTITY) val page: Page? = null,
    @WireField(tag = 2, adapter = "com.beltevik.lib.hiiu.api.relation.IntimacyScene#ADAPTER", schemaIndex = 1, label = WireField.Label.OMIT_IDENTITY) val scene: IntimacyScene = IntimacyScene.INTIMACY_SCENE_NONE,
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 2, label = WireField.Label.OMIT_IDENTITY) val tag: String = StringDecoder.stripNoiseChars(""),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ListIntimacyRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * The defaults form the intimacy data source (Java) builds it by: page, scene and tag, then a
     * mask whose set bits leave a value at its default (bit 1 page, bit 2 scene, bit 4 tag).
     */
    constructor(page: Page?, scene: IntimacyScene, tag: String, mask: Int) : this(
        if (mask and 1 != 0) null else page,
        if (mask and 2 != 0) IntimacyScene.INTIMACY_SCENE_NONE else scene,
        if (mask and 4 != 0) StringDecoder.stripNoiseChars("") else tag,
    )

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ListIntimacyRequest> = object : ProtoAdapter<ListIntimacyRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            ListIntimacyRequest::class,
            StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+rel,ati-on..Lis/tIn0tim1acy2Req"),
            Syntax.PROTO_3,
            null,
            StringDecoder.stripNoiseChars("api\$/re%lat&ion'.pr(oto")
        ) {
            // A nested page costs a tag byte, a length varint and its body; a Page with a 3-byte
            // body adds 1 + 1 + 3 = 5.
            override fun encodedSize(value: ListIntimacyRequest): Int {
                var size = value.unknownFields.size
                if (value.page != null) size += Page.ADAPTER.encodedSizeWithTag(1, value.page)
                // The scene is written as the varint of its enum value.
                if (value.scene != IntimacyScene.INTIMACY_SCENE_NONE) size += IntimacyScene.ADAPTER.encodedSizeWithTag(2, value.scene)
                if (value.tag != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.tag)
                return size
            }

            // Fields go out in tag order 1 to 3, followed by the unknown fields.
            override fun encode(writer: ProtoWriter, value: ListIntimacyRequest) {
                if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
                if (value.scene != IntimacyScene.INTIMACY_SCENE_NONE) IntimacyScene.ADAPTER.encodeWithTag(writer, 2, value.scene)
                if (value.tag != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.tag)
                writer.writeBytes(value.unknownFields)
            }

            // Redaction recurses into page through Page.ADAPTER.redact and drops unknown fields;
            // scene and tag are kept.
            override fun redact(value: ListIntimacyRequest): ListIntimacyRequest {
                return value.copy(
                    page = if (value.page != null) Page.ADAPTER.redact(value.page) else null,
                    unknownFields = ByteString.EMPTY
                )
            }

            override fun decode(reader: ProtoReader): ListIntimacyRequest {
                var page: Page? = null
                var scene: IntimacyScene = IntimacyScene.INTIMACY_SCENE_NONE
                var tag: String = StringDecoder.stripNoiseChars("")
                val token = reader.beginMessage()
                while (true) {
                    // Named nextTag because tag already holds the decoded string.
                    val nextTag = reader.nextTag()
                    if (nextTag == -1) break
                    when (nextTag) {
                        1 -> {
                            // A second tag 1 replaces the earlier page instead of merging with it.
                            page = Page.ADAPTER.decode(reader)
                        }

                        2 -> {
                            // An enum number with no matching constant, say 99, leaves scene at
                            // INTIMACY_SCENE_NONE and stores 99 as an unknown varint under tag 2,
                            // so re-encoding still emits it.
                            try {
                                scene = IntimacyScene.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(nextTag, FieldEncoding.VARINT, e.value.toLong())
                            }
                        }

                        3 -> {
                            tag = ProtoAdapter.STRING.decode(reader)
                        }

                        else -> reader.readUnknownField(nextTag)
                    }
                }
                return ListIntimacyRequest(
                    page = page,
                    scene = scene,
                    tag = tag,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Written in reverse (unknown fields, then tags 3, 2, 1) because ReverseProtoWriter
            // fills from the end, which yields the forward byte order.
            override fun encode(writer: ReverseProtoWriter, value: ListIntimacyRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.tag != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.tag)
                if (value.scene != IntimacyScene.INTIMACY_SCENE_NONE) IntimacyScene.ADAPTER.encodeWithTag(writer, 2, value.scene)
                if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
            }
        }

        private const val serialVersionUID: Long = 0L
    }

    /**
     * Scene and tag are carried over unchanged; only page and the unknown fields can be replaced.
     */
    fun copy(page: Page?, unknownFields: ByteString): ListIntimacyRequest {
        return ListIntimacyRequest(page, scene, tag, unknownFields)
    }

    /**
     * Page is compared through its own equals, and two null pages count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ListIntimacyRequest) return false
        return unknownFields == other.unknownFields &&
                page == other.page &&
                scene == other.scene &&
                tag == other.tag
    }

    override fun hashCode(): Int {
        // Cached in Message.hashCode; 0 means not computed yet.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null page contributes 0, so the step reduces to result * 37.
            result = result * 37 + (page?.hashCode() ?: 0)
            result = result * 37 + scene.hashCode()
            result = result * 37 + tag.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun newBuilder(): Nothing {
        throw AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }

    override fun toString(): String {
        val args = mutableListOf<String?>()
        // A null page is left out of the text, while scene and tag are always listed.
        if (page != null) args.add(StringDecoder.stripNoiseChars("pag\$e=") + page)
        args.add(StringDecoder.stripNoiseChars("sce\$ne=") + scene)
        args.add(StringDecoder.stripNoiseChars("tag\$=") + sanitize(tag))
        return args.joinToString(
            ", ",
            StringDecoder.stripNoiseChars("Lis\$tIn%tim&acy'Req({"),
            StringDecoder.stripNoiseChars("}")
        )
    }
}

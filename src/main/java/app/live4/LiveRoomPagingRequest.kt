/*
 * Defines a proto3 request message with a page number and a scene, and the ProtoAdapter that
 * sizes, writes, reads and redacts it. Callers build it with the constructor. It travels as bytes
 * only through ADAPTER, which leaves out any field still at its default. Bytes for tags this class
 * does not know are kept in unknownFields and written back out, so a read-then-write round trip
 * keeps them. The hash is cached in the base message after first use.
 */
package app.live4

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import text.StringDecoder

/**
 * Immutable: both fields are vals. A request with page 0 and scene NONE encodes to no bytes except
 * any retained unknown fields.
 */
class LiveRoomPagingRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    public val page: Int = 0,

    @field:WireField(
        tag = 2,
        adapter = "com.beltevik.lib.api.live.GameLiveScene#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    public val scene: GameLiveScene = GameLiveScene.GAME_LIVE_SCENE_NONE,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<LiveRoomPagingRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * The defaults-mask form Java builds it by (Kotlin's synthetic defaults constructor): the fields
     * given, the mask marking unknownFields as left to its default (its only defaulted field in those calls).
     */
    constructor(page: Int, scene: GameLiveScene, mask: Int) : this(page, scene, ByteString.EMPTY)

    /**
     * The builder type is Nothing, so this always throws an AssertionError; make instances with a
     * constructor or copyWithUnknownFields instead.
     */
    public override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LiveRoomPagingRequest) return false
        // Retained unknown bytes count toward equality, so two requests with the same page and
        // scene but different unknown fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (page != other.page) return false
        if (scene != other.scene) return false
        return true
    }


    public override fun hashCode(): Int {
        // The hash is cached in the base message, where 0 means not yet computed. A message whose
        // real hash is 0 is recomputed on every call, which gives the same value each time.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + page.hashCode()
            result = result * 37 + scene.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("pag\$e=") + page
        result += StringDecoder.decode("sce\$ne=") + scene
        return result.joinToString(prefix = StringDecoder.decode("Gam\$eLi%veP&agi'ngR(eq{"), separator = StringDecoder.decode(", "), postfix = StringDecoder.decode("}"))
    }


    public companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * Keeps page and scene and swaps only the unknown-field bytes; redact uses it with an
         * empty ByteString.
         */
        @JvmStatic
        public fun copyWithUnknownFields(message: LiveRoomPagingRequest, unknownFields: ByteString): LiveRoomPagingRequest =
                LiveRoomPagingRequest(message.page, message.scene, unknownFields)

        /**
         * LENGTH_DELIMITED because an encoded request is embedded in other messages as a
         * length-prefixed field.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<LiveRoomPagingRequest> = object :
                ProtoAdapter<LiveRoomPagingRequest>(
                FieldEncoding.LENGTH_DELIMITED, 
                LiveRoomPagingRequest::class, 
                StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+liv,e.G-ame.Liv/ePa0gin1gRe2q"), 
                Syntax.PROTO_3, 
                null, 
                StringDecoder.decode("api\$/li%ve.&pro'to")
            ) {

            // This must skip exactly the defaults that encode skips, because writers use this size
            // as the length prefix. For example, page 5 costs 2 bytes (tag, one-byte varint). A
            // negative page costs 11 bytes, because INT32 sign-extends negative values to a
            // 10-byte varint.
            public override fun encodedSize(`value`: LiveRoomPagingRequest): Int {
                var size = value.unknownFields.size
                if (value.page != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.page)

                if (value.scene != GameLiveScene.GAME_LIVE_SCENE_NONE) size +=
                        GameLiveScene.ADAPTER.encodedSizeWithTag(2, value.scene)
                return size
            }


            // Fields are written in tag order, with unknown bytes appended after them.
            public override fun encode(writer: ProtoWriter, `value`: LiveRoomPagingRequest): Unit {
                if (value.page != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.page)

                if (value.scene != GameLiveScene.GAME_LIVE_SCENE_NONE)
                        GameLiveScene.ADAPTER.encodeWithTag(writer, 2, value.scene)
                writer.writeBytes(value.unknownFields)
            }


            // A ReverseProtoWriter prepends, so the steps run backwards: unknown bytes first, then
            // tag 2, then tag 1. The resulting bytes match the forward encode.
            public override fun encode(writer: ReverseProtoWriter, `value`: LiveRoomPagingRequest):
                    Unit {
                writer.writeBytes(value.unknownFields)
                if (value.scene != GameLiveScene.GAME_LIVE_SCENE_NONE)
                        GameLiveScene.ADAPTER.encodeWithTag(writer, 2, value.scene)
                if (value.page != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.page)
            }


            // Missing fields keep their proto3 defaults. If a tag repeats, the last value wins
            // because each read overwrites the local.
            public override fun decode(reader: ProtoReader): LiveRoomPagingRequest {
                var page: Int = 0
                var scene: GameLiveScene = GameLiveScene.GAME_LIVE_SCENE_NONE
                val unknownFields = reader.forEachTag { tag -> when (tag) {
                    1 -> page = ProtoAdapter.INT32.decode(reader)
                    // An enum number this build does not know leaves scene at NONE. The raw number
                    // is stored as a VARINT unknown field, so re-encoding still sends it.
                    2 -> try { scene = GameLiveScene.ADAPTER.decode(reader) }
                            catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                        reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                    }
                    else -> reader.readUnknownField(tag)
                } }
                return LiveRoomPagingRequest(
                    page = page,
                    scene = scene,
                    unknownFields = unknownFields
                )
            }


            // Drops only the unknown fields; page and scene are copied unchanged.
            public override fun redact(`value`: LiveRoomPagingRequest): LiveRoomPagingRequest =
                    copyWithUnknownFields(
                value, ByteString.EMPTY
            )
        }
    }
}

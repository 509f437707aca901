/*
 * Models a request with a repeated string list, a RebateScene enum and a boolean flag, plus the
 * Wire adapter that converts it to and from proto3 bytes. A field that holds its default (an empty
 * list, RebateScene.RebateScneNone or false) is left out on encode. Decode starts from the same
 * defaults, so an omitted field reads back as its default. When a field is added or retagged,
 * encodedSize, both encode methods and decode must change together. The hash is computed on first
 * use and then cached in the inherited hashCode field.
 */
package app.call6

import app.text.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

class ClaimRebateReq(
    interest_tags: List<String> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.beltevik.lib.api.hiiu.RebateScene#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val scene: RebateScene = RebateScene.RebateScneNone,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        jsonName = "needReceiveRebate",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val need_receive_rebate: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ClaimRebateReq, Nothing>(ADAPTER, unknownFields) {
    /**
     * The form the Java callers build it by (CrushBonusDialogCoroutine): the fields, then Kotlin's
     * default-argument mask (bit i: field i takes its default), unknown fields left empty.
     */
    constructor(interest_tags: List<String>, scene: RebateScene, need_receive_rebate: Boolean, mask: Int) : this(
        if (mask and 0x1 != 0) emptyList() else interest_tags,
        if (mask and 0x2 != 0) RebateScene.RebateScneNone else scene,
        if (mask and 0x4 != 0) false else need_receive_rebate,
    )


    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "interestTags",
        label = WireField.Label.REPEATED,
        schemaIndex = 0
    )
    /**
     * The list is copied into an immutable one. A caller that later changes the list it passed in,
     * or the ArrayList that decode fills, does not change this message.
     */
    val interest_tags: List<String> = immutableCopyOf(StringDecoder.decode("int\$ere%st_&tag's"), interest_tags)

    override fun newBuilder(): Nothing = throw
    /**
     * Always throws AssertionError, so copy is the way to get a changed instance.
     */
    AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ClaimRebateReq) return false
        // Unknown bytes take part in equality, so two requests with the same three fields but
        // different retained unknown fields are unequal.
        if (unknownFields != other.unknownFields) return false
        if (interest_tags != other.interest_tags) return false
        if (scene != other.scene) return false
        if (need_receive_rebate != other.need_receive_rebate) return false
        return true
    }

    override fun hashCode(): Int {
        // A value of 0 means the hash is not yet computed. A message whose hash really comes out
        // as 0 is recomputed on every call, which gives the same answer each time because the
        // fields never change.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + interest_tags.hashCode()
            result = result * 37 + scene.hashCode()
            result = result * 37 + need_receive_rebate.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String = ArrayList<String>().apply {
        // An empty tag list is left out of the text, while scene and the flag always appear.
        if (interest_tags.isNotEmpty()) add(StringDecoder.decode("int\$ere%st_&tag's=") + sanitize(interest_tags))
        add(StringDecoder.decode("sce\$ne=") + scene)
        add(StringDecoder.decode("nee\$d_r%ece&ive'_re(bat)e=") + need_receive_rebate)
    }.joinToString(prefix = StringDecoder.decode("Cla\$imR%eba&teR'eq{"), postfix = StringDecoder.decode("}"), separator = ", ")

    /**
     * Each argument defaults to the current value, so copy(scene = x) changes only scene, and the
     * unknown fields carry over unless they are replaced.
     */
    fun copy(
        interest_tags: List<String> = this.interest_tags,
        scene: RebateScene = this.scene,
        need_receive_rebate: Boolean = this.need_receive_rebate,
        unknownFields: ByteString = this.unknownFields,
    ): ClaimRebateReq = ClaimRebateReq(
        interest_tags = interest_tags,
        scene = scene,
        need_receive_rebate = need_receive_rebate,
        unknownFields = unknownFields,
    )

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ClaimRebateReq> = object : ProtoAdapter<ClaimRebateReq>(
            FieldEncoding.LENGTH_DELIMITED, 
            ClaimRebateReq::class, 
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.C-lai.mRe/bat0eRe1q"), 
            Syntax.PROTO_3, 
            null, 
            StringDecoder.decode("api\$/ca%ll_&reb'ate(.pr)oto")
        ) {
            override fun encodedSize(value: ClaimRebateReq): Int {
                var size = value.unknownFields.size
                // The repeated adapter adds a tag byte and a length prefix for each element. For
                // example, ["ab"] costs 1 tag byte + 1 length byte + 2 bytes = 4, and an empty
                // list costs 0.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.interest_tags)
                if (value.scene != RebateScene.RebateScneNone) size += RebateScene.ADAPTER.encodedSizeWithTag(2, value.scene)
                // A true flag adds 2 bytes, one tag byte for field 3 and one value byte. False
                // adds nothing, which matches the skip in both encode methods.
                if (value.need_receive_rebate != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.need_receive_rebate)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ClaimRebateReq) {
                // The forward writer puts tags 1, 2 and 3 in order and appends the unknown bytes
                // last.
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.interest_tags)
                if (value.scene != RebateScene.RebateScneNone) RebateScene.ADAPTER.encodeWithTag(writer, 2, value.scene)
                if (value.need_receive_rebate != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.need_receive_rebate)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: ClaimRebateReq) {
                // ReverseProtoWriter builds the output from the end backwards. These calls
                // therefore run in the opposite order of the forward encode, which gives the same
                // byte layout with the unknown fields last.
                writer.writeBytes(value.unknownFields)
                if (value.need_receive_rebate != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.need_receive_rebate)
                if (value.scene != RebateScene.RebateScneNone) RebateScene.ADAPTER.encodeWithTag(writer, 2, value.scene)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.interest_tags)
            }

            override fun decode(reader: ProtoReader): ClaimRebateReq {
                val tmp_interestTags = ArrayList<String>()
                var tmp_scene = RebateScene.RebateScneNone
                var tmp_needReceiveRebate = false
                val tmp_token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // Each occurrence of tag 1 appends one element, so the entries keep their
                        // wire order.
                        1 -> tmp_interestTags.add(ProtoAdapter.STRING.decode(reader))
                        // A scene number that has no RebateScene constant leaves tmp_scene at its
                        // default. The number is kept among the unknown fields, so it survives a
                        // decode and re-encode round trip.
                        2 -> try {
                            tmp_scene = RebateScene.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // an unrecognized enum value is kept as an unknown field
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // If tag 3 appears more than once, the last value read wins.
                        3 -> tmp_needReceiveRebate = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ClaimRebateReq(
                    interest_tags = tmp_interestTags,
                    scene = tmp_scene,
                    need_receive_rebate = tmp_needReceiveRebate,
                    unknownFields = reader.endMessageAndGetUnknownFields(tmp_token)
                )
            }

            // Only the unknown bytes are dropped, and the three known fields are copied over
            // unchanged.
            override fun redact(value: ClaimRebateReq): ClaimRebateReq {
                val tmp_interestTags = value.interest_tags
                val tmp_scene = value.scene
                val tmp_needReceiveRebate = value.need_receive_rebate
                val unknownFields = ByteString.EMPTY
                return value.copy(
                    interest_tags = tmp_interestTags,
                    scene = tmp_scene,
                    need_receive_rebate = tmp_needReceiveRebate,
                    unknownFields = unknownFields
                )
            }
        }

        private const val serialVersionUID: Long = 0L
    }
}

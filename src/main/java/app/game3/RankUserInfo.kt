/*
 * Defines a proto3 message that carries a rank, a user id and an avatar URL, and keeps any fields
 * it does not recognize as raw unknown bytes. The companion ADAPTER turns bytes into instances
 * through decode and instances into bytes through encode, skipping any field that holds its
 * default value. equals and hashCode both take the unknown bytes into account. The hash is stored
 * in the base class after it is first worked out.
 */
package app.game3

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

class RankUserInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val rank: Long,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val uid: Long,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "avatarUrl",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val avatar_url: String,
    unknownFields: ByteString
) : Message<RankUserInfo, Nothing>(ADAPTER, unknownFields) {

    /**
     * Sets rank and uid to zero and leaves no unknown fields.
     */
    constructor() : this(0L, 0L, StringDecoder.decode(""), ByteString.EMPTY) {
    }

    /**
     * Keeps the three field values and swaps only the unknown bytes; redact relies on this.
     */
    fun copy(
        unknownFields: ByteString
    ): RankUserInfo = RankUserInfo(rank, uid, avatar_url, unknownFields)

    /**
     * Always throws, so new instances have to come from the constructors or copy.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError(StringDecoder.decode(
            "Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"
        ))
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RankUserInfo) return false
        // unknownFields is checked first, so two messages with the same three fields but different
        // unknown bytes are not equal.
        return unknownFields == other.unknownFields &&
            rank == other.rank &&
            uid == other.uid &&
            avatar_url == other.avatar_url
    }

    /**
     * A stored 0 is read as "not computed yet", so a message whose hash really comes out as 0 is
     * hashed again on every call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            // Each step is Int arithmetic that wraps on overflow; with every hash equal to 1, the
            // result is ((1*37+1)*37+1)*37+1 = 52060.
            val computed = ((unknownFields.hashCode() * 37 +
                rank.hashCode()) * 37 + uid.hashCode()) * 37 + avatar_url.hashCode()
            super.hashCode = computed
            result = computed
        }
        return result
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        // All three fields are printed even when they hold defaults, and avatar_url is passed
        // through sanitize first.
        result += StringDecoder.decode("ran\$k=") + rank
        result += StringDecoder.decode("uid\$=") + uid
        result += StringDecoder.decode("ava\$tar%_ur&l=") + sanitize(avatar_url)
        return result.joinToString(
            separator = ", ",
            prefix = StringDecoder.decode("Gam\$eRa%nkG&uid'eDa(ta{"),
            postfix = StringDecoder.decode("}")
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RankUserInfo> = object : ProtoAdapter<RankUserInfo>(
                FieldEncoding.LENGTH_DELIMITED,
                RankUserInfo::class,
                StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+gam,e.G-ame.Ran/kGu0ide1Dat2a"),
                Syntax.PROTO_3,
                null,
                StringDecoder.decode("api\$/ga%me.&pro'to")
            ) {

            override fun encodedSize(value: RankUserInfo): Int {
                // Starts from the unknown bytes so that they are counted in the total. For rank =
                // 5, one tag byte plus one varint byte adds 2; a negative INT64 takes 10 varint
                // bytes plus its tag.
                var size = value.unknownFields.size
                if (value.rank != 0L) {
size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.rank) }
                if (value.uid != 0L) { size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.uid) }
                if (value.avatar_url != "")
                    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.avatar_url)
                return size
            }

            override fun decode(reader: ProtoReader): RankUserInfo {
                var avatar_url: String = StringDecoder.decode("")
                // The token pairs with endMessageAndGetUnknownFields below, which collects the
                // bytes kept by readUnknownField.
                val token = reader.beginMessage()
                var uid = 0L
                var rank = 0L
                while (true) {
                    // Tags that do not appear keep their initial values, and when a tag repeats,
                    // the last value read wins.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> rank = ProtoAdapter.INT64.decode(reader)
                        2 -> uid = ProtoAdapter.INT64.decode(reader)
                        3 -> avatar_url = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RankUserInfo(rank, uid, avatar_url, reader.endMessageAndGetUnknownFields(token))
            }

            override fun encode(writer: ProtoWriter, value: RankUserInfo) {
                // Fields are written in tag order 1, 2, 3, followed by the unknown bytes.
                if (value.rank != 0L) { ProtoAdapter.INT64.encodeWithTag(writer, 1, value.rank) }
                if (value.uid != 0L) { ProtoAdapter.INT64.encodeWithTag(writer, 2, value.uid) }
                if (value.avatar_url != "")
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.avatar_url)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: RankUserInfo) {
                // The reverse writer builds output from the end, so these steps are the forward
                // order backwards and give the same bytes.
                writer.writeBytes(value.unknownFields)
                if (value.avatar_url != "")
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.avatar_url)
                if (value.uid != 0L) { ProtoAdapter.INT64.encodeWithTag(writer, 2, value.uid) }
                if (value.rank != 0L) { ProtoAdapter.INT64.encodeWithTag(writer, 1, value.rank) }
            }

            override fun redact(value: RankUserInfo): RankUserInfo =
                value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}

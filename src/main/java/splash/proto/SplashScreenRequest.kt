/*
 * Defines a proto3 message with three scalar fields and the Wire ProtoAdapter that converts it to
 * and from protobuf binary. A field equal to 0, 0L or the empty string is not written. Bytes under
 * unrecognised tags are kept in unknownFields and written back on encode, so they survive a
 * decode-then-encode round trip. equals and hashCode cover the three fields plus unknownFields,
 * and the hash is computed once and cached in the Message base.
 */
package splash.proto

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
import java.util.ArrayList

/**
 * Tag numbers do not follow parameter order: uid is tag 1, foo is tag 2 and bar is tag 3, and
 * schemaIndex follows the tags. OMIT_IDENTITY marks the proto3 rule that default values are left
 * out of the encoding.
 */
class SplashScreenRequest(@field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1,) val foo: Int = 0,@field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0,) val uid: Long = 0L,@field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2,) val bar: String = StringDecoder.decode(""), unknownFields: ByteString = ByteString.EMPTY) : com.squareup.wire.Message<SplashScreenRequest, Nothing>(ADAPTER, unknownFields) {

    /**
     * This message type has no builder, so calling newBuilder always throws; build new values with
     * the constructor or copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin")
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SplashScreenRequest) return false
        // Unknown bytes take part in equality, so two messages with the same fields but different
        // retained unknown data are not equal.
        if (unknownFields != other.unknownFields) return false
        if (uid != other.uid) return false
        if (foo != other.foo) return false
        if (bar != other.bar) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in Message.hashCode; 0 means not computed yet.
        var result = super.hashCode
        // A message whose real hash happens to be 0 recomputes it on every call, because 0 also
        // means "not computed".
        if (result == 0) {
            result = unknownFields.hashCode()
            // With r = unknownFields.hashCode(), the result is ((r*37 + uid.hashCode())*37 +
            // foo.hashCode())*37 + bar.hashCode(), and Int overflow wraps silently.
            result = result * 37 + uid.hashCode()
            result = result * 37 + foo.hashCode()
            result = result * 37 + bar.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // The fields are listed in tag order.
        val result = ArrayList<String>()
        result += StringDecoder.decode("uid\$=") + uid
        result += StringDecoder.decode("foo\$=") + foo
        result += StringDecoder.decode("bar\$=") + bar
        return result.joinToString(
            separator = ", ",
            prefix = StringDecoder.decode("Not\$ify%Dem&oGa'me{"),
            postfix = StringDecoder.decode("}"),
        )
    }

    /**
     * Only unknownFields can be replaced; the three fields are carried over unchanged. redact
     * relies on this to strip unknown bytes.
     */
    fun copy(unknownFields: ByteString = this.unknownFields): SplashScreenRequest =
        SplashScreenRequest(foo, uid, bar, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: com.squareup.wire.ProtoAdapter<SplashScreenRequest> =
            object : com.squareup.wire.ProtoAdapter<SplashScreenRequest>(
                com.squareup.wire.FieldEncoding.LENGTH_DELIMITED,
                SplashScreenRequest::class,
                StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+gam,ede-mo..Not/ify0Dem1oGa2me"),
                Syntax.PROTO_3,
                null,
                StringDecoder.decode("api\$/ga%me_&dem'o.p(rot)o")
            ) {
                // This must agree byte for byte with encode, including the default-skipping checks
                // and the raw unknown bytes. For example, uid 1 costs 1 tag byte plus 1 varint
                // byte, and foo 300 costs 1 tag byte plus 2 varint bytes. With an empty bar and no
                // unknown fields, the size is 5.
                override fun encodedSize(`value`: SplashScreenRequest): Int {
                    var size = 0
                    size += value.unknownFields.size
                    if (value.uid != 0L) size += com.squareup.wire.ProtoAdapter.INT64.encodedSizeWithTag(1, value.uid)
                    if (value.foo != 0) size += com.squareup.wire.ProtoAdapter.INT32.encodedSizeWithTag(2, value.foo)
                    if (value.bar != "") size += com.squareup.wire.ProtoAdapter.STRING.encodedSizeWithTag(3, value.bar)
                    return size
                }

                override fun encode(writer: com.squareup.wire.ProtoWriter, `value`: SplashScreenRequest) {
                    // Fields are written in tag order, and the unknown bytes are appended
                    // unchanged after them.
                    if (value.uid != 0L) com.squareup.wire.ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
                    if (value.foo != 0) com.squareup.wire.ProtoAdapter.INT32.encodeWithTag(writer, 2, value.foo)
                    if (value.bar != "") com.squareup.wire.ProtoAdapter.STRING.encodeWithTag(writer, 3, value.bar)
                    writer.writeBytes(value.unknownFields)
                }

                // The reverse writer takes the fields last to first.
                override fun encode(writer: com.squareup.wire.ReverseProtoWriter, `value`: SplashScreenRequest) {
                    // Unknown bytes are written first here because the reverse writer prepends
                    // each write. They therefore still land last in the output, matching the
                    // forward encode.
                    writer.writeBytes(value.unknownFields)
                    if (value.bar != "") com.squareup.wire.ProtoAdapter.STRING.encodeWithTag(writer, 3, value.bar)
                    if (value.foo != 0) com.squareup.wire.ProtoAdapter.INT32.encodeWithTag(writer, 2, value.foo)
                    if (value.uid != 0L) com.squareup.wire.ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
                }

                // Fields absent from the input keep their defaults. A repeated tag simply
                // overwrites the earlier value, so the last occurrence wins.
                override fun decode(reader: com.squareup.wire.ProtoReader): SplashScreenRequest {
                    var uid: Long = 0L
                    var foo: Int = 0
                    var bar: String = StringDecoder.decode("")
                    // forEachTag returns the raw bytes of every tag that the else branch consumed
                    // through readUnknownField.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> uid = com.squareup.wire.ProtoAdapter.INT64.decode(reader)
                            2 -> foo = com.squareup.wire.ProtoAdapter.INT32.decode(reader)
                            3 -> bar = com.squareup.wire.ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return SplashScreenRequest(
                        foo = foo,
                        uid = uid,
                        bar = bar,
                        unknownFields = unknownFields
                    )
                }

                // Redaction drops only unknownFields; uid, foo and bar are kept as they are.
                override fun redact(`value`: SplashScreenRequest): SplashScreenRequest = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }
    }
}

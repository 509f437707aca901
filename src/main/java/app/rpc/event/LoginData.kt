/*
 * Defines the Wire proto3 login data message carried in EventRequest at tag 100, which declares no
 * fields. Its adapter stores whatever bytes arrive as unknown fields and writes them back
 * unchanged. The message therefore acts as an opaque byte holder whose equality and hash depend
 * only on those bytes.
 */
package app.rpc.event

import app.text.AppUtils
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * 登录数据
 *
 */
class LoginData(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<LoginData, Nothing>(ADAPTER, unknownFields = unknownFields) {
    /*
	* --------------------------------------------------------------------------------------------------------------------
	* default implementation
	*/
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LoginData) return false
        if (unknownFields != other.unknownFields) return false

        return true
    }

    /**
     * Consistent with equals: only unknownFields count.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun newBuilder(): Nothing {
        throw AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }

    override fun toString(): String {
        // Constant text that never shows the held bytes.
        return AppUtils.stripNoiseChars("Yun\$xin%Log&inD'ata({}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<LoginData> = object : ProtoAdapter<LoginData>(
            FieldEncoding.LENGTH_DELIMITED,
            LoginData::class,
            AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+yun,xin-.Yu.nxi/nLo0gin1Dat2a"),
            Syntax.PROTO_3,
            null,
            AppUtils.stripNoiseChars("api\$/yu%nxi&n.p'rot(o")
        ) {
            override fun decode(reader: ProtoReader): LoginData {
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break

                    // Each tag is kept raw, and the loop ends when nextTag reports -1.
                    reader.readUnknownField(tag)
                }
                return LoginData(
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Writes the stored bytes as they are; nested under tag 100, an empty LoginData still
            // adds its tag and a zero length, because it is non-null.
            override fun encode(writer: ProtoWriter, value: LoginData) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: LoginData) {
                // Writes the same bytes as the forward encode; with a single write there is no
                // order to reverse.
                writer.writeBytes(value.unknownFields)
            }

            override fun encodedSize(value: LoginData): Int {
                // Equals the unknown byte count, since encode writes nothing else.
                var size = value.unknownFields.size
                return size
            }

            override fun redact(value: LoginData): LoginData {
                // Returns an empty LoginData, which EventRequest's redact nests in place of the
                // real one.
                return LoginData(
                    unknownFields = ByteString.EMPTY
                )
            }
        }

        private const val serialVersionUID: Long = 0L
    }
}

/*
 * Converts AbTestResponse to and from proto3 bytes. Field 1 and field 2 are handled by two map
 * adapters, and any other tag is kept as unknown bytes. decode merges the entries it reads into
 * fresh maps and builds the message. The encode methods write both maps and then the retained
 * bytes.
 */
package app.feature

import app.feature.AbTestGroup as AudioProfile
import app.feature.StringToStringMapAdapter as AfterCallAction

import app.text.AppUtils.Companion.stripNoiseChars
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

class AbTestResponseAdapter(
    encoding: FieldEncoding,
    type: KClass<AbTestResponse>,
    syntax: Syntax
) : ProtoAdapter<AbTestResponse>(
    encoding, type, stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+app,fea-tur.e.A/bTe0stR1sp"),
    syntax, null, stripNoiseChars("api\$/cl%ien&t.p'rot(o")
) {
    /**
     * Both map adapters are created on first use by the given initializers and reused after that.
     */
    private val resultAdapter: ProtoAdapter<Map<String, AudioProfile>> by lazy(AbTestGroupMapAdapterSupplier)
    private val groupNamesAdapter: ProtoAdapter<Map<String, String>> by lazy(AfterCallAction)

    override fun encodedSize(value: AbTestResponse): Int = value.unknownFields.size +
            resultAdapter.encodedSizeWithTag(1, value.result) +
            groupNamesAdapter.encodedSizeWithTag(2, value.group_names)

    override fun encode(writer: ProtoWriter, value: AbTestResponse) {
        resultAdapter.encodeWithTag(writer, 1, value.result)
        groupNamesAdapter.encodeWithTag(writer, 2, value.group_names)
        writer.writeBytes(value.unknownFields)
    }

    /**
     * Written in reverse field order because this writer fills from the end, so the output matches
     * the forward encode.
     */
    override fun encode(writer: ReverseProtoWriter, value: AbTestResponse) {
        writer.writeBytes(value.unknownFields)
        groupNamesAdapter.encodeWithTag(writer, 2, value.group_names)
        resultAdapter.encodeWithTag(writer, 1, value.result)
    }

    override fun decode(reader: ProtoReader): AbTestResponse {
        val result = mutableMapOf<String, AudioProfile>()
        val groupNames = mutableMapOf<String, String>()
        val unknownFields = reader.forEachTag { tag ->
            when (tag) {
                // Each tag-1 or tag-2 record is merged in with putAll, so when a key appears again
                // the later value replaces the earlier one.
                1 -> result.putAll(resultAdapter.decode(reader))
                2 -> groupNames.putAll(groupNamesAdapter.decode(reader))
                else -> reader.readUnknownField(tag)
            }
        }
        return AbTestResponse(result = result, group_names = groupNames, unknownFields = unknownFields)
    }

    /**
     * Drops only the unknown bytes. Map contents are kept as they are.
     */
    override fun redact(value: AbTestResponse): AbTestResponse = value.copy(unknownFields = ByteString.EMPTY)
}

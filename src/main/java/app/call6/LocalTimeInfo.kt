/*
 * Holds two 64-bit integer fields, report_at and begin_at, as an immutable Wire proto3 message,
 * and converts it to and from the protobuf wire format through the companion ADAPTER. Decoding
 * reads tags until the end of the message and keeps any unrecognised tags as raw bytes in
 * unknownFields. Encoding writes those bytes back, so they survive a round trip. Zero values are
 * never written, so a field set to zero and a field left out decode to the same object. Instances
 * are made with the constructor or copy, because there is no builder.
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
import okio.ByteString

class LocalTimeInfo(
   @field:WireField(
       tag = 1,
       adapter = "com.squareup.wire.ProtoAdapter#INT64",
       jsonName = "reportAt",
       schemaIndex = 0,
       label = WireField.Label.OMIT_IDENTITY
   )
   val report_at: Long = 0L,
   @field:WireField(
       tag = 2,
       adapter = "com.squareup.wire.ProtoAdapter#INT64",
       jsonName = "beginAt",
       schemaIndex = 1,
       label = WireField.Label.OMIT_IDENTITY
   )
   val begin_at: Long = 0L,
   unknownFields: ByteString = ByteString.EMPTY
) : Message<LocalTimeInfo, Nothing>(ADAPTER, unknownFields) {
   /**
    * Always throws, so callers must use the constructor or copy instead.
    */
   override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

   override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is LocalTimeInfo) return false
      // Unknown fields take part in equality, so two messages with equal numbers but different
      // preserved bytes are not equal.
      if (unknownFields != other.unknownFields) return false
      if (report_at != other.report_at) return false
      if (begin_at != other.begin_at) return false
      return true
   }

   override fun hashCode(): Int {
      // Reuses the hash cached in the inherited field; a hash that works out to exactly 0 is
      // recomputed on every call.
      var result = hashCode
      if (result != 0) return result
      result = unknownFields.hashCode()
      result = result * 37 + report_at.hashCode()
      result = result * 37 + begin_at.hashCode()
      hashCode = result
      return result
   }

   override fun toString(): String {
      val result = mutableListOf<String>()
      // Both fields are always listed, zero included, unlike the encoder, which skips zeros.
      result += StringDecoder.decode("rep\$ort%_at&=") + report_at
      result += StringDecoder.decode("beg\$in_%at=") + begin_at
      return result.joinToString(", ", StringDecoder.decode("Loc\$alT%ime&Inf'o{"), StringDecoder.decode("}"))
   }

   /**
    * Unspecified arguments keep this object's values, including its unknown fields.
    */
   fun copy(report_at: Long = this.report_at, begin_at: Long = this.begin_at, unknownFields: ByteString =
       this.unknownFields): LocalTimeInfo = LocalTimeInfo(report_at, begin_at, unknownFields)

   companion object {
      private const val serialVersionUID: Long = 0L

      @JvmField
      val ADAPTER: ProtoAdapter<LocalTimeInfo> = object : ProtoAdapter<LocalTimeInfo>(
         FieldEncoding.LENGTH_DELIMITED, 
         LocalTimeInfo::class, 
         StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.L-oca.lTi/meI0nfo"), 
         Syntax.PROTO_3, 
         null, 
         StringDecoder.decode("api\$/pr%iva&te_'roo(m.p)rot*o")
      ) {
         override fun decode(reader: ProtoReader): LocalTimeInfo {
            // Starts at the proto3 default, so a missing tag yields 0.
            var report_at: Long = 0L
            var begin_at: Long = 0L
            val token = reader.beginMessage()
            while (true) {
               when (val tag = reader.nextTag()) {
                  -1 -> break
                  // A repeated tag overwrites the earlier value, so the last occurrence wins.
                  1 -> report_at = ProtoAdapter.INT64.decode(reader)
                  2 -> begin_at = ProtoAdapter.INT64.decode(reader)
                  else -> reader.readUnknownField(tag)
               }
            }
            return LocalTimeInfo(
               report_at = report_at,
               begin_at = begin_at,
               unknownFields = reader.endMessageAndGetUnknownFields(token)
            )
         }

         override fun encode(writer: ProtoWriter, value: LocalTimeInfo) {
            // Zero is the identity value and is skipped: for example, report_at = 0 and begin_at =
            // 5 writes only the tag 2 entry.
            if (value.report_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.report_at)
            if (value.begin_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.begin_at)
            writer.writeBytes(value.unknownFields)
         }

         override fun encode(writer: ReverseProtoWriter, value: LocalTimeInfo) {
            // The reverse writer fills its buffer back to front, so the steps run opposite to the
            // forward encode to give the same bytes: tag 1, then tag 2, then the unknown fields
            // last.
            writer.writeBytes(value.unknownFields)
            if (value.begin_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.begin_at)
            if (value.report_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.report_at)
         }

         override fun encodedSize(value: LocalTimeInfo): Int {
            var size = value.unknownFields.size
            // Must mirror the zero checks in both encode methods, or the length prefix written
            // around this message will not match its bytes.
            if (value.report_at != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.report_at)
            if (value.begin_at != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.begin_at)
            return size
         }

         // Only unknown fields are dropped; both numbers are kept because neither field is marked
         // as redacted.
         override fun redact(value: LocalTimeInfo): LocalTimeInfo = value.copy(unknownFields = ByteString.EMPTY)
      }
   }
}

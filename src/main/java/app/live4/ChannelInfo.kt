/*
 * Defines a proto3 message with four string fields and one int32 field, and the Wire ProtoAdapter
 * that sizes, writes and reads it. Encoding skips any string equal to "" and a room_type of 0, so
 * those values travel as absent fields and decode back to the decoder's starting values. Bytes
 * under tags the decoder does not recognise are kept in unknownFields and written back after the
 * known fields, so re-encoding a decoded message preserves them. equals and hashCode cover all
 * five fields plus unknownFields, and the hash is computed once and cached in the base Message.
 */
package app.live4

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
 * An immutable value of five tagged fields, built through the primary constructor, copy or
 * ADAPTER.decode, since newBuilder always throws.
 */
class ChannelInfo(
   @field:WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      jsonName = "liveId",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
      tag = 1
   )
   val live_id: String,
   @field:WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      jsonName = "roomId",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
      tag = 2
   )
   val room_id: String,
   @field:WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
      tag = 3
   )
   val token: String,
   @field:WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      jsonName = "roomType",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
      tag = 4
   )
   val room_type: Int,
   @field:WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      jsonName = "anchorUid",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
      tag = 5
   )
   val anchor_uid: String,
   unknownFields: ByteString
) : Message<ChannelInfo, Nothing>(ADAPTER, unknownFields) {

   /**
    * Fills every string from StringDecoder.decode of an empty literal, room_type with 0, and no
    * unknown bytes; decode starts from the same values before reading any tag.
    */
   constructor() : this(
      StringDecoder.decode(""),
      StringDecoder.decode(""),
      StringDecoder.decode(""),
      0,
      StringDecoder.decode(""),
      ByteString.EMPTY
   )

   override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ChannelInfo) return false
      // unknownFields is part of equality, so two messages with identical known fields but
      // different preserved unknown bytes are not equal.
      return unknownFields == other.unknownFields
              && live_id == other.live_id
              && room_id == other.room_id
              && token == other.token
              && room_type == other.room_type
              && anchor_uid == other.anchor_uid
   }

   override fun hashCode(): Int {
      // super.hashCode holds the cached value, with 0 meaning not yet computed, so a result that
      // happens to be 0 is rebuilt on every call. Each step multiplies by 37 and adds the next
      // hash, wrapping on Int overflow; for example, a start of 1 followed by hashes 2 and 3 gives
      // (1*37+2)*37+3 = 1446.
      var result = super.hashCode
      if (result == 0) {
         result = unknownFields.hashCode()
         result = result * 37 + live_id.hashCode()
         result = result * 37 + room_id.hashCode()
         result = result * 37 + token.hashCode()
         result = result * 37 + room_type.hashCode()
         result = result * 37 + anchor_uid.hashCode()
         super.hashCode = result
      }
      return result
   }

   /**
    * Always throws, so new values must come from the constructor or copy.
    */
   override fun newBuilder(): Nothing {
      throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
   }

   /**
    * Prints all five fields in a fixed order, including empty ones, and prints token as it is, all
    * joined by a comma and a space between the prefix and postfix.
    */
   override fun toString(): String {
      val result = mutableListOf<String>()
      result += StringDecoder.decode("liv\$e_i%d=") + live_id
      result += StringDecoder.decode("roo\$m_i%d=") + room_id
      result += StringDecoder.decode("tok\$en=") + token
      result += StringDecoder.decode("roo\$m_t%ype&=") + room_type
      result += StringDecoder.decode("anc\$hor%_ui&d=") + anchor_uid
      return result.joinToString(
         prefix = StringDecoder.decode("Cha\$nne%lIn&fo{"),
         separator = ", ",
         postfix = StringDecoder.decode("}")
      )
   }

   /**
    * Only unknownFields can be replaced, and the five known fields are carried over unchanged;
    * redact relies on this to drop the unknown bytes.
    */
   fun copy(unknownFields: ByteString = this.unknownFields): ChannelInfo =
      ChannelInfo(live_id, room_id, token, room_type, anchor_uid, unknownFields)

   companion object {
      // String literals are kept encoded and decoded at runtime.
      @JvmField
      val ADAPTER: ProtoAdapter<ChannelInfo> = object : ProtoAdapter<ChannelInfo>(
            FieldEncoding.LENGTH_DELIMITED, 
            ChannelInfo::class, 
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+liv,e.C-han.nel/Inf0o"), 
            Syntax.PROTO_3, 
            null, 
            StringDecoder.decode("api\$/li%ve.&pro'to")
        ) {
         // This must agree byte for byte with encode. It counts the unknown bytes plus one tagged
         // entry for each field that differs from "" or 0, because a size that is wrong here would
         // corrupt the length prefix of any message this one is nested in.
         override fun encodedSize(value: ChannelInfo): Int {
            var size = value.unknownFields.size
            if (value.live_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.live_id)
            if (value.room_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.room_id)
            if (value.token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.token)
            if (value.room_type != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.room_type)
            if (value.anchor_uid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.anchor_uid)
            return size
         }

         override fun encode(writer: ProtoWriter, value: ChannelInfo) {
            if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.live_id)
            if (value.room_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.room_id)
            if (value.token != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.token)
            if (value.room_type != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.room_type)
            if (value.anchor_uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.anchor_uid)
            writer.writeBytes(value.unknownFields)
         }

         // ReverseProtoWriter fills its buffer from the end, so these steps run in the reverse
         // order of the forward encode. The finished bytes match the forward encode: known fields
         // by ascending tag, then the unknown bytes.
         override fun encode(writer: ReverseProtoWriter, value: ChannelInfo) {
            writer.writeBytes(value.unknownFields)
            if (value.anchor_uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.anchor_uid)
            if (value.room_type != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.room_type)
            if (value.token != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.token)
            if (value.room_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.room_id)
            if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.live_id)
         }

         // Any field absent from the input keeps the starting value set here.
         override fun decode(reader: ProtoReader): ChannelInfo {
            var live_id = StringDecoder.decode("")
            var room_id = StringDecoder.decode("")
            var token = StringDecoder.decode("")
            var room_type = 0
            var anchor_uid = StringDecoder.decode("")
            // The token from beginMessage must be handed to endMessageAndGetUnknownFields so the
            // reader can close this message and return the bytes it skipped.
            val token_ = reader.beginMessage()
            while (true) {
               // nextTag returns -1 at the end of this message. A repeated tag overwrites the
               // earlier value, so the last occurrence wins, and any other tag is read and kept as
               // unknown.
               when (val tag = reader.nextTag()) {
                  -1 -> break
                  1 -> live_id = ProtoAdapter.STRING.decode(reader)
                  2 -> room_id = ProtoAdapter.STRING.decode(reader)
                  3 -> token = ProtoAdapter.STRING.decode(reader)
                  4 -> room_type = ProtoAdapter.INT32.decode(reader)
                  5 -> anchor_uid = ProtoAdapter.STRING.decode(reader)
                  else -> reader.readUnknownField(tag)
               }
            }
            return ChannelInfo(
               live_id = live_id,
               room_id = room_id,
               token = token,
               room_type = room_type,
               anchor_uid = anchor_uid,
               unknownFields = reader.endMessageAndGetUnknownFields(token_)
            )
         }

         // Clears only unknownFields; token and the other strings stay in the redacted copy.
         override fun redact(value: ChannelInfo): ChannelInfo = value.copy(
            unknownFields = ByteString.EMPTY
         )
      }
   }
}

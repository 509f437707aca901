/*
 * Carries a response's status code and message. The adapter writes a field only when it differs
 * from its proto3 default. decode starts from those defaults and fills in the tags it meets, and
 * any other tag is kept in unknownFields and written after the known ones. encodedSize has to
 * count exactly what encode writes, because a writer nesting Result uses that size as the length
 * prefix.
 */
package com.beltevik.lib.scommon

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import java.io.IOException

/**
 * The result block of a server response or notification (proto3): its code (0 for success) and
 * message.
 */
class Result(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val code: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val message: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Result, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Result has no builder; use copy")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Result) return false
    // unknownFields takes part, so a Result decoded with extra tags is unequal to one built from
    // the same code and message.
    return unknownFields == other.unknownFields &&
      code == other.code &&
      message == other.message
  }

  override fun hashCode(): Int {
    // Cached in the inherited hashCode field; 0 means not computed yet.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Combines unknown bytes, code and message in that order with multiplier 37, the same three
      // values that equals compares.
      result = result * 37 + code.hashCode()
      result = result * 37 + message.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Prints the message text as it is; redact leaves the message in place as well.
   */
  override fun toString(): String = "Result{code=$code, message=$message}"

  fun copy(
    code: Long = this.code,
    message: String = this.message,
    unknownFields: ByteString = this.unknownFields,
  ): Result = Result(code, message, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Result> = object : ProtoAdapter<Result>(
      FieldEncoding.LENGTH_DELIMITED,
      Result::class,
      null,
      Syntax.PROTO_3,
      null,
      null
    ) {
      override fun encodedSize(value: Result): Int {
        var size = value.unknownFields.size
        // Example: code 1 and message "ok" cost 2 bytes (key 0x08, varint 1) plus 4 bytes (key
        // 0x12, length 2, two characters), 6 in all. A negative code takes a 10-byte varint plus
        // its key.
        if (value.code != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.code)
        if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.message)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: Result) {
        // Known tags go out in ascending order before the unknown bytes. Code 0 and an empty
        // message are left out, so Result() encodes to no bytes at all.
        if (value.code != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.code)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: Result) {
        // Written back to front: unknown fields first, then tags from highest to lowest.
        writer.writeBytes(value.unknownFields)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        if (value.code != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.code)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): Result {
        // Absent tags keep these defaults, so a body without tag 1 reads as code 0, the same as a
        // code of 0 sent outright; a repeated tag keeps the last value read.
        var code = 0L
        var message = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> code = ProtoAdapter.INT64.decode(reader)
            2 -> message = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Result(code, message, unknownFields)
      }

      // Keeps code and message and drops only the unknown bytes.
      override fun redact(value: Result): Result = value.copy(unknownFields = ByteString.EMPTY)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Result> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}

/*
 * A Wire proto3 message holding a payload and its encoding type. A hand-written adapter sizes,
 * encodes and decodes it, and the Parcelable creator is built on that adapter. Fields left at
 * their defaults (the NONE type and empty bytes) are not written, and decoding starts from those
 * defaults, so a missing field reads back as its default. Fields this build does not know, unknown
 * enum numbers included, are kept in unknownFields and written back unchanged.
 */
package com.beltevik.lib.pbspay

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import okio.ByteString
import java.io.IOException

/**
 * Business data carried with a payment or subscription (proto3): the payload bytes and how they
 * are encoded (JSON or protobuf).
 */
class BizData(
  @field:WireField(
    tag = 1,
    adapter = "com.beltevik.lib.pbspay.BizData${'$'}BizDataType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val type: BizDataType = BizDataType.BIZ_DATA_TYPE_NONE,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val data: ByteString = ByteString.EMPTY,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<BizData, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("BizData has no builder; use copy")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BizData) return false
    return unknownFields == other.unknownFields &&
      type == other.type &&
      data == other.data
  }

  override fun hashCode(): Int {
    // Cached in the inherited hashCode field; 0 means not computed yet.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Folds each field in with multiplier 37: for hashes 1, 2 and 3 the result is (1*37+2)*37+3
      // = 1446. A result of exactly 0 cannot be told from "not computed", so it is computed again
      // on each call.
      result = result * 37 + type.hashCode()
      result = result * 37 + data.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String = "BizData{type=$type, data=$data}"

  fun copy(
    type: BizDataType = this.type,
    data: ByteString = this.data,
    unknownFields: ByteString = this.unknownFields,
  ): BizData = BizData(type, data, unknownFields)

  /** How the payload is encoded. */
  enum class BizDataType(
    override val value: Int,
  ) : WireEnum {
    // The wire numbers are 0, 10 and 20, not consecutive. 0 is the proto3 default that encoding
    // leaves out.
    BIZ_DATA_TYPE_NONE(0),
    BIZ_DATA_TYPE_JSON(10),
    BIZ_DATA_TYPE_PROTOBUF(20),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<BizDataType> = object : EnumAdapter<BizDataType>(
        BizDataType::class,
        Syntax.PROTO_3,
        BIZ_DATA_TYPE_NONE
      ) {
        // Uses the companion lookup, so an unknown number gives null, and EnumAdapter turns that
        // into the EnumConstantNotFoundException that decode catches.
        override fun fromValue(value: Int): BizDataType? = BizDataType.fromValue(value)
      }

      /** The constant with this wire number, or null for a number this build does not know. */
      @JvmStatic
      fun fromValue(value: Int): BizDataType? = when (value) {
        0 -> BIZ_DATA_TYPE_NONE
        10 -> BIZ_DATA_TYPE_JSON
        20 -> BIZ_DATA_TYPE_PROTOBUF
        else -> null
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BizData> = object : ProtoAdapter<BizData>(
      FieldEncoding.LENGTH_DELIMITED,
      BizData::class,
      null,
      Syntax.PROTO_3,
      null,
      null
    ) {
      override fun encodedSize(value: BizData): Int {
        var size = value.unknownFields.size
        // Must count exactly what encode writes, or the length prefix will not match the bytes. A
        // JSON type (10) adds two bytes: one tag byte and one varint byte.
        if (value.type != BizDataType.BIZ_DATA_TYPE_NONE) size += BizDataType.ADAPTER.encodedSizeWithTag(1, value.type)
        // A tag byte, a length varint, then the bytes: a 5-byte payload adds 1+1+5 = 7.
        if (value.data != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.data)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: BizData) {
        if (value.type != BizDataType.BIZ_DATA_TYPE_NONE) BizDataType.ADAPTER.encodeWithTag(writer, 1, value.type)
        if (value.data != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.data)
        // Unknown fields are written last, so unrecognised data survives a decode and encode round
        // trip.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: BizData) {
        // Written back to front: unknown fields first, then tags from highest to lowest.
        writer.writeBytes(value.unknownFields)
        if (value.data != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.data)
        if (value.type != BizDataType.BIZ_DATA_TYPE_NONE) BizDataType.ADAPTER.encodeWithTag(writer, 1, value.type)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): BizData {
        var type = BizDataType.BIZ_DATA_TYPE_NONE
        var data = ByteString.EMPTY
        // Reads until the message ends and returns what was recorded as unknown. Tag order on the
        // wire does not matter, and a repeated tag keeps its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              type = BizDataType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An enum number this build does not know is kept as a varint unknown field, and
              // type stays NONE.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> data = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BizData(type, data, unknownFields)
      }

      // Drops only the unknown fields; type and data are kept.
      override fun redact(value: BizData): BizData = value.copy(unknownFields = ByteString.EMPTY)
    }

    /**
     * Parcels the message as its encoded bytes through ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<BizData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}

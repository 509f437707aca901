/*
 * Keeps a server order as the raw bytes of its protobuf body. decode gathers every tag into
 * unknownFields, and encodedSize and both encode methods hand back exactly those bytes. equals,
 * hashCode and the Parcelable CREATOR all work from that one byte string.
 */
package com.beltevik.lib.pbspay

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString
import java.io.IOException

/**
 * The order of a server payment, as carried in CreateSpayOrderRsp and OrderDetail (proto3). The
 * app reads none of its fields, so it declares none: the message keeps every field it is given
 * as unknown fields and writes them back unchanged.
 */
class SpayOrderInfo(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SpayOrderInfo, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("SpayOrderInfo has no builder; use copy")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SpayOrderInfo) return false
    // Compares bytes, not meaning: the same fields sent in another tag order give unequal orders.
    return unknownFields == other.unknownFields
  }

  /**
   * Not cached; it is recomputed from unknownFields on each call, and equal byte strings give
   * equal hashes, which keeps it in line with equals.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "SpayOrderInfo{}"

  fun copy(unknownFields: ByteString = this.unknownFields): SpayOrderInfo = SpayOrderInfo(unknownFields)

  companion object {
    // Built with no type URL and no source path. CREATOR uses this same adapter to write the order
    // into a Parcel and read it back.
    @JvmField
    val ADAPTER: ProtoAdapter<SpayOrderInfo> = object : ProtoAdapter<SpayOrderInfo>(
      FieldEncoding.LENGTH_DELIMITED,
      SpayOrderInfo::class,
      null,
      Syntax.PROTO_3,
      null,
      null
    ) {
      override fun encodedSize(value: SpayOrderInfo): Int = value.unknownFields.size

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: SpayOrderInfo) {
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: SpayOrderInfo) {
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): SpayOrderInfo {
        // Every tag, whether the schema knows it or not, goes into unknownFields in arrival order.
        // An empty body yields an order with no bytes, which equals SpayOrderInfo().
        val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
        return SpayOrderInfo(unknownFields)
      }

      override fun redact(value: SpayOrderInfo): SpayOrderInfo = value.copy(unknownFields = ByteString.EMPTY)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SpayOrderInfo> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}

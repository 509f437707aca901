package com.beltevik.lib.scommon

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * How a payload body is compressed (ReqControl, RspNotifyControl, RtmPayload).
 */
enum class CompressType(
  override val value: Int,
) : WireEnum {
  COMPRESS_TYPE_NONE(0),
  COMPRESS_TYPE_GZIP(1),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CompressType> = object : EnumAdapter<CompressType>(
      CompressType::class,
      Syntax.PROTO_3,
      COMPRESS_TYPE_NONE
    ) {
      override fun fromValue(value: Int): CompressType? = CompressType.fromValue(value)
    }

    /** The constant with this wire number, or null for a number this build does not know. */
    @JvmStatic
    fun fromValue(value: Int): CompressType? = when (value) {
      0 -> COMPRESS_TYPE_NONE
      1 -> COMPRESS_TYPE_GZIP
      else -> null
    }
  }
}

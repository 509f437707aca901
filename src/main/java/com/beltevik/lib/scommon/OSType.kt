package com.beltevik.lib.scommon

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * The client's operating system in the public request parameters.
 */
enum class OSType(
  override val value: Int,
) : WireEnum {
  OS_TYPE_NONE(0),
  OS_TYPE_ANDROID(1),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OSType> = object : EnumAdapter<OSType>(
      OSType::class,
      Syntax.PROTO_3,
      OS_TYPE_NONE
    ) {
      override fun fromValue(value: Int): OSType? = OSType.fromValue(value)
    }

    /** The constant with this wire number, or null for a number this build does not know. */
    @JvmStatic
    fun fromValue(value: Int): OSType? = when (value) {
      0 -> OS_TYPE_NONE
      1 -> OS_TYPE_ANDROID
      else -> null
    }
  }
}

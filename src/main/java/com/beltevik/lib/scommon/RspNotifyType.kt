package com.beltevik.lib.scommon

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * What a message from the server is: the response to a request or a notification it pushes.
 */
enum class RspNotifyType(
  override val value: Int,
) : WireEnum {
  MSG_TYPE_NONE(0),
  MSG_TYPE_RESPONSE(1),
  MSG_TYPE_NOTIFY(2),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RspNotifyType> = object : EnumAdapter<RspNotifyType>(
      RspNotifyType::class,
      Syntax.PROTO_3,
      MSG_TYPE_NONE
    ) {
      override fun fromValue(value: Int): RspNotifyType? = RspNotifyType.fromValue(value)
    }

    /** The constant with this wire number, or null for a number this build does not know. */
    @JvmStatic
    fun fromValue(value: Int): RspNotifyType? = when (value) {
      0 -> MSG_TYPE_NONE
      1 -> MSG_TYPE_RESPONSE
      2 -> MSG_TYPE_NOTIFY
      else -> null
    }
  }
}

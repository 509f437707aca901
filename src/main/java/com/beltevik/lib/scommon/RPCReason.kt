package com.beltevik.lib.scommon

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Why an RPC is sent (ReqControl tag 21): NONE for requests the app makes on its own, USER_ACTION
 * for requests a user's action triggered.
 */
enum class RPCReason(
  override val value: Int,
) : WireEnum {
  RPC_REASON_NONE(0),
  RPC_REASON_USER_ACTION(1),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RPCReason> = object : EnumAdapter<RPCReason>(
      RPCReason::class,
      Syntax.PROTO_3,
      RPC_REASON_NONE
    ) {
      override fun fromValue(value: Int): RPCReason? = RPCReason.fromValue(value)
    }

    /** The constant with this wire number, or null for a number this build does not know. */
    @JvmStatic
    fun fromValue(value: Int): RPCReason? = when (value) {
      0 -> RPC_REASON_NONE
      1 -> RPC_REASON_USER_ACTION
      else -> null
    }
  }
}

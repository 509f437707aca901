package com.beltevik.lib.scommon

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Result codes of the server that end a connection attempt: not authorised, token expired, account banned.
 */
enum class Code(
  override val value: Int,
) : WireEnum {
  CODE_NONE(0),
  CODE_UNAUTH(1),
  CODE_TOKEN_AGED(2),
  CODE_BANNED(3),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Code> = object : EnumAdapter<Code>(
      Code::class,
      Syntax.PROTO_3,
      CODE_NONE
    ) {
      override fun fromValue(value: Int): Code? = Code.fromValue(value)
    }

    /** The constant with this wire number, or null for a number this build does not know. */
    @JvmStatic
    fun fromValue(value: Int): Code? = when (value) {
      0 -> CODE_NONE
      1 -> CODE_UNAUTH
      2 -> CODE_TOKEN_AGED
      3 -> CODE_BANNED
      else -> null
    }
  }
}

package com.beltevik.lib.scommon

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * The user's gender in the public request parameters.
 */
enum class Gender(
  override val value: Int,
) : WireEnum {
  GENDER_NONE(0),
  GENDER_MALE(1),
  GENDER_FEMALE(2),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Gender> = object : EnumAdapter<Gender>(
      Gender::class,
      Syntax.PROTO_3,
      GENDER_NONE
    ) {
      override fun fromValue(value: Int): Gender? = Gender.fromValue(value)
    }

    /** The constant with this wire number, or null for a number this build does not know. */
    @JvmStatic
    fun fromValue(value: Int): Gender? = when (value) {
      0 -> GENDER_NONE
      1 -> GENDER_MALE
      2 -> GENDER_FEMALE
      else -> null
    }
  }
}

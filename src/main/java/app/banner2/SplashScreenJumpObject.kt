package app.banner2

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum of where a splash click leads (0 none; the room numbers follow RoomType's common 1 and chat 2, a guess: the tree does not show them). */
enum class SplashScreenJumpObject(override val value: Int) : WireEnum {
    SPLASH_SCREEN_JUMP_OBJECT_NONE(0),
    SPLASH_SCREEN_JUMP_OBJECT_COMMON_ROOM(1),
    SPLASH_SCREEN_JUMP_OBJECT_CHAT_ROOM(2);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SplashScreenJumpObject> = object : EnumAdapter<SplashScreenJumpObject>(SplashScreenJumpObject::class, Syntax.PROTO_3, SPLASH_SCREEN_JUMP_OBJECT_NONE) {
            override fun fromValue(value: Int): SplashScreenJumpObject? = SplashScreenJumpObject.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): SplashScreenJumpObject? = entries.firstOrNull { it.value == value }
    }
}

package app.banner2

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Wire enum of the splash picture's kind (0 unknown). The tree shows none of the other numbers:
 * GIF 1, MP4 2 and SVGA 3 are guesses.
 */
enum class SplashScreenImgType(override val value: Int) : WireEnum {
    SPLASH_SCREEN_IMG_TYPE_UNKNOWN(0),
    SPLASH_SCREEN_IMG_TYPE_GIF(1),
    SPLASH_SCREEN_IMG_TYPE_MP4(2),
    SPLASH_SCREEN_IMG_TYPE_SVGA(3);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SplashScreenImgType> = object : EnumAdapter<SplashScreenImgType>(SplashScreenImgType::class, Syntax.PROTO_3, SPLASH_SCREEN_IMG_TYPE_UNKNOWN) {
            override fun fromValue(value: Int): SplashScreenImgType? = SplashScreenImgType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): SplashScreenImgType? = entries.firstOrNull { it.value == value }
    }
}

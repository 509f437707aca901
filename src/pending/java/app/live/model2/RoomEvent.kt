package app.live.model2

import app.text.StringDecoder

/**
 * Empty is a single shared object, so checking it with is or == works. Data has no defaults, so
 * every field must be supplied.
 */
sealed class RoomEvent {
    object Empty : RoomEvent()

    data class Data(
        val imageUrl: String,

        val detailUrl: String,

        val id: Int,

        val isWearing: Boolean,

        val animUrl: String,

        val requireLevel: Boolean,

        val lockIcon: String,
    ) : RoomEvent(){
        override fun toString(): String {
            return buildString {
                append(StringDecoder.decode("Dat\$a(i%d="))
                append(imageUrl).append(", i\$mag%eUr&l=")
                append(detailUrl).append(", d\$eta%ilU&rl=")
                append(animUrl).append(", a\$nim%Url&=")
                append(lockIcon).append(", i\$sLo%ck=")
                append(isWearing).append(", i\$sWe%ari&ng=")
                append(requireLevel).append(", r\$equ%ire&Lev'el=")
                append(id).append(')')
            }
        }
    }

}

/*
 * Holds one audio track's metadata together with mutable selection and playback state, where only
 * the constructor properties take part in the data-class equality.
 */
package chat.beltevik.videocall.lib_commons.model

import androidx.annotation.Keep

@Keep
data class MusicInfo (
    val id : Long,
    val path : String?,
    val name : String?,
    val size : Long,
    val duration : Long,
    var invalid : Boolean = false,
) {
    /**
     * Fields declared here are left out of equals, hashCode and copy.
     */
    var select : Boolean = false
    var curVolume : Int = 30
    var number:Int = 0
    var curPosition : Int = 0
    var isPlaying : Boolean = false
    var tempSelect : Boolean = false

    /**
     * Kotlin's defaults form (mask, marker), as the music loader (app.music.MusicLoader) builds it:
     * bit 0x20 leaves [invalid] at its default.
     */
    constructor(id: Long, path: String?, name: String?, size: Long, duration: Long, invalid: Boolean, mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?) :
        this(id, path, name, size, duration, if (mask and 0x20 != 0) false else invalid)

    /**
     * Matches path, name and size only, so the same file under another id still matches.
     */
    fun commonInfo(info: MusicInfo) = path == info.path && name == info.name && size == info.size

    /**
     * Returns -1 when absent; matching ignores playback and selection fields.
     */
    fun index(list: List<MusicInfo>) = list.indexOf(this)

    /**
     * Leaves selection, volume and number unchanged.
     */
    fun reset(){
        curPosition = 0
        isPlaying = false
    }
}

/*
 * Holds one attachment entry of a download request as Gson maps it: a url, an optional file name
 * and an audio-track flag, with value equality, hashing and a readable string form over all three.
 */
package app.download3

import text.StringDecoder
import com.google.gson.annotations.SerializedName

class Attachment {
    /**
     * Outside code cannot assign url, so its value comes from deserialization or from the default.
     */
    @SerializedName("url")
    var url: String = StringDecoder.stripNoiseChars("")
        private set

    @SerializedName("filename")
    var fileName: String? = null

    /**
     * The flag is private and has no accessor, yet equals, hashCode and toString all use it, so
     * two attachments that differ only here are not equal.
     */
    @SerializedName("is_audio_track")
    private var isAudioTrack: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Attachment) return false
        return this.url == other.url && fileName == other.fileName && isAudioTrack == other.isAudioTrack
    }

    override fun hashCode(): Int {
        var result = url?.hashCode() ?: 0
        result = 31 * result + (fileName?.hashCode() ?: 0)
        result = 31 * result + (if (isAudioTrack) 1 else 0)
        return result
    }

    override fun toString(): String {
        return StringDecoder.stripNoiseChars("Att\$ach%men&tUr'l(u(rl=") + url +
            StringDecoder.stripNoiseChars(", f\$ile%nam&e=") + fileName +
            StringDecoder.stripNoiseChars(", i\$sAu%dio&Tra'ck=") + isAudioTrack +
            StringDecoder.stripNoiseChars(")")
    }
}

package app.live.model2

import analytics.params.FormatHelper
import app.text.StringDecoder
import app.util3.UrlRewriter
import chat.beltevik.videocall.lib_commons.model.bag.BagResItem
import com.google.gson.annotations.SerializedName
import java.util.concurrent.atomic.AtomicBoolean

/**
 * MicSeatUserInfo - JSON serializable class
 */
class UserAvatarInfo {
    /**
     * Its rscUrl is rewritten together with the avatar URL on the first resolved access.
     */
    @SerializedName(value = "avatar_frame")
    var avatarFrame: BagResItem? = null
    @SerializedName(value = "nickname")
    val nickname: String? = StringDecoder.stripNoiseChars("")
    /**
     * compareAndSet on this flag lets only one caller run the rewrite, even across threads.
     */
    @JvmField
    val decrypted: AtomicBoolean = AtomicBoolean(false)

    @SerializedName(value = "avatar_url")
    private var rawAvatarUrl: String = StringDecoder.stripNoiseChars("")

    // Rewrites the stored URLs only once; later calls return at once
    @Synchronized
    fun decryptUrls() {
        if (decrypted.get()) return
        if (decrypted.compareAndSet(false, true)) {
            val cdnDomain = UrlRewriter.cdnDomainLazy
            decryptUrls()
            rawAvatarUrl = UrlRewriter.rewriteHost(rawAvatarUrl) ?: rawAvatarUrl
            decryptUrls()
            val af = avatarFrame
            if (af != null) {
                af.rscUrl = UrlRewriter.rewriteHost(af.rscUrl)
            }
        }
    }

    /**
     * Read through these getters so the host rewrite has run before the value is used.
     */
    val avatarFrameResolved: BagResItem?
        get() { decryptUrls(); return avatarFrame }

    val avatarUrlResolved: String
        get() { decryptUrls(); return rawAvatarUrl }

    /** The avatar url under the name the mic seats read it by. */
    val avatarUrl: String
        get() = avatarUrlResolved

    /** [avatarUrl] under the name the mic contribution rank dialog shows the mic user's avatar by. */
    val avatar: String
        get() = avatarUrl

    /**
     * Equality and hash use only nickname, so two entries with different avatars but the same
     * nickname are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserAvatarInfo) return false
        if (nickname != other.nickname) return false
        return true
    }

    override fun hashCode(): Int = nickname?.hashCode() ?: 0

    override fun toString(): String =
        FormatHelper.appendChar(StringBuilder().append(StringDecoder.stripNoiseChars("Mic\$Sea%tUs&erI'nfo((ni)ckn*ame+=")), nickname, ')')
}

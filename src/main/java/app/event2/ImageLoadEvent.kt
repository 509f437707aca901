/*
 * Records one image load: the user, URL and type, a request id, how long it took, and whether it
 * came from the network. The four-argument constructor is for callers that have no timing yet; it
 * sets durationMillis to 0 and fromNetwork to false. The alias getters re-expose these same six
 * fields, and equals, hashCode and toString each cover all six.
 */
package app.event2

import app.text.StringDecoder

class ImageLoadEvent(
    val userId: String,
    val durationMillis: Long,
    val requestId: Long,
    val fromNetwork: Boolean,
    val imageUrl: String,
    val imageType: String,
) {
    constructor(
        userId: String,
        imageUrl: String,
        imageType: String,
        requestId: Long
    ) : this(userId, 0L, requestId, false, imageUrl, imageType)

    /** [imageType], [userId], [imageUrl] and [durationMillis] under the names the photo wall reads. */
    val scene: String
        get() = imageType

    val uid: String
        get() = userId

    val url: String
        get() = imageUrl

    val duration: Long
        get() = durationMillis

    /** [imageType] and [requestId] under the names the party wall reads (its "party" loads, its reqId). */
    val domain: String
        get() = imageType

    /**
     * This is the request id, not a status, and it carries whatever requestId holds.
     */
    val resultCode: Long
        get() = requestId

    /** [fromNetwork] under the name the recommend wall reports it by. */
    val origin: Boolean
        get() = fromNetwork

    /**
     * All six fields take part, so two loads of the same URL with different request ids are
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageLoadEvent) return false
        if (userId != other.userId) return false
        if (imageUrl != other.imageUrl) return false
        if (imageType != other.imageType) return false
        if (durationMillis != other.durationMillis) return false
        if (fromNetwork != other.fromNetwork) return false
        if (requestId != other.requestId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + imageType.hashCode()
        // A Long is folded into an Int by xor-ing its high and low 32 bits, as
        // java.lang.Long.hashCode does; for example, durationMillis 5 gives 5.
        result = 31 * result + (durationMillis xor (durationMillis ushr 32)).toInt()
        result = 31 * result + fromNetwork.hashCode()
        result = 31 * result + (requestId xor (requestId ushr 32)).toInt()
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode("Pic\$Loa%dSu&cEv'ent((ui)d=") + userId +
                StringDecoder.decode(", p\$icU%rl=") + imageUrl +
                StringDecoder.decode(", t\$ype%=") + imageType +
                StringDecoder.decode(", l\$oad%ing&Dur'ati(on=") + durationMillis +
                StringDecoder.decode(", i\$sFr%omN&et=") + fromNetwork +
                StringDecoder.decode(", r\$eqI%d=") + requestId + ")"
    }


}

/*
 * Describes an HTTP endpoint as a host, a path and an SSL flag, with the flag choosing the scheme.
 * Equality and hashing cover all three fields, so two instances built from the same values are
 * interchangeable as map keys. The Parcelable side writes host, path and then the flag as an int,
 * and CREATOR reads them back in the same order.
 */
package chat.beltevik.videocall.repository.network

import android.os.Parcel
import android.os.Parcelable
import app.text.AppUtils

class HttpUri(private val host: String, private val path: String, private val enableSsl: Boolean) : ConnectionUri() {
    override fun getHost() = host
    override fun getPath() = path
    override fun getScheme() = if (enableSsl) AppUtils.stripNoiseChars("htt\$ps") else AppUtils.stripNoiseChars("htt\$p")
    /**
     * Boolean part uses the same constants as java.lang.Boolean.hashCode, so an SSL and a plain
     * URI to the same host and path hash differently.
     */
    override fun hashCode() = (host.hashCode() * 31 + path.hashCode()) * 31 + if (enableSsl) 1231 else 1237
    override fun toString() = super.toString()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HttpUri) return false
        if (host != other.host) return false
        if (path != other.path) return false
        return if (enableSsl != other.enableSsl) false else true
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HttpUri> {
            override fun newArray(size: Int) = arrayOfNulls<HttpUri?>(size)
            override fun createFromParcel(source: Parcel): HttpUri {
                // Reads must follow writeToParcel's order; any nonzero int restores enableSsl as
                // true.
                return HttpUri(source.readString(), source.readString(), source.readInt() != 0)
            }
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(host)
        dest.writeString(path)
        dest.writeInt(if (enableSsl) 1 else 0)
    }
}

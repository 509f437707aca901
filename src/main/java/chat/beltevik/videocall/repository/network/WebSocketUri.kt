/*
 * Describes a WebSocket endpoint as a host, a path and an SSL flag, with the flag picking the
 * secure or plain scheme. Equality and hashing are built from all three fields. For Parcelable
 * transport, writeToParcel writes host, path and the flag as 1 or 0, and CREATOR rebuilds an
 * instance by reading those values in the same order.
 */
package chat.beltevik.videocall.repository.network

import android.os.Parcel
import android.os.Parcelable
import app.text.AppUtils

class WebSocketUri(private val host: String, private val path: String, private val enableSsl: Boolean) : ConnectionUri() {
    override fun getHost() = host
    override fun getPath() = path
    override fun getScheme() = if (enableSsl) AppUtils.stripNoiseChars("wss") else AppUtils.stripNoiseChars("ws")
    /**
     * Same formula as HttpUri, but equals checks the class, so equal hashes across the two types
     * never make them equal.
     */
    override fun hashCode() = (host.hashCode() * 31 + path.hashCode()) * 31 + if (enableSsl) 1231 else 1237
    override fun toString() = super.toString()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebSocketUri) return false
        if (host != other.host) return false
        if (path != other.path) return false
        return if (enableSsl != other.enableSsl) false else true
    }
    
    override fun describeContents() = 0
    
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WebSocketUri> {
            override fun newArray(size: Int) = arrayOfNulls<WebSocketUri?>(size)
            override fun createFromParcel(source: Parcel): WebSocketUri {
                // Order matches writeToParcel: host, path, then the flag, where any nonzero int
                // means SSL.
                return WebSocketUri(source.readString(), source.readString(), source.readInt() != 0)
            }
        }
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(host)
        dest.writeString(path)
        dest.writeInt(if (enableSsl) 1 else 0)
    }
}

package app.download

import app.text.StringDecoder

data class DownloadSource(
    val url: String? = null,
    val type: String? = null
) {

    /**
     * Prints only url and type. Equality, which addSource uses to drop duplicates, compares the
     * same two fields.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.decode("Dow\$nlo%adS&our'ce((url)="))
        sb.append(url)
        sb.append(StringDecoder.decode(", t\$ype%="))
        sb.append(type)
        sb.append(')')
        return sb.toString()
    }
}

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

    /**
     * The stages an offline-resource flow reports its progress at, as the source its listeners
     * take: no url, the stage name as the type (names chosen here; the tree shows none).
     */
    companion object {
        @JvmField
        val PARSING = DownloadSource(type = "parsing")

        @JvmField
        val END = DownloadSource(type = "end")
    }
}

package app.util3

/**
 * Splits a conversation digest that may carry markup tags (such as the rich hint previews) into
 * its text segments: the text between tags, in order, with the tags themselves dropped. A digest
 * without tags gives one segment; one made only of tags gives none.
 */
object MessageDigestParser {

    /** One run of digest text and the tag that opened it, null for text before any tag. */
    class Segment(val text: String, val tag: String?)

    private val TAG = Regex("<[^<>]*>")

    @JvmStatic
    fun parse(digest: String): List<Segment> {
        val segments = ArrayList<Segment>()
        var start = 0
        var openTag: String? = null
        for (match in TAG.findAll(digest)) {
            if (match.range.first > start) {
                segments.add(Segment(digest.substring(start, match.range.first), openTag))
            }
            openTag = match.value
            start = match.range.last + 1
        }
        if (start < digest.length) {
            segments.add(Segment(digest.substring(start), openTag))
        }
        return segments
    }
}

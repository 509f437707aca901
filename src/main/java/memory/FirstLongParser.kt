package memory

import app.text.UpstreamEndpoint
import java.util.regex.Matcher
import java.util.regex.Pattern

object FirstLongParser : (Map<String, String>, String) -> Long {
    fun parseFirstLong(key: String, map: Map<String, String>): Long {
        val str = MapLookup.lookupOrUnknown(key, map)
        val matcher: Matcher = Pattern.compile(UpstreamEndpoint.stripNoiseChars("\\d+")).matcher(str)
        if (matcher.find()) {
            // Takes the first digit run, e.g. "rss 1024 kB" gives 1024; a run beyond Long range
            // throws NumberFormatException.
            return java.lang.Long.parseLong(matcher.group())
        }
        // -2 means no digits were found, including a missing key.
        return -2
    }

    override fun invoke(map: Map<String, String>, key: String): Long = parseFirstLong(key, map)
}

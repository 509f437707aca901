package memory

import app.text.UpstreamEndpoint

object MapLookup : (Map<String, String>, String) -> String {
    fun lookupOrUnknown(key: String, map: Map<String, String>): String {
        // A missing key gives a fixed placeholder, never null.
        return map.get(key) ?: UpstreamEndpoint.stripNoiseChars("unk\$now%n")
    }

    override fun invoke(map: Map<String, String>, key: String): String = lookupOrUnknown(key, map)
}

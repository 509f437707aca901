package app.buffer

/**
 * The notify package ids an event flow has already delivered ([value]: id to true), the oldest
 * forgotten once more than [maxSize] are kept; the signal dispatcher checks and marks them there
 * so that each package reaches a subscriber once.
 */
class FypBuffer<T>(val maxSize: Int) {
    val value: MutableMap<Long, Boolean> = object : LinkedHashMap<Long, Boolean>() {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Long, Boolean>?): Boolean =
            size > maxSize
    }
}

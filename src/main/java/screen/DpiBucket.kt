package screen

/**
 * The screen density buckets, each with the largest dpi it takes (Android's ldpi to xxxhdpi).
 */
enum class DpiBucket(private val maxDpi: Int) {
    L(120),
    M(160),
    H(240),
    XH(320),
    XXH(480),
    XXXH(640);

    fun dpi(): Int = maxDpi
}

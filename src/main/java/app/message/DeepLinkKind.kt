package app.message

/**
 * The kind of a top copywriter's deep link, as the store's item list maps it from the wire value;
 * a value with no constant here maps to [None].
 */
enum class DeepLinkKind(val value: Int) {
    None(0),

    /** The intimacy detail point, the wire enum's TOP_COPYWRITER_POINT_INTIMACY_DETAIL (1). */
    IntimacyDetail(1);
}

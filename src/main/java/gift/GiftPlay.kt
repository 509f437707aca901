package gift

/** A lazy list's layout as the scroll-to-item step reads it: the visible items and where the viewport ends. */
class GiftPlay(val items: List<CallBizInfo>, val endOffset: Int)
